package app.journal;

import Y.H3_2;
import Y.k4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.prefs.UserOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Thirteen variants that each host the snackbar for hostState. They differ only in the constant
 * key and the SnackbarContentLambda index.
 */
public final class JournalScreenLambda implements Function2 {

    public final int variant;

    public final k4_2 hostState;

    public final UserOptions userOptions;

    /**
     * Variant is taken as given. Values 0 to 11 pick their own case, and every other value,
     * negative ones included, takes the default case.
     */
    public JournalScreenLambda(k4_2 hostState, UserOptions userOptions, int variant) {
        this.variant = variant;
        this.hostState = hostState;
        this.userOptions = userOptions;
    }

    // Each variant hosts the snackbar with its own keyed content lambda
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null flags value fails for every variant.
        int intValue = (Integer) obj2;
        // Content index by variant: 0 gives 0, 1 gives 2 and 2 gives 3. From 3 to 11 it is variant
        // plus 2, so 11 gives 13, and the default gives 14.
        switch (this.variant) {
            case 0: {
                // Flags 2 gives hasChanges false with force 0, and flags 1 or 3 gives force 1.
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    // The content is built only when K returns true, so a pass that goes to N
                    // creates no new SnackbarContentLambda.
                    k0.c_2 content = k0.d_2.e(-951736981, new SnackbarContentLambda(this.userOptions, 0), composerImpl);
                    // The second argument is always null and the trailing int is 390 in every
                    // case.
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(867663192, new SnackbarContentLambda(this.userOptions, 2), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(-1800787388, new SnackbarContentLambda(this.userOptions, 3), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(-498248516, new SnackbarContentLambda(this.userOptions, 5), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(2018223327, new SnackbarContentLambda(this.userOptions, 6), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(1196138874, new SnackbarContentLambda(this.userOptions, 7), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(-1467753917, new SnackbarContentLambda(this.userOptions, 8), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(-355492297, new SnackbarContentLambda(this.userOptions, 9), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(671807378, new SnackbarContentLambda(this.userOptions, 10), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(1263373953, new SnackbarContentLambda(this.userOptions, 11), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(-1018169785, new SnackbarContentLambda(this.userOptions, 12), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(-221120521, new SnackbarContentLambda(this.userOptions, 13), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            // Handles variant 12 and any value outside 0 to 11, using content index 14.
            default: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    k0.c_2 content = k0.d_2.e(-44158023, new SnackbarContentLambda(this.userOptions, 14), composerImpl);
                    H3_2.k(this.hostState, null, content, composerImpl, 390);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
