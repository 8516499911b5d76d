/*
 * Maps utterance events onto the held listener: onStart calls onSpeechStart, and onDone, onStop
 * and both onError overloads call onSpeechDone. Finishing, failing and stopping therefore look the
 * same to the listener.
 */
package app.listeners;

/** Forwards utterance progress to a SpeechPlayerListener. */
public final class TtsProgressListener extends android.speech.tts.UtteranceProgressListener {

    public final app.callbacks.SpeechPlayerListener listener;

    @Override
    public final void onDone(String str) {
        this.listener.onSpeechDone();
    }

    @Override
    public final void onError(String str) {
        this.listener.onSpeechDone();
    }

    @Override
    public final void onError(String str, int errorCode) {
        // The error code is not passed to the listener; it only reaches the base method.
        this.listener.onSpeechDone();
        super.onError(str, errorCode);
    }

    @Override
    public final void onStart(String str) {
        this.listener.onSpeechStart();
    }

    @Override
    public final void onStop(String str, boolean interrupted) {
        this.listener.onSpeechDone();
        super.onStop(str, interrupted);
    }

	public TtsProgressListener(app.callbacks.SpeechPlayerListener listener) {
		this.listener = listener;
	}
}
