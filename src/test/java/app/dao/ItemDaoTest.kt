/*
 * Tests the DAO against the bundled database, opened the same way the app opens it: categories,
 * items by category, random picks, lookup by id and the favourite flag. LiveData queries are read
 * through await and awaitChange, which poll the main looper until Room delivers a value. Suspend
 * queries run under runBlocking and are compared with the observed lists. The database is closed
 * after each test.
 */
package app.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import com.tallevan.learnturkish.TestSupport.closeDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The data jobs, through DatabaseProvider as the app opens the bundled database. */
@RunWith(RobolectricTestRunner::class)
class ItemDaoTest {

    private lateinit var dao: ItemDao

    @Before
    fun open() {
        dao = DatabaseProvider(RuntimeEnvironment.getApplication()).dao as ItemDao
    }

    @After
    fun close() = closeDatabase()

    /** Observes until Room's query thread has posted a value to the main looper. */
    private fun <T> LiveData<T>.await(): T {
        // An empty observer makes the LiveData active, which is what starts Room's query.
        observeForever {}
        // The wait is capped at five seconds; after that, value!! throws if nothing has arrived.
        val end = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < end) {
            // The sleep gives Room's background thread time to work, and idle then runs the value
            // it posted to the main looper.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }

    @Test
    fun categoriesComeFromTheAsset() {
        val categories = dao.observeCategories().await()
        assertEquals(listOf("Family", "Colors", "Numbers"), categories.map { it.english })
        assertEquals("Renkler", categories[1].turkish)
        assertEquals("cat_color", categories[1].img)
        // The observed query and the suspend query must return equal lists.
        assertEquals(categories, runBlocking(Dispatchers.IO) { dao.getCategories() })
    }

    @Test
    fun itemsOfOneCategory() {
        val items = dao.observeItemsByCategory("3").await()
        assertEquals(listOf("Bir", "İki", "Üç", "Dört"), items.map { it.turkish })
        // Every item of category 3 carries the category's name and starts out as not favourite.
        assertTrue(items.all { it.idCat == "3" && it.catName == "Numbers" && it.fav == "0" })
        assertEquals(items, runBlocking(Dispatchers.IO) { dao.getItemsByCategory("3") })
    }

    @Test
    fun emptyCategoryGivesEmptyLists() {
        // An unknown category gives an empty list, not null, from both kinds of query. await
        // returns as soon as the empty list arrives, since only a null value keeps it waiting.
        assertEquals(emptyList<Item>(), dao.observeItemsByCategory("99").await())
        assertEquals(emptyList<Item>(), runBlocking(Dispatchers.IO) { dao.getItemsByCategory("99") })
    }

    @Test
    fun randomItems() = runBlocking {
        // The five random items are distinct. Asking for 50 returns all 12 items, so the count is
        // an upper bound.
        val five = dao.getRandom(5)
        assertEquals(5, five.size)
        assertEquals(5, five.map { it.itemId }.toSet().size)
        assertEquals(12, dao.getRandom(50).size)
        // The notification item is one of ids 1 to 12.
        assertTrue(dao.getNotificationItem()!!.itemId.toInt() in 1..12)
    }

    @Test
    fun itemByIdAndUnknownId() = runBlocking {
        val item = dao.getItemById("6")!!
        assertEquals("Blue", item.english)
        assertEquals("Mavi", item.turkish)
        assertEquals("Синий", item.russian)
        assertEquals("Asul", item.tagalog)
        // An unknown id gives null instead of throwing.
        assertNull(dao.getItemById("no-such-id"))
    }

    @Test
    fun favouriteFlagGoesOnAndOff() {
        val favourites = dao.observeFavorites()
        assertEquals(emptyList<Item>(), favourites.await())
        // update returns the number of rows it changed: 1 for a known id and 0 for an unknown one.
        assertEquals(1, runBlocking { dao.update("2", "1") })
        // awaitChange is needed because the LiveData keeps its previous list until Room runs the
        // query again.
        assertEquals(listOf("2"), favourites.awaitChange(emptyList()).map { it.itemId })
        assertEquals("1", runBlocking { dao.getItemById("2") }!!.fav)
        assertEquals(1, runBlocking { dao.update("2", "0") })
        // Passing the current value waits for the next emission, which is the list without item 2.
        assertEquals(emptyList<Item>(), favourites.awaitChange(favourites.value!!))
        assertEquals("0", runBlocking { dao.getItemById("2") }!!.fav)
        assertEquals(0, runBlocking { dao.update("no-such-id", "1") })
    }

    /**
     * Polls like await, but stops on any value that is not equal to old. A new list equal to old
     * looks unchanged, so the loop waits the full five seconds and then returns it.
     */
    private fun <T> LiveData<T>.awaitChange(old: T): T {
        val end = System.currentTimeMillis() + 5000
        while (value == old && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }
}
