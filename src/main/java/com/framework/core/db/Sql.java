/*
 * Holds an SQL string with its positional string arguments, built by chained addArg and addArgs
 * calls and read back through getSql and getArgs. copy and toCountQuery give the new object its
 * own argument list, so later changes to one object do not reach the other.
 */
package com.framework.core.db;

import com.framework.core.utils.MiscUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * SQL语句
 * 
 */
public class Sql {
    private String sql;
    private List<String> args = new ArrayList<String>();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    public Sql(String sql) {
        this.sql = sql;
    }

    public static Sql of(String sql, String... args) {
        Sql sqliteCmd = new Sql(sql);
        for (String arg : args)
            sqliteCmd.addArg(arg);
        return sqliteCmd;
    }

    public Sql copy() {
        Sql newSqliteCmd = new Sql(this.sql);
        newSqliteCmd.args = new ArrayList<String>(this.args);
        return newSqliteCmd;
    }

    /**
     * Only the arguments are removed; the SQL text stays.
     */
    public Sql clear() {
        this.args.clear();
        return this;
    }

    public Sql toCountQuery() {
        // Everything before the first " from " is replaced, so "SELECT a FROM t WHERE x=?" becomes
        // "select count(*)  from t where x=?" with the same arguments. A statement with no " from
        // " throws IllegalStateException.
        String sql = String.valueOf(this.sql).toLowerCase();
        int i = sql.indexOf(" from ");
        if (i == -1)
            throw new IllegalStateException("当前不是一条查询语句:" + sql);
        String newSql = "select count(*) " + sql.substring(i);
        Sql newSqliteCmd = new Sql(newSql);
        newSqliteCmd.args = new ArrayList<String>(this.args);
        return newSqliteCmd;
    }

    public Sql addArgs(List<String> args) {
        this.args.addAll(args);
        return this;
    }

    public Sql addArg(String arg) {
        this.args.add(arg);
        return this;
    }

    public String getSql() {
        return sql;
    }

    public String[] getArgs() {
        return this.args.toArray(new String[this.args.size()]);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(sql);
        if (MiscUtils.isNotEmpty((Collection) this.args))
            sb.append(" | ").append(this.args);
        return sb.toString();
    }
}
