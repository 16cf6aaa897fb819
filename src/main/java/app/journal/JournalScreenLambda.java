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
 * Thirteen variants that each host the snackbar for hostState. They differ only in the constant
 * key and the ComposeSlotLambda (snackbar content) index.
 */
public final class JournalScreenLambda implements Function2 {

    public final int variant;

    public final SnackbarHostState hostState;

    public final UserOptions userOptions;

    /**
     * Variant is taken as given. Values 0 to 11 pick their own case, and every other value,
     * negative ones included, takes the default case.
     */
    public JournalScreenLambda(SnackbarHostState hostState, UserOptions userOptions, int variant) {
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
                if (hasChanges || !composerImpl.getSkipping()) {
                    // The content is built only when the body runs, so a skipped pass creates no
                    // new ComposeSlotLambda.
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-951736981, true, new ComposeSlotLambda(this.userOptions, 0), composerImpl, 54);
                    // The modifier is left to its default (null, default mask 2) and the change
                    // flags are 390 in every case.
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(867663192, true, new ComposeSlotLambda(this.userOptions, 2), composerImpl, 54);
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-1800787388, true, new ComposeSlotLambda(this.userOptions, 3), composerImpl, 54);
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-498248516, true, new ComposeSlotLambda(this.userOptions, 5), composerImpl, 54);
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
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(2018223327, true, new ComposeSlotLambda(this.userOptions, 6), composerImpl, 54);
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
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(1196138874, true, new ComposeSlotLambda(this.userOptions, 7), composerImpl, 54);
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
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-1467753917, true, new ComposeSlotLambda(this.userOptions, 8), composerImpl, 54);
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-355492297, true, new ComposeSlotLambda(this.userOptions, 9), composerImpl, 54);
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
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(671807378, true, new ComposeSlotLambda(this.userOptions, 10), composerImpl, 54);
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
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(1263373953, true, new ComposeSlotLambda(this.userOptions, 11), composerImpl, 54);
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
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-1018169785, true, new ComposeSlotLambda(this.userOptions, 12), composerImpl, 54);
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
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-221120521, true, new ComposeSlotLambda(this.userOptions, 13), composerImpl, 54);
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles variant 12 and any value outside 0 to 11, using content index 14.
            default: {
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (hasChanges || !composerImpl.getSkipping()) {
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-44158023, true, new ComposeSlotLambda(this.userOptions, 14), composerImpl, 54);
                    SnackbarHostKt.SnackbarHost(this.hostState, null, content, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
