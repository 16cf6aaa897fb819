package app.theme2;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Dimension constants for the application
 */
public abstract class Dimensions {
    public static final float smallPadding = 22;

    public static final float largePadding = 26;

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final RoundedCornerShape iconFont = ComposeCalls.roundedCornerShape(8);

    /** The expense form's category chips. */
    public static final RoundedCornerShape cardShape = ComposeCalls.roundedCornerShape(8);
}
