/*
 * Drives MainActivity under Robolectric from launch. Each test starts it through the local
 * start(), which waits until the slider adapter holds five items and the category fragment's
 * adapter holds three. The test then clicks views and checks sheet state, navigation destinations,
 * started intents, preferences and the static AdShowCounter. Room answers on its own threads, so
 * checks that depend on loaded data go through waitFor, while clicks are followed by idle() to run
 * posted work and animations. The before and after hooks reset the counter and language and delete
 * the database, so no test sees another's state.
 */
package com.tallevan.learnturkish

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import adapter.SuggestionAdapter
import app.adapter.CategoryAdapter
import app.adapter.DetailsAdapter
import app.exchange.ui.CardExchangeBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.start
import com.tallevan.learnturkish.TestSupport.idle
import com.tallevan.learnturkish.TestSupport.prefs
import com.tallevan.learnturkish.TestSupport.waitFor
import com.tallevan.learnturkish.activities.AboutActivity
import com.tallevan.learnturkish.activities.ItemsActivity
import com.tallevan.learnturkish.activities.MainActivity
import com.tallevan.learnturkish.activities.RandomActivity
import com.tallevan.learnturkish.activities.SettingsActivity
import com.tallevan.learnturkish.activities.SliderDetailsActivity
import com.tallevan.learnturkish.ui.main.CategoryFragment
import helpers.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shared.AdShowCounter

/** The main screen as the launcher opens it: navigation, the home slider, the categories, ads. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Runs before each test. The counter is static, so without this reset a count from an earlier
     * test would add to exact checks such as the single show in categoryTapOpensItsItems. With a
     * native language already stored, the language dialog does not appear; only
     * firstRunAsksForTheLanguageAndKeepsIt clears it to get that dialog.
     */
    @Before
    fun chooseLanguage() {
        AdShowCounter.showCount = 0
        // commit() writes synchronously, so the value is stored before the activity is built.
        prefs().edit().putString("ChoiceLangNative", "English").commit()
    }

    /**
     * Runs after every test, pass or fail. It destroys each activity started through
     * TestSupport.start and deletes the database, so the next test opens it anew.
     */
    @After
    fun close() = closeDatabase()

    /**
     * Returns only once both adapters hold their seeded counts, 5 slider items and 3 categories;
     * waitFor fails the test after about five seconds otherwise.
     */
    private fun start(): MainActivity {
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        waitFor { main.detailsAdapter.itemCount == 5 && categories(main).categoryAdapter.itemCount == 3 }
        return main
    }

    /**
     * The NavHostFragment keeps its current destination as a child fragment, so the cast holds
     * only while the home destination is showing.
     */
    private fun categories(main: MainActivity): CategoryFragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        return host.childFragmentManager.fragments.first() as CategoryFragment
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
     * non-null cast holds only for cards on screen, which here are all three categories.
     */
    private fun card(fragment: CategoryFragment, position: Int) =
        (fragment.binding!!.Category.findViewHolderForAdapterPosition(position) as CategoryAdapter.CategoryHolder).binding

    @Test
    fun sheetOpensAndHides() {
        val main = start()
        val bar = main.binding.appBarMain.bottomAppBar
        // The first ImageButton child of the bottom app bar is taken as its navigation button, the
        // one that toggles the sheet.
        val menuButton = (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }
        val sheet = BottomSheetBehavior.from(main.binding.appBarMain.navView)
        // The sheet starts hidden; each click on the button toggles it, and the scrim shows while
        // the sheet is expanded.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        menuButton.performClick()
        idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertEquals(View.VISIBLE, main.binding.appBarMain.scrim.visibility)
        menuButton.performClick()
        idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        // Opens the sheet again so the next step shows that a tap on the scrim, not the button,
        // hides it and sets the scrim to GONE.
        menuButton.performClick()
        idle()
        main.binding.appBarMain.scrim.performClick()
        idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        assertEquals(View.GONE, main.binding.appBarMain.scrim.visibility)
    }

    @Test
    fun menuEntriesReachTheirDestinations() {
        val main = start()
        val navController = NavigationHelper.findNavController(main)
        val menu = main.binding.appBarMain.navView.menu
        val sheet = BottomSheetBehavior.from(main.binding.appBarMain.navView)
        // Expanded first, so the assertion below shows that choosing a menu entry also hides the
        // sheet.
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        menu.performIdentifierAction(R.id.nav_fav, 0)
        idle()
        assertEquals(R.id.nav_fav, navController.currentDestination!!.id)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        // Navigating up from favourites returns true and lands on home; home has nothing to pop,
        // so the second call returns false.
        assertTrue(main.onSupportNavigateUp())
        assertEquals(R.id.nav_home, navController.currentDestination!!.id)
        assertFalse(main.onSupportNavigateUp())
        // These entries start separate activities instead of changing the destination.
        // nextStartedActivity removes the intent it returns, so each pass sees only its own, and
        // home stays the current destination.
        for ((id, screen) in listOf(R.id.nav_random to RandomActivity::class, R.id.nav_about to AboutActivity::class,
            R.id.nav_settings to SettingsActivity::class)) {
            menu.performIdentifierAction(id, 0)
            idle()
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        assertEquals(R.id.nav_home, navController.currentDestination!!.id)
    }

    @Test
    fun sliderHoldsFiveItemsWithDotsThatFollowThePage() {
        val main = start()
        val dots = main.binding.appBarMain.layoutHomePeek.pagerIndicator
        assertEquals(5, dots.childCount)
        // Five distinct ids among five items, so the slider shows no item twice.
        assertEquals(5, main.detailsAdapter.items.map { it.itemId }.toSet().size)
        // With smoothScroll false the pager jumps straight to page 3, and idle() delivers the page
        // change. The activity's currentPosition then follows, and only dot 3 gets the selected
        // drawable.
        main.viewPager2.setCurrentItem(3, false)
        idle()
        assertEquals(3, main.currentPosition)
        for (i in 0 until 5) {
            val expected = if (i == 3) R.drawable.selecteditem_dot else R.drawable.nonselecteditem_dot
            assertEquals(expected, shadowOf((dots.getChildAt(i) as ImageView).drawable).createdFromResId)
        }
        // "View all" collapses the app bar over the slider
        val appBar = main.binding.appBarMain.appbar
        main.binding.appBarMain.layoutHomePeek.btnTextAll.performClick()
        idle()
        // Collapsed means the behavior's offset equals minus the full scroll range. The range is
        // checked positive first, because on a bar that cannot scroll an offset of 0 would also
        // equal -0.
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        assertTrue(appBar.totalScrollRange > 0)
        assertEquals(-appBar.totalScrollRange, behavior.topAndBottomOffset)
    }

    @Test
    fun sliderTapOpensTheItem() {
        val main = start()
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; the holder of page 0
        // comes from it.
        val pages = main.viewPager2.getChildAt(0) as RecyclerView
        val holder = pages.findViewHolderForAdapterPosition(0) as DetailsAdapter.CardHolder
        (holder.binding as CardExchangeBinding).cardView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SliderDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(main.detailsAdapter.getItem(0).itemId, intent.getStringExtra("ItemID"))
    }

    @Test
    fun categoriesShowBothNamesInTheChosenLanguage() {
        // This overrides the English set in the before hook, so titles are German and subtitles
        // stay Turkish.
        prefs().edit().putString("ChoiceLangNative", "German").commit()
        val fragment = categories(start())
        assertEquals(listOf("Familie", "Farben", "Zahlen"), (0 until 3).map { card(fragment, it).titleLabel.text.toString() })
        assertEquals(listOf("Aile", "Renkler", "Sayılar"), (0 until 3).map { card(fragment, it).subtitleLabel.text.toString() })
        assertTrue((0 until 3).all { card(fragment, it).imageView.drawable != null })
        assertNull(ShadowDialog.getLatestDialog())
        // a category without a drawable of its name shows no image, not the row's last one
        val holder = fragment.binding!!.Category.findViewHolderForAdapterPosition(0) as CategoryAdapter.CategoryHolder
        fragment.categoryAdapter.items[1].img = "cat_unknown"
        fragment.categoryAdapter.onBindViewHolder(holder, 1)
        idle()
        assertEquals("Farben", holder.binding.titleLabel.text.toString())
        assertNull(holder.binding.imageView.drawable)
    }

    @Test
    fun searchNarrowsTheCategoriesAndSuggests() {
        val main = start()
        val fragment = categories(main)
        // The search view is the action view of the toolbar's search item; setQuery with submit
        // false filters as if typed.
        val searchView = main.binding.appBarMain.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setQuery("ren", false)
        waitFor { fragment.categoryAdapter.itemCount == 1 }
        assertEquals("Colors", fragment.categoryAdapter.items[0].english)
        // The adapter's query runs here directly on the IO dispatcher, off the main looper. The
        // test owns the returned cursor and closes it below.
        val suggestions = runBlocking(Dispatchers.IO) {
            (searchView.suggestionsAdapter as SuggestionAdapter).runQueryOnBackgroundThread("ren")
        }
        assertTrue(suggestions.moveToFirst())
        // Column 1 holds the suggested text, the Turkish name of the only matching category.
        assertEquals("Renkler", suggestions.getString(1))
        assertEquals(1, suggestions.count)
        suggestions.close()
        searchView.setQuery("", false)
        waitFor { fragment.categoryAdapter.itemCount == 3 }
    }

    @Test
    fun firstRunAsksForTheLanguageAndKeepsIt() {
        // Clearing every preference removes the stored language, so the activity opens with the
        // language dialog.
        prefs().edit().clear().commit()
        val main = start()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The row index comes from LanguageAds.languageNames, so the test follows that list's
        // order; performItemClick acts as a tap on that row.
        val russian = app.consent.LanguageAds.languageNames.indexOf("Russian")
        dialog.listView.performItemClick(null, russian, 0)
        idle()
        assertEquals("Russian", prefs().getString("ChoiceLangNative", null))
        // The choice is saved and applied at once: the first card is redrawn in Russian without
        // restarting the activity.
        assertEquals("Семья", card(categories(main), 0).titleLabel.text.toString())
    }

    @Test
    fun categoryTapOpensItsItems() {
        prefs().edit().putString("ChoiceLangNative", "German").commit()
        val main = start()
        // Card 1 is the second category. Its intent carries the id "2" as a string, the German
        // name and the icon name, and the tap raises AdShowCounter.showCount from 0 to exactly 1.
        card(categories(main), 1).cardView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ItemsActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("CategoryID"))
        assertEquals("Farben", intent.getStringExtra("CategoryName"))
        assertEquals("cat_color", intent.getStringExtra("CategoryIcon"))
        assertEquals(1, AdShowCounter.showCount)
    }

    @Test
    fun bannerShowsOnceConsentIsSettled() {
        val main = start()
        // The banner becomes visible asynchronously, so waitFor polls. With Tagalog chosen, a
        // second MainActivity keeps the banner GONE; it is started through TestSupport.start, so
        // close() destroys it too.
        waitFor { main.binding.appBarMain.adView.visibility == View.VISIBLE }
        prefs().edit().putString("ChoiceLangNative", "Tagalog").commit()
        val other = start(Robolectric.buildActivity(MainActivity::class.java))
        idle()
        assertEquals(View.GONE, other.binding.appBarMain.adView.visibility)
    }
}
