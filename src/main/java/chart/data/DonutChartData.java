/*
 * Immutable record of donut chart inputs: an int total, a proportions list, a category-grouped map
 * and a list of category names, with equality, hashing and text form built from all four fields in
 * declaration order.
 */
package chart.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DonutChartData {
    public final int totalAmount;
    public final ArrayList proportions;
    public final LinkedHashMap groupByCategory;
    public final List categoryNameList;

    public DonutChartData(int totalAmount, ArrayList proportions, LinkedHashMap groupByCategory, List categoryNameList) {
        this.totalAmount = totalAmount;
        this.proportions = proportions;
        this.groupByCategory = groupByCategory;
        this.categoryNameList = categoryNameList;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DonutChartData)) {
            return false;
        }

        final DonutChartData donutChartData = (DonutChartData) obj;
        // Two instances are equal when the totals match and each collection compares equal by
        // content, so separate but equal lists count as the same; a null collection field on this
        // side throws NullPointerException.
        if (this.totalAmount == donutChartData.totalAmount && this.proportions.equals(donutChartData.proportions) && this.groupByCategory.equals(donutChartData.groupByCategory) && this.categoryNameList.equals(donutChartData.categoryNameList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With total 5 and all three collections empty (hashes 1, 0 and 1) the running value goes
        // 5, 156, 4836, then 149917.
        int result = Integer.hashCode(this.totalAmount);
        result = result * 31 + this.proportions.hashCode();
        result = result * 31 + this.groupByCategory.hashCode();
        result = result * 31 + this.categoryNameList.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DonutChartData(totalAmount=" + this.totalAmount + ", proportions=" + this.proportions + ", groupByCategory=" + this.groupByCategory + ", categoryNameList=" + this.categoryNameList + ")";
    }
}
