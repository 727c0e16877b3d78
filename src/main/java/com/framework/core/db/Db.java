/*
 * Maps plain Java entity classes onto SQLite tables through reflection and wraps Android database
 * calls in synchronized methods. Each write opens the writable database, runs inside one
 * transaction, commits by marking it successful, then closes the database. Each read runs a raw
 * query and turns rows into objects through a RowMapper. EntityDesc is built once per entity class
 * and cached in entityDescs; it derives the table name, the column names and the field conversions
 * that both directions share. MyDbHelper creates the schema from a script split into statements
 * and hands version changes to a DbUpgradeCallback. Errors are printed and swallowed, so callers
 * see -1, null or an empty list instead of an exception.
 */
package com.framework.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.framework.core.config.LSConfig;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Db {

    /**
     * Primary-key column "_id", the same name EntityDesc uses to leave a field out of written
     * values, so update and delete by id target the SQLite-assigned key.
     */
    private static final String ID_COLUMN = EntityDesc.ID_COLUMN;
    private String createSqlName;
    private String dbName;
    private int version;
    private MyDbHelper dbHelper;
    /**
     * Per-class descriptor cache, filled lazily by descriptorFor; it is a plain HashMap reached
     * only through the synchronized public methods.
     */
    private Map<Class<? extends IdEntity>, EntityDesc> entityDescs;
    private DbUpgradeCallback upgradeCallback;
    /**
     * When true, onCreate splits createSqlName itself as the SQL script text instead of the text
     * read from a file of that name; only the three-argument constructor with a String script sets
     * it.
     */
    private boolean useRawSql = false;

    /**
     * Uses "<dbName>_create.sql" as the schema file and a DbUpgradeHelper reading
     * "<dbName>_upgrade_<n>.sql"; for dbName "app" that is app_create.sql, then app_upgrade_2.sql,
     * app_upgrade_3.sql and so on. The Context comes from LSConfig.
     */
    public Db(String dbName, int version) {
        configure(dbName, sqlCreateFileName(dbName), false, version, new DbUpgradeHelper(upgradePrefix(dbName)), LSConfig.getContext());
    }

    public Db(String dbName, int version, Context context) {
        configure(dbName, sqlCreateFileName(dbName), false, version, new DbUpgradeHelper(upgradePrefix(dbName)),context);
    }

    public Db(String dbName, int version, DbUpgradeCallback dbUpgradeCallback) {
        configure(dbName, sqlCreateFileName(dbName), false, version, dbUpgradeCallback, LSConfig.getContext());
    }

    /**
     * Passes useRawSql true, so createSqlName must hold the CREATE statements themselves,
     * separated by semicolons, rather than a file name.
     */
    public Db(String dbName, String createSqlName, int version) {
        configure(dbName, createSqlName, true, version, new DbUpgradeHelper(upgradePrefix(dbName)),LSConfig.getContext());
    }

    /**
     * Unlike the three-argument form, useRawSql is false here, so createSqlName names a file whose
     * text onCreate reads.
     */
    public Db(String dbName, String createSqlName, int version, DbUpgradeCallback dbUpgradeCallback) {
        configure(dbName, createSqlName, false, version, dbUpgradeCallback, LSConfig.getContext());
    }

    /**
     * The helper is built after the other fields because its constructor reads dbName and version
     * from this instance; creating it earlier would pass null and 0. SQLiteOpenHelper opens
     * nothing yet, so create or upgrade runs on the first getWritableDatabase or
     * getReadableDatabase call.
     */
    private void configure(String dbName, String createSqlName, boolean useRawSql, int version, DbUpgradeCallback dbUpgradeCallback, Context context) {
        this.useRawSql = useRawSql;
        this.dbName = dbName;
        this.createSqlName = createSqlName;
        this.version = version;
        this.upgradeCallback = dbUpgradeCallback;
        this.dbHelper = new MyDbHelper(context);
        this.entityDescs = new HashMap<Class<? extends IdEntity>, EntityDesc>();
    }

    /**
     * Called from the constructors, so a subclass override runs before the subclass's own fields
     * are initialized and can rely only on its argument.
     */
    protected String sqlCreateFileName(String dbName) {
        return dbName + "_create.sql";
    }

    protected String upgradePrefix(String dbName) {
        return dbName + "_upgrade_";
    }

    /**
     * An entity counts as stored only with a positive id; a null entity, a null id, 0 or a
     * negative id all make save insert.
     */
    public static boolean hasId(IdEntity entity) {
        return entity != null && entity.getId() != null && entity.getId() > 0;
    }

    /**
     * All rows share one transaction, so if any insert throws, endTransaction rolls every row
     * back, while ids already set on earlier objects stay on them. db.insert returns -1 without
     * throwing when a row is rejected; that row keeps its old id and the rest still commit.
     */
    public synchronized <T extends IdEntity> void insertAll(List<T> list) {
        if (MiscUtils.isEmpty(list)) {
            return;
        }
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            for (T t : list) {
                // The descriptor is looked up per element by runtime class, so a list may mix
                // entity subclasses, each going to its own table.
                EntityDesc<T> entityDesc = descriptorFor(t);
                ContentValues cv = entityDesc.toContentValues(t);
                long l = db.insert(entityDesc.getTableName(), null, cv);
                if (l != -1) {
                    // Writing the new rowid back lets a later save update this row instead of
                    // inserting it again.
                    t.setId(l);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
    }

    /**
     * Each element goes through save on its own, so each gets its own transaction and a failure
     * affects only that element.
     */
    public synchronized <T extends IdEntity> void saveAll(List<T> list) {
        if (MiscUtils.isEmpty(list)) {
            return;
        }
        for (T t : list) {
            save(t);
        }
    }

    public synchronized <T extends IdEntity> void insert(T t) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            EntityDesc<T> entityDesc = descriptorFor(t);
            ContentValues cv = entityDesc.toContentValues(t);
            long l = db.insert(entityDesc.getTableName(), null, cv);
            if (l != -1) {
                t.setId(l);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
    }

    /**
     * Columns still come from the entity's class and only the table differs, so the target table
     * needs the same derived column names.
     */
    public synchronized <T extends IdEntity> void insertInto(String table, T t) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            EntityDesc<T> entityDesc = descriptorFor(t);
            ContentValues cv = entityDesc.toContentValues(t);
            long l = db.insert(table, null, cv);
            if (l != -1) {
                t.setId(l);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
    }

    /**
     * Dispatches on hasId: an entity with id 5 updates the row where _id = 5, while one with id
     * null or 0 is inserted and receives its rowid.
     */
    public synchronized <T extends IdEntity> void save(T t) {
        if (!hasId(t)) {
            insert(t);
        } else {
            update(t);
        }
    }

    /**
     * Writes every mapped field of t, not only changed ones, to all rows whose columnName equals
     * value; columnName is concatenated into the clause and only value is bound.
     */
    public synchronized <T extends IdEntity> void updateByColumn(String columnName, String value, T t) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            EntityDesc<T> entityDesc = descriptorFor(t);
            ContentValues cv = entityDesc.toContentValues(t);
            db.update(entityDesc.getTableName(), cv, columnName + " = ?", new String[]{value});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
    }

    public synchronized <T extends IdEntity> void updateInTable(String table, String columnName, String value, T t) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            EntityDesc<T> entityDesc = descriptorFor(t);
            ContentValues cv = entityDesc.toContentValues(t);
            db.update(table, cv, columnName + " = ?", new String[]{value});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
    }


    /**
     * Overwrites the row whose _id equals t's id with all mapped fields; when no row has that id
     * nothing changes and nothing is reported.
     */
    public synchronized <T extends IdEntity> void update(T t) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            EntityDesc<T> entityDesc = descriptorFor(t);
            ContentValues cv = entityDesc.toContentValues(t);
            db.update(entityDesc.getTableName(), cv, ID_COLUMN + "=?", new String[]{String.valueOf(t.getId())});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
    }

    public synchronized <T extends IdEntity> int updateById(Class<T> entityClass, ContentValues values, long id) {
        EntityDesc<T> desc = descriptorFor(entityClass);
        return updateById(desc.getTableName(), values, id);
    }

    /**
     * Returns the number of rows changed, or -1 when an exception was caught and the transaction
     * rolled back, so 0 means no row matched.
     */
    public synchronized int updateById(String table,ContentValues values, long id) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            int rows = db.update(table, values, ID_COLUMN + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
        return -1;
    }

    public synchronized <T extends IdEntity> int updateWhere(Class<T> entityClass, ContentValues values, String where,String[] args) {
        EntityDesc<T> desc = descriptorFor(entityClass);
        return updateWhere(desc.getTableName(), values, where, args);
    }

    /**
     * where and args follow SQLiteDatabase.update: each ? in where is bound to args in order, and
     * a null where updates every row.
     */
    public synchronized int updateWhere(String table, ContentValues values, String where,String[] args) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            int rows = db.update(table, values, where, args);
            db.setTransactionSuccessful();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
        return -1;
    }

    public synchronized <T extends IdEntity> int deleteById(Class<T> entityClass, long id) {
        EntityDesc<T> desc = descriptorFor(entityClass);
        return deleteById(desc.getTableName(),id);
    }

    /**
     * Same result convention as updateById: rows deleted, 0 when none matched, -1 after a caught
     * exception.
     */
    public synchronized int deleteById(String table, long id) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            int rows = db.delete(table, ID_COLUMN + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
        return -1;
    }

    public synchronized int deleteByColumn(String table, String columnName, String value) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            int rows = db.delete(table, columnName + "=?", new String[]{value});
            db.setTransactionSuccessful();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
        return -1;
    }

    public synchronized <T extends IdEntity> int deleteWhere(Class<T> entityClass,String where,String[] args) {
        EntityDesc<T> desc = descriptorFor(entityClass);
        return deleteWhere(desc.getTableName(), where, args);
    }

    /**
     * A null where deletes every row of the table, as SQLiteDatabase.delete does.
     */
    public synchronized int deleteWhere(String table, String where, String[] args) {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
            db.beginTransaction();
            int rows = db.delete(table, where, args);
            db.setTransactionSuccessful();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            DataUtils.closeQuietly(db);
        }
        return -1;
    }

    /**
     * The id is a long, so concatenating it gives a plain numeric literal; id 7 on a UserEntity
     * class gives select * from t_user where _id = 7.
     */
    public synchronized <T extends IdEntity> T findById(Class<T> entityClass, long id) {
        EntityDesc<T> entityDesc = descriptorFor(entityClass);
        return queryOne(entityClass, new Sql("select * from " + entityDesc.getTableName() + " where " + ID_COLUMN + " = " + id));
    }

    /**
     * value is inlined as a quoted literal with each ' doubled, so O'Brien becomes 'O''Brien'; a
     * null value becomes the text 'null' through String.valueOf. Returns the first matching row or
     * null.
     */
    public synchronized <T extends IdEntity> T findByColumn(Class<T> entityClass, String columnName, String value) {
        EntityDesc<T> entityDesc = descriptorFor(entityClass);
        return queryOne(entityClass, new Sql("select * from " + entityDesc.getTableName() + " where " + columnName + " = '" + String.valueOf(value).replace("'", "''") + "'"));
    }

    /**
     * t only picks the descriptor by its runtime class; its field values play no part in the
     * query.
     */
    public synchronized <T extends IdEntity> T findByColumn(T t, String columnName, String value) {
        EntityDesc<T> entityDesc = descriptorFor(t);
        return queryOne(entityDesc, new Sql("select * from " + entityDesc.getTableName() + " where " + columnName + " = '" + String.valueOf(value).replace("'", "''") + "'"));
    }

    /**
     * The entity class supplies the row mapping while table supplies the rows, so the table's
     * columns must match the class's derived column names.
     */
    public synchronized <T extends IdEntity> T findInTable(String table,Class<T> entityClass, String columnName, String value) {
        EntityDesc<T> entityDesc = descriptorFor(entityClass);
        return queryOne(entityClass, new Sql("select * from " + table + " where " + columnName + " = '" + String.valueOf(value).replace("'", "''") + "'"));
    }

    public synchronized <T extends IdEntity> T queryOne(Class<T> clazz, Sql sql) {
        EntityDesc<T> entityDesc = descriptorFor(clazz);
        return queryOne(entityDesc, sql);
    }

    /**
     * Maps only the first row; returns null when there are no rows or when the query or mapping
     * throws. The cursor is closed before the database.
     */
    public synchronized <T> T queryOne(RowMapper<T> mapper, Sql sql) {
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = this.dbHelper.getReadableDatabase();
            c = db.rawQuery(sql.getSql(), sql.getArgs());
            if (c.moveToNext()) {
                return mapper.mapRow(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataUtils.closeQuietly(c);
            DataUtils.closeQuietly(db);
        }

        return null;
    }

    /**
     * Uses the same quoting as findByColumn and returns every matching row, or an empty list.
     */
    public synchronized <T extends IdEntity> List<T> listByColumn(Class<T> entityClass, String name, String value) {
        EntityDesc<T> entityDesc = descriptorFor(entityClass);
        return queryList(entityClass, new Sql("select * from " + entityDesc.getTableName()+" where " + name + "='" + String.valueOf(value).replace("'", "''") + "'"));
    }

    public synchronized <T extends IdEntity> List<T> listInTable(String table, Class<T> entityClass, String column, String value){
        EntityDesc<T> entityDesc = descriptorFor(entityClass);
        return queryList(entityClass, new Sql("select * from " + table + " where " + column + "='" + String.valueOf(value).replace("'", "''") + "'"));
    }

    /**
     * readAll resolves column indexes once per field through its cache instead of once per row. On
     * any exception the partial result is dropped and the immutable Collections.emptyList is
     * returned, so callers must not add to it.
     */
    public synchronized <T extends IdEntity> List<T> queryList(Class<T> clazz, Sql sql) {
        EntityDesc<T> desc = descriptorFor(clazz);
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = this.dbHelper.getReadableDatabase();
            c = db.rawQuery(sql.getSql(), sql.getArgs());
            List<T> result = desc.readAll(c);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataUtils.closeQuietly(c);
            DataUtils.closeQuietly(db);
        }
        return Collections.emptyList();
    }

    /**
     * The mapper is called once per row with the cursor already positioned there; moving the
     * cursor inside mapRow would skip rows in this loop.
     */
    public synchronized <T> List<T> queryList(RowMapper<T> mapper, Sql sql) {
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            List<T> result = new ArrayList<T>();
            db = this.dbHelper.getReadableDatabase();
            c = db.rawQuery(sql.getSql(), sql.getArgs());
            while(c.moveToNext()){
                result.add(mapper.mapRow(c));
            }
            return result;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            DataUtils.closeQuietly(c);
            DataUtils.closeQuietly(db);
        }
        return Collections.emptyList();
    }

    /**
     * Keyed by t's runtime class, so a subclass instance gets its own descriptor and table even
     * when passed as a supertype.
     */
    private <T extends IdEntity> EntityDesc<T> descriptorFor(T t) {
        EntityDesc<T> entityDesc = this.entityDescs.get(t.getClass());
        if (entityDesc == null) {
            Class clazz = t.getClass();
            entityDesc = new EntityDesc<T>(clazz);
            this.entityDescs.put(clazz, entityDesc);
        }
        return entityDesc;
    }

    private <T extends IdEntity> EntityDesc<T> descriptorFor(Class<T> clazz) {
        EntityDesc<T> entityDesc = this.entityDescs.get(clazz);
        if (entityDesc == null) {
            entityDesc = new EntityDesc<T>(clazz);
            this.entityDescs.put(clazz, entityDesc);
        }
        return entityDesc;
    }

    /**
     * Holds the mapped fields and table name for one entity class, builds a new instance from a
     * cursor row, and turns an instance into ContentValues. Mapping is by name: each field's
     * camelCase name becomes a snake_case column.
     */
    private static class EntityDesc<T extends IdEntity> implements RowMapper<T> {
        private final Class<T> entityClass;
        /**
         * A field with exactly this Java name is left out of ContentValues.
         */
        private static final String ID_COLUMN = "_id";
        private String tableName;
        private List<Field> fields;

        @Override
        public T mapRow(Cursor cursor){
            return readEntitySafe(cursor);
        }

        public EntityDesc(Class<T> entityClass) {
            this.entityClass = entityClass;
            init();
        }

        /**
         * Walks from the entity class up to Object, so inherited fields are mapped too, subclass
         * fields first. Final, static and transient fields are excluded, which keeps such a field
         * out of the table; setAccessible lets private fields be read and written.
         */
        private void init() {
            this.fields = new ArrayList<Field>();
            Class<?> clazz = this.entityClass;
            while (clazz != Object.class) {
                Field[] declaredFields = clazz.getDeclaredFields();
                for (Field field : declaredFields) {
                    if (!Modifier.isFinal(field.getModifiers())
                            && !Modifier.isStatic(field.getModifiers())
                            && !Modifier.isTransient(field.getModifiers())) {
                        this.fields.add(field);
                        field.setAccessible(true);
                    }
                }
                clazz = clazz.getSuperclass();
            }
            // Uses the simple name, so same-named classes in different packages map to the same
            // table.
            this.tableName = tableNameOf(this.entityClass.getSimpleName());
        }

        /**
         * Prefixes each uppercase letter with an underscore and lowercases it: createTime gives
         * create_time, and a leading capital gives a leading underscore, as UserInfo gives
         * _user_info. Other characters pass through unchanged.
         */
        private String toColumnName(String name) {
            StringBuilder sb = new StringBuilder();
            char[] chars = name.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (Character.isUpperCase(c)) {
                    sb.append("_").append(Character.toLowerCase(c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        /**
         * Strips one trailing Entity and prefixes t: UserInfoEntity gives UserInfo, then
         * _user_info, then t_user_info.
         */
        private String tableNameOf(String className) {
            final String SUFFIX = "Entity";
            if (className.endsWith(SUFFIX)) {
                className = className.substring(0, className.length() - SUFFIX.length());
            }
            return "t" + toColumnName(className);
        }

        public T readEntity(Cursor c) throws InstantiationException, IllegalAccessException {
            return readEntity(c,null);
        }

        /**
         * newInstance requires an accessible no-argument constructor. With a cache, each field's
         * column index is looked up once and reused for later rows of the same cursor; without one
         * it is looked up on every call.
         */
        private T readEntity(Cursor c, Map<String, Integer> cache) throws InstantiationException, IllegalAccessException {
            T t = this.entityClass.newInstance();
            for (Field f : this.fields) {
                final String fieldName = f.getName();
                Integer column = null;
                if(cache != null){
                    column = cache.get(fieldName);
                    if(column == null){
                        final String columnName = toColumnName(fieldName);
                        column = c.getColumnIndex(columnName);
                        cache.put(fieldName,column);
                    }
                } else {
                    final String columnName = toColumnName(fieldName);
                    column = c.getColumnIndex(columnName);
                }
                final Class<?> type = f.getType();
                Object value = null;
                // Booleans are stored as integers, so only 1 reads as true; Dates come back from
                // epoch milliseconds, so a stored 0 yields the 1970 epoch rather than null. Fields
                // of any other type get no value and keep their defaults.
                if (type == String.class) {
                    value = c.getString(column);
                } else if (type == int.class || type == Integer.class) {
                    value = c.getInt(column);
                } else if (type == long.class || type == Long.class) {
                    value = c.getLong(column);
                } else if (type == float.class || type == Float.class) {
                    value = c.getFloat(column);
                } else if (type == double.class || type == Double.class) {
                    value = c.getDouble(column);
                } else if (type == boolean.class || type == Boolean.class) {
                    value = c.getInt(column) == 1;
                } else if (type == Date.class) {
                    long date = c.getLong(column);
                    value = new Date(date);
                }
                if (value != null) {
                    f.set(t, value);
                }
            }
            return t;
        }

        /**
         * Returns null instead of throwing when instantiation or field access fails, which lets
         * mapRow serve queryOne without checked exceptions.
         */
        public T readEntitySafe(Cursor cursor) {
            T t = null;
            try {
                t = readEntity(cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return t;
        }

        public List<T> readAll(Cursor c) throws InstantiationException, IllegalAccessException {
            // The cache lives only for this call, matching this one cursor's column layout.
            HashMap<String, Integer> columnCache = new HashMap<String, Integer>();
            List<T> result = new ArrayList<T>();
            while (c.moveToNext()) {
                T t = readEntity(c,columnCache);
                if (t == null) {
                    continue;
                }
                result.add(t);
            }
            return result;
        }

        /**
         * Skips a field named _id, so SQLite assigns the key on insert and update leaves it alone.
         * Null Strings and number wrappers are stored as NULL; booleans become 1 or 0 via their
         * text, so null becomes 0; a null Date is stored as 0. Any other field type throws
         * IllegalArgumentException, which the calling write method catches and prints.
         */
        public ContentValues toContentValues(IdEntity t) throws IllegalArgumentException,
                IllegalAccessException {
            ContentValues v = new ContentValues();
            for (Field f : this.fields) {
                final String fieldName = f.getName();
                if (ID_COLUMN.equals(fieldName)) {
                    continue;
                }
                final String columnName = toColumnName(fieldName);
                Object value = f.get(t);
                Class<?> type = f.getType();
                if (type == String.class) {
                    v.put(columnName, (String) value);
                } else if (type == int.class || type == Integer.class) {
                    v.put(columnName, (Integer) value);
                } else if (type == long.class || type == Long.class) {
                    v.put(columnName, (Long) value);
                } else if (type == float.class || type == Float.class) {
                    v.put(columnName, (Float) value);
                } else if (type == double.class || type == Double.class) {
                    v.put(columnName, (Double) value);
                } else if (type == boolean.class || type == Boolean.class) {
                    v.put(columnName, Boolean.parseBoolean("" + value) ? 1 : 0);
                } else if (type == Date.class) {
                    Date date = (Date) value;
                    if (date != null) {
                        v.put(columnName, date.getTime());
                    } else {
                        v.put(columnName, 0L);
                    }
                } else {
                    throw new IllegalArgumentException("非法的实体类型,fieldName=" + fieldName + ",type=" + type);
                }
            }
            return v;
        }

        public String getTableName() {
            return this.tableName;
        }

    }

    /**
     * SQLiteOpenHelper calls onCreate when the database file is new and onUpgrade when the stored
     * version is lower than the one passed in, both on the first open.
     */
    private class MyDbHelper extends SQLiteOpenHelper {
        private MyDbHelper(Context context) {
            super(context, Db.this.dbName, null, Db.this.version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The statements run in one transaction, so a failing statement rolls back the ones
            // before it; the exception is printed and not rethrown.
            db.beginTransaction();
            try {
                //使用createSql文件
                String createSql = DataUtils.readTextFile(Db.this.createSqlName);

                // useRawSql chooses the source: the constructor's createSqlName text itself, or
                // the text read from that file name above.
                List<String> list = splitStatements(Db.this.useRawSql ? Db.this.createSqlName : createSql);
                // An empty script returns early; the finally block still ends the transaction.
                if (MiscUtils.isEmpty(list)) {
                    return;
                }
                for (String sql : list) {
                    db.execSQL(sql);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Without a callback the upgrade only logs, so the schema stays unchanged while
            // SQLiteOpenHelper records the new version.
            if (Db.this.upgradeCallback != null) {
                Db.this.upgradeCallback.onUpgrade2(db, oldVersion, newVersion);
            } else {
                Logger.debug("Devon","需要更数据库，却没有相关的实现...");
            }
        }

    }

    /**
     * Splits on every semicolon and drops blank pieces: "create table a(x);\n create table
     * b(y);\n" gives two statements, the trailing newline piece being blank. A semicolon inside a
     * quoted literal or trigger body also splits.
     */
    public static List<String> splitStatements(String sql) {
        List<String> result = new ArrayList<String>();
        String[] sp = sql.split(";");
        if (sp != null) {
            for (String item : sp) {
                if (MiscUtils.isBlank(item)) {
                    continue;
                }
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Receives the database SQLiteOpenHelper is opening; onUpgrade does not catch, so an exception
     * thrown here escapes the open call.
     */
    public interface DbUpgradeCallback {
        void onUpgrade2(SQLiteDatabase db, int oldVersion, int newVersion);
    }

}
