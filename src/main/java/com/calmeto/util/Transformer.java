/*
 * Contract for turning a string into another with a RequestContext, possibly throwing
 * BaseApiException.
 */
package com.calmeto.util;

import com.calmeto.open.sdk.yop.client.RequestContext;
import com.calmeto.exception.BaseApiException;

public interface Transformer {
    String transform(String hmac_safe, RequestContext requestContext) throws BaseApiException;
}
