/*
 * Finishes setting up the activity's main text-to-speech engine once the engine reports its
 * initialisation status. On success it sets the language from the helper's language code and
 * attaches a TtsProgressListener that wraps the given player listener. If initialisation fails, or
 * the language is missing or unsupported, it logs an error and sets ttsMain to null.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import app.callbacks.SpeechPlayerListener;

import com.tallevan.learnturkish.activities.RandomActivity;

import java.util.Locale;

public final class RandomTtsInitListener implements TextToSpeech.OnInitListener {
    public final RandomActivity activity;
    public final SpeechPlayerListener playerListener;

    public RandomTtsInitListener(RandomActivity activity, SpeechPlayerListener playerListener) {
        this.activity = activity;
        this.playerListener = playerListener;
    }

    @Override
    public final void onInit(int status) {
        RandomActivity randomActivity = this.activity;
        SpeechPlayerListener listener = this.playerListener;
        String message;
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech speech = randomActivity.ttsMain;
            Integer result;
            // If ttsMain is already null, result stays null, and the check below treats that as
            // success.
            if (speech != null) {
                String language = randomActivity.appUtils.getLanguageCode();
                result = speech.setLanguage(new Locale(language));
            } else {
                result = null;
            }
            TextToSpeech speech1 = randomActivity.ttsMain;
            if (speech1 != null) {
                speech1.setOnUtteranceProgressListener(new TtsProgressListener(listener));
            }
            // -1: missing language data, -2: language not supported
            if ((result == null || result.intValue() != TextToSpeech.LANG_MISSING_DATA) && (result == null || result.intValue() != TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            message = "This Language is not supported first";
        } else {
            message = "Initilization Failed!";
        }
        Log.e("error", message);
        // Leaves the activity in the same state as when no main engine exists.
        randomActivity.ttsMain = null;
    }
}
