package app.listeners;

import androidx.core.splashscreen.SplashScreen;

import com.tallevan.learnturkish.activities.PostStartActivity;

public final class InstallerInfoProvider implements SplashScreen.KeepOnScreenCondition {
    @Override
    public boolean shouldKeepOnScreen() {
        return true;
    }
}
