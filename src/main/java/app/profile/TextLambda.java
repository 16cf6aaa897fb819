/*
 * Content lambda that shows label in fontStyle through ProfileLambdaCalls.SingleLineText, or skips
 * its group when the change check does not ask for a run. The kind field picks a switch branch,
 * and both branches carry out the same steps.
 */
package app.profile;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import app.compose.ShouldExecuteKt;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2<Object, Object, Object> {
    /**
     * Kind 0 takes the case 0 branch, and any other value takes the default one.
     */
    public final int kind;
    public final String label;
    public final TextStyle fontStyle;

    public TextLambda(final String label, final TextStyle fontStyle, final int kind) {
        this.kind = kind;
        this.label = label;
        this.fontStyle = fontStyle;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            default: {
                final int changedFlags = (Integer)changed;
                final Composer $composer = (Composer)composer;
                // Passes bit 0 of changed and whether the low two bits differ from 2; for example,
                // changed 0x2 yields 0 and false. SingleLineText always gets the fixed mask 0.
                if (ShouldExecuteKt.shouldExecute($composer, changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    ProfileLambdaCalls.SingleLineText(this.label, this.fontStyle, $composer, 0);
                }
                else {
                    // Moves the composer past this group, so the text is not rebuilt on this pass.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final int changedFlags2 = (Integer)changed;
                final Composer $composer2 = (Composer)composer;
                if (ShouldExecuteKt.shouldExecute($composer2, changedFlags2 & 0x1, (changedFlags2 & 0x3) != 0x2)) {
                    ProfileLambdaCalls.SingleLineText(this.label, this.fontStyle, $composer2, 0);
                }
                else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
