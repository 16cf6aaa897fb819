package app.types

import Bb.i_2
import Eb.h_2
import yc.N_2
import yc.Y_2
import yc.v_2
import zc.j

class CapturedTypeConstructor(private val projection: N_2) : TypeConstructor {
	override fun a(): h_2? {
		return null
	}

	override fun getParameters(): List<*> {
		return emptyList<Any>()
	}

	override fun b(): Collection<v_2> {
		// For an out-projection the projected type itself is the supertype; otherwise i().p() is
		// used.
		val superType = if (projection.a() == Y_2.OUT_VARIANCE) projection.b() else i().p()
		// Throws NullPointerException if the chosen supertype is null.
		return listOf<v_2>(superType!!)
	}
	var typeParameter: j? = null
	override fun c(): Boolean {
		return false
	}
	override fun getProjection(): N_2 {
		return projection
	}

	override fun i(): i_2 {
		return projection.b().R().i()
	}

	override fun toString(): String {
		return "CapturedTypeConstructor($projection)"
	}

	init {
		projection.a()
		Y_2.INVARIANT
	}
}
