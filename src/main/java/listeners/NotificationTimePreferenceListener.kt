/*
 * Moves the daily alarm when the notification time preference changes.
 */
package listeners

import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.tallevan.learnturkish.activities.SettingsActivity
import com.tallevan.learnturkish.notifications.AlarmReceiver
import helpers.AlarmScheduler

/** A new notification time moves the daily alarm to it, while the notification is on. */
class NotificationTimePreferenceListener(private val fragment: SettingsActivity.SettingsFragment) :
    Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val context = fragment.requireContext()
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The reminder counts as on when phrase_notif has never been set.
        if (preferences.getBoolean("phrase_notif", true)) {
            // The time is read from preferences, not from newValue, so the hour and minute must be
            // saved before this runs, as TimePickerListener does. Unset keys give 11:00.
            val hour = preferences.getInt("notification_hour", 11)
            val minute = preferences.getInt("notification_minute", 0)
            AlarmScheduler.schedule(context, AlarmReceiver::class.java, hour, minute)
        }
        // Returning true lets the preference accept newValue whether or not an alarm was
        // scheduled.
        return true
    }
}
