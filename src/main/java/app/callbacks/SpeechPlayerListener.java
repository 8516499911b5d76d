package app.callbacks;

/** Told when an engine starts speaking an utterance and when it is done (or stopped, or failed). */
public interface SpeechPlayerListener {
    void onSpeechStart();

    /**
     * This is the only end signal, so clear any speaking state here.
     */
    void onSpeechDone();
}
