/*
 * Captures the full argument list of a ProfileLambdaCalls.ConfirmationDialog call and replays that
 * call whenever it is invoked with a Composer and a changed mask. The constructor stores every
 * value unchanged in public final fields. invoke casts the first argument to Composer, unboxes the
 * incoming mask, and calls ConfirmationDialog with the stored fields in constructor order,
 * returning Unit on its single path.
 */
package app.profile;

import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.prefs.UserOptions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 over Object, so the caller passes an untyped Composer and a boxed Integer;
 * any other argument types make the casts in invoke throw ClassCastException.
 */
public final class ButtonLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String description;
    public final long contentDescription;
    public final String playPauseLabel;
    public final int minFontSize;
    public final ButtonColors dialogStyle;
    public final long icon;
    public final float elevation;
    public final boolean surfaceTint;
    public final boolean blurEnabled;
    public final DismissButtonType surfaceColor;
    public final UserOptions buttonColor;
    public final TextStyle textColor;
    /**
     * flags, extraFlags and lastFlags are the three masks of the captured call; every value goes
     * to ConfirmationDialog by position, so these parameters must stay in the order the callee
     * expects.
     */
    public final int flags;
    public final int extraFlags;
    public final int lastFlags;

    public ButtonLambda(final Modifier modifier, final boolean enabled, final Function0 onClick, final Function0 onLongClick, final String title, final String subtitle, final String label, final String description, final long contentDescription, final String playPauseLabel, final int minFontSize, final ButtonColors dialogStyle, final long icon, final float elevation, final boolean surfaceTint, final boolean blurEnabled, final DismissButtonType surfaceColor, final UserOptions buttonColor, final TextStyle textColor, final int flags, final int extraFlags, final int lastFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.contentDescription = contentDescription;
        this.playPauseLabel = playPauseLabel;
        this.minFontSize = minFontSize;
        this.dialogStyle = dialogStyle;
        this.icon = icon;
        this.elevation = elevation;
        this.surfaceTint = surfaceTint;
        this.blurEnabled = blurEnabled;
        this.surfaceColor = surfaceColor;
        this.buttonColor = buttonColor;
        this.textColor = textColor;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.lastFlags = lastFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer)composer;
        ((Integer)changed).intValue();
        // Bit 0 is ORed into flags, so 0x10 becomes 0x11, and Compose reads bit 0 as a force flag;
        // flags and extraFlags pass through updateChangedFlags, while lastFlags is sent unchanged.
        ProfileLambdaCalls.ConfirmationDialog(this.modifier, this.enabled, this.onClick, this.onLongClick, this.title, this.subtitle, this.label, this.description, this.contentDescription, this.playPauseLabel, this.minFontSize, this.dialogStyle, this.icon, this.elevation, this.surfaceTint, this.blurEnabled, this.surfaceColor, this.buttonColor, this.textColor, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags), this.lastFlags);
        return Unit.INSTANCE;
    }
}
