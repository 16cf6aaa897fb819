/*
 * Adapts a BufferedReader to Iterator<String> by reading one line ahead: hasNext fills nextLine,
 * and next hands it out and clears it. Once readLine returns null, finished stops any further
 * reads.
 */
package app.io

import java.io.BufferedReader

class LineIterator(val source: BufferedReader) : Iterator<String> {
	override fun hasNext(): Boolean {
		if (nextLine == null && !finished) {
			nextLine = source.readLine()
			if (nextLine == null) {
				finished = true
			}
		}
		return nextLine != null
	}

	override fun next(): String {
		if (!hasNext()) {
			throw NoSuchElementException()
		}
		val answer = nextLine
		nextLine = null
		return answer!!
	}

	private var finished = false
	private var nextLine: String? = null
}
