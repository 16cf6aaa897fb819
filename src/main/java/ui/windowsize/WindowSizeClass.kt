/*
 * Pairs a width size class with a height size class, and equality compares both.
 */
package ui.windowsize

class WindowSizeClass(
    val windowWidthSizeClass: WindowWidthSizeClass,
    val windowHeightSizeClass: WindowHeightSizeClass
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (WindowSizeClass::class.java != other?.javaClass) return false
        other as WindowSizeClass
        if (windowWidthSizeClass != other.windowWidthSizeClass) return false
        if (windowHeightSizeClass != other.windowHeightSizeClass) return false
        return true
    }

    /**
     * Combines the value of each class. For example, a width value of 1 and a height value of 2
     * hash to 1 * 31 + 2 = 33.
     */
    override fun hashCode(): Int =
        windowWidthSizeClass.value * 31 + windowHeightSizeClass.value

    override fun toString() =
        "WindowSizeClass {" +
                "windowWidthSizeClass=$windowWidthSizeClass, " +
                "windowHeightSizeClass=$windowHeightSizeClass" +
                " }"
}
