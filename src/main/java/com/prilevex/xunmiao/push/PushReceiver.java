/*
 * Handles broadcasts from the JPush SDK by matching the action in onReceive. Custom messages and
 * arrived notifications have their JSON extra parsed into a PushMessageEntity and passed to
 * dispatchJumpEvent, which turns the jump type into app events. Arrived notifications are also
 * saved as unread in PushMessageDb and announced through a MessageEvent and a local broadcast.
 * When the saveVoiceTrue preference allows, they are shown by showNotification, whose tap intent
 * is aimed back at this receiver. A tap arrives as ACTION_NOTIFICATION_OPENED: it marks the stored
 * message read, starts the screen chosen by the landing page code and cancels each id that
 * showNotification recorded in LSConfig.notificationIds. The NotificationManager field is assigned
 * at the top of every onReceive, before showNotification or the cancel loop can use it.
 */
package com.prilevex.xunmiao.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthEntityActivity;
import com.prilevex.xunmiao.event.AuditSuccessEvent;
import com.prilevex.xunmiao.event.AuthItemStatusEvent;
import com.prilevex.xunmiao.event.AuthStatusEvent;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.event.HomeActivityEvent;
import com.prilevex.xunmiao.event.MessageEvent;
import com.prilevex.xunmiao.limit.ui.LSMineAuthActivity;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.prilevex.xunmiao.user.ui.LSVersionActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.count.CountUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.log.Logger;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    public final static String DEFAULT_SHARE_TYPE = "0";

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch except connection change reads its values from these extras.
        Bundle bundle = intent.getExtras();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The registration id is only logged; nothing is stored or sent from here.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Logger.info(TAG, "[PushReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Logger.info(TAG, "[PushReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // Custom messages only go through dispatchJumpEvent: they are not saved, counted as
            // unread or shown as a notification.
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (MiscUtils.isNotEmpty(extra)) {
                PushMessageEntity entity = JSONObject.parseObject(extra, PushMessageEntity.class);
                dispatchJumpEvent(entity);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Logger.info(TAG, "[PushReceiver] 接收到推送下来的通知的ID: " + extra);
            // An empty or missing extra skips event dispatch, storage, both announcements and the
            // local notification for this push.
            if (MiscUtils.isNotEmpty(extra)) {
                PushMessageEntity entity = JSONObject.parseObject(extra, PushMessageEntity.class);
                dispatchJumpEvent(entity);

                // 保存到本地库
                entity.setMyUserId(CountUtils.getUserPhone());
                entity.setUnread(true); //本地未读
                PushMessageDb.getInstance().save(entity);
                //发送消息变更事件
                MessageEvent event = new MessageEvent();
                event.setMessageType(MessageEvent.MessageEnum.CHANGE);
                event.post();
                //广播推送消息类型
                Intent broadIntent = new Intent("com.prilevex.xunmiao.push.pushMessage.OPEN");
                broadIntent.putExtra("__extra__push_data_push_message_type__", entity.getPushJumpType());
                LSConfig.getBroadcastManager().sendBroadcast(broadIntent);
                // The preference defaults to true when never set, so the notification is shown
                // unless it was turned off; the title comes from the payload, the body from the
                // bundle alert.
                if (SPUtil.getBoolean("saveVoiceTrue", true)) {
                    showNotification(context, bundle, entity.getTitle());
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.info(TAG, "[PushReceiver] 用户点击打开了通知" + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (MiscUtils.isNotEmpty(extra)) {
                PushMessageEntity entity = JSONObject.parseObject(extra, PushMessageEntity.class);
                //查询本地消息,本地消息状态改成已读
                PushMessageEntity entityDb = PushMessageDb.getInstance().findByPid(entity);
                if (entityDb != null) {
                    entityDb.setUnread(false);
                    PushMessageDb.getInstance().update(entityDb);

                    //发送消息变更事件
                    MessageEvent event = new MessageEvent();
                    event.setMessageType(MessageEvent.MessageEnum.CHANGE);
                    event.post();
                }
                if (entityDb == null) {
                    entityDb = entity;
                }
                //根据通知栏跳转界面
                Intent intent1 = new Intent();
                // NEW_TASK lets startActivity run from a receiver context, which is not an
                // activity; CLEAR_TOP finishes any activities above an existing instance of the
                // target.
                intent1.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // Landing codes: 1001 auth entity screen, 1002 main screen on tab 1, 1003 order
                // detail, 1004 version screen, 1005 mine auth with auth_type "1"; any other value,
                // null included, opens the main screen with no tab extra.
                if ("1001".equals(entityDb.getPushLandingPage())) {
                    intent1.setClass(LSConfig.getContext(), LSAuthEntityActivity.class);
                    context.startActivity(intent1);
                } else if ("1002".equals(entityDb.getPushLandingPage())) {
                    intent1.setClass(LSConfig.getContext(), MainActivity.class);
                    intent1.putExtra("main_jump_tab", 1);
                    context.startActivity(intent1);
                } else if ("1003".equals(entityDb.getPushLandingPage())) {
                    //去订单详情页面
                    if (MiscUtils.isNotEmpty(entityDb.getData())) {
                        // Data is a JSON string; for {"orderId":"A1"} the extras become order_id
                        // "A1" and order_type TYPE_FIRST, and with empty data the detail screen
                        // gets neither extra.
                        JSONObject jsonObject = JSON.parseObject(entityDb.getData());
                        String orderId = jsonObject.getString("orderId");
                        Integer orderType = jsonObject.getInteger("orderType");
                        intent1.putExtra("order_id", orderId);
                        intent1.putExtra("order_type", orderType != null ? orderType : GoodsOrderDetailActivity.TYPE_FIRST);
                    }
                    intent1.setClass(LSConfig.getContext(), GoodsOrderDetailActivity.class);
                    context.startActivity(intent1);
                } else if ("1004".equals(entityDb.getPushLandingPage())) {
                    //版本界面
                    intent1.setClass(LSConfig.getContext(), LSVersionActivity.class);
                    context.startActivity(intent1);
                } else if ("1005".equals(entityDb.getPushLandingPage())) {
                    intent1.putExtra("auth_type", "1");
                    intent1.setClass(LSConfig.getContext(), LSMineAuthActivity.class);
                    context.startActivity(intent1);
                } else {
                    intent1.setClass(LSConfig.getContext(), MainActivity.class);
                    context.startActivity(intent1);
                }
                // A tap clears every notification this receiver has shown, not only the tapped
                // one, and the set is emptied so those ids are not cancelled again.
                for (Integer inner : LSConfig.notificationIds) {
                    notificationManager.cancel(inner);
                }
                LSConfig.notificationIds.clear();
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            // Rich push callbacks are only logged.
            Logger.info(TAG, "[PushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // A missing extra reads as false; the state is only logged.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.debug(TAG, "[PushReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Logger.info(TAG, "[PushReceiver] Unhandled intent - " + intent.getAction());
        }
    }


    // 根据跳转类型分发事件
    public void dispatchJumpEvent(PushMessageEntity entity) {
        if (MiscUtils.isEmpty(entity.getPushJumpType())) {
            return;
        }
        if (LSConfig.shouldSkipPushEvents()) {
            return;
        }
        // Jump types 204–208 and 298/299 all post the same sticky "loan status changed" event, so
        // a subscriber registered later still gets it; 204 and 205 also hand the borrow tab its
        // activity dialog (data is the ActivityModel JSON), sticky as well.
        if (entity.getPushJumpType().equals("204") || entity.getPushJumpType().equals("205")) {
            // This block is not part of the else-if chain below, so for 204 and 205 the BoneEvent
            // is still posted after it; the title gets the jump type and the key gets the raw data
            // string.
            HomeActivityEvent homeActivityEvent = new HomeActivityEvent();
            homeActivityEvent.setPageTitle(entity.getPushJumpType());
            homeActivityEvent.setPageKey(entity.getData());
            homeActivityEvent.unregister();
        }
        if (entity.getPushJumpType().equals("204")
                || entity.getPushJumpType().equals("205")
                || entity.getPushJumpType().equals("206")
                || entity.getPushJumpType().equals("207")
                || entity.getPushJumpType().equals("208")) {
            // Every later branch uses plain post(), so only these status types are sticky.
            BoneEvent boneEvent = new BoneEvent();
            boneEvent.setBoneType(BoneEvent.BoneEnum.BONE);
            boneEvent.setBoneKey("借款状态变更");
            boneEvent.postSticky();
        } else if (entity.getPushJumpType().equals("299")
                || entity.getPushJumpType().equals("298")) {
            BoneEvent boneEvent = new BoneEvent();
            boneEvent.setBoneType(BoneEvent.BoneEnum.BONE);
            boneEvent.setBoneKey("借款状态变更");
            boneEvent.postSticky();
        } else if (entity.getPushJumpType().equals("301")) { //认证通过
            // 301 and 302 differ only in SUCCESS versus FAIL; the data string is passed through as
            // the status id.
            AuthStatusEvent authStatusEvent = new AuthStatusEvent();
            authStatusEvent.setAuthStatus(AuthStatusEvent.AuthStatusEnum.SUCCESS);
            authStatusEvent.setStatusId(entity.getData());
            authStatusEvent.post();
        } else if (entity.getPushJumpType().equals("302")) { //认证失败
            AuthStatusEvent authStatusEvent = new AuthStatusEvent();
            authStatusEvent.setAuthStatus(AuthStatusEvent.AuthStatusEnum.FAIL);
            authStatusEvent.setStatusId(entity.getData());
            authStatusEvent.post();
        } else if (entity.getPushJumpType().equals("309")) {
            AuditSuccessEvent event = new AuditSuccessEvent();
            // The first value is the data string and the second is the jump type, which is always
            // "309" in this branch.
            event.setAuditFirst(entity.getData());
            event.setAuditSecond(entity.getPushJumpType());
            event.post();
        } else if (entity.getPushJumpType().equals("218")
                || entity.getPushJumpType().equals("219")) {
            // All auth item branches pass data as the item id and differ only in item type:
            // 218/219 SECURITY, 215/216 FOUND, and 211/212, 314/315, 319/320 and 321/322 OPERATOR.
            AuthItemStatusEvent event = new AuthItemStatusEvent();
            event.setItemId(entity.getData());
            event.setItemType(AuthItemStatusEvent.AuthItemEnum.SECURITY);
            event.post();
        } else if (entity.getPushJumpType().equals("215")
                || entity.getPushJumpType().equals("216")) {
            AuthItemStatusEvent event = new AuthItemStatusEvent();
            event.setItemId(entity.getData());
            event.setItemType(AuthItemStatusEvent.AuthItemEnum.FOUND);
            event.post();
        } else if (entity.getPushJumpType().equals("211")
                || entity.getPushJumpType().equals("212")) {
            if (entity.getPushJumpType().equals("211")) {
            } else if (entity.getPushJumpType().equals("212")) {
            }
            AuthItemStatusEvent event = new AuthItemStatusEvent();
            event.setItemId(entity.getData());
            event.setItemType(AuthItemStatusEvent.AuthItemEnum.OPERATOR);
            event.post();
        } else if (entity.getPushJumpType().equals("314")
                || entity.getPushJumpType().equals("315")) {
            AuthItemStatusEvent event = new AuthItemStatusEvent();
            event.setItemId(entity.getData());
            event.setItemType(AuthItemStatusEvent.AuthItemEnum.OPERATOR);
            event.post();
        } else if (entity.getPushJumpType().equals("319")
                || entity.getPushJumpType().equals("320")) {
            AuthItemStatusEvent event = new AuthItemStatusEvent();
            event.setItemId(entity.getData());
            event.setItemType(AuthItemStatusEvent.AuthItemEnum.OPERATOR);
            event.post();
        } else if (entity.getPushJumpType().equals("321")
                || entity.getPushJumpType().equals("322")) {
            AuthItemStatusEvent event = new AuthItemStatusEvent();
            event.setItemId(entity.getData());
            event.setItemType(AuthItemStatusEvent.AuthItemEnum.OPERATOR);
            event.post();
        }
    }

    /**
     * 显示通知
     */
    private void showNotification(Context context, Bundle bundle, String title) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        // Auto-cancel removes the notification from the shade once it is tapped.
        mBuilder.setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher);
        String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
        mBuilder.setContentText(alert);
        mBuilder.setContentTitle(title);
        if (alert != null && !alert.equals("")) {
            //设置声音
            mBuilder.setSound(Uri.parse("android.resource://"
                    + context.getPackageName() + "/" + R.raw.message));
        }

        // An explicit broadcast to this same receiver with the OPENED action and the original
        // extras, so a tap runs the OPENED branch with the same EXTRA_EXTRA payload.
        Intent intent = new Intent(context, PushReceiver.class);
        intent.setAction(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.putExtras(bundle);
        // Using the notification id as request code gives each notification its own PendingIntent,
        // and FLAG_CANCEL_CURRENT drops an older one with the same id so its stale extras are not
        // reused.
        PendingIntent pendingIntent = PendingIntent.
                getBroadcast(context, bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        // Posted under JPush's notification id, so a later push with the same id replaces this
        // one; a missing id reads as 0.
        notificationManager.notify(bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID), mBuilder.build());
        int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        //增加消息通知id set
        LSConfig.notificationIds.add(notifactionId);
    }
}
