/*
 * Holds the home screen's state: a dao opened at construction, live data for one item and for a
 * list of items, and a shared timer flow. Loads are handed to task classes that read the dao and
 * write into that live data.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dao.DatabaseProvider
import app.dao.Item
import app.dao.ItemDao
import com.tallevan.learnturkish.database.AppDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class MainActivityViewModel (application: Application)
    : AndroidViewModel(application) {

    val dao: ItemDao

    init {
        val db = DatabaseProvider(application.applicationContext).database
        // The cast throws ClassCastException if the provider's database is not an AppDatabase.
        dao = (db as AppDatabase).itemDao()
    }

    var itemLiveData = MutableLiveData<Item>()
    var itemsLiveData = MutableLiveData<List<Item>>()

    // Ticks after 3 s, then every 4 s, to advance the slider
    val autoSlider =
        flow {
            delay(3000)
            emit(Unit)
            while (true) {
                delay(4000)
                emit(Unit)
            }
        }.shareIn(viewModelScope, SharingStarted.Lazily)

    /** Five random items for the home slider, into itemsLiveData. */
    suspend fun fetchSliderDetails() = RandomItemsTask(this).run()

    /** The item with that id, into itemLiveData. */
    fun getItemById(itemId: String) = viewModelScope.launch { ItemByIdTask(this@MainActivityViewModel, itemId).run() }
}
