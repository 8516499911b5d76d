/*
 * Turns text-to-speech utterance events into two calls on the held listener: onStart becomes
 * onSpeechStart, while onDone, both onError forms and onStop become onSpeechDone. The utterance id
 * is not passed on, so the listener cannot tell utterances apart.
 */
package app.listeners;

/** Forwards utterance progress to a SpeechPlayerListener, like {@link TtsProgressListener}. */
public final class TtsPlaybackListener extends android.speech.tts.UtteranceProgressListener {
    public final app.callbacks.SpeechPlayerListener listener;

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        this.listener.onSpeechDone();
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        this.listener.onSpeechDone();
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str, int errorCode) {
        // The listener is called before the base method runs.
        this.listener.onSpeechDone();
        super.onError(str, errorCode);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        this.listener.onSpeechStart();
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStop(String str, boolean interrupted) {
        this.listener.onSpeechDone();
        // interrupted is not forwarded, so a stopped utterance reports done just like a finished
        // one.
        super.onStop(str, interrupted);
    }

    public TtsPlaybackListener(app.callbacks.SpeechPlayerListener speechPlayerListener) {
        this.listener = speechPlayerListener;
    }
}
