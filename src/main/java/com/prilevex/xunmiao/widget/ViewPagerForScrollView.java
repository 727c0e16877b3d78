/*
 * ViewPager that sets its height to that of its tallest child page and splits touch gestures with
 * its parent by direction. It claims a gesture on DOWN, then on each move keeps the parent from
 * intercepting while the step is mostly horizontal and lets it intercept when the step is mostly
 * vertical.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ViewPagerForScrollView extends ViewPager {

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setOffscreenPageLimit 必须设置
     * 否则不会预加载另外view的数据本地计算不到高度
     *
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with unspecified height, and pages of 300, 520 and 410 px give an
        // exact height of 520; with no children the height is 0.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int heights = child.getMeasuredHeight();
            if (heights > height) {
                height = heights;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    //横向滑动时不让父控件拦截，竖向滑动时交给父控件处理

    int lastX = -1;
    int lastY = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates keep the steps independent of this view's position.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        int dealtX = 0;
        int dealtY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 保证子View能够接收到Action_move事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Both deltas start at 0 on every call, so only the latest step is compared; a tie
                // counts as horizontal and keeps the parent out.
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);
                // 以左右滑动为拦截的判断依据
                if (dealtX >= dealtY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
        }
        // Paging still runs through the default dispatch for every action.
        return super.dispatchTouchEvent(ev);
    }

}
