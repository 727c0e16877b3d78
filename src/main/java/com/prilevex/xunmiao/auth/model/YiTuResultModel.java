/*
 * Response model pairing a CardInfoModel with an ImgInfoModel; either one is null when unset, so
 * callers should check both.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class YiTuResultModel extends BaseModel {

    private CardInfoModel cardInfo;

    private ImgInfoModel imgInfo;

    public CardInfoModel getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfoModel cardInfo) {
        this.cardInfo = cardInfo;
    }

    public ImgInfoModel getImgInfo() {
        return imgInfo;
    }

    public void setImgInfo(ImgInfoModel imgInfo) {
        this.imgInfo = imgInfo;
    }
}
