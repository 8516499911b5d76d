package shared;

/** Clicks counted towards the next interstitial, by every screen together; not saved. */
public final class AdShowCounter {
    /**
     * The field is static, so every screen shares one count, and it starts at zero in each new
     * process.
     */
    public static int showCount;

    private AdShowCounter() {
    }
}
