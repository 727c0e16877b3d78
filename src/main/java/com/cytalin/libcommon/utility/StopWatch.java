/*
 * Measures named events in wall-clock milliseconds. start records a start time, stop records an
 * end time, and elapsedMillis returns their difference. Each name can be started only once per
 * instance, and stop or elapsedMillis on an unstarted name throws.
 */
package com.cytalin.libcommon.utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *          事件计时器
 */
public class StopWatch {

    private Map<String, List<Long>> timers;

    public StopWatch() {
        timers = new HashMap<String, List<Long>>();
    }

    public Long start(String event_name) {
        List<Long> list = timers.get(event_name);
        if(list != null) {
            throw new IllegalArgumentException("事件" + event_name + "已经存在");
        }
        // Both slots get the start time, so elapsedMillis reads 0 until stop is called.
        list = new ArrayList<Long>(2);
        long millis = System.currentTimeMillis();
        list.add(millis);
        list.add(millis);
        timers.put(event_name, list);
        return millis;
    }

    /**
     * 结束这个事件，记录事件的结束时间
     *
     * @return 事件停止的时间
     */
    public Long stop(String event_name) {
        List<Long> list = timers.get(event_name);
        if(list == null) {
            throw new IllegalArgumentException("事件" + event_name + "没有启动");
        }
        long millis = System.currentTimeMillis();
        // Only the end slot changes, so calling stop again extends the measured span.
        list.set(1, millis);
        return millis;
    }

    public Long elapsedMillis(String event_name) {
        List<Long> list = timers.get(event_name);
        if(list == null) {
            throw new IllegalArgumentException("事件" + event_name + "没有启动");
        }
        return list.get(1) - list.get(0);
    }
}
