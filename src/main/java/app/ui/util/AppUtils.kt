package app.ui.util

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

// The helpers that callers name as app.ui.util.AppUtils.* (app/types/TypeProjectionWrapper.kt).
object AppUtils {
	// withNullability is kotlin-reflect's createCapturedIfNeeded (CapturedTypeConstructor.kt), which
	// captures a substituted projection for its type parameter where needed. kotlin-reflect keeps it
	// private, so it is reached by reflection: neither compiler may call it or its synthetic accessor.
	private val createCapturedIfNeeded by lazy {
		CapturedTypeConstructorKt::class.java.getDeclaredMethod(
			"createCapturedIfNeeded",
			TypeProjection::class.java,
			TypeParameterDescriptor::class.java,
		).apply { isAccessible = true }
	}

	@JvmStatic
	fun withNullability(projection: TypeProjection, typeParameter: TypeParameterDescriptor?): TypeProjection? {
		return createCapturedIfNeeded.invoke(null, projection, typeParameter) as TypeProjection?
	}
}
