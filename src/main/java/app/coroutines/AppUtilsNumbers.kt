// Number, array and message helpers moved out of the AppUtils companion (app/coroutines/AppUtils.kt,
// not built), so they build before the rest of that file. Java callers call its members statically
// as AppUtils.* (JournalNavLambda, VisibilityIconContent), so its moved parts share the class AppUtils.
@file:JvmMultifileClass
@file:JvmName("AppUtils")

package app.coroutines

import java.io.Serializable
import java.math.RoundingMode

public fun log2(x: Int): Int {
  // mode is fixed to UNNECESSARY, so only exact powers of two get a result and any other
  // positive x throws ArithmeticException.
  val mode = RoundingMode.UNNECESSARY
  // Zero and negatives are rejected before any rounding branch runs.
  require(x > 0) { "x ($x) must be > 0" }
  val y: Int
  val z: Boolean

  when (mode) {
    RoundingMode.UNNECESSARY -> {
      // x and x - 1 clears the lowest set bit, so the result is zero only for powers of two.
      // For example, 8 and 7 = 0, while 6 and 5 = 4.
      z = x > 0 && (x and x - 1) == 0 // fast check for power of two
      if ( z  == false ) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
      }
      // 31 minus the leading zeros is the index of the highest set bit. For 8 there are 28
      // leading zeros, giving 3.
      return 31 - Integer.numberOfLeadingZeros(x)
    }

    RoundingMode.DOWN, RoundingMode.FLOOR -> return 31 - Integer.numberOfLeadingZeros(x)

    // For x = 5, x - 1 = 4 has 29 leading zeros, so the result is 3. For x = 1, x - 1 = 0 has
    // 32 leading zeros, so the result is 0.
    RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)

    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
      val leadingZeros = Integer.numberOfLeadingZeros(x)
      val cmp = (-1257966797 ushr leadingZeros) - x
      y = 31 - leadingZeros
      return y + (cmp ushr 31)
    }

    else -> throw AssertionError()
  }
}

public fun startsWithBytes(a: ByteArray, b: ByteArray?): Boolean {
  // A null or longer prefix never matches. An empty b matches any array.
  if (b == null || a.size < b.size) return false
  for (i in b.indices) {
    if (a[i] != b[i]) return false
  }
  return true
}

public fun checkToIndex(toIndex: Int, size: Int) {
  // toIndex equal to size is allowed, as an exclusive end. Only the upper bound is checked.
  if (toIndex > size) {
    throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
  }

}

public fun packFloatPair(v1: Float, v2: Float): Long {
  val v1Bits = java.lang.Float.floatToRawIntBits(v1)
  val v2Bits = java.lang.Float.floatToRawIntBits(v2)

  // v1 goes in the high 32 bits and v2 in the low 32. Masking v2 stops a negative bit pattern
  // from sign-extending over v1's half. containsPosition unpacks positions in this same
  // layout, x high and y low.
  return v1Bits.toLong() and 0xffff_ffffL shl 32 or (v2Bits.toLong() and 0xffff_ffffL)
}

public fun splitEvenly(total: Int, parts: Int, space: Int): ArrayList<Int> {
  // For example, total 101, 3 parts and space 5 give 91 available, a base of 30 and a
  // remainder of 1, so the result is [31, 30, 30].
  val availableSize = total - (parts - 1) * space
  val baseSize = availableSize / parts
  val remainder = availableSize % parts
  val sizes = ArrayList<Int>(parts)
  for (i in 0 until parts) {
    // The remainder is spread one pixel at a time over the first parts. A parts value of 0
    // throws ArithmeticException at the division above.
    sizes.add(baseSize + (if (i < remainder) 1 else 0))
  }
  return sizes
}

public fun toLongArray(data: Serializable?): LongArray? {
  // An IntArray is widened into a new array, while a LongArray is returned as the same
  // instance. Any other type, or null, gives null.
  return if (data is IntArray) {
    LongArray(data.size) { i ->
      data[i].toLong()
    }
  } else if (data is LongArray) {
    data
  } else {
    null
  }
}

public fun divideWithCeiling(x: Int, y: Int): Int {
  val mode = RoundingMode.CEILING
  // Kotlin division truncates toward zero. For example, -7 / 2 gives q = -3 and r = -1.
  val q = x / y // throws if y == 0
  val r = x - y * q // equal to x % y
  // An exact division returns before the rounding step, so every branch below only sees r !=
  // 0.
  if (r == 0) {
    return q
  }

  // Check if x and y have the same sign
  val sameSignFlag = ((x xor y) shr 31) or 1
  return when (mode) {
    RoundingMode.UNNECESSARY -> {
      if ( r != 0 ) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
      }
      q
    }

    RoundingMode.DOWN // round towards 0
    -> q

    RoundingMode.UP // round away from 0
    -> q + sameSignFlag

    RoundingMode.FLOOR -> if (sameSignFlag < 0) q + sameSignFlag else q

    // With mode fixed to CEILING, 7 / 2 gives 3 + 1 = 4. For -7 / 2 the signs differ, so q
    // stays -3, which is the ceiling of -3.5.
    RoundingMode.CEILING -> if (sameSignFlag > 0) q + sameSignFlag else q

    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
     val absR = kotlin.math.abs(r)
      val cmpRemainderToHalfX = absR - (kotlin.math.abs(y) - absR)
      if (cmpRemainderToHalfX == 0) { // exactly half
        q
      } else if (cmpRemainderToHalfX > 0) { // closer to the UP value
        q + sameSignFlag
      } else { // closer to the DOWN value
        q
      }
    }

    else -> throw AssertionError()
  }
}

public fun equalsNullSafe(o1: Any?, o2: Any?): Boolean {
  // Identity covers the case where both are null, and the null check keeps equals from being
  // called on null.
  return o1 === o2 || (o1 != null && o1 == o2)
}

public fun formatValueMessage(value: Any, message: String?): String {
  // A null message is rendered as the text "null".
  return "$message value: $value"
}
