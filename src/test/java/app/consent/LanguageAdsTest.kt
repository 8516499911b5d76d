/*
 * Checks LanguageAds against the bundled database: the texts and codes it returns for the saved
 * native language, how showInterstitialThenRun counts actions through the shared AdShowCounter,
 * and when showBanner asks for non-personalised ads. Each test starts with the counter at zero and
 * a DAO from DatabaseProvider, and the database is closed after it. native writes the language
 * choice with commit, so the next call reads it at once.
 */
package app.consent

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import app.callbacks.ActionCallback
import app.dao.DatabaseProvider
import app.dao.ItemDao
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.tallevan.learnturkish.TestSupport.closeDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.AdShowCounter

/** Language mapping, banner and interstitial rules, as the screens use LanguageAds. */
@RunWith(RobolectricTestRunner::class)
class LanguageAdsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private lateinit var dao: ItemDao

    @Before
    fun open() {
        // The counter is static and shared by every screen, so it is reset here; otherwise one
        // test's calls would shift where the next test's twelfth call falls.
        AdShowCounter.showCount = 0
        dao = DatabaseProvider(context).dao as ItemDao
    }

    @After
    fun close() = closeDatabase()

    /**
     * A null language removes the key; turkishFirst puts the Turkish text first in each pair.
     */
    private fun native(language: String?, turkishFirst: Boolean = false) {
        prefs.edit().putString("ChoiceLangNative", language).putBoolean("ChoiceLangPrimary", turkishFirst).commit()
    }

    @Test
    fun itemTextsAndCodesFollowTheNativeLanguage() {
        // Item 6 is Blue. With no language saved, the pair is English then Turkish and the code is
        // en.
        val blue = runBlocking { dao.getItemById("6") }!!
        val ads = LanguageAds(context)
        assertEquals(Pair("Blue", "Mavi"), ads.buildItemPair(blue))
        assertEquals("en", ads.languageCode)
        // A saved "0" falls back to English.
        native("0")
        assertEquals("Blue", ads.getLocalizedItemName(blue))
        native("English")
        assertEquals(Pair("Blue", "Mavi"), ads.buildItemPair(blue))
        // Russian changes both the native text and the code, while the Turkish side stays Mavi.
        native("Russian")
        assertEquals(Pair("Синий", "Mavi"), ads.buildItemPair(blue))
        assertEquals("ru", ads.languageCode)
        // Tagalog maps to the language code fil.
        native("Tagalog")
        assertEquals("Asul", ads.getLocalizedItemName(blue))
        assertEquals("fil", ads.languageCode)
        // With ChoiceLangPrimary true the Turkish text comes first. getTurkishName and turkishCode
        // do not depend on the native choice.
        native("Persian", turkishFirst = true)
        assertEquals(Pair("Mavi", "آبی"), ads.buildItemPair(blue))
        assertEquals("fa", ads.languageCode)
        assertEquals("Mavi", ads.getTurkishName(blue))
        assertEquals("tr", ads.turkishCode)
    }

    @Test
    fun categoryTextsFollowTheNativeLanguage() {
        // Index 1 of the categories is Colors; the suspend query runs on Dispatchers.IO.
        val colors = runBlocking(Dispatchers.IO) { dao.getCategories() }[1]
        val ads = LanguageAds(context)
        assertEquals(Pair("Colors", "Renkler"), ads.buildLanguagePair(colors))
        native("German")
        assertEquals(Pair("Farben", "Renkler"), ads.buildLanguagePair(colors))
        native("Chinese", turkishFirst = true)
        assertEquals(Pair("Renkler", "颜色"), ads.buildLanguagePair(colors))
        // Turkish first combined with the "0" fallback gives Renkler, then Colors.
        native("0", turkishFirst = true)
        assertEquals(Pair("Renkler", "Colors"), ads.buildLanguagePair(colors))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun everyTwelfthActionWaitsForTheInterstitial() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = LanguageAds(activity)
        var runs = 0
        val action = ActionCallback { runs++ }
        // Calls 1 to 11 run the action at once; idling after each one lets any posted ad work
        // finish.
        for (call in 1..11) {
            ads.showInterstitialThenRun(activity, action)
            assertEquals(call, runs)
            idle()
        }
        // The twelfth call does not run the action at once, so runs stays at 11.
        ads.showInterstitialThenRun(activity, action)
        assertEquals(11, runs)
        // Once the main looper runs the pending work, the action runs, no interstitial is left
        // loaded and the counter starts again from 0.
        idle()
        assertEquals(12, runs)
        assertNull(ads.interstitialAd)
        assertEquals(0, AdShowCounter.showCount)
        // After the reset, the thirteenth call runs at once and leaves the counter at 1.
        ads.showInterstitialThenRun(activity, action)
        assertEquals(13, runs)
        assertEquals(1, AdShowCounter.showCount)
    }

    @Test
    fun tagalogAndNepaliNeverSeeAnInterstitial() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A capitalised and a lowercase name are both tried. For each one, 24 calls (two full
        // cycles of twelve) all run the action, no ad is loaded and the counter never moves.
        for (language in listOf("Tagalog", "nepali")) {
            native(language)
            val ads = LanguageAds(activity)
            var runs = 0
            repeat(24) {
                ads.showInterstitialThenRun(activity) { runs++ }
                idle()
            }
            assertEquals(24, runs)
            assertNull(ads.interstitialAd)
            assertEquals(0, AdShowCounter.showCount)
        }
    }

    /**
     * Records the request instead of loading it, so the test can inspect what showBanner built
     * without any network call.
     */
    private class RecordingAdView(context: Context) : AdView(context) {
        var request: AdRequest? = null

        override fun loadAd(request: AdRequest) {
            this.request = request
        }
    }

    /**
     * Returns null when showBanner did not call loadAd.
     */
    private fun bannerRequest(ads: LanguageAds): AdRequest? =
        RecordingAdView(context).also { ads.showBanner(it) }.request

    @Test
    fun bannerAsksForNonPersonalisedAdsWithoutGdprConsent() {
        val ads = LanguageAds(context)
        // Without IABTCF_gdprApplies the request carries no AdMob extras.
        assertNull(bannerRequest(ads)!!.getNetworkExtrasBundle(AdMobAdapter::class.java))
        // Once GDPR applies and no TCF consent strings are saved, npa is "1", asking for
        // non-personalised ads.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).commit()
        assertEquals("1", bannerRequest(ads)!!.getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getString("npa"))
        // A string of 755 ones, together with full purpose consents and interests, counts as full
        // consent, and the extras disappear.
        val all = "1".repeat(755)
        prefs.edit().putString("IABTCF_PurposeConsents", "1111111111").putString("IABTCF_VendorConsents", all)
            .putString("IABTCF_VendorLegitimateInterests", all).putString("IABTCF_PurposeLegitimateInterests", "1111111111")
            .commit()
        assertNull(bannerRequest(ads)!!.getNetworkExtrasBundle(AdMobAdapter::class.java))
        // The purpose legitimate-interest string still has a 1 in position 2, which is enough to
        // keep personalised ads.
        prefs.edit().putString("IABTCF_PurposeConsents", "1011111111").commit() // purpose 2 by interest only
        assertNull(bannerRequest(ads)!!.getNetworkExtrasBundle(AdMobAdapter::class.java))
        // Position 3 of the consent string is 0, and that alone brings npa back even though
        // everything else is granted.
        prefs.edit().putString("IABTCF_PurposeConsents", "1101111111").commit() // no consent for purpose 3
        assertEquals("1", bannerRequest(ads)!!.getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getString("npa"))
        // For Nepali the banner view is hidden and no request is made at all.
        native("Nepali")
        val hidden = RecordingAdView(context).also { ads.showBanner(it) }
        assertEquals(View.GONE, hidden.visibility)
        assertNull(hidden.request)
    }
}
