/*
 * Wraps another P_2 and, depending on mode, either adjusts its answers or only forwards them. In
 * mode 0, a delegates and b is always true; in any other mode both use the superclass. c, e and f
 * delegate in every mode.
 */
package app.types

import Eb.S
import Fb.h_2
import app.ui.util.AppUtils
import yc.N_2
import yc.P_2
import yc.Y_2
import yc.v_2

class TypeProjectionWrapper(
	private val delegate: P_2,
	private val mode: Int, // 0 post-processes substituted projections, any other value only delegates
) : P_2() {

	override fun a(): Boolean {
		return when (mode) {
			0 -> delegate.a()
			else -> super.a()
		}
	}

	override fun b(): Boolean {
		return when (mode) {
			0 -> true
			else -> super.b()
		}
	}

	override fun c(annotations: h_2): h_2 {
		return when (mode) {
			0 -> delegate.c(annotations)
			else -> delegate.c(annotations)
		}
	}

	override fun d(type: v_2): N_2? {
		return when (mode) {
			0 -> {
				val substitution = delegate.d(type)
				// A null delegate result stays null; otherwise it goes to AppUtils.withNullability
				// together with type.R().a(), or with null if that is not an S.
				substitution?.let {
					val classifier = type.R().a()
					AppUtils.withNullability(it, classifier as? S)
				}
			}
			else -> delegate.d(type)
		}
	}

	override fun e(): Boolean {
		return when (mode) {
			0 -> delegate.e()
			else -> delegate.e()
		}
	}

	override fun f(topLevelType: v_2, position: Y_2): v_2 {
		return when (mode) {
			0 -> delegate.f(topLevelType, position)
			else -> delegate.f(topLevelType, position)
		}
	}
}
