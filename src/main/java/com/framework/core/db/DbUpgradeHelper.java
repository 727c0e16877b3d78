/*
 * Upgrades a database by running one script per version step, reading the text of prefix plus
 * version number plus .sql for each step. All steps share one transaction, and onUpgrade2 prints
 * any failure instead of rethrowing it.
 */
package com.framework.core.db;

import android.database.sqlite.SQLiteDatabase;

import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;

import java.util.List;

public class DbUpgradeHelper implements Db.DbUpgradeCallback {

    protected String sqlPrefix;

    public DbUpgradeHelper(String sqlPrefix) {
        this.sqlPrefix = sqlPrefix;
    }

    public void upgrade(SQLiteDatabase database, int oldVersion, int newVersion) throws Exception {
        try {
            database.beginTransaction();
            // For oldVersion 1 and newVersion 3 this runs the scripts for 2 then 3; a step whose
            // text is blank is skipped.
            for (int i = oldVersion + 1; i <= newVersion;i++){
                String sqlName = sqlFileName(i);
                if(MiscUtils.isNotBlank(sqlName)){
                    executeSqlFile(database,sqlName);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    protected void executeSqlFile(SQLiteDatabase database, String fileName) throws Exception{
        String sql = fileName;
        List<String> statements = Db.splitStatements(sql);
        if(MiscUtils.isEmpty(statements)){
            return;
        }
        for(String statement:statements){
            database.execSQL(statement);
        }
    }

    /**
     * Returns the script text, not a name, which executeSqlFile then splits into statements.
     */
    protected String sqlFileName(int number){
        return DataUtils.readTextFile(this.sqlPrefix + number + ".sql");
    }

    @Override
    public void onUpgrade2(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            upgrade(database,oldVersion,newVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
