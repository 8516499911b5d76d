/*
 * Writes one request id into an Android Bundle under the key "request_id". A flag from the shared
 * config registry picks between the normal and the test id at write time.
 */
package app.ads;

import android.os.Bundle;

public final class RequestIdBundleWriter implements BundleWriter {
    public final String requestId;
    public final String testRequestId;

    public RequestIdBundleWriter(String requestId, String testRequestId) {
        this.requestId = requestId;
        this.testRequestId = testRequestId;
    }

    @Override
    public final void writeTo(Object target) {
        // The target must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) target;
        Flag flag = Flags.alternateRequestId;
        // The flag is read on every write, not at construction, so a flag change affects later
        // writes. If the registry yields null for the flag, unboxing throws NullPointerException.
        String value = ((Boolean) config.ConfigRegistry.instance.flags.get(flag)).booleanValue() ? testRequestId : requestId;
        bundle.putString("request_id", value);
    }
}
