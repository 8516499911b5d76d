/*
 * Runs the consent step under Robolectric on a plain activity and counts how often the manager's
 * ready callback fires. start builds a manager, gives it the platform's consent information,
 * requests an update with the same success and failure listeners the app uses, and then drains the
 * main looper. Draining lets the posted results run before the count is read.
 */
package app.consent

import android.app.Activity
import android.os.Looper
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import handlers.ConsentFailureHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.ConsentInfoUpdateListener

/** The consent step as MainActivity runs it before the ads start. */
@RunWith(RobolectricTestRunner::class)
class ConsentFormManagerTest {

    /**
     * Every start in a test uses this one activity, so consent status set by one start is seen by
     * the next.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** One start of the consent step; returns how often the ads were told to start. */
    private fun start(): Int {
        // Each start keeps its own counter, so it reports only the callbacks of that start.
        var ready = 0
        val manager = ConsentFormManager(activity) { ready++ }
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
            .setConsentDebugSettings(ConsentDebugSettings.Builder(activity).build()).build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        manager.consentInformation = consentInformation
        consentInformation.requestConsentInfoUpdate(activity, params, ConsentInfoUpdateListener(manager), ConsentFailureHandler(1))
        // Idling runs the callbacks posted to the main looper; without it, ready would still read
        // 0.
        shadowOf(Looper.getMainLooper()).idle()
        return ready
    }

    @Test
    fun formIsShownWhileRequiredThenAdsStart() {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // The status starts as UNKNOWN. The first start obtains consent and starts the ads once. A
        // second start, with consent already obtained, again starts them exactly once.
        assertEquals(ConsentStatus.UNKNOWN, consentInformation.consentStatus)
        assertEquals(1, start())
        assertEquals(ConsentStatus.OBTAINED, consentInformation.consentStatus)
        assertEquals(1, start())
        assertEquals(ConsentStatus.OBTAINED, consentInformation.consentStatus)
    }
}
