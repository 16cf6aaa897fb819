package floatarray

import java.util.Arrays

/**
 * Growable buffer of primitive `float` values.
 */
class FloatArrayList : GrowableArrayBase() {

    public lateinit var elements: FloatArray

    public override var size: Int = 0

    /**
     * Readies the buffer to store at least [capacity] elements, at least doubling its size when it grows.
     */
    public override fun ensureCapacity(capacity: Int) {
        // Growth at least doubles: with 10 slots, asking for 11 gives 20, and asking for 50 gives
        // 50. [elements] must be assigned first.
        if (elements.size < capacity) {
            elements = Arrays.copyOf(elements, capacity.coerceAtLeast(elements.size * 2))
        }
    }

    /**
     * Returns a copy of the first [size] elements.
     */
    public override fun toArray(): Any = Arrays.copyOf(elements, size)
}
