package com.solbebex.expensetracker

import duration.Duration
import org.junit.Assert.assertEquals
import org.junit.Test

/** The plain slips mended in the library-internal copies, each through the code that held it. */
class LibraryInternalsTest {
    @Test
    fun twoMillisecondDurationsAddUpToMilliseconds() {
        // Raw 7 is 3 ms: 3 ms + 3 ms is 6 ms (not 6 ns, as when the millisecond sum was stored as nanoseconds).
        val sum = Duration.plus(7L, 7L)
        assertEquals("6ms", Duration(sum).toString())
        assertEquals(6L, Duration.toLongMilliseconds(sum))
    }
}
