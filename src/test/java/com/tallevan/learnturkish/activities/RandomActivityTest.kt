/*
 * Robolectric tests for RandomActivity. It loads random cards from the items table into a
 * ViewPager2 through detailsAdapter. The tests cover: a 50-card limit with no duplicates, page
 * changes raising AdShowCounter, the favourite toggle written through ItemDao, speech on ttsMain
 * and ttsSecondary, the share chooser, and the dialog shown when no voice is available.
 * AdShowCounter is a shared static, so it is reset before each test, and the database is closed
 * after each test.
 */
package com.tallevan.learnturkish.activities

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DetailsAdapter
import app.dao.DatabaseProvider
import app.dao.ItemDao
import app.exchange.ui.ExchangeCardBinding
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.destroy
import com.tallevan.learnturkish.TestSupport.start
import com.tallevan.learnturkish.TestSupport.idle
import com.tallevan.learnturkish.TestSupport.prefs
import com.tallevan.learnturkish.TestSupport.screenshot
import com.tallevan.learnturkish.TestSupport.waitFor
import com.tallevan.learnturkish.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import shared.AdShowCounter
import java.util.Locale

/** Random practice, the nav_random destination of the navigation sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RandomActivityTest {

    @Before
    fun chooseLanguage() {
        // The counter lives in a static field and would otherwise carry counts over from earlier
        // tests.
        AdShowCounter.showCount = 0
        prefs().edit().putString("ChoiceLangNative", "English").commit()
    }

    @After
    fun close() = closeDatabase()

    private fun dao() = DatabaseProvider(RuntimeEnvironment.getApplication()).dao as ItemDao

    private fun open(): RandomActivity {
        val activity = start(Robolectric.buildActivity(RandomActivity::class.java))
        // Waits until cards are loaded, then runs pending main-looper work so the first page is
        // bound.
        waitFor { activity.detailsAdapter.itemCount > 0 }
        idle()
        return activity
    }

    /**
     * Registers only the given locales, then reports both engines initialised. With no locales,
     * ttsMain ends up null.
     */
    private fun speech(activity: RandomActivity, vararg voices: String) {
        voices.forEach { ShadowTextToSpeech.addLanguageAvailability(Locale(it)) }
        shadowOf(activity.ttsMain).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(activity.ttsSecondary).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    @Test
    fun fiftyRandomCardsAndPageChangesCountForTheInterstitial() {
        // dao() runs first so that AppDatabase.instance, read with !! on the next line, already
        // exists.
        dao()
        val db = AppDatabase.instance!!.openHelper.writableDatabase
        // Inserts 58 extra rows (13 through 70) into category 3. That is more than 50 on their
        // own, so the screen must cap the cards at 50.
        for (i in 13..70) {
            db.execSQL("INSERT INTO items (_id, id_cat, cat_name, en, tur, fav) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf("$i", "3", "Numbers", "Number $i", "Sayı $i", "0"))
        }
        val activity = open()
        assertEquals(50, activity.detailsAdapter.itemCount)
        // Fifty distinct item ids means no card is repeated.
        assertEquals(50, activity.detailsAdapter.items.map { it.itemId }.toSet().size)
        assertEquals("Random", activity.title)
        screenshot(activity, "random")
        val counted = AdShowCounter.showCount
        // Moving to page 1 and then page 2 without animation is two page changes, so the counter
        // must rise by exactly 2.
        activity.viewPager2.setCurrentItem(1, false)
        activity.viewPager2.setCurrentItem(2, false)
        idle()
        assertEquals(counted + 2, AdShowCounter.showCount)
    }

    @Test
    fun favouriteIsSavedAndTheIconFollowsThePage() {
        val activity = open()
        val first = activity.detailsAdapter.getItem(0)
        // The first card starts as a non-favourite and shows the outline icon.
        assertEquals(R.drawable.ic_fav_outline, shadowOf(activity.binding.favoriteIcon.drawable).createdFromResId)
        activity.binding.Fav.performClick()
        assertEquals(R.drawable.ic_fav_solid, shadowOf(activity.binding.favoriteIcon.drawable).createdFromResId)
        // The favourite is written asynchronously, so the test polls the row until fav reads "1".
        waitFor { runBlocking { dao().getItemById(first.itemId) }!!.fav == "1" }
        activity.viewPager2.setCurrentItem(1, false)
        idle()
        // Page 1 holds a different, non-favourite item, so the icon must go back to outline.
        assertEquals(R.drawable.ic_fav_outline, shadowOf(activity.binding.favoriteIcon.drawable).createdFromResId)
    }

    @Test
    fun speechOfTheCardsAndTheButtons() {
        val activity = open()
        speech(activity, "en", "tr")
        activity.viewPager2.setCurrentItem(1, false)
        idle()
        val pages = activity.viewPager2.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its internal RecyclerView, which gives access to the bound
        // card of page 1.
        val card = (pages.findViewHolderForAdapterPosition(1) as DetailsAdapter.CardHolder).binding as ExchangeCardBinding
        val item = activity.detailsAdapter.getItem(1)
        // With English as the native language, secondButton speaks the English text on ttsMain and
        // firstButton speaks the Turkish text on ttsSecondary.
        card.secondButton.performClick()
        assertEquals(item.english, shadowOf(activity.ttsMain).lastSpokenText)
        card.firstButton.performClick()
        assertEquals(item.turkish, shadowOf(activity.ttsSecondary).lastSpokenText)
        // the speak button goes back one card and speaks it; next goes forward and speaks
        activity.binding.speakButton.performClick()
        assertEquals(0, activity.viewPager2.currentItem)
        assertEquals(activity.detailsAdapter.getItem(0).turkish, shadowOf(activity.ttsSecondary).lastSpokenText)
        // ttsSettingsButton acts as "next" here: it moves from page 0 to 1 and speaks item 1's
        // Turkish text.
        activity.binding.ttsSettingsButton.performClick()
        assertEquals(1, activity.viewPager2.currentItem)
        assertEquals(item.turkish, shadowOf(activity.ttsSecondary).lastSpokenText)
        val progress = shadowOf(activity.ttsSecondary).utteranceProgressListener
        // Utterance progress with the id "envertolang" drives the speakButton icon: stop while
        // speaking, play when done.
        progress.onStart("envertolang")
        assertEquals(R.drawable.ic_stop, shadowOf(activity.binding.speakButton.drawable).createdFromResId)
        progress.onDone("envertolang")
        assertEquals(R.drawable.ic_play, shadowOf(activity.binding.speakButton.drawable).createdFromResId)
        destroy(activity)
        assertTrue(shadowOf(activity.ttsMain).isShutdown && shadowOf(activity.ttsSecondary).isShutdown)
    }

    @Test
    fun shareSendsTheCurrentPair() {
        // Urdu as the native language plus Turkish first gives shared text in the form "turkish
        // --> urdu".
        prefs().edit().putString("ChoiceLangNative", "Urdu").putBoolean("ChoiceLangPrimary", true).commit()
        val activity = open()
        val item = activity.detailsAdapter.getItem(0)
        activity.binding.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${item.turkish} --> ${item.urdu}", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun missingVoiceOffersTheSettingsUntilDontShowAgain() {
        val activity = open()
        speech(activity)
        // No locale was registered, so ttsMain stays null.
        assertNull(activity.ttsMain)
        val pages = activity.viewPager2.getChildAt(0) as RecyclerView
        val card = (pages.findViewHolderForAdapterPosition(0) as DetailsAdapter.CardHolder).binding as ExchangeCardBinding
        // Tapping speak while no voice is available opens the "Action Required" dialog.
        card.secondButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Action Required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button starts the system TTS settings action.
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        card.secondButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals(false, prefs().getBoolean("TTSDialog", true))
        // After the reset, a null latest dialog proves that the next click opened no new one.
        ShadowDialog.reset()
        card.secondButton.performClick()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
