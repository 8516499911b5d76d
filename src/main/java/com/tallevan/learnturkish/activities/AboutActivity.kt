/*
 * Shows the about screen. It sets up the toolbar with a back handler and fills in the installed
 * version name. It then gives each of the four cards, for mail, more apps, rating and sharing, a
 * click listener.
 */
package com.tallevan.learnturkish.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.listeners.AboutActivityBackClickListener
import app.listeners.AboutOrNotifyClickListener
import app.listeners.HelpEmailClickListener
import app.listeners.ShareAppClickListener
import app.listeners.StoreOrNotifyClickListener
import com.tallevan.learnturkish.R

/** The app's version, help by mail, more apps, rating and sharing the app. */
class AboutActivity : AppCompatActivity() {

    /** The store app, opened for the developer's page when it is installed. */
    @JvmField val marketPackage = "com.android.vending"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(AboutActivityBackClickListener(this))

        // The lookup is for the app's own package, so it finds an entry; versionName may still be
        // null, which leaves the text empty.
        findViewById<TextView>(R.id.txt_app_version).text =
            packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<View>(R.id.crdemail).setOnClickListener(HelpEmailClickListener(this))
        findViewById<View>(R.id.crdmore).setOnClickListener(AboutOrNotifyClickListener(this, 0))
        // The rate card and the more-apps card both get a listener built with this activity and 0.
        findViewById<View>(R.id.crdrate).setOnClickListener(StoreOrNotifyClickListener(this, 0))
        findViewById<View>(R.id.txtshare).setOnClickListener(ShareAppClickListener(this))
    }
}
