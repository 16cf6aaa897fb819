package duration

/**
 * An IllegalArgumentException that carries a message; the kind argument is accepted but not kept.
 */
public class DurationFormatException(message: String, kind: Int) : IllegalArgumentException(message)
