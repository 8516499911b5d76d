package listeners

import android.view.View
import androidx.preference.PreferenceManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.tallevan.learnturkish.utils.TimePickerPreference

/**
 * The confirmed time is saved as notification_hour and notification_minute, then handed to the
 * preference's change listener; the row then shows it.
 */
class TimePickerListener(private val preference: TimePickerPreference, private val picker: MaterialTimePicker) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // The time is saved before callChangeListener because NotificationTimePreferenceListener
        // reads the stored values, not the value passed to it.
        PreferenceManager.getDefaultSharedPreferences(preference.context).edit()
            .putInt("notification_hour", picker.hour)
            .putInt("notification_minute", picker.minute)
            .apply()
        // Hours and minutes are zero-padded; for example, 7 and 5 give "07:05".
        val time = String.format("%02d:%02d", picker.hour, picker.minute)
        preference.callChangeListener(time)
        // A new summary rebinds the row, which reads the saved time again.
        preference.summary = time
    }
}
