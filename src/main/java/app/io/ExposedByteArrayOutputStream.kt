package app.io

import java.io.ByteArrayOutputStream

/**
 * The buffer can be longer than size(); only its first size() bytes hold written data.
 */
class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
	// Returns the internal buffer itself, without copying
	val buffer: ByteArray get() = buf
}
