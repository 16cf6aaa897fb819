/*
 * Zero-argument function that returns its stored percent divided by 100 as a boxed Float; for
 * example, 45 gives about 0.45.
 */
package app.profile;

import kotlin.jvm.functions.Function0;

public final class PercentToFraction implements Function0 {
    public final float percent;

    public PercentToFraction(final float percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        return this.percent / 100.0f;
    }
}
