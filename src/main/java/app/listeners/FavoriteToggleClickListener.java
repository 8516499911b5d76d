/*
 * Toggles the favourite flag of the item shown on the current pager page. It computes the new
 * value and writes it into the adapter's list, then rebinds that page. It then saves the value
 * through the view model by item id and finally refreshes the activity's favourite icon.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.DetailsAdapter;
import app.dao.Item;
import app.viewmodel.DetailsActivityViewModel;

import com.tallevan.learnturkish.activities.RandomActivity;

import kotlin.text.StringsKt;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final RandomActivity activity;

    public FavoriteToggleClickListener(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RandomActivity randomActivity = this.activity;
        DetailsAdapter adapter = randomActivity.detailsAdapter;
        ViewPager2 pager = randomActivity.viewPager2;
        Item item = adapter.getItem(pager.getCurrentItem());
        String favorite = item.fav;
        // flips the stored flag between "0" and "1"
        String newValue = "0";
        // Any value containing "0" becomes "1", and every other value, including "1", becomes "0".
        if (StringsKt.contains(favorite, "0", false)) {
            newValue = "1";
        }
        DetailsAdapter adapter1 = randomActivity.detailsAdapter;
        ViewPager2 pager1 = randomActivity.viewPager2;
        int currentItem = pager1.getCurrentItem();
        // The list element is changed in place first, so that notifyItemChanged rebinds the page
        // with the new flag.
        adapter1.items.get(currentItem).fav = newValue;
        adapter1.notifyItemChanged(currentItem);
        DetailsActivityViewModel viewModel = randomActivity.viewModel;
        String itemId = item.itemId;
        viewModel.updateItem(itemId, newValue);
        randomActivity.updateFavoriteIcon();
    }
}
