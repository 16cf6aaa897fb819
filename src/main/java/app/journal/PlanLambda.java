/*
 * A composable lambda around ComponentsKt.ActionButton and a call to c2_2.b. Variants 0 and 1 call
 * ActionButton with flags 0 when composerImpl.K returns true, and call N otherwise. Variant 2
 * remembers a DispatchAction keyed on the scope and layout state and passes it, with fields h and
 * i of the u0_2 value read through w0_2.a, to c2_2.b. Any other variant calls ActionButton with
 * flags from c0.b_2.A(1).
 */
package app.journal;

import Y.c2_2;
import Y.u0_2;
import Y.w0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.actions.DispatchAction;
import app.profile.ComponentsKt;

import c0.V0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import x.O0_2;

public final class PlanLambda implements Function2 {

    public final int variant;

    public final CoroutineScope scope;

    public final O0_2 layoutState;

    /**
     * This constructor always gives variant 2; the one with a trailing int gives variant 3, which
     * reaches the default branch.
     */
    public PlanLambda(CoroutineScope scope, O0_2 layoutState) {
        this.variant = 2;
        this.scope = scope;
        this.layoutState = layoutState;
    }

    public PlanLambda(O0_2 layoutState, CoroutineScope scope, int marker) {
        this.variant = 3;
        this.layoutState = layoutState;
        this.scope = scope;
    }

    /**
     * The byte only keeps this signature apart from the two-argument-plus-int overload; variant is
     * stored as given.
     */
    public PlanLambda(O0_2 layoutState, CoroutineScope scope, int variant, byte tag) {
        this.variant = variant;
        this.layoutState = layoutState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                int intValue = flags;
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    ComponentsKt.ActionButton(this.layoutState, this.scope, composerImpl, 0);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = flags;
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    ComponentsKt.ActionButton(this.layoutState, this.scope, composerImpl, 0);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = flags;
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    CoroutineScope scope = this.scope;
                    boolean scopeChanged = composerImpl.i(scope);
                    O0_2 layoutState = this.layoutState;
                    // Both change checks are joined with the non-short-circuit |, so each runs
                    // every pass. The DispatchAction is rebuilt when either input changed or the
                    // slot still holds c0.j.a.
                    boolean anyChanged = scopeChanged | composerImpl.g(layoutState);
                    Object remembered = composerImpl.H();
                    if (anyChanged || remembered == c0.j.a) {
                        // DispatchAction receives the fixed code 22 along with the scope and
                        // layout state.
                        remembered = new DispatchAction(22, scope, layoutState);
                        composerImpl.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Button colors come from the current color scheme local
                    V0_2 colorsLocal = w0_2.a;
                    // k is called twice with the same key, once for field h and once for field i;
                    // the trailing arguments are the constants 12582912 and 102.
                    c2_2.b(onClick, null, null, ((u0_2) composerImpl.k(colorsLocal)).h, ((u0_2) composerImpl.k(colorsLocal)).i, null, ComponentsKt.actionButtonContent, composerImpl, 12582912,
                            102);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = c0.b_2.A(1);
                ComponentsKt.ActionButton(this.layoutState, this.scope, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
