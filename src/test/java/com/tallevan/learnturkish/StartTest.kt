package com.tallevan.learnturkish

import com.tallevan.learnturkish.TestSupport.closeDatabase
import com.tallevan.learnturkish.TestSupport.start
import com.tallevan.learnturkish.TestSupport.screenshot
import com.tallevan.learnturkish.TestSupport.texts
import com.tallevan.learnturkish.TestSupport.waitFor
import com.tallevan.learnturkish.activities.MainActivity
import com.tallevan.learnturkish.activities.PostStartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start of the app, as the launcher runs it: the splash opens the main screen. It prints what
 * the main screen shows and saves target/screenshots/main.png (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @After
    fun close() = closeDatabase()

    @Test
    fun launcherOpensTheMainScreen() {
        // create() only: the splash keeps itself on screen, so it is never drawn here
        val splash = Robolectric.buildActivity(PostStartActivity::class.java).create().get()
        // create alone has already started the main screen and finished the splash.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The main screen is built from the splash's intent, so whatever the splash passes reaches
        // it.
        val main = start(Robolectric.buildActivity(MainActivity::class.java, next))
        // "Renkler" appears only after Room has delivered the categories. Printing or drawing
        // earlier would miss them.
        waitFor { main.detailsAdapter.itemCount == 5 && texts(main.window.decorView).contains("Renkler") }
        println("The main screen shows: " + texts(main.window.decorView))
        // Real pixels need the NATIVE graphics mode set on the class.
        screenshot(main, "main")
    }
}
