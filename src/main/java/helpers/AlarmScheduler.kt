package helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Calendar

object AlarmScheduler {
    /**
     * A daily alarm at hour:minute (the next one to come) that broadcasts to receiver, under the
     * request code 1010 that MainActivity looks for; it replaces the one scheduled before.
     */
    @JvmStatic
    fun schedule(context: Context, receiver: Class<*>, hour: Int, minute: Int) {
        // The same request code and receiver give the same PendingIntent, so FLAG_UPDATE_CURRENT
        // reuses it and setRepeating replaces the earlier alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 1010, Intent(context, receiver),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // An immutable flag is mandatory from Android 12 on, and FLAG_IMMUTABLE exists
                // from M.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        val time = Calendar.getInstance()
        time.set(Calendar.HOUR_OF_DAY, hour)
        time.set(Calendar.MINUTE, minute)
        time.set(Calendar.SECOND, 0)
        time.set(Calendar.MILLISECOND, 0)
        // A time equal to or before now moves to tomorrow. For example, 11:00 set at 14:30 first
        // fires at 11:00 the next day.
        if (time.timeInMillis <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_MONTH, 1)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From KitKat on, repeating alarms are inexact, so delivery can drift from the set minute.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }
}
