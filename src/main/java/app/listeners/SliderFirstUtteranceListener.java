/*
 * Turns the slider screen's primary-language utterance progress into SpeechPlayerListener calls:
 * onSpeechStart when speaking begins, onSpeechDone when it finishes, errors, or is stopped.
 */
package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import app.callbacks.SpeechPlayerListener;

/**
 * Utterance Progress Listener for Slider Primary Language.
 */
public final class SliderFirstUtteranceListener extends UtteranceProgressListener {

    public final SpeechPlayerListener playerListener;

    public SliderFirstUtteranceListener(SpeechPlayerListener playerListener) {
        this.playerListener = playerListener;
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
        // The player is informed before the superclass handles the coded error.
        super.onError(str, i);
    }

    @Override
    public final void onStart(String str) {
        playerListener.onSpeechStart();
    }

    @Override
    public final void onStop(String str, boolean z) {
        this.playerListener.onSpeechDone();
        // Stop counts as done for the player, then reaches the superclass.
        super.onStop(str, z);
    }
}
