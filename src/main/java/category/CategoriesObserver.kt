package category

import android.view.View
import androidx.lifecycle.Observer
import app.dao.Category
import com.tallevan.learnturkish.ui.main.CategoryFragment

/** The categories from the database go into the grid, and the loading bar goes away. */
class CategoriesObserver(private val fragment: CategoryFragment) : Observer<List<Category>> {

    override fun onChanged(value: List<Category>) {
        val adapter = fragment.categoryAdapter
        adapter.items.clear()
        adapter.items.addAll(value)
        // Both lists are replaced rather than merged, so a removed category disappears from each.
        adapter.allItems.clear()
        adapter.allItems.addAll(value)
        fragment.binding?.progressHorizontal?.visibility = View.GONE
        // The empty view may show from now on.
        fragment.firstLaunch = false
        // Notified last, after firstLaunch is false, so the rebind sees the final state.
        adapter.notifyDataSetChanged()
    }
}
