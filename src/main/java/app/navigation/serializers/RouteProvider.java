/*
 * One class serves many call sites, each built with a fixed index, and invoke returns the value
 * for that index. Indexes 0 to 7 yield route descriptors for settings and statistics screens.
 * Indexes 8, 11, 12, 13, 16 and 17 create fresh state holders, and 9 and 18 return shared
 * singletons. Index 10 builds an HTTP client factory, and 14 and 15 build immutable service lists.
 * Index 19 always throws. Index 20 and every other value read the global BillingService from
 * ContextHolder and fail if it is null.
 */
package app.navigation.serializers;

import base.Unit;

import billing.BillingService;

import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes$LinkOrCreateNewAccount;
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes$PrivacyPolicy;
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes$Settings;
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes$SettingsTab;
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes$SortOrder;
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes$StatisticsScreen1;
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes$StatisticsScreen2;
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes$StatisticsTab;

import defaults.DefaultProvider;

import functions.Function0;

import global.ContextHolder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import lists.ListUtils;

import network.NetworkServiceProvider;
import network.OkHttpFactory;

import okhttp3.OkHttpClient;

import plugins.PluginProvider;

import scopes.ScopeRegistry;

import sequences.SequenceUtils;

import state.ComposeState;
import state.StateFactory;

public final class RouteProvider implements Function0 {
    /**
     * Chosen at construction and never changed; it alone decides what invoke returns.
     */
    public final int index;

    public RouteProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SettingsTabRoutes$LinkOrCreateNewAccount.createDescriptor();
            case 1:
                return SettingsTabRoutes$PrivacyPolicy.createDescriptor();
            case 2:
                return SettingsTabRoutes$Settings.createDescriptor();
            case 3:
                return SettingsTabRoutes$SettingsTab.createDescriptor();
            case 4:
                return SettingsTabRoutes$SortOrder.createDescriptor();
            case 5:
                return StatisticsTabRoutes$StatisticsScreen1.createDescriptor();
            case 6:
                return StatisticsTabRoutes$StatisticsScreen2.createDescriptor();
            case 7:
                return StatisticsTabRoutes$StatisticsTab.createDescriptor();
            case 8:
                // A new holder is made on each call, so two invocations give two independent
                // states.
                return StateFactory.createState(Boolean.FALSE);
            case 9:
                return DefaultProvider.INSTANCE;
            case 10:
                // A new OkHttpClient, with its own connection pool, is created on every call.
                OkHttpClient client = new OkHttpClient();
                return new OkHttpFactory(client);
            case 11:
                return StateFactory.createState(Boolean.FALSE);
            case 12:
                return StateFactory.createState("");
            case 13:
                return StateFactory.createState("");
            case 14:
                Iterator it;
                try {
                    it = Arrays.asList(new NetworkServiceProvider()).iterator();
                } catch (Throwable e) {
                    // Any failure while building the provider list is rethrown as the error type
                    // that service loading uses.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // Goes from iterator to sequence to list to immutable list. Here the result holds
                // exactly one NetworkServiceProvider.
                return ListUtils.toImmutableList(SequenceUtils.toList(SequenceUtils.asSequence(it)));
            case 15:
                Iterator pluginIterator;
                try {
                    // The array is empty, so this always returns an empty immutable list.
                    pluginIterator = Arrays.asList(new PluginProvider[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ListUtils.toImmutableList(SequenceUtils.toList(SequenceUtils.asSequence(pluginIterator)));
            case 16:
                return new ComposeState(0);
            case 17:
                return new ComposeState(0);
            case 18:
                return Unit.INSTANCE;
            case 19:
                // This default always throws, so the value must be supplied before it is read.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                // A null ContextHolder.current is reported as the container not having been
                // started.
                BillingService service = ContextHolder.current;
                if (service == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return service;
            // Negative indexes and anything above 20 land here. The registry is cast to
            // ScopeRegistry, so any other type throws ClassCastException.
            default:
                BillingService rootService = ContextHolder.current;
                if (rootService == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return ((ScopeRegistry) rootService.registry).rootScope;
        }
    }
}
