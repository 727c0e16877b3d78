/*
 * Singleton that gathers error texts by tag and exposes one of them through the observable message
 * field for data binding.
 */
package com.framework.core.info;

import android.databinding.ObservableField;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ErrorInfo {
    public final ObservableField<String> message = new ObservableField<String>();
    /**
     * Created lazily on the first addError; insertion order decides which error the message shows.
     */
    private LinkedHashMap<String, String> errors = null;

    private ErrorInfo() {
    }

    public static ErrorInfo getInstance() {
        return ErrorInfoInstance.instance;
    }

    public void addError(String tag, String message) {
        if (errors == null) {
            errors = new LinkedHashMap<String, String>();
        }
        // Putting an existing tag replaces its text but keeps its place. For example, adding a:x
        // then b:y shows x; removing a then shows y; removing b sets message to null.
        errors.put(tag, message);
        this.refreshMessage();
    }

    public void removeError(String tag) {
        // Nothing can be removed before any error has been added, and returning here also keeps
        // refreshMessage from reading a null map.
        if (errors == null || errors.isEmpty()) {
            return;
        }
        this.errors.remove(tag);
        this.refreshMessage();
    }

    /**
     * Publishes only the first entry's value. When the map becomes empty, message is cleared.
     */
    private void refreshMessage() {
        Iterator<Map.Entry<String, String>> it = this.errors.entrySet()
                .iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> my = it.next();
            this.message.set(my.getValue().toString());
            return;
        }
        this.message.set(null);
    }

    /**
     * 单例辅助类
     */
    private static class ErrorInfoInstance {
        static ErrorInfo instance = new ErrorInfo();
    }
}
