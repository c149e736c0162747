/*
 * Keeps one SQLiteDatabase for every caller. initializeInstance must run before getInstance, and
 * each openDatabase must be matched by one closeDatabase.
 */
package com.galratro.core.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Shares one database among callers: opens are counted, and the database closes when the last
 * caller closes it.
 */
public class DbManager {
    private static DbManager sInstance;
    private final SQLiteOpenHelper mHelper;
    private int mOpenCounter;
    private SQLiteDatabase mDatabase;

    private DbManager(SQLiteOpenHelper helper) {
        mHelper = helper;
    }

    /**
     * Only the first helper is kept; later calls with another helper change nothing.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        if (sInstance == null) {
            sInstance = new DbManager(helper);
        }
    }

    public static synchronized DbManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("DbManager is not initialized, call initializeInstance first");
        }
        return sInstance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        // Only the first open asks the helper; after two opens and one close the database stays
        // open.
        if (++mOpenCounter == 1) {
            mDatabase = mHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        // Closes only when the count comes back to zero, so an open and a close from two callers
        // do not cut each other off.
        if (--mOpenCounter == 0) {
            mDatabase.close();
        }
    }
}
