/*
 * Wraps a LazyListState as a no-argument supplier whose kind picks the query. Kinds 0 and 2 report
 * whether the first visible item index is 0, kind 1 reports the total item count from layout info,
 * and any other kind reports whether a scroll is in progress.
 */
package app.actions;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int kind;
    public final LazyListState state;

    public StateSupplier(LazyListState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.state.getFirstVisibleItemIndex() == 0);
            case 1:
                return this.state.getLayoutInfo().getTotalItemsCount();
            case 2:
                return Boolean.valueOf(this.state.getFirstVisibleItemIndex() == 0);
            default:
                return this.state.isScrollInProgress();
        }
    }
}
