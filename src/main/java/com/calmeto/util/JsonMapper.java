package com.calmeto.util;

/**
 * Simple interface for coherent semantics around converting from and to JSON documents
 * to java objects.
 */

public interface JsonMapper {

    /**
     * Serializes a given object to its JSON representation as a {@link String}.
     * 
     * @param object Object to serialize to JSON.
     * @return The String containing the JSON document.
     */
    String toJson(Object object);

    <T> T fromJson(String content, Class<T> clz);
}
