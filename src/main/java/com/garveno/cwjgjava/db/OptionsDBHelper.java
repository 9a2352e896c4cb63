/*
 * Stores remembered logins in the SQLite table user_account, keyed by account, with password and
 * name columns. Every method goes through open() for the writable database. query reads rows in
 * rowid order into UserAccount objects, and values maps one back into columns. Callers pick insert
 * or updateOne themselves, and isOneExist tells which one applies.
 */
package com.garveno.cwjgjava.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 登录页记住的账号：本地 SQLite 表，以账号为主键
 */
public class OptionsDBHelper extends SQLiteOpenHelper {
    private static final String TABLE = "user_account";
    /**
     * The order matters, because query reads the columns by index 0, 1 and 2 in this order.
     */
    private static final String[] COLUMNS = {"account", "password", "name"};

    public OptionsDBHelper(Context context) {
        super(context, "options.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user_account (account TEXT PRIMARY KEY, password TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase open() {
        // SQLiteOpenHelper keeps the opened database and returns it again on later calls, so
        // calling this per operation does not reopen the file.
        return getWritableDatabase();
    }

    public int queryDataCount() {
        return (int) DatabaseUtils.queryNumEntries(open(), TABLE);
    }

    public UserAccount[] queryAllData() {
        return query(null, null);
    }

    public UserAccount queryOne(String account) {
        UserAccount[] result = query("account = ?", new String[]{account});
        // account is the primary key, so at most one row matches; no match gives null.
        return result.length == 0 ? null : result[0];
    }

    public boolean isOneExist(String account) {
        return queryOne(account) != null;
    }

    public void insert(UserAccount userAccount) {
        // SQLiteDatabase.insert returns -1 instead of throwing on a key conflict, so inserting an
        // existing account leaves the old row unchanged.
        open().insert(TABLE, null, values(userAccount));
    }

    public void updateOne(String account, UserAccount userAccount) {
        // The where clause uses the old account, while values also rewrites the account column, so
        // this can move a row to a new account.
        open().update(TABLE, values(userAccount), "account = ?", new String[]{account});
    }

    public void deleteOne(String account) {
        open().delete(TABLE, "account = ?", new String[]{account});
    }

    private UserAccount[] query(String selection, String[] args) {
        // A null selection returns every row, and ordering by rowid keeps them in insertion order.
        Cursor cursor = open().query(TABLE, COLUMNS, selection, args, null, null, "rowid");
        try {
            // The array is sized from the row count up front, then filled as the cursor moves
            // forward.
            UserAccount[] result = new UserAccount[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                result[i] = new UserAccount();
                // The account column goes into userName and name into mName, which matches the
                // mapping in values below.
                result[i].setUserName(cursor.getString(0));
                result[i].setPassWord(cursor.getString(1));
                result[i].setmName(cursor.getString(2));
            }
            return result;
        } finally {
            // The finally block closes the cursor even if a read throws.
            cursor.close();
        }
    }

    private static ContentValues values(UserAccount userAccount) {
        ContentValues values = new ContentValues();
        values.put("account", userAccount.getUserName());
        values.put("password", userAccount.getPassWord());
        values.put("name", userAccount.getmName());
        return values;
    }

    /**
     * A non-static inner class, so each instance is tied to an OptionsDBHelper; query creates them
     * through this helper.
     */
    public class UserAccount {
        private String userName;
        private String passWord;
        private String mName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public String getmName() {
            return mName;
        }

        public void setmName(String mName) {
            this.mName = mName;
        }
    }
}
