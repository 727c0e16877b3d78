/*
 * Callback that may edit an interceptor's query parameters before each request.
 */
package com.framework.core.network.interceptor;

import java.util.Map;

public interface IBasicDynamic {
    void applyParams(Map<String, String> params);
}
