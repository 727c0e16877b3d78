/*
 * Declares the Retrofit endpoint that posts loan and repayment access records as a form-encoded
 * body of string fields.
 */
package com.framework.core.count;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 统计用API
 */

public interface CountApi {

    @POST("/accessRecords/loanRepayment/addApp")
    @FormUrlEncoded
    Call<Object> accessRecords(@FieldMap Map<String, String> params);

}
