/*
 * Runs one of six guarded navigation actions chosen by the variant fixed at construction. Variants
 * 0 to 3 go to the customize screen, the sort-order screen, email sign-in and sign-in through
 * NavigationController. Variant 4 navigates the host controller to Home with extra options, and
 * any other value pops the back stack. Each branch acts only when the shared ClickGuardState
 * allows it. After acting, it clears the guard's enabled flag and hands the guard to
 * ClickGuardHelper for a reset after 1000 ms on the main thread.
 */
package app.settings;

import androidx.navigation.NavHostController;

import app.navigation.args.NavigationController;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes;
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes;
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes;

import handlers.ClickGuardHelper;

import expensetracker.ui.util.ClickGuardState;

import kotlin.jvm.functions.Function0;

import navoptions.NavOptionsLambda;

public final class NavigationClickAction implements Function0<Unit> {
    /**
     * Selects the branch in invoke. Any value outside 0 to 4, negative ones included, falls to the
     * back-stack pop.
     */
    public final int variant;
    /**
     * The same guard object can be given to several actions, so its enabled flag is state that
     * they all read and write.
     */
    public final ClickGuardState clickGuard;
    public final NavHostController navigator;

    public NavigationClickAction(ClickGuardState clickGuardState, NavHostController navigationController, int i) {
        this.variant = i;
        this.clickGuard = clickGuardState;
        this.navigator = navigationController;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                ClickGuardState clickGuardState = this.clickGuard;
                // Navigation runs before the flag is cleared. If navigateTo throws, the guard
                // keeps its enabled value and no reset is scheduled.
                if (clickGuardState.isAllowed()) {
                    NavigationController.navigateTo(this.navigator, SettingsTabRoutes.Customize.INSTANCE);
                    clickGuardState.enabled.setValue(Boolean.FALSE);
                    // A new Handler on the main Looper is created for each accepted click, so the
                    // reset is posted to the UI thread whichever thread invoked this action.
                    ClickGuardHelper.resetAfterDelay(clickGuardState, new Handler(Looper.getMainLooper()), 1000L);
                }
                return Unit.INSTANCE;
            case 1:
                ClickGuardState clickGuardState2 = this.clickGuard;
                if (clickGuardState2.isAllowed()) {
                    NavigationController.navigateTo(this.navigator, SettingsTabRoutes.SortOrder.INSTANCE);
                    clickGuardState2.enabled.setValue(Boolean.FALSE);
                    ClickGuardHelper.resetAfterDelay(clickGuardState2, new Handler(Looper.getMainLooper()), 1000L);
                }
                return Unit.INSTANCE;
            case 2:
                ClickGuardState clickGuardState3 = this.clickGuard;
                if (clickGuardState3.isAllowed()) {
                    // The route object is created on each accepted click, with false as its only
                    // constructor value.
                    NavigationController.navigateTo(this.navigator, new AuthRoutes.SignInWithEmail(false));
                    clickGuardState3.enabled.setValue(Boolean.FALSE);
                    ClickGuardHelper.resetAfterDelay(clickGuardState3, new Handler(Looper.getMainLooper()), 1000L);
                }
                return Unit.INSTANCE;
            case 3:
                ClickGuardState clickGuardState4 = this.clickGuard;
                if (clickGuardState4.isAllowed()) {
                    NavigationController.navigateTo(this.navigator, AuthRoutes.SignIn.INSTANCE);
                    clickGuardState4.enabled.setValue(Boolean.FALSE);
                    ClickGuardHelper.resetAfterDelay(clickGuardState4, new Handler(Looper.getMainLooper()), 1000L);
                }
                return Unit.INSTANCE;
            case 4:
                ClickGuardState clickGuardState5 = this.clickGuard;
                if (clickGuardState5.isAllowed()) {
                    // Unlike branches 0 to 3, this branch calls navigate on the host controller
                    // directly so that it can pass a NavOptionsLambda built with the value 21.
                    NavOptionsLambda navOptionsLambda = new NavOptionsLambda(21);
                    this.navigator.navigate(HomeTabRoutes.Home.INSTANCE, navOptionsLambda);
                    clickGuardState5.enabled.setValue(Boolean.FALSE);
                    ClickGuardHelper.resetAfterDelay(clickGuardState5, new Handler(Looper.getMainLooper()), 1000L);
                }
                return Unit.INSTANCE;
            default:
                ClickGuardState clickGuardState6 = this.clickGuard;
                if (clickGuardState6.isAllowed()) {
                    // The popBackStack result is not checked, so the guard is cleared and its
                    // reset scheduled even when nothing was popped.
                    this.navigator.popBackStack();
                    clickGuardState6.enabled.setValue(Boolean.FALSE);
                    ClickGuardHelper.resetAfterDelay(clickGuardState6, new Handler(Looper.getMainLooper()), 1000L);
                }
                return Unit.INSTANCE;
        }
    }
}
