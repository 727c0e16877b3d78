/*
 * Reads and writes push message records in the database owned by PushDb, as a singleton that uses
 * that same Db instance. The list queries restrict rows to the current user, which is the phone of
 * the stored Account or the default user name when no account is stored, and return the newest
 * first by time. Values are placed into the SQL text through quote, while saves, updates and
 * lookups go through the Db helpers, with updates and lookups keyed on the pid column.
 */
package com.prilevex.xunmiao.push;

import android.database.DatabaseUtils;

import com.framework.core.db.Db;
import com.framework.core.db.Sql;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.InfoUtils;

import java.util.List;

public class PushMessageDb {

    private Db db = null;

    private static PushMessageDb instance = null;

    private PushMessageDb() {
        // Takes the Db from the PushDb singleton, so both classes work on one database.
        db = PushDb.getInstance().getDb();
    }

    public synchronized static PushMessageDb getInstance() {
        if (instance == null) {
            instance = new PushMessageDb();
        }
        return instance;
    }

    /**
     * 删除所有的消息
     */
    public void deleteAll() {
        db.deleteWhere(PushMessageEntity.class, null, null);
    }

    /**
     * 保存一条推送消息记录
     */
    public void save(final PushMessageEntity pushMessageEntity) {
        db.insert(pushMessageEntity);
    }

    /**
     * 更新消息状态
     */
    public void update(PushMessageEntity pushMessageEntity) {
        // Rows are matched on pid, not on the database id, so the entity must carry the pid of the
        // stored message.
        db.updateByColumn("pid", pushMessageEntity.getPid(), pushMessageEntity);
    }

    public PushMessageEntity findByPid(PushMessageEntity pushMessageEntity) {
        return db.findByColumn(pushMessageEntity, "pid", pushMessageEntity.getPid());
    }

    /**
     * 获取所有消息
     */
    public List<PushMessageEntity> getAllMessages() {
        // When no Account is stored, messages saved under the default user name are returned
        // instead.
        Account account = SharedInfo.getInstance().get(Account.class);
        String userId;

        if (account != null) {
            userId = account.getPhone();
        } else {
            userId = InfoUtils.getDefaultUserName();
        }

        String sql = "SELECT * FROM t_push_message WHERE my_user_id = " + quote(userId) + " ORDER BY time" + " desc";
        List<PushMessageEntity> pushMessageEntities = db.queryList(PushMessageEntity.class, Sql.of(sql));
        return pushMessageEntities;
    }

    /**
     * 获取未读消息
     */
    public List<PushMessageEntity> getUnreadMessages() {
        Account account = SharedInfo.getInstance().get(Account.class);
        String userId;

        if (account != null) {
            userId = account.getPhone();
        } else {
            userId = InfoUtils.getDefaultUserName();
        }

        // Same user rule as getAllMessages, narrowed to rows whose unread column is 1.
        String sql = "SELECT * FROM t_push_message WHERE my_user_id = " + quote(userId)
                + " and unread = 1 ORDER BY time desc";
        List<PushMessageEntity> pushMessageEntities = db.queryList(PushMessageEntity.class, Sql.of(sql));
        return pushMessageEntities;
    }

    /**
     * 根据push跳转类型查询消息
     */
    public List<PushMessageEntity> getMessagesByJumpType(String pushJumpType) {
        Account account = SharedInfo.getInstance().get(Account.class);
        String userId;

        if (account != null) {
            userId = account.getPhone();
        } else {
            userId = InfoUtils.getDefaultUserName();
        }

        // Besides the jump type this also requires unread = 1, so read messages of that type are
        // left out.
        String sql = "SELECT * FROM t_push_message WHERE push_jump_type = " + quote(pushJumpType) + " and my_user_id = "
                + quote(userId) + " and unread = 1"
                + " ORDER BY time desc";
        List<PushMessageEntity> pushMessageEntities = db.queryList(PushMessageEntity.class, Sql.of(sql));
        return pushMessageEntities;
    }

    /**
     * 通过数据库id 删除某一条数据
     */
    public void deleteById(long id) {
        db.deleteById(PushMessageEntity.class, id);
    }

    // 转义为SQL字符串字面量, null保持为null
    private static String quote(String value) {
        // sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so
        // it's becomes 'it''s'; null becomes the bare SQL literal null.
        return value == null ? "null" : DatabaseUtils.sqlEscapeString(value);
    }
}
