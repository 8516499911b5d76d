/*
 * Robolectric tests for the phrase screen. NotifyActivity is opened through the content intent of
 * a notification that NotificationHelper really posts. SliderDetailsActivity is opened with only
 * an item id and loads its text from the database. Each test checks which text sits in each phrase
 * row and which of the two TextToSpeech engines speaks it. It also checks that the speak icon
 * follows utterance progress and that both engines are shut down on destroy. The engines' init
 * listeners are called by hand with SUCCESS after the screen starts, so speech is ready before any
 * button is clicked.
 */
package com.tallevan.learnturkish.activities

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.destroy
import com.tallevan.learnturkish.TestSupport.idle
import com.tallevan.learnturkish.TestSupport.prefs
import com.tallevan.learnturkish.TestSupport.screenshot
import com.tallevan.learnturkish.TestSupport.start
import com.tallevan.learnturkish.TestSupport.texts
import com.tallevan.learnturkish.TestSupport.waitFor
import com.tallevan.learnturkish.utils.PhraseView
import notifications.NotificationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import android.app.NotificationManager
import android.content.Context
import java.util.Locale

/** The daily phrase's screen, opened from its notification, and the home slider's item screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotifyActivityTest {

    @Before
    fun chooseLanguage() {
        // German as the native language is what puts German text such as "Drei" on the slider
        // screen.
        prefs().edit().putString("ChoiceLangNative", "German").commit()
        // Registers the German and Turkish locales with the shadow so that both engines find a
        // voice for their language.
        listOf("de", "tr").forEach { ShadowTextToSpeech.addLanguageAvailability(Locale(it)) }
    }

    @After
    fun close() = closeDatabase()

    /** The screen the posted notification of item 6 opens. */
    private fun openFromTheNotification(): NotifyActivity {
        val context = RuntimeEnvironment.getApplication()
        // Posts a notification for item "6". The screen is then opened with the intent saved
        // inside that notification's PendingIntent, not with a hand-built one, so the extras the
        // helper writes are what get checked.
        NotificationHelper.showNotification(context, "6", "Blau", "Mavi")
        // single() fails if the helper posted no notification or more than one.
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val activity = start(Robolectric.buildActivity(NotifyActivity::class.java, shadowOf(notification.contentIntent).savedIntent))
        // The phrase view is filled asynchronously. Four texts means both phrases plus the two
        // "Speak" button labels.
        waitFor { texts(activity.binding.contentNotify.phraseView).size == 4 }
        // Calling the init listeners with SUCCESS marks both engines ready, which the speak
        // buttons below depend on.
        shadowOf(activity.primaryTts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(activity.secondaryTts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return activity
    }

    /** The speak buttons of the phrase view's top and bottom rows. */
    private fun PhraseView.button(row: Int) = (getChildAt(row) as LinearLayout).getChildAt(1) as MaterialButton

    @Test
    fun notificationOpensThePhraseInTheUsersOrderAndSpeaksIt() {
        val activity = openFromTheNotification()
        val phrase = activity.binding.contentNotify.phraseView
        // With no ChoiceLangPrimary preference, the native text is the top row and the Turkish
        // text is the bottom row.
        assertEquals(listOf("Blau", "Speak", "Mavi", "Speak"), texts(phrase))
        screenshot(activity, "notify")
        phrase.button(0).performClick()
        // The top row speaks through primaryTts and the bottom row through secondaryTts.
        assertEquals("Blau", shadowOf(activity.primaryTts).lastSpokenText)
        phrase.button(1).performClick()
        assertEquals("Mavi", shadowOf(activity.secondaryTts).lastSpokenText)
        activity.binding.storeButton.performClick()
        assertEquals("Mavi", shadowOf(activity.secondaryTts).lastSpokenText)
        shadowOf(activity.secondaryTts).clearLastSpokenText()
        activity.binding.actionButton.performClick()
        assertEquals("Blau", shadowOf(activity.primaryTts).lastSpokenText)
        val progress = shadowOf(activity.primaryTts).utteranceProgressListener
        // The progress listener is driven by hand with the utterance id "envertolang6". onStart
        // turns the top button into a stop icon, and onDone turns it back into play.
        progress.onStart("envertolang6")
        assertEquals(R.drawable.ic_stop, shadowOf(phrase.button(0).icon).createdFromResId)
        progress.onDone("envertolang6")
        assertEquals(R.drawable.ic_play, shadowOf(phrase.button(0).icon).createdFromResId)
        destroy(activity)
        // Destroying the activity must shut down both engines, not just one.
        assertTrue(shadowOf(activity.primaryTts).isShutdown && shadowOf(activity.secondaryTts).isShutdown)
    }

    @Test
    fun turkishFirstPutsTheTurkishTextAndVoiceOnTop() {
        // ChoiceLangPrimary true swaps the rows so the Turkish text is on top.
        prefs().edit().putBoolean("ChoiceLangPrimary", true).commit()
        val activity = openFromTheNotification()
        val phrase = activity.binding.contentNotify.phraseView
        assertEquals(listOf("Mavi", "Speak", "Blau", "Speak"), texts(phrase))
        phrase.button(0).performClick()
        // The Turkish text is still spoken by secondaryTts when it is on top, so each engine
        // follows its language rather than its row.
        assertEquals("Mavi", shadowOf(activity.secondaryTts).lastSpokenText)
        phrase.button(1).performClick()
        assertEquals("Blau", shadowOf(activity.primaryTts).lastSpokenText)
    }

    @Test
    fun upAndBackStartTheAppAgainInANewTask() {
        val activity = openFromTheNotification()
        val toolbar = activity.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(PostStartActivity::class.java.name, restart.component!!.className)
        // Flags are compared for equality, so any extra flag on the restart intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mainScreenForwardsAnItemIdToThisScreen() {
        // MainActivity receives item extras the way a notification tap delivers them, and it must
        // hand them on to NotifyActivity.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("ItemID", "3").putExtra("ItemText", "Bruder").putExtra("ItemBody", "Erkek kardeş")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        val main = start(controller)
        val forwarded = shadowOf(main).nextStartedActivity
        assertEquals(NotifyActivity::class.java.name, forwarded.component!!.className)
        assertEquals("3", forwarded.getStringExtra("ItemID"))
        assertEquals("Erkek kardeş", forwarded.getStringExtra("ItemBody"))
        // turning the device recreates the main screen, which does not open the item again
        controller.recreate()
        // After recreation the new instance has started nothing, so the forward is not repeated.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun sliderItemScreenShowsAndSpeaksTheItemItWasGiven() {
        // Only the ItemID "11" is passed. "Drei" and "Üç" below come from the database.
        val intent = Intent(RuntimeEnvironment.getApplication(), SliderDetailsActivity::class.java).putExtra("ItemID", "11")
        val activity = start(Robolectric.buildActivity(SliderDetailsActivity::class.java, intent))
        val phrase = activity.binding.contentNotify.phraseView
        waitFor { texts(phrase).size == 4 }
        assertEquals(listOf("Drei", "Speak", "Üç", "Speak"), texts(phrase))
        screenshot(activity, "slider")
        shadowOf(activity.primaryTts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(activity.secondaryTts).onInitListener.onInit(TextToSpeech.SUCCESS)
        phrase.button(0).performClick()
        assertEquals("Drei", shadowOf(activity.primaryTts).lastSpokenText)
        phrase.button(1).performClick()
        assertEquals("Üç", shadowOf(activity.secondaryTts).lastSpokenText)
        shadowOf(activity.primaryTts).clearLastSpokenText()
        activity.binding.actionButton.performClick()
        assertEquals("Drei", shadowOf(activity.primaryTts).lastSpokenText)
        // The slider screen shows its ad view.
        assertEquals(View.VISIBLE, activity.binding.contentNotify.adView.visibility)
        // Runs pending main-looper work before destroying, so nothing queued is left to run after
        // the engines are shut down.
        idle()
        destroy(activity)
        assertTrue(shadowOf(activity.primaryTts).isShutdown && shadowOf(activity.secondaryTts).isShutdown)
    }
}
