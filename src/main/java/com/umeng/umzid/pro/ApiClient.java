/*
 * Declares the game server's HTTP endpoints for Retrofit, which turns each method into a request
 * whose reply Gson parses and an RxJava2 Observable delivers. create builds the client from a base
 * URL after resolve applies any override. Most calls take a header map and a JSON request body.
 * sendVerifyCode sends form fields instead, and the GET calls and the header-only POSTs send no
 * body.
 */
package com.umeng.umzid.pro;

import java.util.Map;

import fs.songs.guess.bean.BaseBean;
import fs.songs.guess.bean.LoginBean;
import fs.songs.guess.bean.MusicQuestionBean;
import fs.songs.guess.bean.MusicSubmitBean;
import fs.songs.guess.bean.OpenBean;
import fs.songs.guess.bean.TransferBean;
import fs.songs.guess.bean.UserInfoBean;
import fs.songs.guess.bean.WxBindBean;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The game server's calls. The system property guess.server, when set, replaces every host
 * written in the code (for example http://127.0.0.1:8080).
 */
public interface ApiClient {

    /**
     * Builds a fresh Retrofit instance and OkHttpClient each time it is called. The slash is
     * appended because Retrofit rejects a base URL that does not end in one; the relative endpoint
     * paths below are then resolved under it.
     */
    static ApiClient create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(resolve(baseUrl) + "/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiClient.class);
    }

    /**
     * Reads the property at each call, so setting it takes effect for clients created afterwards.
     */
    static String resolve(String baseUrl) {
        return System.getProperty("guess.server", baseUrl);
    }

    @POST("open/config")
    Observable<OpenBean> checkOpenConfig(@HeaderMap Map<String, Object> headers, @Body RequestBody body);

    @POST("device/upload")
    Observable<ResponseBody> uploadDevice(@HeaderMap Map<String, Object> headers, @Body RequestBody body);

    /**
     * Form-encoded: the five values go as url-encoded fields with no header map, unlike the JSON
     * calls around it.
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<BaseBean> sendVerifyCode(@Field("phone") String phone, @Field("type") int type, @Field("ticket") String ticket,
                                        @Field("randStr") String randStr, @Field("app") String app);

    @POST("user/login")
    Observable<LoginBean> loginWithCode(@HeaderMap Map<String, Object> headers, @Body RequestBody body);

    @POST("user/login/token")
    Observable<LoginBean> loginWithToken(@HeaderMap Map<String, Object> headers, @Body RequestBody body);

    /**
     * Sends only headers; this POST carries no body.
     */
    @POST("user/token/refresh")
    Observable<BaseBean> refreshToken(@HeaderMap Map<String, Object> headers);

    @GET("user/info")
    Observable<UserInfoBean> getUserInfo(@HeaderMap Map<String, Object> headers);

    @GET("transfer/info")
    Observable<TransferBean> getTransferInfo(@HeaderMap Map<String, Object> headers);

    @GET("music/question")
    Observable<MusicQuestionBean> getMusicQuestion(@HeaderMap Map<String, Object> headers);

    @POST("music/answer")
    Observable<MusicSubmitBean> submitMusicAnswer(@HeaderMap Map<String, Object> headers, @Body RequestBody body);

    @POST("transfer/withdraw")
    Observable<BaseBean> requestWithdraw(@HeaderMap Map<String, Object> headers, @Body RequestBody body);

    @POST("user/wechat/bind")
    Observable<WxBindBean> bindWechat(@HeaderMap Map<String, Object> headers, @Body RequestBody body);

    @POST("user/wechat/unbind")
    Observable<BaseBean> unbind(@HeaderMap Map<String, Object> headers);

    @POST("user/update")
    Observable<BaseBean> updateUserInfo(@HeaderMap Map<String, Object> headers, @Body RequestBody body);
}
