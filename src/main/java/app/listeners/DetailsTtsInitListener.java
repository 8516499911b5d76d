/*
 * Completes set-up of DetailsActivity's primary TextToSpeech engine once it reports ready. With a
 * SUCCESS status it sets the engine's language from getLanguageCode and installs a
 * SpeechProgressListener wrapping the player listener. A failed start, or a language answer of
 * missing data or not supported, is logged and primaryTts is set to null.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.tallevan.learnturkish.activities.DetailsActivity;
import app.callbacks.SpeechPlayerListener;
import app.consent.LanguageAds;

import java.util.Locale;

/**
 * Initialises Details Text-to-Speech.
 */
public final class DetailsTtsInitListener implements TextToSpeech.OnInitListener {

    public final DetailsActivity activity;
    public final SpeechPlayerListener playerListener;

    public DetailsTtsInitListener(DetailsActivity activity, SpeechPlayerListener playerListener) {
        this.activity = activity;
        this.playerListener = playerListener;
    }

    @Override
    public final void onInit(int status) {
        DetailsActivity activity = this.activity;
        SpeechPlayerListener playerListener = this.playerListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(playerListener, "$playerListener");
        // Default message for the non-success path; replaced only when start-up worked but the
        // language check fails.
        String str = "Initilization Failed!";
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = activity.primaryTts;
            Integer language;
            // If primaryTts is already null, language stays null and the method later returns
            // without logging.
            if (textToSpeech != null) {
                LanguageAds languageAds = activity.appUtils;
                if (languageAds == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtils");
                    throw null;
                }
                language = textToSpeech.setLanguage(new Locale(languageAds.getLanguageCode()));
            } else {
                language = null;
            }
            TextToSpeech textToSpeech2 = activity.primaryTts;
            if (textToSpeech2 != null) {
                textToSpeech2.setOnUtteranceProgressListener(new SpeechProgressListener(playerListener));
            }

            // Only -1 (LANG_MISSING_DATA) or -2 (LANG_NOT_SUPPORTED) reach the log; a result such
            // as 1 (LANG_COUNTRY_AVAILABLE) returns here.
            if ((language == null || language != TextToSpeech.LANG_MISSING_DATA) && (language == null || language != TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            str = "This Language is not supported first";
        }
        Log.e("error", str);
        activity.primaryTts = null;
    }
}
