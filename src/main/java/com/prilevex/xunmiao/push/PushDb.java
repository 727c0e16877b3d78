/*
 * Owns the push database as a lazily created singleton and upgrades its schema by running numbered
 * SQL scripts. The Db object receives this class as its upgrade callback, and onUpgrade2 runs
 * every script between the stored and the new version inside one transaction.
 */
package com.prilevex.xunmiao.push;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.framework.core.db.Db;
import com.framework.core.utils.DataUtils;

public class PushDb implements Db.DbUpgradeCallback {
    private static PushDb instance = null;
    private Db db = null;

    private static final String DB_NAME = "push_lsd";
    private static final int DB_VERSION = 2;

    public PushDb() {
        db = new Db(DB_NAME, DB_VERSION, this);
    }

    public synchronized static PushDb getInstance() {
        if (instance == null) {
            instance = new PushDb();
        }
        return instance;
    }

    public final Db getDb() {
        return this.db;
    }

    protected String getUpdateSqlFileName(int version) {
        // For example version 2 gives push_lsd_update_2.sql.
        String fileName = "push_lsd_update_" + version + ".sql";
        return fileName;
    }

    @Override
    public void onUpgrade2(SQLiteDatabase db, int lastVersion, int newVersion) {
        try {
            db.beginTransaction();
            // Each intermediate version's script runs in order, so upgrading from 0 to 2 runs
            // scripts 1 and 2; when readTextFile returns null that version is skipped.
            for (int version = lastVersion + 1; version <= newVersion; version++) {
                String sqlString = DataUtils.readTextFile(getUpdateSqlFileName(version));
                if (sqlString != null) {
                    // Statements are split on every semicolon, so a script must not contain a
                    // semicolon inside a statement or string literal.
                    String[] sqlBlocks = sqlString.split(";");
                    for (String block : sqlBlocks) {
                        block = block.trim();
                        if (!TextUtils.isEmpty(block)) {
                            db.execSQL(block);
                        }
                    }
                }
            }
            // Reached only when every statement succeeded; after an exception the transaction is
            // not marked successful and endTransaction rolls back the changes of all versions.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

}
