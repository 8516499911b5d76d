/*
 * Reacts to DetailsActivity's secondary TextToSpeech engine finishing start-up. On success it
 * switches the engine to the locale from getTurkishCode and attaches a SpeechProgressCallback that
 * forwards to the given player listener. If start-up fails, or the language is reported as missing
 * data or unsupported, it logs an error and sets activity.secondaryTts to null.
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
 * Initialises Details Secondary Text-to-Speech.
 */
public final class DetailsChoiceTtsInitListener implements TextToSpeech.OnInitListener {

    public final DetailsActivity activity;
    public final SpeechPlayerListener playerListener;

    public DetailsChoiceTtsInitListener(DetailsActivity activity, SpeechPlayerListener playerListener) {
        this.activity = activity;
        this.playerListener = playerListener;
    }

    @Override
    public final void onInit(int status) {
        DetailsActivity activity = this.activity;
        SpeechPlayerListener playerListener = this.playerListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(playerListener, "$playerListener");
        String str = "Initialization Failed!";
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = activity.secondaryTts;
            Integer language;
            if (textToSpeech != null) {
                LanguageAds languageAds = activity.appUtils;
                if (languageAds == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtils");
                    throw null;
                }
                // setLanguage returns a status code; only LANG_MISSING_DATA (-1) and
                // LANG_NOT_SUPPORTED (-2) count as failure below.
                language = textToSpeech.setLanguage(new Locale(languageAds.getTurkishCode()));
            } else {
                language = null;
            }
            TextToSpeech textToSpeech2 = activity.secondaryTts;
            if (textToSpeech2 != null) {
                // The progress listener is attached before the language check, so it is set even
                // when the engine is cleared just after.
                textToSpeech2.setOnUtteranceProgressListener(new SpeechProgressCallback(playerListener));
            }

            // Returns quietly when language is null (no engine) or any other code, e.g.
            // LANG_AVAILABLE (0); a value of -2 falls through to logging.
            if ((language == null || language != TextToSpeech.LANG_MISSING_DATA) && (language == null || language != TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            str = "This Language is not supported choice";
        }
        Log.e("error", str);
        activity.secondaryTts = null;
    }
}
