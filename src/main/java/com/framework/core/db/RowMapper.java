package com.framework.core.db;

import android.database.Cursor;

/**
 * 持久化对象映射器
 * 
 */
public interface RowMapper<T> {
    /**
     * 根据游标获取数据
     * 
     * @param c
     *            the cursor positioned at the current row
     * @return the result object for the current row
     */
    T mapRow(Cursor c);
}
