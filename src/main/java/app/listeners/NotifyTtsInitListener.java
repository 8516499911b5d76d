/*
 * Handles the ready signal from NotifyActivity's primary TextToSpeech engine. On SUCCESS,
 * primaryTts is set to the locale from getLanguageCode and given a NotifyFirstUtteranceListener
 * around the player listener. If start-up failed, or setLanguage answered missing data or not
 * supported, an error is logged and primaryTts becomes null; otherwise the engine is left in
 * place.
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
 * Initialises Notification Text-to-Speech.
 */
public final class NotifyTtsInitListener implements TextToSpeech.OnInitListener {
    public final NotifyActivity activity;
    public final SpeechPlayerListener playerListener;

    public NotifyTtsInitListener(NotifyActivity activity, SpeechPlayerListener playerListener) {
        this.activity = activity;
        this.playerListener = playerListener;
    }

    @Override
    public final void onInit(int status) {
        NotifyActivity activity = this.activity;
        SpeechPlayerListener playerListener = this.playerListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(playerListener, "$playerListener");
        String str = "Initilization Failed!";
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = activity.primaryTts;
            Integer language;
            // A null engine skips setLanguage, leaving language null so the later check returns
            // silently.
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
                // Installed whatever the language result, before the engine might be dropped.
                textToSpeech2.setOnUtteranceProgressListener(new NotifyFirstUtteranceListener(playerListener));
            }

            // Example: -1 makes the first inequality false, so the method logs and clears; 0
            // satisfies both tests and returns.
            if ((language == null || language != TextToSpeech.LANG_MISSING_DATA) && (language == null || language != TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            str = "This Language is not supported first";
        }
        Log.e("error", str);
        activity.primaryTts = null;
    }
}
