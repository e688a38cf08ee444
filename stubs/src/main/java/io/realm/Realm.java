package io.realm;

import android.content.Context;

/**
 * Stand-in for the Realm database (the real one needs native Android libraries that do not load
 * here): an object store kept in memory for the life of the process.
 */
public class Realm {
    private static Realm defaultInstance;

    public static synchronized void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return defaultInstance;
    }
}
