package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as S
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as h_2
import app.ui.util.AppUtils
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as N_2
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution as P_2
import kotlin.reflect.jvm.internal.impl.types.Variance as Y_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as v_2

class TypeProjectionWrapper(
	private val delegate: P_2,
	private val mode: Int, // 0 post-processes substituted projections, any other value only delegates
) : P_2() {

	/**
	 * Mode 0 forwards to the delegate; any other mode uses the P_2 base implementation.
	 */
	override fun approximateCapturedTypes(): Boolean {
		return when (mode) {
			0 -> delegate.approximateCapturedTypes()
			else -> super.approximateCapturedTypes()
		}
	}

	override fun approximateContravariantCapturedTypes(): Boolean {
		return when (mode) {
			// In mode 0 this always reports true, whatever the delegate says.
			0 -> true
			else -> super.approximateContravariantCapturedTypes()
		}
	}

	override fun filterAnnotations(annotations: h_2): h_2 {
		return when (mode) {
			0 -> delegate.filterAnnotations(annotations)
			else -> delegate.filterAnnotations(annotations)
		}
	}

	override fun get(type: v_2): N_2? {
		return when (mode) {
			0 -> {
				// A null substitution stays null; a non-null one goes through withNullability,
				// with null passed when the classifier is not an S.
				val substitution = delegate.get(type)
				substitution?.let {
					val classifier = type.constructor.declarationDescriptor
					AppUtils.withNullability(it, classifier as? S)
				}
			}
			else -> delegate.get(type)
		}
	}

	override fun isEmpty(): Boolean {
		return when (mode) {
			0 -> delegate.isEmpty()
			else -> delegate.isEmpty()
		}
	}

	override fun prepareTopLevelType(topLevelType: v_2, position: Y_2): v_2 {
		return when (mode) {
			0 -> delegate.prepareTopLevelType(topLevelType, position)
			else -> delegate.prepareTopLevelType(topLevelType, position)
		}
	}
}
