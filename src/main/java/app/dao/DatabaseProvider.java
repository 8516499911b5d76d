package app.dao;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.tallevan.learnturkish.database.AppDatabase;

import g1.u_2;

import java.io.File;
import java.io.IOException;

import app.ads.an2;

import y2.i_2;
import y2.k_2;

/**
 * The two untyped fields hold different things depending on the constructor used. Each method
 * casts them to the types its constructor stored, so calling a method on an instance built by
 * another constructor throws ClassCastException.
 */
public final class DatabaseProvider implements z2.b_2 {
    public Object dao;

    public Object database;

    public DatabaseProvider(q4.a_2 sparseFlags, SparseArray sparseArray) {
        this.dao = sparseFlags;
        // Sized to the number of flags, and one entry is copied per flag key.
        SparseArray copy = new SparseArray(sparseFlags.a.size());
        for (int i = 0; i < sparseFlags.a.size(); i++) {
            int key = sparseFlags.a(i);
            Object value = sparseArray.get(key);
            // Throws NullPointerException when sparseArray has no entry for a flag key, so every
            // flag key must be present.
            value.getClass();
            copy.append(key, (an2) value);
        }
        this.database = copy;
    }

    public final void createMarkerFile() {
        try {
            a7.f_2 fileStore = (a7.f_2) this.database;
            String markerName = (String) this.dao;
            // createNewFile returns false when the file already exists; that result is ignored, so
            // repeated calls are harmless.
            new File(fileStore.b, markerName).createNewFile();
        } catch (IOException e) {
            // An IOException is logged, not thrown, so callers cannot tell whether the marker was
            // created.
            Log.e("FirebaseCrashlytics",
                    androidx.activity.f_2.b("Error creating marker: ").append((String) this.dao).toString(), e);
        }
    }

    public final boolean isFlagged(int i) {
        return ((q4.a_2) this.dao).a.get(i);
    }

    public DatabaseProvider(Context context) {
        AppDatabase appDatabase;
        // Checking and creating under the lock means only one AppDatabase instance is built, even
        // with concurrent callers.
        synchronized (AppDatabase.lock) {
            if (AppDatabase.instance == null) {
                // The application context is used so the shared instance does not hold on to the
                // caller's context.
                Context applicationContext = context.getApplicationContext();
                u_2.a_2 builder = new u_2.a_2<>(applicationContext, AppDatabase.class, "database.db");
                builder.m = "LearnTurkish.db";
                AppDatabase.instance = (AppDatabase) builder.b();
            }
            appDatabase = AppDatabase.instance;
        }
        this.database = appDatabase;
        this.dao = appDatabase.itemDao();
    }

    @Override
    public final Object get() {
        // Needs both fields to hold u7.a_2 values, which only the two-argument constructor can
        // provide.
        return new k_2((Context) ((u7.a_2) this.dao).get(), (i_2) ((u7.a_2) this.database).get());
    }

    public DatabaseProvider(Object dao, Object database) {
        this.dao = dao;
        this.database = database;
    }

    public DatabaseProvider(Object dao) {
        this.dao = dao;
        // Records the thread that constructed this object.
        this.database = Thread.currentThread();
    }
}
