package app.profile;

import pb.a_2;

public final class PercentToFraction implements a_2 {
    public final float percent;

    public PercentToFraction(final float percent) {
        this.percent = percent;
    }

    /**
     * Divides by 100 with no clamping, e.g. 45f gives 0.45f.
     */
    @Override
    public final Object invoke() {
        return this.percent / 100.0f;
    }
}
