/*
 * Keeps the data part of a reply unparsed and converts it on demand to whatever class the caller
 * asks for.
 */
package com.framework.core.network.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

/**
 * 接口声明为 Call&lt;ApiResponse&gt; 时的返回：信封的 msg 与未解析的 data
 */
public class ApiResponse {

    private final String msg;
    private final Object data;

    public ApiResponse(String msg, Object data) {
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Converts data to JSON text and back, so a parsed map becomes clazz. SupportNonPublicField
     * lets fastjson fill private fields. Null data gives null.
     */
    public <T> T getData(Class<T> clazz) {
        return data == null ? null
                : JSON.parseObject(JSON.toJSONString(data), clazz, Feature.SupportNonPublicField);
    }
}
