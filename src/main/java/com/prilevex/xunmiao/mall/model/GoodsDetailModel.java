/*
 * Describes one product page: a nested goods block with a name and two image lists, plus top-level
 * skuId, price, monthPay, stock and propertyValues. All members are plain getter and setter pairs
 * with no checks, so lists and strings are null when absent.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class GoodsDetailModel extends BaseModel {

    private GoodsInfoBean goodsInfo;
    /**
     * skuId is a String here, but GoodsSkuPriceModel.SkuListBean keeps an int skuId, so matching
     * the two needs a conversion.
     */
    private String skuId;
    private String price;
    private String monthPay;
    /**
     * stock reads 0 both when the value is zero and when it was never set, and the two cases can't
     * be told apart.
     */
    private int stock;
    private List<String> propertyValues;

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMonthPay() {
        return monthPay;
    }

    public void setMonthPay(String monthPay) {
        this.monthPay = monthPay;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<String> getPropertyValues() {
        return propertyValues;
    }

    public void setPropertyValues(List<String> propertyValues) {
        this.propertyValues = propertyValues;
    }

    public static class GoodsInfoBean extends BaseModel {
        private String name;
        /**
         * bannerImages holds bare strings, while detailImages pairs each picture with a size.
         */
        private List<String> bannerImages;
        private List<DetailImagesBean> detailImages;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getBannerImages() {
            return bannerImages;
        }

        public void setBannerImages(List<String> bannerImages) {
            this.bannerImages = bannerImages;
        }

        public List<DetailImagesBean> getDetailImages() {
            return detailImages;
        }

        public void setDetailImages(List<DetailImagesBean> detailImages) {
            this.detailImages = detailImages;
        }

        /**
         * width and height are ints that stay 0 when unset, so code that divides by either must
         * handle zero.
         */
        public static class DetailImagesBean extends BaseModel {
            private String picUrl;
            private int width;
            private int height;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
