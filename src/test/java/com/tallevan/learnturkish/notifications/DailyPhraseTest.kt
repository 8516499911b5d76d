/*
 * Robolectric tests for the daily-phrase pipeline. Starting MainActivity schedules one daily alarm
 * for AlarmReceiver at the saved time, and a second start does not move it. A BOOT_COMPLETED
 * broadcast schedules it again. When AlarmReceiver fires, it enqueues work tagged
 * "notificationWork", and that work posts a notification on the "daily_phrase" channel whose text
 * and open intent carry one database item. Scheduled alarms are read back from the AlarmManager
 * shadow and converted to an hour and minute.
 */
package com.tallevan.learnturkish.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.dao.DatabaseProvider
import app.dao.ItemDao
import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.prefs
import com.tallevan.learnturkish.TestSupport.start
import com.tallevan.learnturkish.TestSupport.waitFor
import com.tallevan.learnturkish.activities.MainActivity
import com.tallevan.learnturkish.activities.NotifyActivity
import kotlinx.coroutines.runBlocking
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
import java.util.Calendar

/** The daily phrase: the alarm the app schedules, the boot broadcast, the fired alarm's notification. */
@RunWith(RobolectricTestRunner::class)
class DailyPhraseTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun chooseLanguage() {
        prefs().edit().putString("ChoiceLangNative", "English").commit()
    }

    @After
    fun close() = closeDatabase()

    private fun alarms() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    private fun scheduledHourAndMinute(): Pair<Int, Int> {
        val alarm = alarms().single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        return time.get(Calendar.HOUR_OF_DAY) to time.get(Calendar.MINUTE)
    }

    @Test
    fun startSchedulesTheAlarmAtTheSavedTimeOnce() {
        prefs().edit().putInt("notification_hour", 8).putInt("notification_minute", 15).commit()
        start(Robolectric.buildActivity(MainActivity::class.java))
        assertEquals(8 to 15, scheduledHourAndMinute())
        prefs().edit().putInt("notification_hour", 20).commit()
        start(Robolectric.buildActivity(MainActivity::class.java))
        // The second start runs after the saved hour changed to 20, yet the alarm stays at 8:15.
        assertEquals(8 to 15, scheduledHourAndMinute())
    }

    @Test
    fun bootSchedulesItAgain() {
        prefs().edit().putInt("notification_hour", 18).putInt("notification_minute", 5).commit()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // Fails unless the manifest registers a receiver for the boot broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(boot))
        context.sendBroadcast(boot)
        // Runs the main looper so the receiver's onReceive executes before the alarm is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(18 to 5, scheduledHourAndMinute())
    }

    @Test
    fun firedAlarmPostsTheNotificationOfADatabaseItem() {
        // A test WorkManager with a synchronous executor runs enqueued work on the calling thread
        // once its conditions are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        context.sendBroadcast(Intent(context, AlarmReceiver::class.java))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(context).getWorkInfosByTag("notificationWork").get().single()
        // The enqueued work has an initial delay. Marking it met makes the work run now.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work.id)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Posting may still finish asynchronously, so the test polls for the one notification.
        waitFor { notifications.allNotifications.size == 1 }
        val notification = notifications.allNotifications.single()
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotifyActivity::class.java.name, open.component!!.className)
        // The item is looked up again by the ItemID extra. With English as the native language,
        // the title and extras must match its English and Turkish columns.
        val item = runBlocking { (DatabaseProvider(context).dao as ItemDao).getItemById(open.getStringExtra("ItemID")!!) }!!
        assertEquals(item.english, open.getStringExtra("ItemText"))
        assertEquals(item.turkish, open.getStringExtra("ItemBody"))
        assertEquals(item.english, notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(item.turkish, notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("daily_phrase", notification.channelId)
    }
}
