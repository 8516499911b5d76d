/*
 * Turns the utterance progress events of a text-to-speech engine into two calls on a player
 * listener. A start becomes onSpeechStart, while done, both error forms and stop all become
 * onSpeechDone, so the listener sees playback end however it ends.
 */
package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import app.callbacks.SpeechPlayerListener;

public final class SpeechProgressCallback extends UtteranceProgressListener {
    public final SpeechPlayerListener playerListener;

    public SpeechProgressCallback(SpeechPlayerListener playerListener) {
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
        // The listener is told before the superclass handles the error.
        super.onError(utteranceId, errorCode);
    }

    @Override
    public final void onStart(String utteranceId) {
        this.playerListener.onSpeechStart();
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        // A stop counts as done whether or not it interrupted speech.
        this.playerListener.onSpeechDone();
        super.onStop(utteranceId, interrupted);
    }
}
