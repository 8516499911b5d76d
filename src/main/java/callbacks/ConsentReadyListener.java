package callbacks;

/** Told once the consent step is settled, so that the ads may start. */
public interface ConsentReadyListener {
    /**
     * No argument, so the outcome of the consent step is not passed along.
     */
    void onConsentReady();
}
