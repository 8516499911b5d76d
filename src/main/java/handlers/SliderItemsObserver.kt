/*
 * Observes the item list for the main screen's slider. Each new list goes to the activity's
 * detailsAdapter, and then the dot indicator under the slider is rebuilt from scratch with one
 * ImageView per item.
 */
package handlers

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.dao.Item
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.activities.MainActivity

/** Gives the slider its items and puts one dot per item under it, the current one selected. */
class SliderItemsObserver(private val activity: MainActivity) : Observer<List<Item>> {

    override fun onChanged(value: List<Item>) {
        activity.detailsAdapter.setItems(value)
        // The adapter is updated even when there is no indicator; only the dots are skipped.
        val indicator = activity.pagerIndicator ?: return
        // Old dots are cleared first, so a shorter list leaves no stale dots behind.
        indicator.removeAllViews()
        // This is 4 dp in pixels; at density 2.0 it gives 8 px on each side of a dot.
        val margin = (4 * activity.resources.displayMetrics.density).toInt()
        for (i in value.indices) {
            val dot = ImageView(activity)
            // Only the dot at activity.currentPosition is drawn as selected. If that position is
            // past the end of the list, no dot is selected.
            val drawable = if (i == activity.currentPosition) R.drawable.selecteditem_dot else R.drawable.nonselecteditem_dot
            dot.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, drawable, null))
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(margin, 0, margin, 0)
            indicator.addView(dot, params)
        }
    }
}
