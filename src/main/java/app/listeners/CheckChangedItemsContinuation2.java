/*
 * Holds the resume state for DetailsActivity.checkChangedItems: s stores the delivered result,
 * flags label, and calls checkChangedItems again with null arguments and itself as the last
 * argument.
 */
package app.listeners;

import com.tallevan.learnturkish.activities.DetailsActivity;

@a8.e_2(c = "com.tallevan.learnturkish.activities.DetailsActivity", f = "DetailsActivity.kt", l = 408, m = "checkChangedItems")
public final class CheckChangedItemsContinuation2 extends a8.c_2 {

    public Object result;
    public int label;
    public final DetailsActivity activity;

    public CheckChangedItemsContinuation2(DetailsActivity activity, y7.d_2<? super CheckChangedItemsContinuation2> $completion) {
        super((y7.d_2) $completion);
        this.activity = activity;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646 and
        // its low 31 bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.activity.checkChangedItems(null, null, this);
    }
}
