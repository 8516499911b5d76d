/*
 * Robolectric tests for SettingsActivity, opened with the intent MainActivity starts from its
 * navigation sheet. The daily-phrase switch flips phrase_notif and schedules one daily repeating
 * AlarmManager alarm for AlarmReceiver at the saved notification_hour and notification_minute.
 * Picking a time saves it, shows it in the row summary and reschedules. Choosing a language sets
 * ChoiceLangNative, which a freshly started MainActivity uses for category names. Rows are located
 * by the text they show in the preference RecyclerView.
 */
package com.tallevan.learnturkish.activities

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.adapter.CategoryAdapter
import com.google.android.material.timepicker.MaterialTimePicker
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.idle
import com.tallevan.learnturkish.TestSupport.prefs
import com.tallevan.learnturkish.TestSupport.screenshot
import com.tallevan.learnturkish.TestSupport.start
import com.tallevan.learnturkish.TestSupport.texts
import com.tallevan.learnturkish.TestSupport.waitFor
import com.tallevan.learnturkish.notifications.AlarmReceiver
import com.tallevan.learnturkish.ui.main.CategoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Settings, opened from the main screen's navigation sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsActivityTest {

    @Before
    fun chooseLanguage() {
        prefs().edit().putString("ChoiceLangNative", "English").commit()
    }

    @After
    fun close() = closeDatabase()

    private fun alarms() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** The main screen, then nav_settings from its sheet: the intent it starts opens Settings. */
    private fun open(): SettingsActivity {
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        // performIdentifierAction acts as a tap on the sheet's settings item. idle lets the
        // resulting activity start be recorded.
        main.binding.appBarMain.navView.menu.performIdentifierAction(R.id.nav_settings, 0)
        idle()
        val intent = shadowOf(main).nextStartedActivity
        // Settings is started with the exact intent the main screen produced, so any extras it
        // adds come along.
        return start(Robolectric.buildActivity(SettingsActivity::class.java, intent))
    }

    /** The row of the settings list that shows this text. */
    private fun row(settings: SettingsActivity, text: String): View {
        val list = settings.supportFragmentManager.findFragmentById(R.id.settings)!!.requireView()
            .findViewById<ViewGroup>(androidx.preference.R.id.recycler_view)
        // Searches only the rows currently laid out. first fails if no row has a text starting
        // with the given prefix.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.startsWith(text) } }
    }

    private fun scheduledAt(): Calendar {
        // single() requires exactly one scheduled alarm, so rescheduling must replace the old
        // alarm rather than add a second one.
        val alarm = alarms().scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The trigger time is read as a Calendar in the default time zone, so its hour and minute
        // can be compared with the saved preferences.
        return Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
    }

    @Test
    fun switchingTheNotificationOnSchedulesTheAlarm() {
        // Starts with the notification off and a saved time of 7:45.
        prefs().edit().putBoolean("phrase_notif", false).putInt("notification_hour", 7).putInt("notification_minute", 45).commit()
        val settings = open()
        screenshot(settings, "settings")
        row(settings, "Daily phrase").performClick()
        assertTrue(prefs().getBoolean("phrase_notif", false))
        val time = scheduledAt()
        assertEquals(7, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(45, time.get(Calendar.MINUTE))
        // Changing the hour to 8 and then switching off leaves the single alarm at 7, so switching
        // off does not reschedule with the new hour.
        prefs().edit().putInt("notification_hour", 8).commit()
        row(settings, "Daily phrase").performClick()
        assertEquals(false, prefs().getBoolean("phrase_notif", true))
        assertEquals(7, scheduledAt().get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun pickingATimeSavesItShowsItAndReschedules() {
        val settings = open()
        // With no time saved, the row summary shows 11:00.
        assertTrue(texts(row(settings, "Time of the daily phrase")).any { it.startsWith("Every day at ~11:00") })
        row(settings, "Time of the daily phrase").performClick()
        idle()
        // The picker is shown under the fragment tag "timepicker" and opens at the current hour,
        // 11.
        val picker = settings.supportFragmentManager.findFragmentByTag("timepicker") as MaterialTimePicker
        assertEquals(11, picker.hour)
        picker.hour = 9
        picker.minute = 30
        // Only the picker's OK button commits the chosen time.
        picker.requireView().findViewById<Button>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        idle()
        assertEquals(9, prefs().getInt("notification_hour", 0))
        assertEquals(30, prefs().getInt("notification_minute", 0))
        // The summary shows "9:30", with no leading zero on the hour.
        assertTrue(texts(row(settings, "Time of the daily phrase")).any { it.startsWith("Every day at ~9:30") })
        val time = scheduledAt()
        assertEquals(9, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, time.get(Calendar.MINUTE))
    }

    @Test
    fun theChosenLanguageNamesTheCategories() {
        val settings = open()
        row(settings, "Your language").performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 in the language list is French.
        dialog.listView.performItemClick(null, 1, 0)
        idle()
        assertEquals("French", prefs().getString("ChoiceLangNative", null))
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val categories = host.childFragmentManager.fragments.first() as CategoryFragment
        // A new MainActivity reads the saved language. Its first category card reads "Famille"
        // once the three categories have loaded.
        waitFor { categories.categoryAdapter.itemCount == 3 }
        val card = categories.binding!!.Category.findViewHolderForAdapterPosition(0) as CategoryAdapter.CategoryHolder
        assertEquals("Famille", card.binding.titleLabel.text.toString())
        // The home menu item is handled and finishes Settings.
        assertTrue(settings.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(settings.isFinishing)
    }
}
