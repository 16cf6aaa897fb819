/*
 * Casts its three arguments (v_2, composer, Int), wraps elevation, enabled and shape in a
 * SurfaceContentLambda with a fixed integer, and hands that content with onClick and both colors
 * to c2_2.b on the same composer.
 */
package app.expense.ui3

import Y.c2_2
import ab.B_2
import v.v_2

class AnimatedSurfaceContent(
    @JvmField val onClick: pb.a_2<*>,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val elevation: Float,
    @JvmField val enabled: Boolean,
    @JvmField val shape: B0.g_2
) : pb.o_2<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        first as v_2
        val composer = second as c0.k
        third as Int
        val content: k0.c_2 = k0.d_2.e(-281069139, SurfaceContentLambda(elevation, enabled, shape), composer)
        c2_2.b(onClick, null, null, containerColor, contentColor, null, content, composer, 12582912, 102)
        return B_2.a
    }
}
