/*
 * Finishes start-up of NotifyActivity's secondary TextToSpeech engine. When the engine reports
 * SUCCESS it is given the locale from getTurkishCode and a NotifyChoiceUtteranceListener that
 * relays progress to the player listener. A failed start, or a setLanguage answer of
 * LANG_MISSING_DATA or LANG_NOT_SUPPORTED, is logged under tag "error" and leaves
 * activity.secondaryTts null.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.tallevan.learnturkish.activities.NotifyActivity;
import app.callbacks.SpeechPlayerListener;
import app.consent.LanguageAds;

import java.util.Locale;

/**
 * Initialises Notification Secondary Text-to-Speech.
 */
public final class NotifyChoiceTtsInitListener implements TextToSpeech.OnInitListener {

    public final NotifyActivity activity;
    public final SpeechPlayerListener playerListener;

    public NotifyChoiceTtsInitListener(NotifyActivity activity, SpeechPlayerListener playerListener) {
        this.activity = activity;
        this.playerListener = playerListener;
    }

    @Override
    public final void onInit(int status) {
        NotifyActivity activity = this.activity;
        SpeechPlayerListener playerListener = this.playerListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(playerListener, "$playerListener");
        // Message kept for a non-success status; the unsupported-language text replaces it only on
        // the success path.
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
                // The locale is built from the code string alone, with no country part.
                language = textToSpeech.setLanguage(new Locale(languageAds.getTurkishCode()));
            } else {
                language = null;
            }
            TextToSpeech textToSpeech2 = activity.secondaryTts;
            if (textToSpeech2 != null) {
                textToSpeech2.setOnUtteranceProgressListener(new NotifyChoiceUtteranceListener(playerListener));
            }

            if ((language == null || language != TextToSpeech.LANG_MISSING_DATA) && (language == null || language != TextToSpeech.LANG_NOT_SUPPORTED)) {
                // Exits without logging when there was no engine (language null) or the code is
                // anything but -1 or -2, e.g. 0 for LANG_AVAILABLE.
                return;
            }
            str = "This Language is not supported choice";
        }
        Log.e("error", str);
        activity.secondaryTts = null;
    }
}
