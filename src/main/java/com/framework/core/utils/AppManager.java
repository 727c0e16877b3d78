/*
 * Singleton registry of live activities, kept up to date by its ActivityLifecycleCallbacks
 * methods: creation appends, destruction removes, and the other callbacks do nothing. The list
 * only has contents while this instance is registered with the Application.
 */
package com.framework.core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.framework.core.config.LSConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：按创建顺序记录未销毁的 Activity
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly, so every caller shares this one list.
     */
    private static final AppManager instance = new AppManager();
    /**
     * Ordered by creation. A recreated activity is a new instance and is appended at the end.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * 栈顶（最后创建）的页面，没有时为 null
     */
    public Activity currentActivity() {
        // Returns the most recently created activity, not the most recently resumed, so an
        // activity brought back to the front keeps its old place.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Context currentContext() {
        Activity activity = currentActivity();
        // Falls back to LSConfig's context when no activity is alive.
        return activity != null ? activity : LSConfig.getContext();
    }

    /**
     * 关闭该类的所有页面
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so removals by onActivityDestroyed during the loop cannot disturb
        // it. getClass() == cls matches the exact class only, not subclasses.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
