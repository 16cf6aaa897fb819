/*
 * Re-invokes MonthGridComponentsKt.ScrollToTopButton for one captured LazyGridState. Variants 0
 * and 1 compose it with flags 0 when hasChanges is true or the composer is not skipping, and call
 * skipToGroupEnd otherwise. Any other variant, including the 2 set by the single-int constructor,
 * calls it directly with the result of RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.journal;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.profile.MonthGridComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * (The compiled-form restart lambda of Components.kt's ScrollToTopButton, which the recovered code
 * called PanelContent; it stands in app/profile/MonthGridComponents.kt. K was the skip check.)
 * Every variant renders ScrollToTopButton for the same grid state. They differ only in whether K gates
 * the call and in the flags passed.
 */
public final class SettingsLambda implements Function2 {

    public final int variant;

    public final LazyGridState panelState;

    /**
     * The int only selects this overload, which always stores variant 2 and so takes the default
     * branch.
     */
    public SettingsLambda(LazyGridState panelState, int marker) {
        this.variant = 2;
        this.panelState = panelState;
    }

    /**
     * The byte only distinguishes this signature; variant is stored as given.
     */
    public SettingsLambda(LazyGridState panelState, int variant, byte tag) {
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
                // Example: flags 2 make hasChanges false, so with getSkipping() true the branch
                // skips; flags 0, 1 or 3 always compose.
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    MonthGridComponentsKt.ScrollToTopButton(this.panelState, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = flags;
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    MonthGridComponentsKt.ScrollToTopButton(this.panelState, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument 1 has only the low bit set, the same bit the other branches read as
                // force.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MonthGridComponentsKt.ScrollToTopButton(this.panelState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
