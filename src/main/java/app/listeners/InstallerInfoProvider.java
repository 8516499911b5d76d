/*
 * Splash-screen condition that returns true on every check, asking the splash to stay shown.
 */
package app.listeners;

import androidx.core.splashscreen.SplashScreen;

public final class InstallerInfoProvider implements SplashScreen.KeepOnScreenCondition {
    @Override
    public boolean shouldKeepOnScreen() {
        return true;
    }
}
