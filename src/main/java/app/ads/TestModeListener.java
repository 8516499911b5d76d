/*
 * Reads the "test_mode_enabled" entry from a parameter map and passes the result to the
 * TestModeSetter. An absent or empty entry leaves test mode untouched.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;

public final class TestModeListener implements ParameterHandler {
    public final TestModeSetter testModeSetter;

    public TestModeListener(TestModeSetter testModeSetter) {
        this.testModeSetter = testModeSetter;
    }

    @Override
    public final void applyTestMode(HashMap map) {
        // Map values must be Strings; any other type throws ClassCastException.
        String value = (String) map.get("test_mode_enabled");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The comparison is exact and case-sensitive. "true" enables test mode, while "TRUE", "1"
        // or "yes" all disable it.
        boolean enabled = value.equals("true");
        testModeSetter.setTestMode(enabled);
    }
}
