/*
 * Holds the home page layout: two banner lists, a category strip with its two colour strings, and
 * groups that pair a name with banners and goods. BannerListBeanX, holding type and desc, is the
 * base of every banner type here and of the category page's banner. The goods bean here is
 * extended by the category page. A field added to either of these reaches both pages. Every member
 * is a plain getter and setter, and nothing is validated or defaulted beyond Java's null.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class MallHomePageModel extends BaseModel {

    private List<BannerListBeanX> bannerList;
    /**
     * bannerListTwo uses BannerListTwoModel, which adds no fields, so both banner lists read the
     * same way.
     */
    private List<BannerListTwoModel> bannerListTwo;
    private List<CategoryListBean> categoryList;
    /**
     * The two colours are stored as raw strings, and their format is not parsed or checked here.
     */
    private String categoryBgColor;
    private String categoryFontColor;
    private List<BannerGoodsListBean> bannerGoodsList;

    public List<BannerListBeanX> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBeanX> bannerList) {
        this.bannerList = bannerList;
    }

    public List<BannerListTwoModel> getBannerListTwo() {
        return bannerListTwo;
    }

    public void setBannerListTwo(List<BannerListTwoModel> bannerListTwo) {
        this.bannerListTwo = bannerListTwo;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public String getCategoryBgColor() {
        return categoryBgColor;
    }

    public void setCategoryBgColor(String categoryBgColor) {
        this.categoryBgColor = categoryBgColor;
    }

    public String getCategoryFontColor() {
        return categoryFontColor;
    }

    public void setCategoryFontColor(String categoryFontColor) {
        this.categoryFontColor = categoryFontColor;
    }

    public List<BannerGoodsListBean> getBannerGoodsList() {
        return bannerGoodsList;
    }

    public void setBannerGoodsList(List<BannerGoodsListBean> bannerGoodsList) {
        this.bannerGoodsList = bannerGoodsList;
    }

    /**
     * Base banner type. type and desc are free strings, and no set of values for type is defined
     * here.
     */
    public static class BannerListBeanX extends BaseModel {
        private String type;
        private String desc;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    public static class BannerListTwoModel extends BannerListBeanX {
    }

    /**
     * This CategoryListBean holds an id, name and icon. It is unrelated to
     * MallCategoryModel.CategoryListBean, which holds goods, so code that uses both must qualify
     * the name.
     */
    public static class CategoryListBean extends BaseModel {
        private String categoryId;
        private String name;
        private String categoryIcon;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }
    }

    /**
     * Each group keeps its own banners and goods lists, and either may be null when absent.
     */
    public static class BannerGoodsListBean extends BaseModel {
        private String name;
        private List<BannerListBean> bannerList;
        private List<GoodsListBean> goodsList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Nested banner type with no fields of its own. It has the same type and desc as
         * BannerListBeanX.
         */
        public static class BannerListBean extends BannerListBeanX {
        }

        /**
         * All fields are strings, including monthPay and nper, so any arithmetic needs parsing
         * first.
         */
        public static class GoodsListBean extends BaseModel {
            private String goodsId;
            private String name;
            private String remark;
            private String goodsIcon;
            private String monthPay;
            private String nper;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getGoodsIcon() {
                return goodsIcon;
            }

            public void setGoodsIcon(String goodsIcon) {
                this.goodsIcon = goodsIcon;
            }

            public String getMonthPay() {
                return monthPay;
            }

            public void setMonthPay(String monthPay) {
                this.monthPay = monthPay;
            }

            public String getNper() {
                return nper;
            }

            public void setNper(String nper) {
                this.nper = nper;
            }
        }
    }
}
