/*
 * Gives every RecyclerView item the same left and right offset, read once from a dimension
 * resource when the decoration is built; top and bottom offsets are left as the caller passed
 * them.
 */
package app.consent;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevan.learnturkish.R;

public final class CurrentItemMarginDecoration extends RecyclerView.ItemDecoration {
    public final int margin;

    public CurrentItemMarginDecoration(Context context) {
        // getDimension returns pixels as a float; the cast drops any fraction.
        this.margin = (int) context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = this.margin;
        outRect.right = this.margin;
    }
}
