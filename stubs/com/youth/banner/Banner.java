// Stand-in for com.youth.banner (youth5201314/banner) Banner: pages its images through a ViewPager, loading each with
// the ImageLoader, moves on every DELAY_TIME ms while attached, reports taps and shows "page/count" unless the style
// is 0 (NOT_INDICATOR); the indicator gravity is 5 left, 6 centre, 7 right as in BannerConfig. Where the layout gives
// no background, a plain grey placeholder fills the banner while no picture is shown (like the library's default image).
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements Runnable {
    private static final int DELAY_TIME = 2000;
    private final ViewPager pager;
    private final TextView indicator;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = 1;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0xFFE6E6E6);
        }
        pager = new ViewPager(context);
        addView(pager);
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
    }

    public Banner setImages(List<?> images) {
        this.images = images != null ? images : new ArrayList<>();
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        showIndicator();
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        int horizontal = gravity == 5 ? Gravity.LEFT : gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        indicator.requestLayout();
        return this;
    }

    /**
     * Shows the images set so far from the first one.
     */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) {
                    imageLoader.displayImage(container.getContext(), images.get(position), imageView);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.setText(images.isEmpty() ? "" : "1/" + images.size());
        showIndicator();
        restart();
        return this;
    }

    private void showIndicator() {
        // Every style but 0 gets this "page/count" text here, whereas the library draws dots for
        // style 1, its default.
        indicator.setVisibility(bannerStyle == 0 || images.isEmpty() ? GONE : VISIBLE);
    }

    private void restart() {
        removeCallbacks(this);
        if (images.size() > 1) {
            postDelayed(this, DELAY_TIME);
        }
    }

    @Override
    public void run() {
        // From the last page this jumps straight back to page 0, while the library pads its pages
        // so the loop runs on without a jump back.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
        postDelayed(this, DELAY_TIME);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
