/*
 * Forwards primary-language utterance progress on the notification screen to a
 * SpeechPlayerListener: one start call per started utterance, and a done call for completion,
 * error, or stop alike.
 */
package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import app.callbacks.SpeechPlayerListener;

/**
 * Utterance Progress Listener for Notification Primary Language.
 */
public final class NotifyFirstUtteranceListener extends UtteranceProgressListener {

    public final SpeechPlayerListener playerListener;

    public NotifyFirstUtteranceListener(SpeechPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public final void onDone(String str) {
        playerListener.onSpeechDone();
    }

    @Override
    public final void onError(String str) {
        this.playerListener.onSpeechDone();
    }

    @Override
    public final void onError(String str, int i) {
        this.playerListener.onSpeechDone();
        // Notifies the player first, then lets the superclass handle the coded error.
        super.onError(str, i);
    }

    @Override
    public final void onStart(String str) {
        this.playerListener.onSpeechStart();
    }

    @Override
    public final void onStop(String str, boolean z) {
        this.playerListener.onSpeechDone();
        // A stop is reported as done whatever the interrupted flag z says, then passed to the
        // superclass.
        super.onStop(str, z);
    }
}
