/* Stand-in for Firebase (not served by any registry): plain, no Firebase service is started. */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private FirebaseApp() {
    }

    /** Nothing is configured here, so no app is made: null, as when no options are found. */
    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}
