package category

import com.tallevan.learnturkish.ui.main.CategoryFragment

/** Once a native language is chosen, the categories show their names in it. */
class LoadingCallback(private val fragment: CategoryFragment) {

    fun onLanguageChosen() {
        // Only rebinds the rows; the category list is not reloaded.
        fragment.categoryAdapter.notifyDataSetChanged()
    }
}
