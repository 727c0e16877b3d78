/*
 * Tracks PayTasks by request url, so each url has at most one task in flight and can be cancelled
 * by url.
 */
package com.calmeto.cashierandroid.ssl;

import android.os.AsyncTask;

import java.util.LinkedHashMap;
import java.util.Map;

import com.calmeto.open.sdk.yop.client.LogUtils;

public class TaskManager {           // 任务管理器, 按url管理网络请求任务
    private static final String TAG = TaskManager.class.getSimpleName();
    private static Map<String, AsyncTask> tasks = new LinkedHashMap<>();

    public static Map<String, AsyncTask> getTasks() {
        return tasks;
    }

    public static void execute(RequestParams params, TaskListener listener) {
        if (params == null)  throw new RuntimeException("BaseReq 不能为空！");

        PayTask task = new PayTask();

        // A request whose url is already tracked is dropped without notifying its listener, and
        // the task created above is never started.
        if (tasks.isEmpty() || !tasks.containsKey(params.getUrl())) {
            tasks.put(params.getUrl(), task);
            task.start(params, listener);
        }
    }

    public static void cancel(String url) {
        if (!tasks.isEmpty()) {
            AsyncTask task = tasks.get(url);
            // Only a task in the RUNNING state is cancelled and removed; a pending or finished
            // entry stays in the map.
            if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                LogUtils.i(TAG, ((PayTask) task).getKey() + "---task canceled!");
                task.cancel(true);
                tasks.remove(url);
            }
        }
    }
}
