/*
 * Fakes JPush's notification-received broadcast by hand and follows each message through the app.
 * The message is stored unread, shown in the tray and counted by type; tapping it opens its order,
 * and the mine tab's message centre lists it and marks it read. Each test first clears the static
 * store singletons, so messages from earlier tests do not carry over. Most tests start
 * MainActivity and log in before any push arrives. The last test writes a version-1 database by
 * hand to check that the store is upgraded without losing its rows.
 */
package com.prilevex.xunmiao.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.framework.core.utils.SPUtil;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsMsgDetailListBinding;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.prilevex.xunmiao.push.PushDataMessageOpenReceiver;
import com.prilevex.xunmiao.push.PushDb;
import com.prilevex.xunmiao.push.PushMessageDb;
import com.prilevex.xunmiao.push.PushMessageEntity;
import com.prilevex.xunmiao.user.ui.LSMsgDetailListActivity;
import com.prilevex.xunmiao.user.vm.MessageDetailVM;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** J90–J93, J103: push messages arrive, show, open their screens and fill the message centre. */
public class PushTest extends MsgTest {

    /**
     * Set before each test and used by the push helpers to send the broadcast and to reach the
     * notification service.
     */
    private Application app;

    /** a fresh process: the message store is opened anew on this install's files */
    @Before
    public void freshStore() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // PushDb and PushMessageDb each keep a static field named instance, cleared here by
        // reflection. If either field is renamed, getDeclaredField throws and every test fails.
        for (Class<?> c : new Class<?>[]{PushDb.class, PushMessageDb.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** the order-shipped push, as JPush hands it to the app; the tray notification it made, or null */
    private Notification push(int id) {
        // The default data names order 90 with orderType 1; the tests then expect order_id "90" on
        // the screen that opens.
        return push(id, "{\"orderId\":\"90\",\"orderType\":1}");
    }

    /** the order-shipped push with data as its order's data */
    private Notification push(int id, String data) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id);
        intent.putExtra(JPushInterface.EXTRA_ALERT, "您的订单已发货");
        // The pid is "p" plus the id, so push(7) stores pid "p7", which lets the tests tell
        // messages apart. Jump type 501 is counted in pushArrives, and landing page 1003 is
        // checked in upgradeStore. JSON.toJSONString turns data into a quoted JSON string, so the
        // data field holds text rather than a nested object.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"pid\":\"p" + id + "\",\"title\":\"订单已发货\",\"content\":\"您的订单已发货\","
                + "\"pushJumpType\":\"501\",\"pushLandingPage\":\"1003\",\"data\":" + JSON.toJSONString(data) + ","
                + "\"time\":\"" + System.currentTimeMillis() + "\"}");
        app.sendBroadcast(intent);
        // Lets the receivers handle the broadcast before the tray is read.
        settle();
        // The shadow gives back the notification posted under this id, or null if none was posted;
        // notificationsOff depends on that null.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test // J90, J92: kept unread for the user, shown in the tray, its type counted
    public void pushArrives() {
        start(MainActivity.class);
        login();
        Notification n = push(7);
        List<PushMessageEntity> unread = PushMessageDb.getInstance().getUnreadMessages();
        assertEquals(1, unread.size());
        assertEquals("p7", unread.get(0).getPid());
        assertEquals("订单已发货", shadowOf(n).getContentTitle());
        assertEquals("您的订单已发货", shadowOf(n).getContentText());
        // After one push of jump type 501, the counter for that type stands at 1.
        assertEquals(1, PushDataMessageOpenReceiver.getFirstTimeCountByType(app, "501"));
    }

    @Test // with notifications switched off the message is kept but nothing shows in the tray
    public void notificationsOff() {
        start(MainActivity.class);
        login();
        // With the preference saveVoiceTrue set to false, the test expects no tray notification,
        // but the message must still be stored.
        SPUtil.put("saveVoiceTrue", false); // the setting screen's sound switch, turned off
        assertNull(push(6));
        assertEquals(1, PushMessageDb.getInstance().getUnreadMessages().size());
    }

    @Test // J91: tapping a notification, a later one beside it, marks it read and opens its order
    public void openNotification() throws Exception {
        MainActivity main = start(MainActivity.class);
        login();
        Notification older = push(8);
        push(9);
        // Only the older notification is sent. The later one, p9, must stay unread, so tapping a
        // notification marks only its own message read.
        older.contentIntent.send();
        settle();
        Intent opened = started(main);
        assertEquals(GoodsOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("90", opened.getStringExtra("order_id"));
        List<PushMessageEntity> unread = PushMessageDb.getInstance().getUnreadMessages();
        assertEquals(1, unread.size());
        assertEquals("p9", unread.get(0).getPid());
    }

    @Test // J93: the mine tab's bell lists the message and reads it; a tap opens its order
    public void messageCentre() {
        MainActivity main = start(MainActivity.class);
        login();
        push(9);
        ((BottomNavigationBar) main.findViewById(R.id.navigation)).selectTab(2);
        settle();
        // the unread count stands on screen in the 消息中心 row
        View row = word(main, "消息中心"), count = withText(row, "1");
        Rect rowRect = new Rect(), countRect = new Rect();
        // count is checked for null first, so a missing view fails the assertion rather than
        // throwing. The rectangle check proves the count is drawn inside the row's visible area,
        // not just present somewhere in the hierarchy.
        assertTrue(count != null && row.getGlobalVisibleRect(rowRect) && count.getGlobalVisibleRect(countRect) && rowRect.contains(countRect));
        // linearLayout1 is the bell entry in the binding of the fragment tagged MINE, which is the
        // tab chosen by selectTab(2).
        click(binding(main.getSupportFragmentManager().findFragmentByTag("MINE")), "linearLayout1");
        Activity centre = follow(main);
        ActivityLsMsgDetailListBinding list = binding(centre);
        assertEquals(1, list.getViewModel().items.size());
        assertShown(list.recyclerView, "订单物流", "您的订单已发货");
        // Opening the centre marks the listed message as read.
        assertTrue(PushMessageDb.getInstance().getUnreadMessages().isEmpty());
        advance(100);
        click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("90", started(centre).getStringExtra("order_id"));
    }

    @Test // an order message with no order type opens its order as type 1
    public void messageCentreOrderWithoutType() {
        start(MainActivity.class);
        login();
        push(9, "{\"orderId\":\"90\"}");
        Activity centre = start(LSMsgDetailListActivity.class);
        advance(100);
        click(((ActivityLsMsgDetailListBinding) binding(centre)).recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = started(centre);
        assertEquals("90", opened.getStringExtra("order_id"));
        // getIntExtra falls back to 0 here, so a result of 1 shows that the app filled in order
        // type 1 when the data had none.
        assertEquals(1, opened.getIntExtra("order_type", 0));
    }

    @Test // a guest's message centre is empty
    public void guestCentreEmpty() {
        // There is no login, so the centre opens for a guest.
        MessageDetailVM vm = ((ActivityLsMsgDetailListBinding) binding(start(LSMsgDetailListActivity.class))).getViewModel();
        assertTrue(vm.items.isEmpty());
        assertEquals("还没有收到消息", vm.modelState.getTitleTxt());
    }

    @Test // J103: the store of app version 1 is upgraded in place; its messages stay, new ones keep their landing page
    public void upgradeStore() {
        // This builds the old layout by hand in push_lsd. Its t_push_message table has no
        // landing-page column, and the row p1 is unread with time 1000.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("push_lsd"), null);
        old.execSQL("CREATE TABLE t_push_message (_id INTEGER PRIMARY KEY AUTOINCREMENT, pid TEXT, my_user_id TEXT,"
                + " title TEXT, content TEXT, push_jump_type TEXT, data TEXT, time TEXT, unread INTEGER DEFAULT 0)");
        old.execSQL("INSERT INTO t_push_message (pid, my_user_id, content, push_jump_type, time, unread)"
                + " VALUES ('p1', '" + PHONE + "', '认证已通过', '301', '1000', 1)");
        // The file is stamped version 1, the layout this test expects the app to upgrade when it
        // next opens the store.
        old.setVersion(1);
        old.close();
        start(MainActivity.class);
        login();
        push(10);
        List<PushMessageEntity> all = PushMessageDb.getInstance().getAllMessages();
        assertEquals(2, all.size());
        // The assertions need getAllMessages to return the new push, with time set to now, before
        // the old row with time 1000.
        assertEquals("1003", all.get(0).getPushLandingPage());
        assertEquals("认证已通过", all.get(1).getContent());
    }
}
