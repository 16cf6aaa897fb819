/*
 * Runs as a two-argument suspend lambda that hands its captured enabled flag, scope and activity,
 * plus its context cast to an Activity, to AuthUtils.launchFromActivity. create copies the
 * captured values into a fresh instance bound to the given continuation. invoke builds that
 * instance, drives invokeSuspend once with Unit and returns Unit whatever invokeSuspend yields.
 * The body contains no suspension point, so it runs straight through in one call.
 */
package app.journal;

import android.app.Activity;
import android.content.Context;

import app.signin.AuthUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityLaunchCoroutine extends SuspendLambda implements Function2 {

    public final Context context;

    public final boolean enabled;

    public final CoroutineScope scope;
    public final Activity activity;

    public ActivityLaunchCoroutine(Context context, boolean enabled, CoroutineScope scope, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.enabled = enabled;
        this.scope = scope;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope scope = this.scope;
        Activity activity = this.activity;
        return new ActivityLaunchCoroutine(this.context, this.enabled, scope, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityLaunchCoroutine activityLaunchCoroutine = (ActivityLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activityLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value passes through AuthUtils.throwOnFailure before any launch work is
        // done.
        AuthUtils.throwOnFailure(obj);
        // The cast requires context to be an Activity; any other Context type throws
        // ClassCastException here, before launchFromActivity is reached.
        Activity hostActivity = (Activity) this.context;
        CoroutineScope scope = this.scope;
        Activity activity = this.activity;
        AuthUtils.launchFromActivity(this.enabled, scope, activity, hostActivity);
        return Unit.INSTANCE;
    }
}
