package app.callbacks;

/**
 * What a click does once LanguageAds.showInterstitialThenRun lets it through: at once, or after
 * the interstitial is dismissed.
 */
public interface ActionCallback {
    /**
     * Takes no argument. Implementations read what they need from the object they hold.
     */
    void onAction();
}
