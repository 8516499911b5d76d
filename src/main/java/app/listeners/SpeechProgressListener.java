/*
 * Forwards text-to-speech utterance events to a player listener: onSpeechStart on start, and
 * onSpeechDone on completion, on either error callback and on stop. Every way an utterance ends
 * therefore produces exactly one done notification from this class.
 */
package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import app.callbacks.SpeechPlayerListener;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final SpeechPlayerListener playerListener;

    public SpeechProgressListener(SpeechPlayerListener playerListener) {
        super();
        this.playerListener = playerListener;
    }

    @Override
    public final void onDone(String utteranceId) {
        this.playerListener.onSpeechDone();
    }

    @Override
    public final void onError(String utteranceId) {
        this.playerListener.onSpeechDone();
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        this.playerListener.onSpeechDone();
        // The listener is called first, and then the superclass's handling of the coded error
        // runs.
        super.onError(utteranceId, errorCode);
    }

    @Override
    public final void onStart(String utteranceId) {
        this.playerListener.onSpeechStart();
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        // An interrupted stop is reported the same way as normal completion.
        this.playerListener.onSpeechDone();
        super.onStop(utteranceId, interrupted);
    }
}
