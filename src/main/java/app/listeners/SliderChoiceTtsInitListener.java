/*
 * Completes initialisation of SliderDetailsActivity's secondary TextToSpeech engine. On a SUCCESS
 * status the engine's language is set from getTurkishCode and a SliderChoiceUtteranceListener is
 * attached for the player listener. Any other status, or a setLanguage result of LANG_MISSING_DATA
 * or LANG_NOT_SUPPORTED, logs an error and sets activity.secondaryTts to null.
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
 * Initialises Slider Secondary Text-to-Speech.
 */
public final class SliderChoiceTtsInitListener implements TextToSpeech.OnInitListener {

    public final SliderDetailsActivity activity;
    public final SpeechPlayerListener playerListener;

    public SliderChoiceTtsInitListener(SliderDetailsActivity activity, SpeechPlayerListener playerListener) {
        this.activity = activity;
        this.playerListener = playerListener;
    }

    @Override
    public final void onInit(int status) {
        SliderDetailsActivity activity = this.activity;
        SpeechPlayerListener playerListener = this.playerListener;
        // Both captured values are checked first; a null throws before any engine work.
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
                language = textToSpeech.setLanguage(new Locale(languageAds.getTurkishCode()));
            } else {
                language = null;
            }
            // secondaryTts is read again instead of reusing the first reference.
            TextToSpeech textToSpeech2 = activity.secondaryTts;
            if (textToSpeech2 != null) {
                textToSpeech2.setOnUtteranceProgressListener(new SliderChoiceUtteranceListener(playerListener));
            }

            // Returns for null or any code other than -1 and -2; with -2 it sets the unsupported
            // message, logs it and clears the engine.
            if ((language == null || language != TextToSpeech.LANG_MISSING_DATA) && (language == null || language != TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            str = "This Language is not supported choice";
        }
        Log.e("error", str);
        activity.secondaryTts = null;
    }
}
