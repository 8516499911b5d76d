/* Stand-in for the androidx.databinding runtime (not served by any registry): a small working replacement. */
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text only when it changed, as android:text bindings do. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Unlike the library, spans are ignored here.
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
