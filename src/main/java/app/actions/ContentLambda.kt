/*
 * Supplies a two-argument composable body that picks one of two UI blocks by kind. Kind 0 shows
 * animated content driven by the Boolean held in state. Every other kind draws a centred progress
 * indicator with a small "Ad" label over it. invoke casts the arguments to the composer and the
 * changed flags, and the chosen private method returns Unit. Both methods first check the changed
 * bits and K, and call N instead of composing when K declines. They reuse values read back through
 * H, building new ones only when H returns the c0.j.a marker or, for the progress lambda, when g
 * reports that state changed.
 */
package app.actions

import D.r_2

import H2.y_2

import L0.M_2

import Y.C3_2
import Y.j5_2
import Y.u0_2
import Y.w0_2

import Y0.N_2

import c0.U0_2
import c0.V0_2
import c0.j0_2

import c1.I_2
import c1.z_2

import o0.s_2

import theme.ThemeFonts

/**
 * state is read as a Boolean by the title block and handed to y_2 by the ads block, so its value
 * type must suit whichever kind is used.
 */
class ContentLambda(
    val state: U0_2,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Only kind 0 selects the title block; any other value, including negatives, selects the ads
     * block. A composer or changed value of the wrong type fails with ClassCastException here.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                return invokeTitle(composer as c0.k, changed as Int)
            }

            else -> {
                return invokeAds(composer as c0.k, changed as Int)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeTitle(composer: c0.k, changed: Int): Any? {
        // The flag is false exactly when the low two bits of changed equal 2. For example, changed
        // 2 or 6 (6 and 3 = 2) gives false, while 3 or 0 gives true.
        val shouldCompose = (changed and 3) != 2
        val composerImpl = composer as c0.o_2
        if (composerImpl.K(changed and 1, shouldCompose)) {
            val visible = state.value as Boolean
            var transitionSpec = composerImpl.H()
            // TransitionSpecLambda(0) is created and stored with e0 only when H yields the marker,
            // so later passes reuse the stored instance.
            if (transitionSpec === c0.j.a) {
                transitionSpec = TransitionSpecLambda(0)
                composerImpl.e0(transitionSpec)
            }
            // The Boolean is the target state, labelled "animated_content", with
            // ComposableSingletons.animatedContent as the content; the trailing integers are
            // passed unchanged.
            androidx.compose.animation.a_2.a(
                visible,
                null,
                transitionSpec as Function1<Any?, Any?>,
                null,
                "animated_content",
                null,
                ComposableSingletons.animatedContent,
                composerImpl,
                1597824,
                42
            )
        } else {
            composerImpl.N()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeAds(composer: c0.k, changed: Int): Any? {
        val shouldCompose = (changed and 3) != 2
        val composerImpl = composer as c0.o_2
        if (composerImpl.K(changed and 1, shouldCompose)) {
            // The same alignment feeds both the measure policy and the label's modifier, so the
            // indicator and the "Ad" text share one anchor.
            val center: o0.j = o0.c_2.e
            val measurePolicy: M_2 = r_2.d(center, false)
            val compositeKeyHash = composerImpl.P
            val localMap: j0_2 = composerImpl.m()
            val modifier = o0.p_2.a
            val materializedModifier: s_2 = o0.a_2.c(composerImpl, modifier)
            val nodeConstructor: N0.i_2 = N0.j.b
            // X starts the block that the final p(true) closes, and the indicator and label are
            // emitted in between. O decides whether l builds the node or h0 is called instead.
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            c0.b_2.x(composerImpl, measurePolicy, N0.j.g)
            c0.b_2.x(composerImpl, localMap, N0.j.f)
            val setCompositeKeyHash: N0.h_2 = N0.j.j
            // The composite key hash is written only when O is true or the stored value differs
            // from P.
            if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                od.m_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            c0.b_2.x(composerImpl, materializedModifier, N0.j.d)
            val indicatorModifier: s_2 = androidx.compose.foundation.layout.d_2.l(modifier, 30)
            val colorSchemeLocal: V0_2 = w0_2.a
            // The three colours all come from the same u0_2 read through k(w0_2.a): w for the
            // indicator, H for the track and q for the label.
            val indicatorColor = (composerImpl.k(colorSchemeLocal) as u0_2).w
            val trackColor = (composerImpl.k(colorSchemeLocal) as u0_2).H
            val strokeWidth = 3f
            val gapSize = 0f
            val progressState = state
            val stateChanged = composerImpl.g(progressState)
            var progress = composerImpl.H()
            // The progress lambda is rebuilt when g reports a changed state or nothing is stored
            // yet. C3_2.a receives it as a Function0 rather than as a number.
            if (stateChanged || progress === c0.j.a) {
                progress = y_2(progressState, 1)
                composerImpl.e0(progress)
            }
            C3_2.a(
                progress as Function0<Any?>,
                indicatorModifier,
                indicatorColor,
                strokeWidth,
                trackColor,
                1,
                gapSize,
                composerImpl,
                1575984
            )
            val alignedModifier: s_2 = androidx.compose.foundation.layout.b_2.a.a(modifier, center)
            val fontFamily: z_2 = ThemeFonts.fontFamily
            val fontWeight: I_2 = I_2.z
            // Size 12 goes through c7.b_2.G and is combined with ThemeFonts.fontFamily and weight
            // I_2.z; the remaining style arguments are passed as given.
            val fontSize = c7.b_2.G(12)
            val textStyle = N_2(
                0L,
                fontSize,
                fontWeight,
                fontFamily,
                0L,
                0,
                0L, 16_777_177
            )
            j5_2.b(
                "Ad",
                alignedModifier,
                (composerImpl.k(colorSchemeLocal) as u0_2).q,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composerImpl,
                6,
                0,
                65528
            )
            composerImpl.p(true)
        } else {
            composerImpl.N()
        }
        return Unit
    }
}
