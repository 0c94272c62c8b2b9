/*
 * Declares Retrofit endpoints that each take a complete URL through @Url instead of a fixed path,
 * so one interface serves any address. A Call runs only when executed or enqueued, and the
 * Observable only when subscribed.
 */
package com.calnevan.lxkj.common.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    //GET 示例  Call
    @GET
    Call<ResponseBody> executeGet(@Url String url);

    //POST 示例   Call
    @FormUrlEncoded
    @POST()
    Call<ResponseBody> executePost(@Url String endPoint, @FieldMap Map<String, Object> maps);

    //POST 示例  RequestBody
    @POST
    Call<ResponseBody> executePost2(@Url String endPoint, @Body RequestBody body);


    // 下载文件
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url, @HeaderMap Map<String, String> headers);


    /**
     * 使用rxjava下载文件
     *
     * @param fileUrl 下载路径
     * @return Observable
     */
    @Streaming/*大文件需要加入这个判断，防止下载过程中写入到内存中*/
    @GET
    Observable<ResponseBody> downloadFileWithUrlSync(@Url String fileUrl);
}
