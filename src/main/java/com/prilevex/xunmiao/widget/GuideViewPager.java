/*
 * A ViewPager whose adapter is built from a list of drawable resource ids. Each page is a fresh
 * ImageView stretched to fill the page; it is added to the container when the pager asks for it
 * and removed when the pager drops it. The click listener is read at tap time, not when the page
 * is made, so a listener set after setImages still reaches every page.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages through full-size guide images; a tap on a page reports its position to the listener.
 */
public class GuideViewPager extends ViewPager {
    private onItemClickListener listener;

    public GuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(final List<Integer> imageResIds) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero pages, so instantiateItem is never asked for a position.
                return imageResIds == null ? 0 : imageResIds.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object returned by instantiateItem is the page view itself, so identity
                // is the whole match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(imageResIds.get(position));
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v, position);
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
    }

    public interface onItemClickListener {
        void onItemClick(View v, int pos);
    }
}
