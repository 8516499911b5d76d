/*
 * Keeps the card list of the details and random screens in a LiveData and runs its database work
 * in viewModelScope. A load or favourite update still running is therefore cancelled when the view
 * model is cleared.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dao.DatabaseProvider
import app.dao.Item
import app.dao.ItemDao
import kotlinx.coroutines.launch

/** Cards of the details and random screens, and their favourite flag. */
class DetailsActivityViewModel(application: Application) : AndroidViewModel(application) {

    val dao = DatabaseProvider(application).dao as ItemDao

    val items = MutableLiveData<List<Item>>()

    /**
     * Every call starts a new coroutine and returns its Job, so two calls made close together run
     * two loads side by side.
     */
    fun launchDetailsRandomItemsLoader() = viewModelScope.launch { DetailsRandomItemsLoader(this@DetailsActivityViewModel).load() }

    fun updateItem(itemId: String, fav: String) = viewModelScope.launch { DetailsUpdateDbTask(this@DetailsActivityViewModel, itemId, fav).run() }
}
