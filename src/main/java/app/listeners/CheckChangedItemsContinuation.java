/*
 * Holds ItemsActivity and the result passed to s. On each s call it sets label's top bit and calls
 * checkChangedItems again with two nulls and itself.
 */
package app.listeners;

/** Continuation for ItemsActivity.checkChangedItems. */
@a8.e_2(c = "com.tallevan.learnturkish.activities.ItemsActivity", f = "ItemsActivity.kt", l = 236, m = "checkChangedItems")
public final class CheckChangedItemsContinuation extends a8.c_2 {
    public final com.tallevan.learnturkish.activities.ItemsActivity activity;
    public int label;
    public java.lang.Object result;

    public CheckChangedItemsContinuation(com.tallevan.learnturkish.activities.ItemsActivity activity, y7.d_2<? super CheckChangedItemsContinuation> continuation) {
        super((y7.d_2) continuation);
        this.activity = activity;
    }

    @java.lang.Override
    public final java.lang.Object s(java.lang.Object obj) {
        this.result = obj;
        // Only the sign bit is added and the lower bits stay as they were; e.g. label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.activity.checkChangedItems(null, null, this);
    }
}
