/*
 * A composable content lambda that renders ScreenComposablesKt.JournalList with a captured
 * navigation controller, MainViewModel and layout state. The constructor used picks the variant.
 * The three-argument form gives variant 0, which passes flags 0 and calls JournalList only when
 * composerImpl.K returns true, otherwise N. The form with an extra int gives variant 1, which
 * always calls JournalList with flags from c0.b_2.A(1).
 */
package app.journal;

import G2.D_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.billing.MainViewModel;
import app.expense.summary.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x.O0_2;

public final class JournalActionLambda implements Function2 {

    public final int variant;

    public final D_2 navController;

    public final MainViewModel viewModel;
    public final O0_2 layoutState;

    public JournalActionLambda(D_2 navController, MainViewModel viewModel, O0_2 layoutState) {
        this.variant = 0;
        this.navController = navController;
        this.viewModel = viewModel;
        this.layoutState = layoutState;
    }

    /**
     * The trailing int only selects this overload, which sets variant 1.
     */
    public JournalActionLambda(D_2 navController, MainViewModel viewModel, O0_2 layoutState, int marker) {
        this.variant = 1;
        this.navController = navController;
        this.viewModel = viewModel;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                int intValue = flags;
                // Runs the content unless the composer allows skipping it
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    ScreenComposablesKt.JournalList(this.navController, this.viewModel, this.layoutState, composerImpl, 0);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = c0.b_2.A(1);
                ScreenComposablesKt.JournalList(this.navController, this.viewModel, this.layoutState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
