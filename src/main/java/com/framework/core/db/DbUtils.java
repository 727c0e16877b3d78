/*
 * Builds a SQLite CREATE TABLE statement for an IdEntity subclass using reflection. Each public
 * non-static field and each public no-argument getter gets a column name from toSnakeCase and a
 * column type from sqlTypeOf. Members whose type has no mapping are dropped. Columns are collected
 * in an insertion-ordered map, so a getter that names the same column as a field replaces the
 * field's type but keeps its position. The table name comes from the class's simple name, and
 * every table gets an autoincrement _id key.
 */
package com.framework.core.db;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class DbUtils {

    private DbUtils() {
    }

    /**
     * 返回创建表的SQL语句
     */
    public static String createTableSql(Class<? extends IdEntity> entityClass) {
        StringBuffer createColumnSql = new StringBuffer();
        String tableName = tableName(entityClass);
        // getFields returns only public fields, inherited ones included, so the protected _id in
        // IdEntity never reaches the map.
        Field[] fields = entityClass.getFields();
        Map<String, String> columnMap = new LinkedHashMap<String, String>();
        for (Field f : fields) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            String columnName = fieldColumnName(entityClass, f);
            String columnType = fieldSqlType(entityClass, f);
            if (columnName != null && columnType != null) {
                columnMap.put(columnName, columnType);
            }
        }

        // getMethods also lists inherited public methods such as getClass and getId. getClass
        // returns Class, which sqlTypeOf does not map, so it is dropped; getId becomes an INTEGER
        // column named id.
        for (Method m : entityClass.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()))
                continue;
            if (!m.getName().startsWith("get"))
                continue;
            Class[] param = m.getParameterTypes();
            if (param != null && param.length > 0)
                continue;
            Class returnClass = m.getReturnType();
            if (returnClass == void.class || returnClass == Void.class)
                continue;
            String columnName = getterColumnName(entityClass, m);
            String columnType = getterSqlType(entityClass, m);
            if (columnName != null && columnType != null) {
                columnMap.put(columnName, columnType);
            }
        }
        for (Map.Entry<String, String> col : columnMap.entrySet()) {
            // The id column that getId produced is skipped because _id is already written as the
            // primary key in the statement below.
            if (col.getKey().equals("id"))
                continue;
            createColumnSql.append(String.format(", `%s` %s", col.getKey(),
                    col.getValue()));
        }
        return String.format(
                "CREATE TABLE `%s`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL%s);", tableName,
                createColumnSql);
    }

    private static String getterColumnName(
            Class<? extends IdEntity> entityClass, Method method) {
        String getter = method.getName();
        // A method named just get has nothing after the prefix, so it yields no column;
        // getUserName gives user_name.
        return getter.length() > 3 ? toSnakeCase(getter.substring(3)) : null;
    }

    private static String getterSqlType(Class<? extends IdEntity> entityClass,
                                        Method method) {
        return sqlTypeOf(method.getReturnType());
    }

    private static String fieldSqlType(
            Class<? extends IdEntity> entityClass, Field field) {
        return sqlTypeOf(field.getType());
    }

    /**
     * Each ASCII capital is lowered and preceded by an underscore unless it is the first output
     * character, so UserName and userName both give user_name, and URL gives u_r_l.
     */
    private static String toSnakeCase(String name) {
        int nameLen = name.length();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < nameLen; i++) {
            char ch = name.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                ch += 'a' - 'A';
                if (sb.length() > 0)
                    sb.append('_');
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    private static String fieldColumnName(
            Class<? extends IdEntity> entityClass, Field field) {
        return toSnakeCase(field.getName());
    }

    /**
     * Returns null for any type not listed, which makes the caller skip that member.
     */
    private static String sqlTypeOf(Class return_type) {
        if (return_type == Integer.class || return_type == Short.class
                || return_type == Boolean.class || return_type == Long.class
                || return_type == int.class || return_type == short.class
                || return_type == boolean.class || return_type == long.class) {
            return "INTEGER";
        } else if (return_type == Float.class || return_type == float.class
                || return_type == Double.class || return_type == double.class) {
            return "REAL";
        } else if (return_type == String.class) {
            return "TEXT";
        } else if (return_type == byte[].class) {
            return "BLOB";
        } else {
            return null;
        }
    }

    /**
     * Strips a trailing Entity before converting, so UserInfoEntity gives t_user_info.
     */
    private static String tableName(Class<? extends IdEntity> entityClass) {
        String className = entityClass.getSimpleName();
        if (className.endsWith("Entity")) {
            className = className.substring(0, className.length() - 6);
        }
        return "t_" + toSnakeCase(className);
    }
}
