/*
 * Builds the message list once, when the view model is created, from the local push-message store
 * and marks every loaded message as read. A logged-out user or an empty store gets the empty state
 * with its image and text instead. After the read flags are saved, a single CHANGE MessageEvent is
 * posted.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.event.MessageEvent;
import com.prilevex.xunmiao.push.PushMessageDb;
import com.prilevex.xunmiao.push.PushMessageEntity;
import com.framework.core.config.LSConfig;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MessageDetailVM extends BaseRecyclerViewVM<MessageDetailItemVM> {

    private Activity activity;

    @Override
    protected void selectView(ItemView itemView, int i, MessageDetailItemVM messageDetailItemVM) {
        // Every row uses list_item_message_detail, whatever its position or item.
        itemView.set(16, R.layout.list_item_message_detail);
    }

    public MessageDetailVM(Activity activity) {
        this.activity = activity;

        listMode = -1;

        // Messages load once and synchronously from the constructor; nothing in this class reloads
        // them.
        loadMessages();
    }

    private void loadMessages() {
        // When logged out the store is never read, and the same empty image and text are shown as
        // for an empty store.
        if (!LSConfig.isLoggedIn()) {
            modelState.setEmpty(true);
            modelState.setEmptyImage(activity.getResources().getDrawable(R.mipmap.no_data_msg_list));
            modelState.setEmptyText("还没有收到消息");
        } else {
            List<PushMessageEntity> messageEntities = PushMessageDb.getInstance().getAllMessages();
            if (MiscUtils.isEmpty(messageEntities)) {
                modelState.setEmpty(true);
                modelState.setEmptyImage(activity.getResources().getDrawable(R.mipmap.no_data_msg_list));
                modelState.setEmptyText("还没有收到消息");
            } else {
                modelState.setEmpty(false);
                for (PushMessageEntity message : messageEntities) {
                    // Each message is saved as read before it is wrapped, so opening this list
                    // clears every unread flag in the store.
                    message.setUnread(false);
                    PushMessageDb.getInstance().update(message);
                    items.add(new MessageDetailItemVM(activity, message));
                }
                // 通知消息已读状态变化
                MessageEvent messageEvent = new MessageEvent();
                // The event is posted once after the loop rather than once per message.
                messageEvent.setMessageType(MessageEvent.MessageEnum.CHANGE);
                messageEvent.register();
            }
        }
    }


}
