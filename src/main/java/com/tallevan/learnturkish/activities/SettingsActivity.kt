/*
 * Hosts a PreferenceFragmentCompat built from root_preferences and treats the toolbar up arrow as
 * back navigation. The fragment attaches change listeners to the phrase_notif switch and the
 * phrase_notif_time picker.
 */
package com.tallevan.learnturkish.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.preference.PreferenceFragmentCompat
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.utils.TimePickerPreference
import app.listeners.NotificationPreferenceListener
import listeners.NotificationTimePreferenceListener

// Settings Activity
class SettingsActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // After recreation the fragment manager restores the fragment by itself, and adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = SettingsFragment()
            supportFragmentManager.beginTransaction().replace(R.id.settings, fragment).commit()
        }
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow arrives as android.R.id.home; it is handled as back and consumed by
        // returning true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, s: String?) {
            setPreferencesFromResource(R.xml.root_preferences, s)
            // A missing phrase_notif key is skipped by the safe call, but phrase_notif_time must
            // exist and be a TimePickerPreference, or the !! or the cast throws.
            findPreference<SwitchPreference>("phrase_notif")?.onPreferenceChangeListener =
                NotificationPreferenceListener(this)
            // Set up the listener for the phrase_notif_time preference
            (findPreference<Preference>(
                "phrase_notif_time"
            )!! as TimePickerPreference).onPreferenceChangeListener =
                NotificationTimePreferenceListener(this)
        }
    }
}
