/*
 * Robolectric tests for FavFragment, shown in MainActivity's nav host after the sheet's nav_fav
 * item. Items are marked as favourites with ItemDao.update(id, "1") before the screen starts. Each
 * row shows the English text, the Turkish text and the category. The row controls behave as
 * follows: sp2txt removes the favourite, materialButton copies the text, sp1txt shares the pair
 * and rootCard opens DetailsActivity in "Favorites" mode. With no favourites, lytNoItem replaces
 * the list.
 */
package com.tallevan.learnturkish.ui.fav

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.NavHostFragment
import app.adapter.FavoriteAdapter
import app.dao.DatabaseProvider
import app.dao.ItemDao
import app.exchange.ui.ToolsExchangeBinding
import com.google.android.material.appbar.AppBarLayout
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.idle
import com.tallevan.learnturkish.TestSupport.prefs
import com.tallevan.learnturkish.TestSupport.screenshot
import com.tallevan.learnturkish.TestSupport.start
import com.tallevan.learnturkish.TestSupport.waitFor
import com.tallevan.learnturkish.activities.DetailsActivity
import com.tallevan.learnturkish.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The favourites, reached from the main screen's navigation sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavFragmentTest {

    @Before
    fun chooseLanguage() {
        prefs().edit().putString("ChoiceLangNative", "English").commit()
    }

    @After
    fun close() = closeDatabase()

    private fun dao() = DatabaseProvider(RuntimeEnvironment.getApplication()).dao as ItemDao

    /** The main screen, then nav_fav from its sheet, with these items made favourites first. */
    private fun open(vararg favourites: String): Pair<MainActivity, FavFragment> {
        // The items are marked before MainActivity starts, so the fragment's first load already
        // includes them.
        runBlocking { favourites.forEach { dao().update(it, "1") } }
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        main.binding.appBarMain.navView.menu.performIdentifierAction(R.id.nav_fav, 0)
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val fragment = host.childFragmentManager.fragments.first() as FavFragment
        // Waits until the adapter holds exactly the marked items. With none marked, this holds at
        // once.
        waitFor { fragment.adapter!!.itemCount == favourites.size }
        return main to fragment
    }

    private fun FavFragment.row(position: Int) =
        (binding!!.List.findViewHolderForAdapterPosition(position) as FavoriteAdapter.FavoriteHolder).binding as ToolsExchangeBinding

    @Test
    fun rowsOfTheFavourites() {
        val (main, fragment) = open("2", "6")
        // Items 2 and 6 show in that order: English in sourceTextView, Turkish in titleTextView
        // and the category in targetTextView.
        assertEquals(listOf("Father", "Blue"), (0 until 2).map { fragment.row(it).sourceTextView.text.toString() })
        assertEquals(listOf("Baba", "Mavi"), (0 until 2).map { fragment.row(it).titleTextView.text.toString() })
        assertEquals(listOf("Family", "Colors"), (0 until 2).map { fragment.row(it).targetTextView.text.toString() })
        assertEquals(View.GONE, fragment.binding!!.lytNoItem.root.visibility)
        val appBar = main.binding.appBarMain.appbar
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        // An offset of minus the total scroll range means the app bar is fully collapsed on this
        // screen.
        assertEquals(-appBar.totalScrollRange, behavior.topAndBottomOffset)
        screenshot(main, "favourites")
    }

    @Test
    fun removingFavouritesEmptiesTheList() {
        val (_, fragment) = open("2", "6")
        // sp2txt on item 2 clears its fav column to "0" and drops its row, leaving only "Blue".
        fragment.row(0).sp2txt.performClick()
        waitFor { fragment.adapter!!.itemCount == 1 }
        assertEquals("0", runBlocking { dao().getItemById("2") }!!.fav)
        assertEquals("Blue", fragment.adapter!!.items[0].english)
        fragment.row(0).sp2txt.performClick()
        waitFor { fragment.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, fragment.binding!!.lytNoItem.root.visibility)
    }

    @Test
    fun copyPutsTheTurkishTextOnTheClipboard() {
        // Hindi as the native language with Turkish first. Copying item 3 must put its Turkish
        // text on the clipboard and show a "Copied" toast.
        prefs().edit().putString("ChoiceLangNative", "Hindi").putBoolean("ChoiceLangPrimary", true).commit()
        val (main, fragment) = open("3")
        fragment.row(0).materialButton.performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Erkek kardeş", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsThePair() {
        val (main, fragment) = open("10")
        fragment.row(0).sp1txt.performClick()
        val send = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // With English as the native language and the default order, item 10 is shared as "english
        // --> turkish".
        assertEquals("Two --> İki", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rowTapOpensTheDetailsOfTheFavourites() {
        val (main, fragment) = open("5", "12")
        // Row 1 is item 12, and its id is passed on together with the mode "Favorites".
        fragment.row(1).rootCard.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("12", intent.getStringExtra("ItemID"))
        assertEquals("Favorites", intent.getStringExtra("Mode"))
    }

    @Test
    fun noFavouritesShowsTheEmptyView() {
        val (_, fragment) = open()
        val empty = fragment.binding!!.lytNoItem
        // open()'s wait passes at once for zero items, so this waits for the empty view itself to
        // become visible.
        waitFor { empty.root.visibility == View.VISIBLE }
        assertEquals("No favourites yet", empty.text.text.toString())
        assertEquals(R.drawable.ic_no_fav, shadowOf(empty.image.drawable).createdFromResId)
        assertEquals(View.GONE, fragment.binding!!.List.visibility)
    }
}
