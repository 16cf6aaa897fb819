/*
 * Lays out a weighted chart area from inside a composable lambda. It builds a modifier with layout
 * weight, attaches a pointer-input handler keyed on the labels, value range and selection, and
 * hands that modifier with a WeightedChartContent to z_2.a. The handler (SegmentCollectCoroutine)
 * and the content receive the same hoverState, pressedState, selection, scope and animationSpec
 * objects. When the flag check and the composer's x() both pass, nothing is built and only N() is
 * called.
 */
package app.chart;

import H0.E_2;

import Nc.CoroutineScope;

import chartmodel.ChartPalette;
import chartmodel.ChartProperties;
import chartmodel.ChartStyle;
import chartmodel.LegendFormat;
import chartmodel.TitleFormat;
import chartmodel.TooltipFormat;

import Y0.L_2;

import ab.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import c0.Composer;
import c0.ComposerImpl;
import c0.c0_2;

import o0.Modifier;

import pb.Function2;

import x.z_2;

import java.util.List;

public final class WeightedChartLambda implements Function2 {
    public final ChartPalette axisFormat;
    public final LegendFormat legendFormat;
    public final v0.j textStyle;
    public final TooltipFormat gridFormat;
    public final CoroutineScope scope;
    public final m0.q_2 hoverState;
    public final m0.q_2 pressedState;
    public final c0_2 colors;
    public final ChartProperties style;
    public final m0.q_2 selection;
    public final w.c_2 animationSpec;
    public final ChartStyle tooltipFormat;
    public final TitleFormat titleFormat;
    public final boolean enabled;
    public final double minValue;
    public final double maxValue;
    public final m0.q_2 selectionState;
    public final w.c_2 lineSpec;
    public final L_2 layoutDirection;
    public final List labels;
    /**
     * items is stored as labels; every other parameter keeps its own name as a field.
     */
    public WeightedChartLambda(
            List items,
            double minValue,
            double maxValue,
            m0.q_2 selection,
            ChartProperties style,
            CoroutineScope scope,
            w.c_2 animationSpec,
            m0.q_2 hoverState,
            m0.q_2 pressedState,
            boolean enabled,
            c0_2 colors,
            TitleFormat titleFormat,
            ChartStyle tooltipFormat,
            ChartPalette axisFormat,
            LegendFormat legendFormat,
            w.c_2 lineSpec,
            v0.j textStyle,
            TooltipFormat gridFormat,
            m0.q_2 selectionState,
            L_2 layoutDirection
    ) {
        this.labels = items;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.selection = selection;
        this.style = style;
        this.scope = scope;
        this.animationSpec = animationSpec;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.enabled = enabled;
        this.colors = colors;
        this.titleFormat = titleFormat;
        this.tooltipFormat = tooltipFormat;
        this.axisFormat = axisFormat;
        this.legendFormat = legendFormat;
        this.lineSpec = lineSpec;
        this.textStyle = textStyle;
        this.gridFormat = gridFormat;
        this.selectionState = selectionState;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument must be a Number; only its low bits matter in the check below.
        int flags = ((Number) p2).intValue();
        ComposerImpl composerImpl;
        // (flags & 0xB) == 2 needs bit 1 set and bits 0 and 3 clear: flags 2 or 6 pass, while 3 or
        // 10 do not. Only then is the composer cast to ComposerImpl and x() consulted, so any
        // other flag value always builds the content.
        if ((flags & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).x()) {
            composerImpl.N();
        } else {
            // The weight is fixed at 1.0F, so neither check below alters it. A value that is zero,
            // negative or NaN fails the > 0.0 test and goes to E.a_2.a with the message, and
            // anything above Float.MAX_VALUE is clamped to it.
            float weight = 1.0F;
            if (!(weight > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero");
            }

            if (weight > Float.MAX_VALUE) {
                weight = Float.MAX_VALUE;
            }

            // A LayoutWeightElement with fill set to true is combined with
            // androidx.compose.foundation.layout.d_2.c, and the pointer input added next builds on
            // this modifier.
            Modifier stateContent = (new LayoutWeightElement(weight, true))
                    .then(androidx.compose.foundation.layout.d_2.c);

            // These four values become the pointer-input keys. In Compose, a change to any key
            // restarts the pointer handler, so it always works with the current labels, range and
            // selection.
            Object[] keys = new Object[4];
            keys[0] = this.labels;
            keys[1] = this.minValue;
            keys[2] = this.maxValue;
            keys[3] = this.selection;
            // The handler gets the style, labels, scope, animation spec, hover, pressed and
            // selection state, the enabled flag and minValue then maxValue, with null as the last
            // argument.
            SegmentCollectCoroutine pointerHandler = new SegmentCollectCoroutine(
                    this.style,
                    this.labels,
                    this.scope,
                    this.animationSpec,
                    this.hoverState,
                    this.pressedState,
                    this.selection,
                    this.enabled,
                    this.minValue,
                    this.maxValue,
                    null
            );
            H0.m_2 sharedInstance = H0.F_2.a;
            Modifier pointerInputContent = stateContent.then(
                    new SuspendPointerInputElement(
                            null,
                            null,
                            keys,
                            new E_2(pointerHandler),
                            3
                    )
            );

            // Here maxValue comes before minValue, the reverse of the handler above, so any change
            // must follow WeightedChartContent's own parameter order.
            WeightedChartContent chartContent = new WeightedChartContent(
                    this.colors,
                    this.selection,
                    this.labels,
                    this.titleFormat,
                    this.tooltipFormat,
                    this.axisFormat,
                    this.legendFormat,
                    this.hoverState,
                    this.maxValue,
                    this.minValue,
                    this.lineSpec,
                    this.enabled,
                    this.textStyle,
                    this.gridFormat,
                    this.scope,
                    this.selectionState,
                    this.layoutDirection,
                    this.animationSpec,
                    this.pressedState
            );

            // The built modifier and content go to z_2.a with the composer and a zero flag; this
            // runs only on the non-skip path.
            z_2.a(pointerInputContent, chartContent, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
