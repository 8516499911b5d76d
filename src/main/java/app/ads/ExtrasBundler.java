/*
 * Writes the stored string into a given Bundle and, when the stored status Bundle holds entries,
 * nests it under adapter_initialization_status.
 */
package app.ads;

import android.os.Bundle;

public final class ExtrasBundler implements BundleContributor {
    public final String value;
    public final Bundle initializationStatus;

    public ExtrasBundler(Bundle bundle, String str) {
        this.value = str;
        this.initializationStatus = bundle;
    }

    @Override
    public final void contribute(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("", this.value);
        Bundle statusBundle = this.initializationStatus;
        // An empty status bundle is left out rather than written as an empty nested bundle.
        if (statusBundle.isEmpty()) {
            return;
        }
        bundle.putBundle("adapter_initialization_status", statusBundle);
    }
}
