/*
 * Holds a category page: a title, banners and a list of categories, each with its goods. Its
 * nested types extend the home page types, so banner and goods entries carry the same fields as
 * there.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class MallCategoryModel extends BaseModel {

    private String title;
    private List<BannerListBean> bannerList;
    private List<CategoryListBean> categoryList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Inherits type and desc from MallHomePageModel.BannerListBeanX and adds nothing.
     */
    public static class BannerListBean extends MallHomePageModel.BannerListBeanX {
    }

    public static class CategoryListBean extends BaseModel {
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Adds only title to the home page goods fields, so it can be passed wherever that parent
         * type is expected.
         */
        public static class GoodsListBean extends MallHomePageModel.BannerGoodsListBean.GoodsListBean {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
