package com.solbebex.expensetracker

import kotlin.interop.v_2
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import org.junit.Assert.assertEquals
import org.junit.Test

/** The slip mended in the kotlin-reflect copies, through the code that held it. */
class ReflectInternalsTest {
    @Test
    fun modalitySwitchTableIsModalitysOwn() {
        // Case numbers follow ProtoBuf's order FINAL, OPEN, ABSTRACT, SEALED; the table was once stored
        // from the seven-slot ProtoBuf.Class.Kind table instead.
        val table = v_2.`$SwitchMap$Eb$y_2`
        assertEquals(Modality.values().size, table.size)
        assertEquals(
            listOf(1, 2, 3, 4),
            listOf(Modality.FINAL, Modality.OPEN, Modality.ABSTRACT, Modality.SEALED).map { table[it.ordinal] },
        )
    }
}
