/* Stand-in for Google Mobile Ads (not served by any registry): plain, ads are not rebuilt and nothing is fetched. */
package com.google.ads.mediation.admob;

/** Names the network whose extras (such as npa) an ad request carries. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
