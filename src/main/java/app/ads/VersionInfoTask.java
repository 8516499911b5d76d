/*
 * Callable whose kind picks one of two jobs: 0 returns whatever InfoLoader.load gives, and any
 * other kind looks up the app's own package, starts a VersionQuery with its name and version code,
 * and waits for a result.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class VersionInfoTask implements Callable {
    public final int kind;
    public final Object source;

    public VersionInfoTask(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        int i = this.kind;
        Object target = this.source;
        switch (i) {
            case 0:
                return ((InfoLoader) target).load();
            default:
                VersionResult result = null;
                Context context = ((AppContextHolder) target).context;
                // A NameNotFoundException from getPackageInfo is declared by call and passed on to
                // the caller.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                VersionQuery query = new VersionQuery(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                try {
                    // Waits at most 5000 ms; on interrupt the thread's interrupt flag is set again
                    // and result stays null.
                    result = (VersionResult) query.results.poll(5000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // A timeout or an interrupt leaves result null, and VersionQuery.fallback() is
                // returned in its place.
                return result == null ? VersionQuery.fallback() : result;
        }
    }
}
