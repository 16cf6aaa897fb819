/*
 * Holds the arguments of a chart call and, when invoked with a Composer and an Integer, passes the
 * stored values to ListTakeSelector.render along with that composer, then returns Unit. The
 * constructor sets the fields once, and only invoke reads them, so every invocation renders the
 * same captured values.
 */
package app.chart;

import selector.ListTakeSelector;

import chartmodel.ChartLegend;
import chartmodel.ChartPalette;
import chartmodel.ChartProperties;
import chartmodel.ChartStyle;
import chartmodel.HoverState;
import chartmodel.LegendFormat;
import chartmodel.TitleFormat;
import chartmodel.TooltipFormat;

import Y0.L_2;

import ab.Unit;

import c0.Composer;

import o0.Modifier;

import pb.Function2;

import java.util.List;

public final class ChartLambda implements Function2 {
    public final ChartPalette colors;
    public final ChartStyle style;
    public final ChartLegend legend;
    public final ChartProperties scale;
    public final TitleFormat titleFormat;
    public final TooltipFormat tooltipFormat;
    public final HoverState hoverState;
    public final List items;
    public final int rowCount;
    public final boolean enabled;
    public final Modifier modifier;
    public final float weight;
    public final int columnCount;

    /**
     * Copies the arguments into the final fields that invoke forwards later. The render call lists
     * them in its own order rather than constructor order, so a new parameter has to be matched by
     * name in both places.
     */
    public ChartLambda(
            Modifier modifier,
            List items,
            boolean enabled,
            ChartPalette colors,
            ChartStyle style,
            LegendFormat legendFormat,
            TitleFormat titleFormat,
            HoverState hoverState,
            float weight,
            L_2 navType,
            ChartProperties scale,
            TooltipFormat tooltipFormat,
            ChartLegend legend,
            double minValue,
            double maxValue,
            int extra,
            int rowCount,
            int columnCount
    ) {
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.colors = colors;
        this.style = style;
        this.titleFormat = titleFormat;
        this.hoverState = hoverState;
        this.weight = weight;
        this.scale = scale;
        this.tooltipFormat = tooltipFormat;
        this.legend = legend;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer; any other type fails here with
        // ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Both flags passed to render come from c0.b_2.A, one from a fixed constant and one from
        // rowCount, so the incoming Integer never affects them.
        int changed = c0.b_2.A(134220865);
        int changed1 = c0.b_2.A(rowCount);

        // render receives the captured values, then the composer, the two flags and columnCount,
        // and its parameter order must match this list exactly.
        ListTakeSelector.render(
                this.modifier,
                this.items,
                this.enabled,
                this.colors,
                this.style,
                this.titleFormat,
                this.hoverState,
                this.weight,
                this.scale,
                this.tooltipFormat,
                this.legend,
                composer,
                changed,
                changed1,
                this.columnCount
        );

        return Unit.INSTANCE;
    }
}
