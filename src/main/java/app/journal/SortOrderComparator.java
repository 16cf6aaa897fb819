/*
 * Implements many unrelated orderings behind one Comparator, chosen by the kind passed to the
 * constructor. compare switches on kind and casts both arguments to the type that case expects, so
 * objects of another type throw ClassCastException. Most cases delegate to
 * BundleMissingKey.compare on an extracted key, swapping the arguments for the reversed variants;
 * the others compute the result inline. The shared instance uses kind 25, which orders Long values
 * ascending.
 */
package app.journal;

import view.ViewCompat;
import view.ViewTags;
import util.BundleMissingKey;
import money.Currency;
import core.PairHolder;
import priority.PriorityItem;
import recycler.RecyclerEntry;
import common.CastTarget;
import range.RangeBounds;
import categories.CategoryOrder;

import android.view.View;

import com.google.android.gms.common.internal.H_2;
import com.solbebex.expensetracker.shared.core_domain.model.category.Category;
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense;

import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

public final class SortOrderComparator implements Comparator {
    public final int kind;
    /**
     * Kind 25 compares two Long values with Long.compareTo, so this instance only accepts Long
     * elements.
     */
    public static final SortOrderComparator instance = new SortOrderComparator(25);

    public SortOrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare;
        switch (this.kind) {
            case 0:
                compare = BundleMissingKey.compare((String) obj, (String) obj2);
                break;
            case 1:
                // Same as case 0 with the operands swapped, which reverses its direction; cases 3,
                // 5, 8, 20, 21, 23, 27 and the default follow the same pattern against their
                // partners.
                compare = BundleMissingKey.compare((String) obj2, (String) obj);
                break;
            case 2:
                compare = BundleMissingKey.compare(((Number) obj).intValue(), ((Number) obj2).intValue());
                break;
            case 3:
                compare = BundleMissingKey.compare(((Number) obj2).intValue(), ((Number) obj).intValue());
                break;
            case 4:
                compare = BundleMissingKey.compare(((Number) obj).intValue(), ((Number) obj2).intValue());
                break;
            case 5:
                compare = BundleMissingKey.compare(((Number) obj2).intValue(), ((Number) obj).intValue());
                break;
            case 6:
                // Orders by ascending priority via subtraction: priorities 3 and 7 give -4, so the
                // first item sorts ahead.
                return ((PriorityItem) obj).priority - ((PriorityItem) obj2).priority;
            case 7:
                compare = BundleMissingKey.compare((String) obj, (String) obj2);
                break;
            case 8:
                compare = BundleMissingKey.compare((String) obj2, (String) obj);
                break;
            case 9:
                WeakHashMap weakHashMap = ViewTags.tags;
                // Both views are ranked by ViewCompat.getZ; equal z gives 0, so a stable sort such
                // as Collections.sort keeps them in their input order.
                float z = ViewCompat.getZ((View) obj);
                float z2 = ViewCompat.getZ((View) obj2);
                // Higher views come first
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            case 10:
                compare = BundleMissingKey.compare(((Currency) obj).code, ((Currency) obj2).code);
                break;
            case 11:
                compare = BundleMissingKey.compare(((Currency) obj).code, ((Currency) obj2).code);
                break;
            case 12:
                RecyclerEntry recyclerEntry = (RecyclerEntry) obj;
                RecyclerEntry recyclerEntry2 = (RecyclerEntry) obj2;
                // Entries without a recyclerView sort after those with one, before pinned is even
                // looked at.
                if ((recyclerEntry.recyclerView == null) != (recyclerEntry2.recyclerView == null)) {
                    return recyclerEntry.recyclerView == null ? 1 : -1;
                }
                if (recyclerEntry.pinned == recyclerEntry2.pinned) {
                    // Among entries with the same pinned value, larger rank comes first: ranks 5
                    // and 3 give 3 - 5 = -2, putting the rank-5 entry ahead. Equal ranks fall back
                    // to ascending order.
                    int i = recyclerEntry2.rank - recyclerEntry.rank;
                    if (i != 0) {
                        return i;
                    }
                    int i2 = recyclerEntry.order - recyclerEntry2.order;
                    if (i2 != 0) {
                        return i2;
                    }
                    return 0;
                }
                // When pinned differs, the pinned entry sorts first.
                return recyclerEntry.pinned ? -1 : 1;
            case 13:
                // Every entry of this kind ranks the same
                ((CastTarget) obj2).getClass();
                Integer sameRank = 2;
                ((CastTarget) obj).getClass();
                // The result is always compare(2, 2), so beyond the cast checks the arguments
                // never affect it.
                compare = BundleMissingKey.compare(sameRank, sameRank);
                break;
            case 14:
                obj2.getClass();
                throw new ClassCastException();
            case 15:
                RangeBounds rangeBounds = (RangeBounds) obj;
                RangeBounds rangeBounds2 = (RangeBounds) obj2;
                H_2.h(rangeBounds);
                H_2.h(rangeBounds2);
                // Ranges order by ascending start and then ascending end, e.g. (1,5) before (1,7)
                // before (2,3); the result is only ever -1, 0 or 1.
                if (rangeBounds.start != rangeBounds2.start) {
                    return rangeBounds.start >= rangeBounds2.start ? 1 : -1;
                }
                if (rangeBounds.end == rangeBounds2.end) {
                    return 0;
                }
                return rangeBounds.end >= rangeBounds2.end ? 1 : -1;
            case 16:
                // Compares the first component of each PairHolder as a Comparable; case 17 is
                // identical.
                compare = BundleMissingKey.compare((Comparable) ((PairHolder) obj).first, (Comparable) ((PairHolder) obj2).first);
                break;
            case 17:
                compare = BundleMissingKey.compare((Comparable) ((PairHolder) obj).first, (Comparable) ((PairHolder) obj2).first);
                break;
            case 18:
                // Cases 18 to 23 order expenses by the wallet's category, the wallet amount or the
                // creation time, with operands in natural order in 18, 19 and 22 and swapped in
                // 20, 21 and 23.
                compare = BundleMissingKey.compare(((Expense) obj).getWallet().getCategory(), ((Expense) obj2).getWallet().getCategory());
                break;
            case 19:
                compare = BundleMissingKey.compare(((Expense) obj).getWallet().getAmount(), ((Expense) obj2).getWallet().getAmount());
                break;
            case 20:
                compare = BundleMissingKey.compare(((Expense) obj2).getWallet().getCategory(), ((Expense) obj).getWallet().getCategory());
                break;
            case 21:
                compare = BundleMissingKey.compare(((Expense) obj2).getWallet().getAmount(), ((Expense) obj).getWallet().getAmount());
                break;
            case 22:
                compare = BundleMissingKey.compare(((Expense) obj).getCreatedAt(), ((Expense) obj2).getCreatedAt());
                break;
            case 23:
                compare = BundleMissingKey.compare(((Expense) obj2).getCreatedAt(), ((Expense) obj).getCreatedAt());
                break;
            case 24:
                List list = CategoryOrder.order;
                // Strings rank by their position in CategoryOrder.order; one missing from the list
                // gets index -1 and so sorts before every listed string.
                return list.indexOf((String) obj) - list.indexOf((String) obj2);
            case 25:
                return ((Long) obj).compareTo((Long) obj2);
            case 26:
                // Cases 26 to 29 compare categories by getCategory(), with 26 and 28 alike and 27
                // and the default taking the swapped order. The default also catches every kind
                // not matched above.
                compare = BundleMissingKey.compare(((Category) obj).getCategory(), ((Category) obj2).getCategory());
                break;
            case 27:
                compare = BundleMissingKey.compare(((Category) obj2).getCategory(), ((Category) obj).getCategory());
                break;
            case 28:
                compare = BundleMissingKey.compare(((Category) obj).getCategory(), ((Category) obj2).getCategory());
                break;
            default:
                compare = BundleMissingKey.compare(((Category) obj2).getCategory(), ((Category) obj).getCategory());
                break;
        }
        return compare;
    }
}
