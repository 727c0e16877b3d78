/*
 * Describes one payment channel: id, name, number, icon, description, a validity flag and its
 * explanation, all as plain getter and setter pairs.
 */
package com.prilevex.xunmiao.pay.model;

import com.framework.core.network.entity.BaseModel;

public class PayChannelModel extends BaseModel {

    /**
     * A primitive long, so an unset id reads 0.
     */
    private long channelId;
    private String channelName;
    /**
     * A string, so any leading zeros or separators are kept exactly.
     */
    private String channelNumber;
    private String channelIcon;
    private String channelDesc;
    /**
     * An int, not a boolean, so callers compare numbers; it reads 0 when never set.
     */
    private int isValid;
    /**
     * Text that goes with isValid; nothing here keeps the two in step.
     */
    private String inValidDesc;

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getChannelIcon() {
        return channelIcon;
    }

    public void setChannelIcon(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    public String getChannelDesc() {
        return channelDesc;
    }

    public void setChannelDesc(String channelDesc) {
        this.channelDesc = channelDesc;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getInValidDesc() {
        return inValidDesc;
    }

    public void setInValidDesc(String inValidDesc) {
        this.inValidDesc = inValidDesc;
    }
}
