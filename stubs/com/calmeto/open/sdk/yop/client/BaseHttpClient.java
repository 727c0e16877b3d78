// Stand-in for the YOP SDK's HTTP client base (Yeepay open platform client, not served): the cashier's HttpRequester sends the requests.
package com.calmeto.open.sdk.yop.client;

import com.calmeto.exception.BaseApiException;

public abstract class BaseHttpClient {

    public abstract String transform(String url, RequestContext context) throws BaseApiException;
}
