/*
 * A Callable that picks its work by the kind set at construction and casts b to the type that kind
 * needs. Kind 0 gathers facts about the package, process and an ads module from a gi1 into a new
 * hi1. Any other kind calls m() on an np1 and returns null.
 */
package q4;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

public final class fi1 implements Callable {
    public final Object b;
    public final int a;

    public fi1(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Object call() throws wn1 {
        switch (a) {
            case 0:
                gi1 source = (gi1) this.b;
                boolean sessionEnabled = n4.c_2.a(source.b).c();
                Context pkgContext = source.b;
                r3.p1_2 settings = o3.r_2.A.c;
                boolean sessionActive = r3.p1_2.a(pkgContext);
                String packageName = source.c.t;
                int uid = android.os.Process.myUid();
                // uid 0 is root, uid 1000 is the system user
                boolean isSystemUid = uid == 0 || uid == 1000;
                ApplicationInfo appInfo = source.b.getApplicationInfo();
                // A missing ApplicationInfo gives a target SDK of 0 instead of throwing.
                int targetSdk = appInfo == null ? 0 : appInfo.targetSdkVersion;
                // Two version values are read for the same module name, one through
                // DynamiteModule.d with false and one through DynamiteModule.a. They become the
                // last two hi1 arguments.
                int remoteModuleVersion = DynamiteModule.d(source.b, "com.google.android.gms.ads.dynamite", false);
                int localModuleVersion = DynamiteModule.a(source.b, "com.google.android.gms.ads.dynamite");
                return new hi1(sessionEnabled, sessionActive, packageName, isSystemUid, targetSdk, remoteModuleVersion, localModuleVersion);
            default:
                ((np1) this.b).m();
                return null;
        }
    }
}
