/*
 * Finishes setting up the activity's secondary text-to-speech engine once the engine reports its
 * initialisation status. On success it sets the language from the Turkish code supplied by the
 * activity's helper and attaches a TtsPlaybackListener that wraps the given player listener. If
 * initialisation fails, or the language is missing or unsupported, it logs an error and sets
 * ttsSecondary to null.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import app.callbacks.SpeechPlayerListener;

import com.tallevan.learnturkish.activities.RandomActivity;

import java.util.Locale;

public final class ChoiceTtsInitListener implements TextToSpeech.OnInitListener {
    public final RandomActivity activity;
    public final SpeechPlayerListener playerListener;

    public ChoiceTtsInitListener(RandomActivity activity, SpeechPlayerListener playerListener) {
        this.activity = activity;
        this.playerListener = playerListener;
    }

    @Override
    public final void onInit(int status) {
        RandomActivity randomActivity = this.activity;
        SpeechPlayerListener listener = this.playerListener;
        String message;
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech speech = randomActivity.ttsSecondary;
            Integer result;
            // If the field is already null, result stays null, and the check below then returns
            // without logging an error.
            if (speech != null) {
                String language = randomActivity.appUtils.getTurkishCode();
                result = speech.setLanguage(new Locale(language));
            } else {
                result = null;
            }
            TextToSpeech speech1 = randomActivity.ttsSecondary;
            if (speech1 != null) {
                speech1.setOnUtteranceProgressListener(new TtsPlaybackListener(listener));
            }
            // -1: missing language data, -2: language not supported
            if ((result == null || result.intValue() != TextToSpeech.LANG_MISSING_DATA) && (result == null || result.intValue() != TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            message = "This Language is not supported choice";
        } else {
            message = "Initialization Failed!";
        }
        Log.e("error", message);
        // Leaves the activity in the same state as when no secondary engine exists.
        randomActivity.ttsSecondary = null;
    }
}
