package app.dao

import androidx.lifecycle.LiveData

/**
 * Queries on the bundled database and the favourite update; ItemDaoImpl is Room's implementation.
 */
interface ItemDao {

    suspend fun update(id: String, fav: String): Int

    /**
     * Not suspend: this runs on the calling thread, like getItemsByCategory.
     */
    fun getCategories(): List<Category>

    /**
     * Nullable, so callers must handle an id that matches no item.
     */
    suspend fun getItemById(itemId: String): Item?

    suspend fun getRandom(n: Int): List<Item>

    fun getItemsByCategory(categoryId: String): List<Item>

    suspend fun getNotificationItem(): Item?

    fun observeItemsByCategory(categoryId: String): LiveData<List<Item>>

    fun observeFavorites(): LiveData<List<Item>>

    fun observeCategories(): LiveData<List<Category>>
}
