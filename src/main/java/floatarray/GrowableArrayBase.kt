package floatarray

/**
 * Base of the growable primitive buffers (FloatArrayList): a fill size, growth on demand and a
 * trimmed copy of the filled part.
 */
abstract class GrowableArrayBase {
    abstract var size: Int

    abstract fun ensureCapacity(capacity: Int)

    abstract fun toArray(): Any
}
