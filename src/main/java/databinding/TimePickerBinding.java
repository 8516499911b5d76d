package databinding;

import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of item_custom_time_pref: the row and the line that shows the saved time. */
public final class TimePickerBinding {
    public final LinearLayout root;
    public final MaterialTextView description;

    /**
     * The views are supplied by the caller; nothing is looked up here.
     */
    public TimePickerBinding(LinearLayout root, MaterialTextView description) {
        this.root = root;
        this.description = description;
    }
}
