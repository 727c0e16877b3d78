/*
 * Static binding adapters for image widgets: banner image lists, guide page images and banner
 * indicator style. setupBanner, setupBannerTwo and setBannerTwoImages only forward to
 * setBannerStyle or setBannerImages, so changing those two changes all of them.
 */
package com.prilevex.xunmiao.bindingadapter.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prilevex.xunmiao.widget.GuideViewPager;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Binding adapters that show images: banners and the guide pages.
 */
public class ViewBindingAdapter {

    /**
     * Shows the banner's images, loaded with Glide; placeholder stands for each image until it
     * arrives. Entries that are no image address keep the placeholder.
     */
    public static void setBannerImages(Banner banner, List<?> images, final Drawable placeholder) {
        // A null list returns before anything is touched, so the banner keeps its old loader,
        // images and play state.
        if (images == null) {
            return;
        }
        // A new loader replaces the old one on each call; it captures placeholder, which also
        // serves as the error image when Glide fails.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof String) {
                    Glide.with(context).load((String) path).placeholder(placeholder).error(placeholder).into(imageView);
                } else {
                    imageView.setImageDrawable(placeholder);
                }
            }
        });
        // start runs after the loader and images are set so that the first page is drawn with
        // them.
        banner.setImages(images);
        banner.start();
    }

    public static void setBannerTwoImages(Banner banner, List<?> images, Drawable placeholder) {
        setBannerImages(banner, images, placeholder);
    }

    public static void setImageList(GuideViewPager view, List<Integer> images) {
        view.setImages(images);
    }

    /**
     * style: the youth banner indicator style; gravity: where the indicator sits.
     */
    public static void setBannerStyle(Banner banner, int style, int gravity) {
        banner.setBannerStyle(style);
        banner.setIndicatorGravity(gravity);
    }

    public static void setupBanner(Banner banner, int style, int gravity) {
        setBannerStyle(banner, style, gravity);
    }

    public static void setupBannerTwo(Banner banner, int style, int gravity) {
        setBannerStyle(banner, style, gravity);
    }
}
