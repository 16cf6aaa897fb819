package app.journal;

import G.E_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.profile.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every variant renders PanelContent for the same panelState. They differ only in whether K gates
 * the call and in the flags passed.
 */
public final class SettingsLambda implements Function2 {

    public final int variant;

    public final E_2 panelState;

    /**
     * The int only selects this overload, and it always yields variant 2.
     */
    public SettingsLambda(E_2 panelState, int marker) {
        this.variant = 2;
        this.panelState = panelState;
    }

    /**
     * Any variant value is accepted. Values 0 and 1 behave the same, and anything else falls to
     * the default branch.
     */
    public SettingsLambda(E_2 panelState, int variant, byte tag) {
        this.variant = variant;
        this.panelState = panelState;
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
                    ComponentsKt.PanelContent(this.panelState, composerImpl, 0);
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
                    ComponentsKt.PanelContent(this.panelState, composerImpl, 0);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for variant 2 and for any value other than 0 or 1.
                int updatedFlags = c0.b_2.A(1);
                ComponentsKt.PanelContent(this.panelState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
