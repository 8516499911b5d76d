/*
 * Gives the items screen a live list of one category's items. It also saves an item's favourite
 * flag in a coroutine bound to this view model's scope.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dao.DatabaseProvider
import app.dao.ItemDao
import kotlinx.coroutines.launch

/** The items of one category, and their favourite flag. */
class ItemsActivityViewModel(application: Application) : AndroidViewModel(application) {

    val dao = DatabaseProvider(application).dao as ItemDao

    /**
     * Every call asks the dao again, so each call hands back a separate LiveData to observe.
     */
    fun getItemsByCategory(categoryId: String) = dao.observeItemsByCategory(categoryId)

    fun updateItem(itemId: String, fav: String) = viewModelScope.launch { ItemsUpdateDbTask(this@ItemsActivityViewModel, itemId, fav).run() }
}
