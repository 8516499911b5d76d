package app.dao;

import android.content.Context;

import com.tallevan.learnturkish.database.AppDatabase;

import androidx.room.Room;

/**
 * Hands out the process-wide AppDatabase, opened from the bundled asset, and its ItemDao; callers
 * cast the two untyped fields.
 */
public final class DatabaseProvider {
    public Object dao;

    public Object database;

    public DatabaseProvider(Context context) {
        AppDatabase appDatabase;
        // Checking and creating under the lock means only one AppDatabase instance is built, even
        // with concurrent callers.
        synchronized (AppDatabase.lock) {
            if (AppDatabase.instance == null) {
                // The application context is used so the shared instance does not hold on to the
                // caller's context.
                Context applicationContext = context.getApplicationContext();
                AppDatabase.instance = Room.databaseBuilder(applicationContext, AppDatabase.class, "database.db")
                        .createFromAsset("LearnTurkish.db").build();
            }
            appDatabase = AppDatabase.instance;
        }
        this.database = appDatabase;
        this.dao = appDatabase.itemDao();
    }
}
