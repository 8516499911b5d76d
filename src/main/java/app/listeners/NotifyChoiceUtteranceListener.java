/*
 * Relays NotifyActivity's secondary-engine speech events to a SpeechPlayerListener: onStart
 * reports a start, and finishing, either error form or a stop all report done, so the player sees
 * an end however an utterance ends.
 */
package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import app.callbacks.SpeechPlayerListener;

/**
 * Utterance Progress Listener for Notification Secondary Language.
 */
public final class NotifyChoiceUtteranceListener extends UtteranceProgressListener {

    public final SpeechPlayerListener playerListener;

    public NotifyChoiceUtteranceListener(SpeechPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public final void onDone(String str) {
        this.playerListener.onSpeechDone();
    }

    @Override
    public final void onError(String str) {
        this.playerListener.onSpeechDone();
    }

    @Override
    public final void onError(String str, int i) {
        this.playerListener.onSpeechDone();
        // The superclass's own handling still runs after the player is told.
        super.onError(str, i);
    }

    @Override
    public final void onStart(String str) {
        this.playerListener.onSpeechStart();
    }

    @Override
    public final void onStop(String str, boolean z) {
        this.playerListener.onSpeechDone();
        super.onStop(str, z);
    }
}
