/*
 * Stores an immutable record of a chart popup: chart properties, a packed pointer position, a
 * double value and two indices. equals, hashCode and toString all cover the same five fields, so
 * instances with equal fields compare equal and hash alike.
 */
package app.chart;

import clickguard.ClickGuardHelper;

import chartmodel.ChartProperties;

import reconcile.ComposeReconcile;

public final class PopupState {
    public final ChartProperties properties;
    /**
     * The position is kept as a long and is compared with u0.b_2.c and printed with u0.b_2.j, not
     * handled as a raw number.
     */
    public final long position;
    public final double value;
    public final int dataIndex;
    public final int valueIndex;

    /**
     * horizontalScale is stored as value, i as dataIndex and j as valueIndex.
     */
    public PopupState(ChartProperties properties, long pointerPosition, double horizontalScale, int i, int j) {
        this.properties = properties;
        this.position = pointerPosition;
        this.value = horizontalScale;
        this.dataIndex = i;
        this.valueIndex = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PopupState)) {
            return false;
        } else {
            PopupState other = (PopupState)obj;
            if (!this.properties.equals(other.properties)) {
                return false;
            } else if (!u0.b_2.c(this.position, other.position)) {
                return false;
            } else if (Double.compare(value, other.value) != 0) {
                return false;
            } else if (dataIndex != other.dataIndex) {
                return false;
            } else {
                return valueIndex == other.valueIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals checks them, using multiplier 31; a null
        // properties throws NullPointerException here and in equals.
        int result = this.properties.hashCode();
        result = ComposeReconcile.mixLong(result * 31, this.position, 31);
        result = (Double.hashCode(value) + result) * 31;
        result = ComposeReconcile.mixInt(dataIndex, result, 31);
        return result + Integer.hashCode(valueIndex);
    }

    @Override
    public final String toString() {
        // Builds text like Popup(properties=..., position=..., value=1.5, dataIndex=0,
        // valueIndex=2), with the builder, the last index and the closing ')' handed to
        // ClickGuardHelper.finishWithInt.
        return ClickGuardHelper.finishWithInt(
                new StringBuilder("Popup(properties=")
                        .append(this.properties)
                        .append(", position=")
                        .append(u0.b_2.j(this.position))
                        .append(", value=")
                        .append(this.value)
                        .append(", dataIndex=")
                        .append(this.dataIndex)
                        .append(", valueIndex="),
                this.valueIndex,
                ')'
        );
    }
}
