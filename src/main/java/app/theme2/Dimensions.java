package app.theme2;

import L.f_2;

/**
 * Dimension constants for the application
 */
public abstract class Dimensions {
    public static final float smallPadding = 22;

    public static final float largePadding = 26;

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final f_2 iconFont = L.g_2.b(8);
}
