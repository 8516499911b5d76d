/*
 * Exposes the DAO's favourite items as observable data and changes an item's favourite flag on
 * viewModelScope, so a pending write is cancelled when the view model is cleared.
 */
package favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dao.DatabaseProvider
import app.dao.ItemDao
import kotlinx.coroutines.launch

/** The favourite items, and taking one off the list. */
class FavViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = DatabaseProvider(application).dao as ItemDao

    fun getFavItemsLiveData() = dao.observeFavorites()

    /**
     * ItemDaoTest uses fav "1" for on and "0" for off. The returned value is the launched Job.
     */
    fun updateFavorite(itemId: String, fav: String) = viewModelScope.launch { dao.update(itemId, fav) }
}
