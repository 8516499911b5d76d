/*
 * Starts the app-wide services when the process starts: Firebase is initialised, dynamic colours
 * are applied to activities where the device supports them, and WorkManager gets its configuration
 * from this class.
 */
package com.tallevan.learnturkish.activities

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.google.android.material.color.DynamicColors
import com.google.firebase.FirebaseApp

/*
This class extends Application to supply the Work Manager configuration.
 */
class MyApplication : Application(), Configuration.Provider {

    /**
     * The getter builds a new configuration on each read, setting WorkManager's minimum logging
     * level to INFO.
     */
    override val workManagerConfiguration: Configuration get() =
            Configuration.Builder().setMinimumLoggingLevel(android.util.Log.INFO)
                .build()

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        DynamicColors.applyToActivitiesIfAvailable(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

    }
}
