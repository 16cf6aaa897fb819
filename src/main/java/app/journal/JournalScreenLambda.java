/*
 * Places a Material3 SnackbarHost on the captured SnackbarHostState, with its snackbar content
 * supplied by a SnackbarContentLambda built around the captured UserOptions. The variant, stored
 * straight from the constructor, picks one of thirteen branches. Each branch passes its own fixed
 * key to composableLambda and its own SnackbarContentLambda variant (0, 2, 3, then 5 through 14).
 * When hasChanges is false and the composer is skipping, a branch calls skipToGroupEnd and builds
 * neither the content lambda nor the host.
 */
package app.journal;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.prefs.UserOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All fields are final and set once in the constructor, so an instance always renders the same
 * branch.
 */
public final class JournalScreenLambda implements Function2 {

    /**
     * Values 0 to 11 select a matching case; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int variant;

    /**
     * The same hostState instance reaches SnackbarHost in every branch, so all variants display
     * from one host state.
     */
    public final SnackbarHostState hostState;

    /**
     * userOptions is handed to each new SnackbarContentLambda; SnackbarHost itself does not
     * receive it.
     */
    public final UserOptions userOptions;

    /**
     * variant is stored as given, so the caller alone decides which snackbar content is shown.
     */
    public JournalScreenLambda(SnackbarHostState hostState, UserOptions userOptions, int variant) {
        this.variant = variant;
        this.hostState = hostState;
        this.userOptions = userOptions;
    }

    // Each variant hosts the snackbar with its own keyed content lambda
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch treats the composer as a ComposerImpl; another Composer implementation
        // would fail this cast.
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null; it must be the
        // Integer change-flags value.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                // Example: flags 2 give (2 & 3) == 2, so hasChanges is false and the branch may
                // skip; flags 0, 1 or 3 make it true and the host is composed.
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs on changed input or whenever the composer is not skipping; only
                // when both conditions fail does control reach skipToGroupEnd.
                if (hasChanges || !composerImpl.getSkipping()) {
                    // The content is built only when the body runs, so a skipped pass creates
                    // no new SnackbarContentLambda.
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, -951736981, true, new SnackbarContentLambda(this.userOptions, 0));
                    // The second argument is always null (the default modifier, mask 2) and the
                    // flags are 390 in every case.
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    // skipToGroupEnd skips the rest of this group, so the host composed on an
                    // earlier pass stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 1 differs from case 0 only in its composableLambda key and in requesting
            // SnackbarContentLambda variant 2, so case numbers here do not equal content variant
            // numbers.
            case 1: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, 867663192, true, new SnackbarContentLambda(this.userOptions, 2));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 2 requests content variant 3, the last value outside the plus-two mapping used
            // by the later cases.
            case 2: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, -1800787388, true, new SnackbarContentLambda(this.userOptions, 3));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From here on the content variant is the case number plus 2: case 3 uses 5, case 4
            // uses 6, and so on up to case 11 using 13.
            case 3: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, -498248516, true, new SnackbarContentLambda(this.userOptions, 5));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, 2018223327, true, new SnackbarContentLambda(this.userOptions, 6));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, 1196138874, true, new SnackbarContentLambda(this.userOptions, 7));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, -1467753917, true, new SnackbarContentLambda(this.userOptions, 8));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Each branch returns Unit.INSTANCE whether it composed or skipped, so the result does
            // not tell the caller which path ran.
            case 7: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, -355492297, true, new SnackbarContentLambda(this.userOptions, 9));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, 671807378, true, new SnackbarContentLambda(this.userOptions, 10));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, 1263373953, true, new SnackbarContentLambda(this.userOptions, 11));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, -1018169785, true, new SnackbarContentLambda(this.userOptions, 12));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, -221120521, true, new SnackbarContentLambda(this.userOptions, 13));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by variant 12 and every value not matched above, so any out-of-range variant
            // still composes a host, with content variant 14.
            default: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.composableLambda(composerImpl, -44158023, true, new SnackbarContentLambda(this.userOptions, 14));
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
