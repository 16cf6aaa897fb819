/*
 * Implements kotlin-reflect's captured type constructor around one TypeProjection. It has no
 * descriptor and no type parameters, and it is not denotable. Its single supertype comes from the
 * projection's variance and its builtIns from the projection's type, and refine rebuilds it over a
 * refined projection.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as i_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as h_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor as TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as N_2
import kotlin.reflect.jvm.internal.impl.types.Variance as Y_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as v_2
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor as j

class CapturedTypeConstructor(private val projection: N_2) : TypeConstructor {
	override fun getDeclarationDescriptor(): h_2? {
		return null
	}

	override fun getParameters(): List<TypeParameterDescriptor> {
		return emptyList()
	}

	override fun getSupertypes(): Collection<v_2> {
		// For an out-projection the projected type itself is the supertype; otherwise builtIns.nullableAnyType is
		// used.
		val superType = if (projection.projectionKind == Y_2.OUT_VARIANCE) projection.type else builtIns.nullableAnyType
		// Example: for out String the list is [String], and for in String it is [Any?].
		return listOf<v_2>(superType!!)
	}
	/**
	 * Mutable and never set in this class; the instance that refine returns starts with it null.
	 */
	var typeParameter: j? = null
	override fun isDenotable(): Boolean {
		return false
	}
	override fun getProjection(): N_2 {
		return projection
	}

	override fun getBuiltIns(): i_2 {
		// getSupertypes depends on this for nullableAnyType whenever the projection is not an
		// out-projection.
		return projection.type.constructor.builtIns
	}

	override fun toString(): String {
		return "CapturedTypeConstructor($projection)"
	}

	// TypeConstructor (kotlin-reflect) requires it: a refined copy over the refined projection.
	override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): CapturedTypeConstructor {
		return CapturedTypeConstructor(projection.refine(kotlinTypeRefiner))
	}

	init {
		projection.projectionKind
		Y_2.INVARIANT
	}
}
