/*
 * Starts DetailsActivity directly with the extras a row tap gives: Normal mode with a category id
 * and name, or Favorites mode. open() waits until the pager adapter has items. Speech runs by
 * calling both TextToSpeech engines' init listeners through their shadows after registering the
 * available locales, and spoken text then shows as lastSpokenText. Favourites are set and read
 * through the ItemDao the app uses, and the database is deleted after each test.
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

/** The cards of a category or of the favourites, opened from a row with the extras it gives. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsActivityTest {

    /**
     * The static counter is reset because previousAndNextMoveAndSpeakTheNewCardsTurkish expects
     * exactly 3 shows; English is the native language unless a test overrides it.
     */
    @Before
    fun chooseLanguage() {
        AdShowCounter.showCount = 0
        prefs().edit().putString("ChoiceLangNative", "English").commit()
    }

    @After
    fun close() = closeDatabase()

    /**
     * DatabaseProvider is built on the application context, so the DAO reaches the same database
     * instance the activity opened.
     */
    private fun dao() = DatabaseProvider(RuntimeEnvironment.getApplication()).dao as ItemDao

    /**
     * Normal mode loads category "3", whose items are "9" to "12", and positions the pager on
     * itemId; Favorites mode loads only marked items. The idle() after waiting lets the pager
     * settle on that page.
     */
    private fun open(itemId: String, normal: Boolean = true): DetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("ItemID", itemId)
        if (normal) intent.putExtra("Mode", "Normal").putExtra("CategoryID", "3").putExtra("CategoryName", "Numbers")
        else intent.putExtra("Mode", "Favorites")
        val activity = start(Robolectric.buildActivity(DetailsActivity::class.java, intent))
        waitFor { activity.detailsAdapter.itemCount > 0 }
        idle()
        return activity
    }

    /** Both engines start, with the voices given. */
    private fun speech(activity: DetailsActivity, vararg voices: String) {
        // Locales are registered before init succeeds. With "tr" missing, the activity leaves
        // secondaryTts null, as missingTurkishVoiceOffersTheSettingsUntilDontShowAgain checks.
        voices.forEach { ShadowTextToSpeech.addLanguageAvailability(Locale(it)) }
        shadowOf(activity.primaryTts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(activity.secondaryTts).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    @Test
    fun opensOnTheGivenItemInBothModes() {
        val numbers = open("11")
        // Item "11" is third of the four, so the pager opens at position 2.
        assertEquals(listOf("9", "10", "11", "12"), numbers.detailsAdapter.items.map { it.itemId })
        assertEquals(2, numbers.viewPager2.currentItem)
        assertEquals("Numbers", numbers.title)
        screenshot(numbers, "details")
        // update(id, "1") marks items 2 and 7 as favourites, so Favorites mode lists exactly those
        // two and opens on "7" at position 1.
        runBlocking { dao().update("2", "1"); dao().update("7", "1") }
        val favourites = open("7", normal = false)
        assertEquals(listOf("2", "7"), favourites.detailsAdapter.items.map { it.itemId })
        assertEquals(1, favourites.viewPager2.currentItem)
    }

    @Test
    fun previousAndNextMoveAndSpeakTheNewCardsTurkish() {
        val activity = open("10")
        speech(activity, "en", "tr")
        // Opened on "10" at position 1, this click moves to position 2 and speaks that card's
        // Turkish text on the secondary engine.
        activity.binding.ttsSettingsButton.performClick()
        assertEquals(2, activity.viewPager2.currentItem)
        assertEquals("Üç", shadowOf(activity.secondaryTts).lastSpokenText)
        // Two previous clicks bring the pager to 0. Each of the three moves counts an ad show, so
        // showCount reaches 3.
        activity.binding.prevButton.performClick()
        activity.binding.prevButton.performClick()
        assertEquals(0, activity.viewPager2.currentItem)
        assertEquals("Bir", shadowOf(activity.secondaryTts).lastSpokenText)
        assertEquals(3, AdShowCounter.showCount)
        activity.binding.speakButton.performClick()
        assertEquals("Bir", shadowOf(activity.secondaryTts).lastSpokenText)
        // The listener calls are made by hand: the speak button shows ic_stop while an utterance
        // runs and ic_play once it is done.
        val progress = shadowOf(activity.secondaryTts).utteranceProgressListener
        progress.onStart("envertolang9")
        assertEquals(R.drawable.ic_stop, shadowOf(activity.binding.speakButton.drawable).createdFromResId)
        progress.onDone("envertolang9")
        assertEquals(R.drawable.ic_play, shadowOf(activity.binding.speakButton.drawable).createdFromResId)
    }

    @Test
    fun cardButtonsSpeakBothTexts() {
        // With Spanish as native language, the primary engine speaks the Spanish text and the
        // secondary engine the Turkish.
        prefs().edit().putString("ChoiceLangNative", "Spanish").commit()
        val activity = open("12")
        speech(activity, "es", "tr")
        val pages = activity.viewPager2.getChildAt(0) as RecyclerView
        // Pager position 3 is item "12", shown in Spanish as "Cuatro".
        val card = (pages.findViewHolderForAdapterPosition(3) as DetailsAdapter.CardHolder).binding as ExchangeCardBinding
        assertEquals("Cuatro", card.sourceTextView.text.toString())
        card.secondButton.performClick()
        assertEquals("Cuatro", shadowOf(activity.primaryTts).lastSpokenText)
        card.firstButton.performClick()
        assertEquals("Dört", shadowOf(activity.secondaryTts).lastSpokenText)
        // TestSupport.destroy pauses, stops and destroys the activity, and both engines must then
        // be shut down.
        destroy(activity)
        assertTrue(shadowOf(activity.primaryTts).isShutdown && shadowOf(activity.secondaryTts).isShutdown)
    }

    @Test
    fun favouriteIsSavedAndTheIconFollows() {
        val activity = open("9")
        // Fav writes "1" to the database asynchronously, so waitFor polls the adapter item before
        // the DAO and the icon are checked.
        assertEquals(R.drawable.ic_fav_outline, shadowOf(activity.binding.favoriteIcon.drawable).createdFromResId)
        activity.binding.Fav.performClick()
        waitFor { activity.detailsAdapter.getItem(0).fav == "1" }
        assertEquals("1", runBlocking { dao().getItemById("9") }!!.fav)
        assertEquals(R.drawable.ic_fav_solid, shadowOf(activity.binding.favoriteIcon.drawable).createdFromResId)
    }

    @Test
    fun missingTurkishVoiceOffersTheSettingsUntilDontShowAgain() {
        val activity = open("9")
        // Only English is available, so secondaryTts is null and the speak button offers the
        // settings dialog instead of speaking.
        speech(activity, "en")
        assertNull(activity.secondaryTts)
        activity.binding.speakButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Action Required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The neutral button stores TTSDialog as false, which suppresses the dialog on later taps.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals(false, prefs().getBoolean("TTSDialog", true))
        // Clears the recorded latest dialog, so the null check below shows that no new dialog was
        // created.
        ShadowDialog.reset()
        activity.binding.speakButton.performClick()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
