/*
 * Adapts secondary-language utterance events on the slider screen to a SpeechPlayerListener:
 * starting calls onSpeechStart, and done, either error callback or stop calls onSpeechDone.
 */
package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import app.callbacks.SpeechPlayerListener;

/**
 * Utterance Progress Listener for Slider Secondary Language.
 */
public final class SliderChoiceUtteranceListener extends UtteranceProgressListener {

    public final SpeechPlayerListener playerListener;

    public SliderChoiceUtteranceListener(SpeechPlayerListener speechPlayer) {
        this.playerListener = speechPlayer;
    }

    @Override
    public final void onDone(String str) {
        playerListener.onSpeechDone();
    }

    @Override
    public final void onError(String str) {
        playerListener.onSpeechDone();
    }

    @Override
    public final void onError(String str, int i) {
        this.playerListener.onSpeechDone();
        // After telling the player, also runs the superclass's coded-error handling.
        super.onError(str, i);
    }

    @Override
    public final void onStart(String str) {
        playerListener.onSpeechStart();
    }

    @Override
    public final void onStop(String str, boolean z) {
        this.playerListener.onSpeechDone();
        // Stop is treated like completion, then the superclass is called with the same arguments.
        super.onStop(str, z);
    }
}
