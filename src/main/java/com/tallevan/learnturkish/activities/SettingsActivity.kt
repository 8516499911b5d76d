package com.tallevan.learnturkish.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.a_2
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import androidx.preference.c_2
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.utils.TimePickerPreference
import f1.e_2
import app.listeners.NotificationPreferenceListener
import listeners.NotificationTimePreferenceListener

// Settings Activity
class SettingsActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // After recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = SettingsFragment()
            val fragmentTransaction =
                I.a.w
            val backStackRecord = a_2(fragmentTransaction)
            backStackRecord.f(R.id.settings, fragment)
            backStackRecord.h()
        }
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The Up arrow behaves exactly like Back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    class SettingsFragment : c_2() {
        override fun a0(s: String?) {
            val mPreferenceManager = r0
            if (mPreferenceManager == null) {
                // The preference manager must exist before this runs, so calling it before
                // super.onCreate fails here.
                throw RuntimeException("This should be called after super.onCreate.")
            }
            val context = requireContext()
            mPreferenceManager.e = true
            val inflater = e_2(context, mPreferenceManager)
            val parser = context.resources.getXml(R.xml.root_preferences)
            val screen: PreferenceScreen = try {
                inflater.c(parser) as PreferenceScreen
            } finally {
                parser.close()
            }
            screen.C(mPreferenceManager)
            val editor = mPreferenceManager.d
            editor?.apply()
            mPreferenceManager.e = false
            val preferenceScreen: PreferenceScreen
            // A non-null key selects a nested screen. An unknown key returns null, which is not a
            // PreferenceScreen, so it also throws.
            if (s != null) {
                val preference: Preference? = screen.P(s)
                preferenceScreen = if (preference is PreferenceScreen) {
                    preference
                } else {
                    throw IllegalArgumentException(
                        "Preference object with key $s is not a PreferenceScreen"
                    )
                }
            } else {
                preferenceScreen = screen
            }
            val oldScreen = r0.g
            // This is an identity check, so passing the same screen again changes nothing and
            // queues nothing.
            if (preferenceScreen !== oldScreen) {
                oldScreen?.F()
                r0.g = preferenceScreen
                t0 = true
                // 1 is the message that binds the preferences
                if (u0 && !w0.hasMessages(1)) {
                    w0.obtainMessage(1)
                        .sendToTarget()
                }
            }
            // phrase_notif is optional here, and if it is absent no listener is set.
            findPreference<SwitchPreference>("phrase_notif")?.x =
                NotificationPreferenceListener(this)
            // Set up the listener for the phrase_notif_time preference
            (findPreference<Preference>(
                "phrase_notif_time"
            )!! as TimePickerPreference).x =
                NotificationTimePreferenceListener(this)
        }

        companion object {
            internal const val DEFAULT_VALUE = 0
        }
    }
}
