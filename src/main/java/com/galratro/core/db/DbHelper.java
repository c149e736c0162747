/*
 * Opens an SQLite database at a fixed absolute path on external storage rather than in the app's
 * private database folder, and creates that folder first. On first creation it builds two tables:
 * the user table for saved accounts and the AnalysisEvent table. The path is computed once, when
 * the class initializes, from SdkInfo's package name, so SdkInfo must already hold that name
 * before this class is first used.
 */
package com.galratro.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.galratro.core.common.bean.SdkInfo;
import com.galratro.core.utils.LogUtil;

import java.io.File;

class DbHelper extends SQLiteOpenHelper {
    public final static String DB_NAME = "zk_user.db";
    private static final int DB_VERSION = 2;
    public final static String TABLE_NAME_USER = "user";
    /**
     * Folder path is the external storage root, then a hidden folder, then the package name. It is
     * evaluated once, during static initialization.
     */
    public final static String JUNHAI_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + ".galratro"+File.separator+SdkInfo.getInstance().getPackageName();
    public final static String DB_SDCARD_PATH = JUNHAI_PATH + File.separator + DB_NAME;
    public final static String TABLE_NAME_ANALYSIS_EVENT="AnalysisEvent";
    /**
     * Passing a full absolute path as the name makes SQLiteOpenHelper open that file instead of
     * one inside the app's databases directory.
     */
    DbHelper(Context context) {
        super(context, getMyDatabaseName(), null, DB_VERSION);
    }

    /**
     * Creates the parent folder on demand so the database file can be created inside it. The
     * result of mkdirs is not checked.
     */
    private static String getMyDatabaseName() {
        File file = new File(JUNHAI_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        return DB_SDCARD_PATH;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil.d("DbHelper  onCreate");
        // Both statements use if not exists, so running them against a file that already has these
        // tables leaves existing rows intact.
        String sql = "create table if not exists user(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "user_account varchar(32) not null , " +
                "password varchar(32) not null," +
                "time int not null);";
        db.execSQL(sql);

        sql = "create table if not exists AnalysisEvent (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "createTime int not null , " +
                "event varchar(64) not null, " +
                "userName varchar(64) not null , " +
                "isUploader bit(1) not null);";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.d("DbHelper  onUpgrade");
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }
}
