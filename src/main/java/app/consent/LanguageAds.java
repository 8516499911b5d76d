/*
 * Combines two jobs: picking which language strings to display for vocabulary items and
 * categories, and requesting and showing AdMob banner and interstitial ads. Language settings come
 * from default SharedPreferences ("ChoiceLangNative" and "ChoiceLangPrimary"). Text lookups first
 * read a property by reflection, then fall back to a switch that ends at English. Ad requests read
 * IAB TCF strings from the same preferences and add a non-personalized flag when GDPR applies and
 * consent is incomplete. Interstitial pacing is shared through the static AdShowCounter.showCount,
 * and a Tagalog or Nepali native language suppresses ads entirely.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.preference.PreferenceManager;

import app.callbacks.ActionCallback;

import com.tallevan.learnturkish.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.dao.Category;
import app.dao.Item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;

import shared.AdShowCounter;

public final class LanguageAds {
    public final Context context;
    /**
     * Null until a load succeeds; reset to null after a load failure, dismissal or show failure.
     * loadInterstitial does nothing while it is set.
     */
    public InterstitialAd interstitialAd;
    public String logTag;
    /**
     * Maps a display name to the lowercase property name that buildLanguagePair and getTurkishName
     * read by reflection.
     */
    public final HashMap<String, String> nameMap;
    /**
     * Maps a display name to a language code, for example "Tagalog" to "fil".
     */
    public final HashMap<String, String> codeMap;
    public final SharedPreferences prefs;
    /**
     * Holds thirteen display names; Turkish appears in the two maps but not in this array.
     */
    public static String[] languageNames = {"English", "French", "Spanish", "German", "Nepali", "Arabic", "Russian", "Persian", "Urdu", "Hindi", "Chinese", "Bangla", "Tagalog"};

    // Reads a property of obj by its name via reflection; null when no property has that name.
    public static final class FieldReader {
        /**
         * The property name must match exactly, including case. A match's getter value is cast to
         * String, so a non-string property would throw ClassCastException.
         */
        public static String getFieldValue(Object obj, String fieldName) {
            for (KProperty1 property : KClasses.getMemberProperties(JvmClassMappingKt.getKotlinClass(obj.getClass()))) {
                if (Objects.equals(fieldName, property.getName())) {
                    return (String) property.getGetter().call(obj);
                }
            }
            return null;
        }
    }

    public LanguageAds(Context mContext) {
        this.context = mContext;
        this.nameMap = new HashMap<>();
        this.codeMap = new HashMap<>();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        this.prefs = sharedPreferences;
        this.logTag = "AppUtils";
        this.nameMap.put("English", "english");
        this.nameMap.put("French", "french");
        this.nameMap.put("Spanish", "spanish");
        this.nameMap.put("German", "german");
        this.nameMap.put("Nepali", "nepali");
        this.nameMap.put("Turkish", "turkish");
        this.nameMap.put("Russian", "russian");
        this.nameMap.put("Arabic", "arabic");
        this.nameMap.put("Persian", "persian");
        this.nameMap.put("Urdu", "urdu");
        this.nameMap.put("Hindi", "hindi");
        this.nameMap.put("Chinese", "chinese");
        this.nameMap.put("Bangla", "bangla");
        this.nameMap.put("Tagalog", "tagalog");
        this.codeMap.put("English", "en");
        this.codeMap.put("French", "fr");
        this.codeMap.put("Spanish", "es");
        this.codeMap.put("German", "de");
        this.codeMap.put("Nepali", "ne");
        this.codeMap.put("Turkish", "tr");
        this.codeMap.put("Russian", "ru");
        this.codeMap.put("Arabic", "ar");
        this.codeMap.put("Persian", "fa");
        this.codeMap.put("Urdu", "ur");
        this.codeMap.put("Hindi", "hi");
        this.codeMap.put("Chinese", "zh");
        this.codeMap.put("Bangla", "bn");
        this.codeMap.put("Tagalog", "fil");
    }

    /**
     * Dispatches on the hash of the display name, then confirms with equals, so two names sharing
     * a hash cannot be confused. For example, "Nepali" hashes to -1965184635 and returns
     * item.nepali. Null, "English" and any unlisted name all end at item.english.
     */
    public static String getItemTranslation(Item item, String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case -1965184635:
                    if (str.equals("Nepali")) {
                        return item.nepali;
                    }
                    break;
                case -1883983667:
                    if (str.equals("Chinese")) {
                        return item.chinese;
                    }
                    break;
                case -1074763917:
                    if (str.equals("Russian")) {
                        return item.russian;
                    }
                    break;
                case -347177772:
                    if (str.equals("Spanish")) {
                        return item.spanish;
                    }
                    break;
                case 2645006:
                    if (str.equals("Urdu")) {
                        return item.urdu;
                    }
                    break;
                case 60895824:
                    // The English case only breaks and reaches the english return below.
                    str.equals("English");
                    break;
                case 69730482:
                    if (str.equals("Hindi")) {
                        return item.hindi;
                    }
                    break;
                case 116045245:
                    if (str.equals("Tagalog")) {
                        return item.tagalog;
                    }
                    break;
                case 699082148:
                    if (str.equals("Turkish")) {
                        return item.turkish;
                    }
                    break;
                case 986206080:
                    if (str.equals("Persian")) {
                        return item.persian;
                    }
                    break;
                case 1969163468:
                    if (str.equals("Arabic")) {
                        return item.arabic;
                    }
                    break;
                case 1982484941:
                    if (str.equals("Bangla")) {
                        return item.bangla;
                    }
                    break;
                case 2112439738:
                    if (str.equals("French")) {
                        return item.french;
                    }
                    break;
                case 2129449382:
                    if (str.equals("German")) {
                        return item.german;
                    }
                    break;
            }
        }
        return item.english;
    }

    public static void loadBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns (native text, Turkish) when "ChoiceLangPrimary" is false or absent, and (Turkish,
     * native text) when it is true. Every branch throws NullPointerException if item.turkish is
     * null.
     */
    public final Pair<String, String> buildItemPair(Item item) {
        String languageLearn = getNativeLanguage();
        // An unset preference reads as "0", so unset, empty and "0" all become English.
        if (languageLearn == null || languageLearn.length() == 0 || Objects.equals(languageLearn, "0")) {
            languageLearn = "English";
        }
        // Uses the display name itself, for example "English", as the property name, whereas
        // buildLanguagePair first maps it through nameMap.
        String fieldValue = FieldReader.getFieldValue(item, languageLearn);
        if (!this.prefs.getBoolean("ChoiceLangPrimary", false)) {
            if (fieldValue != null && fieldValue.length() != 0) {
                String obj = item.turkish;
                Objects.requireNonNull(obj);
                return new Pair<>(fieldValue, obj);
            }
            // Reached when reflection found no property or an empty value; the switch always
            // yields a field, English at worst.
            String itemTranslation = getItemTranslation(item, languageLearn);
            Objects.requireNonNull(itemTranslation);
            String obj2 = item.turkish;
            Objects.requireNonNull(obj2);
            return new Pair<>(itemTranslation, obj2);
        }
        if (fieldValue != null && fieldValue.length() != 0) {
            String obj3 = item.turkish;
            Objects.requireNonNull(obj3);
            return new Pair<>(obj3, fieldValue);
        }
        String obj4 = item.turkish;
        Objects.requireNonNull(obj4);
        // Re-reads the raw preference instead of the defaulted name. A stored "0" or null still
        // ends at item.english through the switch's default, so the result matches.
        String itemTranslation2 = getItemTranslation(item, getNativeLanguage());
        Objects.requireNonNull(itemTranslation2);
        return new Pair<>(obj4, itemTranslation2);
    }

    /**
     * Reads the property named "turkish" by reflection and falls back to item.turkish through the
     * switch if it is missing or empty.
     */
    public final String getTurkishName(Item item) {
        String turkishKey = this.nameMap.get("Turkish");
        Objects.requireNonNull(turkishKey);
        String languageLearn = FieldReader.getFieldValue(item, turkishKey);
        if (languageLearn == null || languageLearn.length() == 0) {
            languageLearn = getItemTranslation(item, "Turkish");
            Objects.requireNonNull(languageLearn);
        }
        return languageLearn;
    }

    /**
     * Returns "tr"; requireNonNull cannot fail because the constructor always adds the Turkish
     * key.
     */
    public final String getTurkishCode() {
        String str = this.codeMap.get("Turkish");
        Objects.requireNonNull(str);
        return str;
    }

    /**
     * Same lookup as the native half of buildItemPair: reflection on the display name first, then
     * the switch.
     */
    public final String getLocalizedItemName(Item item) {
        String languageLearn = getNativeLanguage();
        if (languageLearn == null || languageLearn.length() == 0 || Objects.equals(languageLearn, "0")) {
            languageLearn = "English";
        }
        String fieldValue = FieldReader.getFieldValue(item, languageLearn);
        if (fieldValue == null || fieldValue.length() == 0) {
            fieldValue = getItemTranslation(item, languageLearn);
            Objects.requireNonNull(fieldValue);
        }
        return fieldValue;
    }

    /**
     * Category counterpart of buildItemPair. The order again depends on "ChoiceLangPrimary", and
     * category.turkish must not be null.
     */
    public final Pair<String, String> buildLanguagePair(Category category) {
        String languageLearn = getNativeLanguage();
        if (languageLearn == null || languageLearn.length() == 0 || Objects.equals(languageLearn, "0")) {
            languageLearn = "English";
        }
        String str = this.nameMap.get(languageLearn);
        // Throws NullPointerException when the stored native language is not one of the fourteen
        // keys in nameMap.
        Objects.requireNonNull(str);
        String fieldValue = FieldReader.getFieldValue(category, str);
        if (!this.prefs.getBoolean("ChoiceLangPrimary", false)) {
            if (fieldValue != null && fieldValue.length() != 0) {
                String str2 = category.turkish;
                Objects.requireNonNull(str2);
                return new Pair<>(fieldValue, str2);
            }
            // Falls back to the explicit switch when the mapped property is missing or empty.
            String str3 = getTranslation(category, languageLearn);
            Objects.requireNonNull(str3);
            String str4 = category.turkish;
            Objects.requireNonNull(str4);
            return new Pair<>(str3, str4);
        }
        if (fieldValue != null && fieldValue.length() != 0) {
            String str5 = category.turkish;
            Objects.requireNonNull(str5);
            return new Pair<>(str5, fieldValue);
        }
        String str6 = category.turkish;
        Objects.requireNonNull(str6);
        // As in buildItemPair, the raw preference is passed; "0" resolves to category.english
        // through the default.
        String str7 = getTranslation(category, getNativeLanguage());
        Objects.requireNonNull(str7);
        return new Pair<>(str6, str7);
    }

    /**
     * Same hash-then-equals dispatch as getItemTranslation, reading Category fields; null and
     * unlisted names fall back to category.english.
     */
    public static String getTranslation(Category category, String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case -1965184635:
                    if (str.equals("Nepali")) {
                        return category.nepali;
                    }
                    break;
                case -1883983667:
                    if (str.equals("Chinese")) {
                        return category.chinese;
                    }
                    break;
                case -1074763917:
                    if (str.equals("Russian")) {
                        return category.russian;
                    }
                    break;
                case -347177772:
                    if (str.equals("Spanish")) {
                        return category.spanish;
                    }
                    break;
                case 2645006:
                    if (str.equals("Urdu")) {
                        return category.urdu;
                    }
                    break;
                case 60895824:
                    str.equals("English");
                    break;
                case 69730482:
                    if (str.equals("Hindi")) {
                        return category.hindi;
                    }
                    break;
                case 116045245:
                    if (str.equals("Tagalog")) {
                        return category.tagalog;
                    }
                    break;
                case 699082148:
                    if (str.equals("Turkish")) {
                        return category.turkish;
                    }
                    break;
                case 986206080:
                    if (str.equals("Persian")) {
                        return category.persian;
                    }
                    break;
                case 1969163468:
                    if (str.equals("Arabic")) {
                        return category.arabic;
                    }
                    break;
                case 1982484941:
                    if (str.equals("Bangla")) {
                        return category.bangla;
                    }
                    break;
                case 2112439738:
                    if (str.equals("French")) {
                        return category.french;
                    }
                    break;
                case 2129449382:
                    if (str.equals("German")) {
                        return category.german;
                    }
                    break;
            }
        }
        return category.english;
    }

    /**
     * Returns "0" when the preference has never been set.
     */
    public final String getNativeLanguage() {
        return this.prefs.getString("ChoiceLangNative", "0");
    }

    /**
     * Only "0" is replaced by English here. Any other value missing from codeMap, including an
     * empty string, makes requireNonNull throw. For example, "Persian" gives "fa".
     */
    public final String getLanguageCode() {
        String nativeLanguage = getNativeLanguage();
        if (Objects.equals(nativeLanguage, "0")) {
            nativeLanguage = "English";
        }
        String str = this.codeMap.get(nativeLanguage);
        Objects.requireNonNull(str);
        return str;
    }

    /**
     * Starts an asynchronous load only when no ad is held; the field is filled later in
     * onAdLoaded, not before this method returns. The three branches differ only in the request:
     * non-personalized when GDPR applies without full consent, and plain otherwise.
     */
    public final void loadInterstitial() {
        if (this.interstitialAd == null) {
            // The TCF flag is 1 when GDPR applies; a missing value reads as 0 and takes the
            // plain-request branch at the end.
            if (PreferenceManager.getDefaultSharedPreferences(this.context).getInt("IABTCF_gdprApplies", 0) == 1) {
                // hasPersonalizedAdConsent implies hasBasicAdConsent, so this test is true exactly
                // when personalized consent is missing.
                if (!hasBasicAdConsent() || !hasPersonalizedAdConsent()) {
                    Bundle bundle = new Bundle();
                    // The "npa" extra set to "1" asks the AdMob adapter for non-personalized ads.
                    bundle.putString("npa", "1");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                    InterstitialAd.load(this.context, this.context.getResources().getString(R.string.Admob_interstitial), builder.build(), new InterstitialAdLoadCallback() {
                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadError) {
                            Log.d(LanguageAds.this.logTag, loadError.toString());
                            // Leaving the field null lets the next loadInterstitial call try
                            // again.
                            LanguageAds.this.interstitialAd = null;
                        }

                        @Override
                        public final void onAdLoaded(InterstitialAd obj) {
                            InterstitialAd interstitialAd = obj;
                            Log.d(LanguageAds.this.logTag, "Ad was loaded.");
                            // Stored for showInterstitialThenRun, which shows it on a later
                            // qualifying call.
                            LanguageAds.this.interstitialAd = interstitialAd;
                        }
                    });
                    return;
                }
                AdRequest.Builder builder2 = new AdRequest.Builder();
                AdRequest request = builder2.build();
                Context context = this.context;
                InterstitialAd.load(context, context.getResources().getString(R.string.Admob_interstitial), request, new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadError) {
                        Log.d(LanguageAds.this.logTag, loadError.toString());
                        LanguageAds.this.interstitialAd = null;
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd obj) {
                        InterstitialAd interstitialAd = obj;
                        Log.d(LanguageAds.this.logTag, "Ad was loaded.");
                        LanguageAds.this.interstitialAd = interstitialAd;
                    }
                });
                return;
            }
            AdRequest.Builder builder3 = new AdRequest.Builder();
            AdRequest request2 = builder3.build();
            Context context2 = this.context;
            InterstitialAd.load(context2, context2.getResources().getString(R.string.Admob_interstitial), request2, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadError) {
                    Log.d(LanguageAds.this.logTag, loadError.toString());
                    LanguageAds.this.interstitialAd = null;
                }

                @Override
                public final void onAdLoaded(InterstitialAd obj) {
                    InterstitialAd interstitialAd = obj;
                    Log.d(LanguageAds.this.logTag, "Ad was loaded.");
                    LanguageAds.this.interstitialAd = interstitialAd;
                }
            });
        }
    }

    /**
     * Runs actionCallback right away on every path except when a loaded ad is shown. In that case
     * the callback runs from onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent.
     * A RuntimeException inside the counter logic is swallowed and control drops to the final
     * onAction call.
     */
    public final void showInterstitialThenRun(Activity activity, final ActionCallback actionCallback) {
        String languageLearn = getNativeLanguage();
        // A null native language is not excluded; only Tagalog or Nepali, in any letter case, skip
        // ads.
        if (languageLearn == null || !(languageLearn.equalsIgnoreCase("Tagalog") || languageLearn.equalsIgnoreCase("Nepali"))) {
            try {
                // The ad is preloaded when the counter hits 9 and shown on every 12th call.
                int showCount = AdShowCounter.showCount;
                if (showCount == 9) {
                    loadInterstitial();
                    AdShowCounter.showCount++;
                    actionCallback.onAction();
                    return;
                }
                // Trace from a counter of 9: that call preloads and moves the counter to 10. The
                // next two calls take it to 11 and then 12, and 12 % 12 == 0 triggers the show
                // attempt.
                int nextCount = showCount + 1;
                AdShowCounter.showCount = nextCount;
                if (nextCount % 12 == 0 || nextCount == 12) {
                    InterstitialAd loadedAd = this.interstitialAd;
                    if (loadedAd != null) {
                        loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                Log.d(LanguageAds.this.logTag, "Ad was clicked.");
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(LanguageAds.this.logTag, "Ad dismissed fullscreen content.");
                                // Clearing the held ad lets the next loadInterstitial request a
                                // fresh one.
                                LanguageAds.this.interstitialAd = null;
                                actionCallback.onAction();
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(AdError showError) {
                                Log.e(LanguageAds.this.logTag, "Ad failed to show fullscreen content.");
                                LanguageAds.this.interstitialAd = null;
                                actionCallback.onAction();
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(LanguageAds.this.logTag, "Ad recorded an impression.");
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(LanguageAds.this.logTag, "Ad showed fullscreen content.");
                            }
                        });
                        InterstitialAd shownAd = this.interstitialAd;
                        Objects.requireNonNull(shownAd);
                        shownAd.show(activity);
                        // The counter restarts at 0 as soon as show is called, before the user
                        // dismisses the ad.
                        AdShowCounter.showCount = 0;
                        return;
                    }
                    // No ad was ready, so a load is started and the counter is set to 9; the next
                    // call takes the preload branch, bumps it to 10, and the show is retried three
                    // calls after this one.
                    loadInterstitial();
                    AdShowCounter.showCount = 9;
                }
                actionCallback.onAction();
                return;
            } catch (RuntimeException unused) {
            }
        }
        actionCallback.onAction();
    }

    /**
     * Requires purpose 1 consent together with vendor 755 consent. Purposes 2, 7, 9 and 10 must
     * each pass either by consent or by legitimate interest. Absent strings become "", which makes
     * every bit test false.
     */
    public final boolean hasBasicAdConsent() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        String purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
        // getString returns null when null was stored, so each string is normalized to "".
        if (purposeConsents == null) {
            purposeConsents = "";
        }
        String vendorConsents = sharedPreferences.getString("IABTCF_VendorConsents", "");
        if (vendorConsents == null) {
            vendorConsents = "";
        }
        String vendorLegitimateInterests = sharedPreferences.getString("IABTCF_VendorLegitimateInterests", "");
        if (vendorLegitimateInterests == null) {
            vendorLegitimateInterests = "";
        }
        String purposeLegitimateInterests = sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "");
        if (purposeLegitimateInterests == null) {
            purposeLegitimateInterests = "";
        }
        boolean vendorConsent = hasConsent(vendorConsents, 755);
        boolean vendorLegitimateInterest = hasConsent(vendorLegitimateInterests, 755);
        List<Integer> purposes = CollectionsKt.listOf(1);
        return checkPurposeConsents(purposeConsents, purposes, vendorConsent) && checkLegitimateInterests(CollectionsKt.listOf(new Integer[]{2, 7, 9, 10}), purposeConsents, purposeLegitimateInterests, vendorConsent, vendorLegitimateInterest);
    }

    /**
     * Same test as hasBasicAdConsent except that purposes 1, 3 and 4 all need consent; a true
     * result here therefore implies a true basic result.
     */
    public final boolean hasPersonalizedAdConsent() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        String purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
        if (purposeConsents == null) {
            purposeConsents = "";
        }
        String vendorConsents = sharedPreferences.getString("IABTCF_VendorConsents", "");
        if (vendorConsents == null) {
            vendorConsents = "";
        }
        String vendorLegitimateInterests = sharedPreferences.getString("IABTCF_VendorLegitimateInterests", "");
        if (vendorLegitimateInterests == null) {
            vendorLegitimateInterests = "";
        }
        String purposeLegitimateInterests = sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "");
        if (purposeLegitimateInterests == null) {
            purposeLegitimateInterests = "";
        }
        boolean vendorConsent = hasConsent(vendorConsents, 755);
        boolean vendorLegitimateInterest = hasConsent(vendorLegitimateInterests, 755);
        List<Integer> purposes = CollectionsKt.listOf(new Integer[]{1, 3, 4});
        return checkPurposeConsents(purposeConsents, purposes, vendorConsent) && checkLegitimateInterests(CollectionsKt.listOf(new Integer[]{2, 7, 9, 10}), purposeConsents, purposeLegitimateInterests, vendorConsent, vendorLegitimateInterest);
    }

    /**
     * Tagalog or Nepali users get the view hidden with GONE (8); everyone else gets VISIBLE (0)
     * and a request chosen the same way as in loadInterstitial.
     */
    public final void showBanner(AdView adView) {
        String languageLearn = getNativeLanguage();
        boolean z = languageLearn == null || !(languageLearn.equalsIgnoreCase("Tagalog") || languageLearn.equalsIgnoreCase("Nepali"));
        if (z) {
            adView.setVisibility(0);
            if (PreferenceManager.getDefaultSharedPreferences(this.context).getInt("IABTCF_gdprApplies", 0) != 1) {
                AdRequest request = new AdRequest.Builder().build();
                adView.loadAd(request);
                return;
            }
            if (!hasBasicAdConsent() || !hasPersonalizedAdConsent()) {
                Bundle bundle = new Bundle();
                bundle.putString("npa", "1");
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                adView.loadAd(builder.build());
                return;
            }
            // Full consent leads to the plain request built by loadBannerAd.
            loadBannerAd(adView);
            return;
        }
        adView.setVisibility(8);
    }

    // Positions are 1-based indexes into the IAB TCF consent bit strings.
    public static boolean hasConsent(String str, int i) {
        // Example: "1011" with i = 3 checks charAt(2), which is '1', so the result is true; with i
        // = 5 the string is too short, so false. i must be at least 1, since 0 would index -1 and
        // throw.
        return str.length() >= i && str.charAt(i - 1) == '1';
    }

    /**
     * Every listed purpose bit must be '1'; if so, the vendor flag z decides. An empty list
     * returns z alone. For example, "1011" with [1, 3, 4] and z true gives true, and with z false
     * gives false.
     */
    public static boolean checkPurposeConsents(String str, List<Integer> list, boolean z) {
        if (list.isEmpty()) {
            return z;
        }
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            if (!hasConsent(str, it.next().intValue())) {
                return false;
            }
        }
        return z;
    }

    /**
     * str holds purpose consents, str2 purpose legitimate interests, z vendor consent, and z2
     * vendor legitimate interest. A purpose passes when both its legitimate-interest bit and z2
     * are set, or when both its consent bit and z are set. The first purpose that passes neither
     * way returns false, and an empty list returns true.
     */
    public static boolean checkLegitimateInterests(List<Integer> list, String str, String str2, boolean z, boolean z2) {
        if (list.isEmpty()) {
            return true;
        }
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            int purpose = it.next().intValue();
            if (!(hasConsent(str2, purpose) && z2) && !(hasConsent(str, purpose) && z)) {
                return false;
            }
        }
        return true;
    }
}
