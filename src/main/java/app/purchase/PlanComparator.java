/*
 * Sorts plans by ascending ordering; Integer.compare avoids the overflow a subtraction could hit,
 * and equal orderings compare as 0.
 */
package app.purchase;

import com.billing.model.ProductData;

import java.util.Comparator;

/** Orders plans by their config order. */
public final class PlanComparator implements Comparator {
    public final int kind;

    public PlanComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((ProductData) a).ordering, ((ProductData) b).ordering);
    }
}
