/*
 * Supplies a three-argument composable body. It casts the composer and change flags; when
 * composerImpl.K accepts the flags it passes a click lambda and AppBars.navigationIcon to H3_2.g,
 * otherwise only composerImpl.N runs. When showActions is true it also derives colors from the
 * current color scheme, caching a base Z_2 set on the scheme's O field. It then passes
 * onActionClick, a content lambda built from title, those colors and AppShapes.buttonRadius to
 * k0_2.b.
 */
package app.expense.ui3

import D.C0_2
import Y.H3_2
import Y.I_2
import Y.Z_2
import Y.k0_2
import Y.u0_2
import Y.w0_2
import ab.B_2
import c0.V0_2
import o0.s_2
import app.theme2.AppShapes
import v0.t_2

class TopBarContent(
    @JvmField val onNavigationClick: pb.a_2<*>,
    @JvmField val showActions: Boolean,
    @JvmField val onActionClick: pb.a_2<*>,
    @JvmField val title: String
) : pb.o_2<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        first as C0_2
        val composer = second as c0.k
        val changed = third as Int
        // shouldRender is false only when bits 0 and 4 of changed read exactly 16: changed = 16
        // gives 16 and false, while 17 gives 17 and 0 gives 0, both true.
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as c0.o_2
        if (composerImpl.K(forceFlag, shouldRender)) {
            val onNavigation = onNavigationClick
            val navigationChanged = composerImpl.g(onNavigation)
            var onClick = composerImpl.H()
            // The value from composerImpl.H is reused unless g reports onNavigationClick as
            // changed or the value equals c0.j.a; only then is a new e_2(onNavigation, 4) built
            // and handed to e0.
            if (navigationChanged || onClick === c0.j.a) {
                onClick = e_2(onNavigation, 4)
                composerImpl.e0(onClick)
            }
            H3_2.g(onClick as pb.a_2<*>, null, false, null, AppBars.navigationIcon, composerImpl, 196608, 30)
            // With showActions false, nothing beyond the navigation element is passed on; both
            // branches then reach the same composerImpl.p(false).
            if (showActions) {
                composerImpl.T(-1922978996)
                val modifier: s_2 = androidx.compose.foundation.layout.a_2.p(o0.p_2.a, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                val defaultDimension = I_2.a
                val localColorScheme: V0_2 = w0_2.a
                val containerColor = (composerImpl.k(localColorScheme) as u0_2).c
                val contentColor = (composerImpl.k(localColorScheme) as u0_2).d
                val defaultColor = t_2.m
                val colorScheme = composerImpl.k(localColorScheme) as u0_2
                var baseColors: Z_2? = colorScheme.O
                // Build and cache the scheme's base colors on first use.
                if (baseColors == null) {
                    val baseColor = t_2.l
                    val firstColor = w0_2.d(colorScheme, b0.a_2.i)
                    val sharedToken = b0.a_2.l
                    val secondColor = w0_2.d(colorScheme, sharedToken)
                    val thirdColor = w0_2.d(colorScheme, sharedToken)
                    val dimmedColor = t_2.b(0.38f, w0_2.d(colorScheme, 18))
                    val fadedToken = b0.a_2.k
                    val fadedSource = w0_2.d(colorScheme, fadedToken)
                    val alpha = b0.a_2.h
                    val fadedFirst = t_2.b(alpha, fadedSource)
                    val fadedSecond = t_2.b(alpha, w0_2.d(colorScheme, fadedToken))
                    // baseColor fills the first and fifth slots, and secondColor and thirdColor
                    // read the same token, so those pairs are equal.
                    baseColors = Z_2(baseColor, firstColor, secondColor, thirdColor, baseColor, dimmedColor, fadedFirst, fadedSecond)
                    // Writing back to colorScheme.O ties the cache to that scheme object; a
                    // different scheme instance starts with null and builds its own set.
                    colorScheme.O = baseColors
                }
                // Only the base set is cached: this call runs every time, passing the two scheme
                // colors and six copies of defaultColor.
                val buttonColors: Z_2 = baseColors.a(containerColor, contentColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor)
                val shape: L.f_2 = AppShapes.buttonRadius
                val titleText = title
                val titleContent: k0.c_2 = k0.d_2.e(-848424111, D9.p_2(titleText, 7), composerImpl)
                k0_2.b(onActionClick, titleContent, modifier, false, shape, buttonColors, null, composerImpl, 806879664)
            } else {
                composerImpl.T(-1925732199)
            }
            composerImpl.p(false)
        } else {
            composerImpl.N()
        }
        return B_2.a
    }
}
