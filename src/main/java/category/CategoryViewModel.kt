/*
 * Keeps one LiveData of all categories, made when the view model is created, so it outlives
 * configuration changes of the screen.
 */
package category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dao.DatabaseProvider
import app.dao.ItemDao

/** The categories of the home screen. */
class CategoryViewModel(application: Application) : AndroidViewModel(application) {

    val categories = (DatabaseProvider(application).dao as ItemDao).observeCategories()
}
