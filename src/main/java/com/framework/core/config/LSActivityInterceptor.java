/*
 * Remembers whether the page was paused and calls the listener on the next resume, so the first
 * resume after creation never triggers it.
 */
package com.framework.core.config;

/**
 * 页面生命周期拦截：页面离开后再回到前台时通知监听者
 */
public class LSActivityInterceptor {
    private ILeftCycleListener leftCycleListener;
    private boolean left;

    public void setLeftCycleListener(ILeftCycleListener leftCycleListener) {
        this.leftCycleListener = leftCycleListener;
    }

    void onPause() {
        left = true;
    }

    void onResume() {
        // With no listener the flag is still cleared, so a listener set later fires only after a
        // new pause.
        if (left && leftCycleListener != null) {
            leftCycleListener.onLeft();
        }
        left = false;
    }

    public interface ILeftCycleListener {
        void onLeft();
    }
}
