package app.util

// Accepts only the values 1 to 4 and returns them unchanged.
fun checkedLevel(level: Int): Int = when (level) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

/**
 * Ordinals run from largest to smallest unit; anything outside 1 to 5 throws NullPointerException.
 */
fun storageUnitBytes(unitOrdinal: Int): Long = when (unitOrdinal) {
    1 -> 1099511627776L     // TERABYTES  1024^4
    2 -> 1073741824L        // GIGABYTES  1024^3
    3 -> 1048576L           // MEGABYTES  1024^2
    4 -> 1024L              // KILOBYTES  1024
    5 -> 1L                 // BYTES
    else -> throw NullPointerException()
}
