/*
 * Wraps a list with value equality: two instances are equal, and hash alike, exactly when their
 * lists are equal element by element, as with two built from listOf(1, 2).
 */
package app.calc

class  Cs3Calculation(val expenseListFinal: List<*>) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is Cs3Calculation) {
			return false
		}
		if (expenseListFinal != other.expenseListFinal) {
			return false
		}
		return true
	}
	override fun hashCode(): Int {
		return expenseListFinal.hashCode()
	}

	override fun toString(): String {
		return "Cs3Calculation(expenseListFinal=" + expenseListFinal + ")"
	}
}
