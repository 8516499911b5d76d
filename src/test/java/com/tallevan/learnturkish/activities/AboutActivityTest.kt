/*
 * Opens AboutActivity the way the app does. A MainActivity is started, the about entry of its
 * navigation menu is performed, and the intent this records builds the AboutActivity. tap() clicks
 * a view and returns the next intent the activity started, so each card is checked through what it
 * launches: mail, store page, share text, more apps and the toolbar's back button.
 */
package com.tallevan.learnturkish.activities

import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.idle
import com.tallevan.learnturkish.TestSupport.screenshot
import com.tallevan.learnturkish.TestSupport.start
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** About, opened from the main screen's navigation sheet: each card starts what it should. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutActivityTest {

    @After
    fun close() = closeDatabase()

    /**
     * Each call starts a new MainActivity and AboutActivity pair; both are registered so close()
     * destroys them after the test.
     */
    private fun open(): AboutActivity {
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        main.binding.appBarMain.navView.menu.performIdentifierAction(R.id.nav_about, 0)
        idle()
        return start(Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity))
    }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive taps each see only their
     * own.
     */
    private fun AboutActivity.tap(id: Int): Intent {
        findViewById<android.view.View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun versionMailRateAndShare() {
        val about = open()
        screenshot(about, "about")
        assertEquals("1.0", about.findViewById<TextView>(R.id.txt_app_version).text.toString())
        // Mail and share come wrapped in a chooser, so the intent to check is read from its
        // EXTRA_INTENT; rate is a direct VIEW intent.
        val mail = about.tap(R.id.crdemail).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val rate = about.tap(R.id.crdrate)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.languageapp", rate.dataString)
        val share = about.tap(R.id.txtshare).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.example.languageapp"))
        val toolbar = about.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun moreAppsOpensTheStoreWhenItIsThereElseThePage() {
        val about = open()
        val web = about.tap(R.id.crdmore)
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", web.dataString)
        // With no store app installed, the developer page intent names no package and the activity
        // finishes.
        assertNull(web.`package`)
        assertTrue(about.isFinishing)

        // Installing a package named after the activity's marketPackage makes the next tap target
        // that package, and the activity stays open.
        shadowOf(about.packageManager).installPackage(PackageInfo().apply { packageName = about.marketPackage })
        val other = open()
        val store = other.tap(R.id.crdmore)
        assertEquals(about.marketPackage, store.`package`)
        assertFalse(other.isFinishing)
    }
}
