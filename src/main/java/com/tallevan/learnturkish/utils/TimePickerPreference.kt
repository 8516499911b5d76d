/*
 * Builds a preference row that shows the saved notification time and opens a time picker when
 * tapped. When the row is bound, it reads the hour and minute from the default shared preferences,
 * falling back to 11:00. It then looks up the row's views by hand and fills the description with
 * the localized short time. A click reads the stored values again and opens a MaterialTimePicker
 * preset to them, in 12- or 24-hour form, and hands the confirm action to TimePickerListener.
 */
package com.tallevan.learnturkish.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.activities.SettingsActivity
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import databinding.TimePickerBinding
import listeners.TimePickerListener
import androidx.viewbinding.ViewBindings
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class TimePickerPreference(mContext: Context, attrs: AttributeSet?) :
        Preference(mContext, attrs),
        View.OnClickListener {

    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    /**
     * The hour and minute are kept as strings and turned back into Int each time they are used.
     */
    private lateinit var currentHour: String
    private lateinit var currentMinute: String
    /**
     * Assigned only in onBindViewHolder; onClick reads it, so the row must be bound before it is
     * clicked.
     */
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var binding: TimePickerBinding

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        currentHour = sharedPrefs.getInt("notification_hour", 11).toString()
        currentMinute = sharedPrefs.getInt("notification_minute", 0).toString()

        super.onBindViewHolder(holder)

        val rootView: View = holder.itemView
        val rootView1: LinearLayout = rootView as LinearLayout

        // Holds the ID named in the error message; it is switched to the title ID before the title
        // lookup, so the message names whichever view is missing.
        var i: Int = R.id.timePickerDescription

        val timePickerDescription: MaterialTextView? = ViewBindings.findChildViewById(rootView, R.id.timePickerDescription)
        if (timePickerDescription != null) {
            i = R.id.timePickerTitle

            val timePickerTitle: MaterialTextView? = ViewBindings.findChildViewById(rootView, R.id.timePickerTitle)
            if (timePickerTitle != null) {
                binding = TimePickerBinding(rootView1, timePickerDescription)
            } else {
                // Both branches throw with the resource name of the missing view rather than
                // binding a partial layout.
                val errorId: String = rootView.getResources().getResourceName(i)
                throw NullPointerException("Missing required view with ID: " + errorId)
            }
        } else {
            val errorId: String = rootView.getResources().getResourceName(i)
            throw NullPointerException("Missing required view with ID: " + errorId)
        }

        val hourTime: Int = currentHour.toInt()
        val minuteTime: Int = currentMinute.toInt()
        // LocalTime.of throws if a stored hour is outside 0–23 or a stored minute outside 0–59.
        val time: LocalTime = LocalTime.of(hourTime, minuteTime)
        val hour = context.getString(R.string.notification_hour_description)

        // For example, stored values 11 and 0 become 11:00, which is formatted in the locale's
        // short style and prefixed with "~" before being inserted into the description format
        // string.
        binding.description.text = String.format(hour, "~" + timeFormatter.format(time))
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The cast fails unless the preference is hosted in SettingsActivity, whose fragment
        // manager shows the picker.
        val activity: FragmentActivity = context as SettingsActivity
        // Reread on every click so the picker opens at the latest saved time, not the value from
        // the last bind.
        currentHour = sharedPrefs.getInt("notification_hour", 11).toString()
        currentMinute = sharedPrefs.getInt("notification_minute", 0).toString()

        // The picker's clock format follows the device's 12/24-hour system setting.
        val is24Hour = DateFormat.is24HourFormat(context)

        val builder = MaterialTimePicker.Builder()
                .setTimeFormat(if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .setHour(currentHour.toInt())
                .setMinute(currentMinute.toInt())

        val title = context.getString(R.string.notification_hour_name)
        val picker = builder
                .setTitleText(title)
                .build()

        // The confirm action is handled by TimePickerListener, which receives both this preference
        // and the picker.
        val pickerListener = TimePickerListener(this, picker)
        picker.addOnPositiveButtonClickListener(pickerListener)

        picker.show(activity.supportFragmentManager, "timepicker")
    }
}
