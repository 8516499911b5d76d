/*
 * Reacts to two kinds of broadcast. After a device boot it schedules the alarm again at the saved
 * notification time, and for any other broadcast it queues a background job that shows a
 * notification. The boot branch hands the timing to AlarmScheduler, while the other branch goes
 * through WorkManager to NotifyWorker.
 */
package com.tallevan.learnturkish.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.HashMap
import java.util.concurrent.TimeUnit
import helpers.AlarmScheduler

class AlarmReceiver : BroadcastReceiver() {

    /**
     * Used only as a tag on the work request, so it groups requests but does not stop duplicates
     * from being queued.
     */
    val workName = "notificationWork"

    override fun onReceive(context: Context, intent: Intent) {
        // The action comparison ignores case, and a broadcast with no action falls through to the
        // work branch.
        if (intent.action != null && intent.action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)) {

            val languageKeys: MutableMap<String, String> = HashMap()
            languageKeys["English"] = "english"
            languageKeys["French"] = "french"
            languageKeys["Spanish"] = "spanish"
            languageKeys["German"] = "german"
            languageKeys["Nepali"] = "nepali"
            languageKeys["Turkish"] = "turkish"
            languageKeys["Russian"] = "russian"
            languageKeys["Arabic"] = "arabic"
            languageKeys["Persian"] = "persian"
            languageKeys["Urdu"] = "urdu"
            languageKeys["Hindi"] = "hindi"
            languageKeys["Chinese"] = "chinese"
            languageKeys["Bangla"] = "bangla"
            languageKeys["Tagalog"] = "tagalog"

            val languageCodes: MutableMap<String, String> = HashMap()
            languageCodes["English"] = "en"
            languageCodes["French"] = "fr"
            languageCodes["Spanish"] = "es"
            languageCodes["German"] = "de"
            languageCodes["Nepali"] = "ne"
            languageCodes["Turkish"] = "tr"
            languageCodes["Russian"] = "ru"
            languageCodes["Arabic"] = "ar"
            languageCodes["Persian"] = "fa"
            languageCodes["Urdu"] = "ur"
            languageCodes["Hindi"] = "hi"
            languageCodes["Chinese"] = "zh"
            languageCodes["Bangla"] = "bn"
            languageCodes["Tagalog"] = "fil"

            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Hour and minute come from the default shared preferences, falling back to 11 and 0
            // when nothing has been saved.
            AlarmScheduler.schedule(
                context,
                javaClass,
                preferences.getInt("notification_hour", 11),
                preferences.getInt("notification_minute", 0)
            )

        } else {

            val algorithmWorker = OneTimeWorkRequest.Builder(NotifyWorker::class.java)
                .setInitialDelay(1000L, TimeUnit.MILLISECONDS)
                .addTag(workName)
                .build()
            // This is plain enqueue rather than unique work, so each such broadcast adds one more
            // request, each starting after its own one-second delay.
            WorkManager.getInstance(context).enqueue(listOf(algorithmWorker))
        }
    }
}
