package app.profile;

import Y.M_2;

import Y0.N_2;

import ab.B_2;

import c0.b_2;
import c0.k;

import app.prefs.UserOptions;

import o0.s_2;

import pb.a_2;
import pb.n_2;

/**
 * Captures every argument of one ConfirmationDialog call, with its three flag words, so the dialog
 * can be re-invoked identically.
 */
public final class ButtonLambda implements n_2 {
    public final s_2 modifier;
    public final boolean enabled;
    public final a_2 onClick;
    public final a_2 onLongClick;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String description;
    public final long contentDescription;
    public final String playPauseLabel;
    public final int minFontSize;
    public final M_2 dialogStyle;
    public final long icon;
    public final float elevation;
    public final boolean surfaceTint;
    public final boolean blurEnabled;
    public final ButtonInteraction surfaceColor;
    public final UserOptions buttonColor;
    public final N_2 textColor;
    public final int flags;
    public final int extraFlags;
    public final int lastFlags;

    /**
     * Argument order must match ConfirmationDialog's. Neighbours share types (five Strings, two
     * a_2 callbacks, two longs, three booleans), so a swap still compiles. contentDescription and
     * icon are longs; follow the call order, not the names.
     */
    public ButtonLambda(final s_2 modifier, final boolean enabled, final a_2 onClick, final a_2 onLongClick, final String title, final String subtitle, final String label, final String description, final long contentDescription, final String playPauseLabel, final int minFontSize, final M_2 dialogStyle, final long icon, final float elevation, final boolean surfaceTint, final boolean blurEnabled, final ButtonInteraction surfaceColor, final UserOptions buttonColor, final N_2 textColor, final int flags, final int extraFlags, final int lastFlags) {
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
        k $composer = (k)composer;
        ((Integer)changed).intValue();
        // Only flags gets bit 0 set before conversion; extraFlags goes through b_2.A as stored,
        // and lastFlags is passed raw.
        ComponentsKt.ConfirmationDialog(this.modifier, this.enabled, this.onClick, this.onLongClick, this.title, this.subtitle, this.label, this.description, this.contentDescription, this.playPauseLabel, this.minFontSize, this.dialogStyle, this.icon, this.elevation, this.surfaceTint, this.blurEnabled, this.surfaceColor, this.buttonColor, this.textColor, $composer, b_2.A(this.flags | 1), b_2.A(this.extraFlags), this.lastFlags);
        return B_2.a;
    }
}
