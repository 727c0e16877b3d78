/*
 * Wraps one payment channel for a list row. It builds the row title, icon and invalid-status text,
 * and passes taps on usable channels to a listener that the owning list sets. The listener must be
 * set with setOnItemClickListener before a tap is forwarded.
 */
package com.prilevex.xunmiao.brand.vm;

import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.pay.model.PayChannelModel;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

/**
 *
 * <p>Description: 品牌支付item</p>
 */

public class BrandPayItemVM extends BaseVM {
    private PayChannelModel channel;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> icon = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    private BrandPayItemVM.onItemClickListener clickListener;

    public BrandPayItemVM(PayChannelModel channel) {
        this.channel=channel;
        // For example, a channel number "6222021234" has length 10, so start is 6 and end is 10.
        // The title becomes name + "(1234)".
        if (MiscUtils.isNotEmpty(channel.getChannelNumber())) {
            // 只显示卡号后四位
            int start = channel.getChannelNumber().length() - 4;
            int end = channel.getChannelNumber().length();
            title.set(channel.getChannelName() + "(" + channel.getChannelNumber().substring(start, end) + ")");
        } else {
            title.set(channel.getChannelName());
        }
        // The status line shows the server's invalid description only when isValid equals IS_N.
        // Otherwise it is blank.
        if (ModelEnum.IS_N.getValue() == channel.getIsValid()) {
            statusText.set(channel.getInValidDesc());
        } else {
            statusText.set("");
        }
        icon.set(channel.getChannelIcon());
    }

    public void setOnItemClickListener(BrandPayItemVM.onItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Forwards the channel when a listener is set and isValid equals Y, or whenever the channel id
     * is -5. Any other tap only toasts the channel's invalid description.
     */
    public void onClick(View v){
        if (clickListener != null && ModelEnum.Y.getValue() == channel.getIsValid() || -5L == channel.getChannelId()) {
            clickListener.onItemClick(channel);
        } else {
            UIUtils.showToast(channel.getInValidDesc());
        }
    }

    /**
     * Package-private callback, implemented by BrandPayVM for each channel row.
     */
    interface onItemClickListener {
        void onItemClick(PayChannelModel channel);
    }
}
