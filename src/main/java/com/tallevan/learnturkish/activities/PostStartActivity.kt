package com.tallevan.learnturkish.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import h0.b_2
import h0.d_2
import app.listeners.InstallerInfoProvider

// Splash Screen
class PostStartActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {

        // b_2 is used on S and later, and d_2 below that. Both are held as d_2, so the calls after
        // this work the same either way.
        val splashScreen: d_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            b_2(this)
        } else {
            d_2(this)
        }

        // a() runs before super.onCreate and b() runs after it.
        splashScreen.a()
        super.onCreate(savedInstanceState)
        splashScreen.b(InstallerInfoProvider())
        val mainIntent = Intent(this@PostStartActivity, MainActivity::class.java)
        startActivity(mainIntent)
        // finish() removes the splash, so Back from the main screen does not land here.
        finish()
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
