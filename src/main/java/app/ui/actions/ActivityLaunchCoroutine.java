/*
 * When its invokeSuspend runs, it first passes the resumed value to AuthUtils.throwIfFailure. It
 * then reads showAds from the stored UserOptions and calls AuthUtils.launchAuthFlow with that
 * flag, the stored scope, the stored activity and the stored context cast to Activity. It returns
 * ab.B_2.a without waiting on anything.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Context;

import app.prefs.UserOptions;

import app.signin.AuthUtils;

import Nc.B_2;

import gb.i_2;

import pb.n_2;

public final class ActivityLaunchCoroutine extends i_2 implements n_2 {
    public final UserOptions viewModel;
    public final Context context;
    public final B_2 scope;
    public final Activity activity;

    public ActivityLaunchCoroutine(final UserOptions viewModel, final Context context, final B_2 coroutineScope, final Activity activity, final eb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.scope = coroutineScope;
        this.activity = activity;
    }

    @Override
    public final eb.c_2 create(final Object o, final eb.c_2 continuation) {
        // Copies all four captured values into a new instance tied to the given continuation;
        // invoke relies on this, so each start runs on a fresh object.
        return new ActivityLaunchCoroutine(this.viewModel, this.context, this.scope, this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ActivityLaunchCoroutine)this.create((B_2)o, (eb.c_2)o2)).invokeSuspend(ab.B_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final fb.a_2 coroutine_SUSPENDED = fb.a_2.COROUTINE_SUSPENDED;
        AuthUtils.throwIfFailure(o);
        final boolean showAds = this.viewModel.showAds;
        // The stored context must really be an Activity, or this cast throws ClassCastException
        // before launchAuthFlow runs.
        final Activity context = (Activity)this.context;
        AuthUtils.launchAuthFlow(showAds, this.scope, this.activity, context);
        return ab.B_2.a;
    }
}
