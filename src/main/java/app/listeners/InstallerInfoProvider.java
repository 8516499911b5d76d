package app.listeners;

import android.content.Context;

import com.tallevan.learnturkish.activities.PostStartActivity;
import com.google.firebase.FirebaseCommonRegistrar;

public final class InstallerInfoProvider implements h0.e_2, s7.f_2.a_2 {
    @Override
    public String a(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer, for example a sideloaded install, yields an empty string rather than
        // null.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public boolean b() {
        int i = PostStartActivity.DEFAULT_VALUE;
        return true;
    }

    /**
     * A code of 0 means the argument was null. It throws NullPointerException with the message
     * "<arg> must not be null".
     */
    public static void checkParameterNotNull(int code, String arg) {
        if (code == 0) {
            NullPointerException e = new NullPointerException(i.f_2.a(arg, " must not be null"));
            g8.j_2.g(g8.j_2.class.getName(), e);
            throw e;
        }
    }

    /**
     * Maps 1, 2 and 3 to names. Any other value returns the string "null", not a null reference.
     */
    public static String varianceName(int i) {
        if (i == 1) {
            return "INVARIANT";
        }
        if (i == 2) {
            return "IN";
        }
        return i == 3 ? "OUT" : "null";
    }

    /**
     * Codes outside 1 to 3 return the string "null".
     */
    public static String resultCodeName(int code) {
        if (code == 1) {
            return "OK";
        }
        if (code == 2) {
            return "BAD_CONFIG";
        }
        return code == 3 ? "AUTH_ERROR" : "null";
    }
}
