/*
 * Retrofit interface for four POST endpoints, each returning the raw response body as a `String`
 * call. Three of them send form-encoded fields.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public
// Interface for call data and post data
interface CallUrls {
    @FormUrlEncoded
    @POST("/api.php")
    Call<String> getdata(@Field("app_package") String packageName,
                         @Field("request_for") String requestFor);

    @FormUrlEncoded
    @POST("/JsonData/IPL_LiveGuide/live_cricket1.json")
    Call<String> getad(@Field("packageName") String packageName);

    @FormUrlEncoded
    @POST("reward_data/appinstall_count.php")
    Call<String> postdwn(@Field("packagename") String packageName);

    @POST("/nativeapi.php")
    Call<String> getslider();
}
