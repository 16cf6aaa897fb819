/*
 * Runs a coroutine body that walks a list of ChartSeries and appends one new list per series to a
 * shared target, in series order. ChartLaunchLambda clears that target before launching this body,
 * so the target then holds one entry per series in list order.
 */
package app.chart;

import chartmodel.ChartSeries;

import ab.Unit;

import app.coroutines.Continuation;

import app.signin.AuthUtils;

import fb.CoroutineSingletons;

import gb.SuspendLambda;

import Nc.CoroutineScope;

import pb.Function2;

import java.util.ArrayList;
import java.util.List;

public final class PopulateChartDataLambda extends SuspendLambda implements Function2 {
    public final List items;
    public final m0.q_2 target;
    public PopulateChartDataLambda(Continuation continuation, List series, m0.q_2 state) {
        super(2, continuation);
        this.items = series;
        this.target = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PopulateChartDataLambda(completion, this.items, this.target);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PopulateChartDataLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AuthUtils.throwIfFailure(result);

        // Each element must be a ChartSeries; any other type fails with ClassCastException at the
        // cast.
        for(Object element : this.items) {
            ChartSeries series = (ChartSeries)element;
            ArrayList points = new ArrayList();
            // The inner list gets one element per number in series.values, each built by w.d_2.a
            // from 0.0F. For example, values [3, 5] gives a two-element list, and a series with no
            // values adds an empty list.
            for (Number number : series.values) {
                double v = number.doubleValue();
                points.add(w.d_2.a(0.0F));
            }
            this.target.add(points);
        }

        return Unit.INSTANCE;
    }
}
