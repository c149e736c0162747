/*
 * Stores saved login accounts, and a channel string, in the database that DbHelper opens. The
 * singleton is built on the first getInstance call: it registers its DbHelper with DbManager and
 * seeds a placeholder row under the account "cur", and both listing methods leave that row out.
 * Every method opens the shared database through DbManager, runs one query, insert, update or
 * delete, and calls closeDatabase on each return path, so each open is matched by one close.
 * Writes stamp the time column with TimeUtil.unixTime, and findAllByTimeOrder sorts on that
 * column.
 */
package com.galratro.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDao {
    /**
     * Created on the first getInstance call. Later calls return this instance and ignore their
     * Context.
     */
    private static UserDao sInstance;
    /**
     * Account name of the placeholder row the constructor inserts. findAll and findAllByTimeOrder
     * skip it.
     */
    public final static String CUR_ACCOUNT = "cur";

    private UserDao(Context context) {
        DbHelper dbHelper = new DbHelper(context);
        // This must run before findUserAccount below, because every method here gets its database
        // from DbManager.
        DbManager.initializeInstance(dbHelper);
        // user_account has no unique constraint, so this check is what keeps the placeholder to a
        // single row across restarts.
        if (!findUserAccount(CUR_ACCOUNT)) {
            add(CUR_ACCOUNT, "");
        }
    }

    /**.
     * 单例
     * @param context context
     * @return UserDao
     */
    public static UserDao getInstance(Context context) {
        if (null == sInstance) {
            sInstance = new UserDao(context);
        }
        return sInstance;
    }

    /**.
     *
     * @param userAccount 用户名
     * @param password  密码
     * @return 是否操作成功
     */
    public boolean add(String userAccount, String password) {

        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        values.put("user_account", userAccount);
        values.put("password", password);
        values.put("time", TimeUtil.unixTime());
        // insert returns the new row id, or -1 on failure, and that decides the boolean. Adding a
        // name that already exists creates a second row with that name.
        long rowid = db.insert(DbHelper.TABLE_NAME_USER, null, values);
        values.clear();
        DbManager.getInstance().closeDatabase();
        return !(rowid == -1);
    }

    /**.
     *
     * @param userAccount 用户名
     * @return 是否操作成功
     */
    public boolean delete(String userAccount) {
        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        // Removes every row with that account name. Returns true when at least one row matched.
        int rownumber = db.delete(DbHelper.TABLE_NAME_USER, "user_account=?", new String[]{userAccount});
        DbManager.getInstance().closeDatabase();
        return !(rownumber == 0);
    }

    /**.
     *
     * @param userAccount 用户名
     * @return 是否操作成功
     */
    public boolean updateTime(String userAccount) {
        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        values.put("time", TimeUtil.unixTime());
        // Changes only the time column, which moves the account to the top of findAllByTimeOrder.
        // Returns false when no row has that name.
        int rownumber = db.update(DbHelper.TABLE_NAME_USER, values, "user_account=?", new String[]{userAccount});
        values.clear();
        DbManager.getInstance().closeDatabase();
        return !(rownumber == 0);
    }

    /**.
     *
     * @param userAccount 用户名
     * @param password 密码
     * @return 是否操作成功
     */
    public boolean update(String userAccount, String password) {
        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        values.put("password", password);
        values.put("time", TimeUtil.unixTime());
        // Changes password and time on every row with that account name. Unlike add it never
        // creates a row, so an unknown account returns false.
        int rownumber = db.update(DbHelper.TABLE_NAME_USER, values, "user_account=?", new String[]{userAccount});
        values.clear();
        DbManager.getInstance().closeDatabase();
        return !(rownumber == 0);
    }

    /**.
     *
     * @param userAccount 用户名
     * @return 是否查询成功
     */
    public boolean findUserAccount(String userAccount) {
        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        Cursor cursor = db.query(DbHelper.TABLE_NAME_USER, new String[]{"password"}, "user_account=?", new String[]{userAccount}, null, null, null);
        // Only the presence of a first row matters here; the selected password column is never
        // read.
        if (cursor.moveToNext()) {
            cursor.close();
            DbManager.getInstance().closeDatabase();
            return true;
        }
        cursor.close();
        DbManager.getInstance().closeDatabase();
        return false;
    }

    /**.
     * 根据用户名查找密码
     * @param userAccount 用户名
     * @return 查找到的密码
     */
    public String findPassword(String userAccount) {
        // Returned as is when no row matches. If several rows share the name, the first row the
        // query yields wins.
        String result = "";
        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        Cursor cursor = db.query(DbHelper.TABLE_NAME_USER, new String[]{"password"}, "user_account=?", new String[]{userAccount}, null, null, null);
        if (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        DbManager.getInstance().closeDatabase();
        return result;
    }

    /**.
     * 查找所有本地的账号
     * @return 查找到的用户信息
     */
    public List<UserInfo> findAll() {
        List<UserInfo> userInfos = new ArrayList<>();
        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        Cursor cursor = db.query(DbHelper.TABLE_NAME_USER, new String[]{"user_account", "password"}, null, null, null, null, null);
        // Rows come back in the table's default order. The placeholder row and any row with an
        // empty account name are skipped, so rows cur, player1 and an empty name give a list
        // holding only player1.
        while (cursor.moveToNext()) {
            if (!cursor.getString(0).equals(CUR_ACCOUNT)) {
                if (cursor.getString(0).equals("")) continue;
                UserInfo userInfo = new UserInfo();
                userInfo.setUserAccount(cursor.getString(0));
                userInfo.setPassword(cursor.getString(1));
                userInfos.add(userInfo);
            }
        }
        cursor.close();
        DbManager.getInstance().closeDatabase();
        return userInfos;
    }


    /**.
     * 按时间倒序查找所有本地的账号
     * @return 查找到的用户信息
     */
    public List<UserInfo> findAllByTimeOrder() {
        List<UserInfo> userInfos = new ArrayList<>();
        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        // time desc lists the most recently added or updated account first, because add, update
        // and updateTime all write the time column.
        Cursor cursor = db.query(DbHelper.TABLE_NAME_USER, new String[]{"user_account", "password"}, null, null, null, null, "time desc");
        while (cursor.moveToNext()) {
            if (!cursor.getString(0).equals(CUR_ACCOUNT)) {
                if (cursor.getString(0).equals("")) continue;
                UserInfo userInfo = new UserInfo();
                userInfo.setUserAccount(cursor.getString(0));
                userInfo.setPassword(cursor.getString(1));
                userInfos.add(userInfo);
            }
        }
        cursor.close();
        DbManager.getInstance().closeDatabase();
        return userInfos;
    }
    /**
     * Writes the channel into the event column of a new AnalysisEvent row, with a fixed userName
     * and isUploader 0. Each call adds another row.
     */
    public boolean addChannel(String channel) {

        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        values.put("userName", "user");
        values.put("isUploader", 0); //false
        values.put("event", channel);
        values.put("createTime", TimeUtil.unixTime());
        long rowid = db.insert(DbHelper.TABLE_NAME_ANALYSIS_EVENT, null, values);
        values.clear();
        DbManager.getInstance().closeDatabase();
        return !(rowid == -1);
    }

    public String findChannel() {
        List<String> channelList = new ArrayList<>();
        SQLiteDatabase db = DbManager.getInstance().openDatabase();
        Cursor cursor = db.query(DbHelper.TABLE_NAME_ANALYSIS_EVENT, new String[]{"event"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            channelList.add(cursor.getString(0));
        }
        cursor.close();
        DbManager.getInstance().closeDatabase();
        // Every row is read into the list but only the first one the unordered query yields is
        // returned. An empty table gives an empty string.
        if (1 <= channelList.size()) {
            return channelList.get(0);
        }
        return "";
    }
}
