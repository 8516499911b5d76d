/*
 * Starts ItemsActivity with a category's id, name and icon extras, by default category "2", and
 * checks its rows. Rows bind from the database asynchronously, so each test first waits for the
 * adapter count. row() scrolls a position into view before fetching its holder, because
 * RecyclerView keeps holders only for laid-out rows. Favourites, copy, share, search and row taps
 * are checked through the DAO, the clipboard, toasts, started intents and the static
 * AdShowCounter, all reset before and deleted after each test.
 */
package com.tallevan.learnturkish.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import adapter.ItemsSuggestionAdapter
import app.adapter.ItemAdapter
import app.dao.DatabaseProvider
import app.dao.ItemDao
import app.exchange.ui.ToolsCompactBinding
import com.google.android.material.appbar.AppBarLayout
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.start
import com.tallevan.learnturkish.TestSupport.idle
import com.tallevan.learnturkish.TestSupport.prefs
import com.tallevan.learnturkish.TestSupport.screenshot
import com.tallevan.learnturkish.TestSupport.waitFor
import com.tallevan.learnturkish.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shared.AdShowCounter

/** A category's items, opened with the extras a category tap gives. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ItemsActivityTest {

    /**
     * The static counter is reset so that the single show expected on a row tap counts only this
     * test.
     */
    @Before
    fun chooseLanguage() {
        AdShowCounter.showCount = 0
        prefs().edit().putString("ChoiceLangNative", "English").commit()
    }

    @After
    fun close() = closeDatabase()

    /**
     * The defaults are the extras a tap on the Colors category gives; the icon name selects the
     * header image.
     */
    private fun open(categoryId: String = "2", name: String = "Colors", icon: String = "cat_color"): ItemsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ItemsActivity::class.java)
            .putExtra("CategoryID", categoryId).putExtra("CategoryName", name).putExtra("CategoryIcon", icon)
        return start(Robolectric.buildActivity(ItemsActivity::class.java, intent))
    }

    private fun ItemsActivity.adapter() = binding.contentItemsActivty.List.adapter as ItemAdapter

    /**
     * Scrolls and idles so the holder at the position exists before the cast. Every row of this
     * list is expected to bind a ToolsCompactBinding.
     */
    private fun ItemsActivity.row(position: Int): ToolsCompactBinding {
        binding.contentItemsActivty.List.scrollToPosition(position)
        idle()
        return (binding.contentItemsActivty.List.findViewHolderForAdapterPosition(position) as ItemAdapter.ItemHolder).binding as ToolsCompactBinding
    }

    /**
     * Same DAO and database instance as the activity.
     */
    private fun dao() = DatabaseProvider(RuntimeEnvironment.getApplication()).dao as ItemDao

    @Test
    fun rowsAndHeaderOfTheCategory() {
        val activity = open()
        // Colors holds four items; the toolbar title and header image come from the extras, not
        // from the database.
        waitFor { activity.adapter().itemCount == 4 }
        assertEquals("Colors", activity.binding.collapsingToolbar.title)
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.Image).drawable)
        assertEquals(listOf("Red", "Blue", "Green", "White"), (0 until 4).map { activity.row(it).titleTextView.text.toString() })
        assertEquals(listOf("Kırmızı", "Mavi", "Yeşil", "Beyaz"), (0 until 4).map { activity.row(it).targetTextView.text.toString() })
        // The empty view stays hidden while the list has rows.
        assertEquals(View.GONE, activity.binding.contentItemsActivty.lytNoItem.root.visibility)
        screenshot(activity, "items")
        val toolbar = activity.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun favouriteToggleIsSavedAndShown() {
        val activity = open()
        waitFor { activity.adapter().itemCount == 4 }
        // mSwap shows the favourite state of row 1, item "6": an outline drawable when it is not a
        // favourite.
        assertEquals(R.drawable.ic_fav_rast_outline, shadowOf(activity.row(1).mSwap).createdFromResId)
        // sp1txt toggles the favourite. Each toggle is written to the database and then reflected
        // in the adapter item, so the test waits on the item before reading the DAO.
        activity.row(1).sp1txt.performClick()
        waitFor { activity.adapter().items[1].fav == "1" }
        assertEquals("1", runBlocking { dao().getItemById("6") }!!.fav)
        // Runs the rebind so mSwap shows the solid drawable before it is checked.
        idle()
        assertEquals(R.drawable.ic_fav_solid, shadowOf(activity.row(1).mSwap).createdFromResId)
        activity.row(1).sp1txt.performClick()
        waitFor { activity.adapter().items[1].fav == "0" }
        assertEquals("0", runBlocking { dao().getItemById("6") }!!.fav)
    }

    @Test
    fun copyPutsTheTurkishTextOnTheClipboard() {
        val activity = open()
        waitFor { activity.adapter().itemCount == 4 }
        // sp2txt on row 0 copies its Turkish text and shows the "Copied" toast.
        activity.row(0).sp2txt.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Kırmızı", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheNativeAndTurkishPair() {
        // With French chosen, the shared text is the native word, then " --> ", then the Turkish
        // word; for row 2 that is "Vert --> Yeşil".
        prefs().edit().putString("ChoiceLangNative", "French").commit()
        val activity = open()
        waitFor { activity.adapter().itemCount == 4 }
        // Share goes through a chooser, so the SEND intent is read from its EXTRA_INTENT.
        activity.row(2).materialButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Vert --> Yeşil", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun searchFiltersAndSuggests() {
        val activity = open()
        waitFor { activity.adapter().itemCount == 4 }
        val searchItem = activity.binding.toolbar.menu.findItem(R.id.action_search)
        // Expanding the search item fully collapses the app bar, so the offset equals minus its
        // scroll range.
        searchItem.expandActionView()
        idle()
        val appBar = activity.binding.appbar
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        assertEquals(-appBar.totalScrollRange, behavior.topAndBottomOffset)
        val searchView = searchItem.actionView as SearchView
        // "wh" leaves only White among the four rows.
        searchView.setQuery("wh", false)
        waitFor { activity.adapter().itemCount == 1 }
        assertEquals("White", activity.adapter().items[0].english)
        val suggestions = searchView.suggestionsAdapter as ItemsSuggestionAdapter
        // The suggestion query runs off the main looper, and changeCursor hands its cursor to the
        // adapter, which then holds the one row matching "mav". Clicking suggestion 0 writes its
        // text into the query, and the list filters down to Blue.
        suggestions.changeCursor(runBlocking(Dispatchers.IO) { suggestions.runQueryOnBackgroundThread("mav") })
        assertEquals(1, suggestions.count)
        searchView.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
            .onItemClickListener.onItemClick(null, null, 0, 0)
        assertEquals("Mavi", searchView.query.toString())
        waitFor { activity.adapter().itemCount == 1 && activity.adapter().items[0].english == "Blue" }
    }

    @Test
    fun rowTapOpensTheDetailsAfterTheInterstitialRule() {
        val activity = open()
        waitFor { activity.adapter().itemCount == 4 }
        // Row 3 is item "8". The tap counts one ad show and starts DetailsActivity in Normal mode
        // with the category extras.
        activity.row(3).rootCard.performClick()
        assertEquals(1, AdShowCounter.showCount)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("CategoryID"))
        assertEquals("Colors", intent.getStringExtra("CategoryName"))
        assertEquals("8", intent.getStringExtra("ItemID"))
        assertEquals("Normal", intent.getStringExtra("Mode"))
    }

    @Test
    fun categoryWithoutItemsShowsTheEmptyView() {
        // Building DatabaseProvider opens the database and sets AppDatabase.instance, which the
        // raw insert below needs. Category "4" gets no items, so its list is empty.
        DatabaseProvider(RuntimeEnvironment.getApplication())
        AppDatabase.instance!!.openHelper.writableDatabase.execSQL(
            "INSERT INTO category (_id, cen, ctur, img) VALUES (?, ?, ?, ?)", arrayOf("4", "Weather", "Hava", "cat_weather"))
        val activity = open("4", "Weather", "cat_weather")
        // The empty view turns visible only after the query returns nothing, so the test polls for
        // it, then checks that the list is hidden.
        waitFor { activity.binding.contentItemsActivty.lytNoItem.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.contentItemsActivty.List.visibility)
        assertTrue(activity.adapter().itemCount == 0)
    }
}
