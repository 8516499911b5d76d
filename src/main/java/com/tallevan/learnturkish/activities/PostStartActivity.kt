/*
 * Serves as the launch screen: it installs the splash screen, sets its keep-on-screen condition,
 * then opens MainActivity right away and closes itself.
 */
package com.tallevan.learnturkish.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.listeners.InstallerInfoProvider

// Splash Screen
class PostStartActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {

        // installSplashScreen runs before super.onCreate, the keep-on-screen condition after it.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(InstallerInfoProvider())
        val mainIntent = Intent(this@PostStartActivity, MainActivity::class.java)
        startActivity(mainIntent)
        // Finishing drops this activity from the back stack, so Back from MainActivity does not
        // land here.
        finish()
    }
}
