/*
 * Reacts to SliderDetailsActivity's primary TextToSpeech engine finishing start-up. With SUCCESS
 * it applies the locale from getLanguageCode and attaches a SliderFirstUtteranceListener for the
 * player listener; on failure, or when the language is missing data or not supported, it logs to
 * tag "error" and clears primaryTts to null.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.tallevan.learnturkish.activities.SliderDetailsActivity;
import app.callbacks.SpeechPlayerListener;
import app.consent.LanguageAds;

import java.util.Locale;

/**
 * Initialises Slider Text-to-Speech.
 */
public final class SliderTtsInitListener implements TextToSpeech.OnInitListener {

    public final SliderDetailsActivity activity;
    public final SpeechPlayerListener playerListener;

    public SliderTtsInitListener(SliderDetailsActivity activity, SpeechPlayerListener playerListener) {
        this.activity = activity;
        this.playerListener = playerListener;
    }

    @Override
    public final void onInit(int status) {
        SliderDetailsActivity activity = this.activity;
        SpeechPlayerListener playerListener = this.playerListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(playerListener, "$playerListener");
        // Kept for non-success statuses; overwritten only when the engine started but the language
        // was rejected.
        String str = "Initilization Failed!";
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = activity.primaryTts;
            Integer language;
            // With no engine in primaryTts, language remains null and no log or clearing happens.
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
                textToSpeech2.setOnUtteranceProgressListener(new SliderFirstUtteranceListener(playerListener));
            }

            // The two tests return unless language is exactly -1 or -2; e.g. 1
            // (LANG_COUNTRY_AVAILABLE) keeps the engine.
            if ((language == null || language != TextToSpeech.LANG_MISSING_DATA) && (language == null || language != TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            str = "This Language is not supported first";
        }
        Log.e("error", str);
        activity.primaryTts = null;
    }
}
