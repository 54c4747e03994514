/*
 * Turns each user or game request into a call on a fresh ApiClient. It sends the headers from
 * AppUtils.buildRequestHeaders and any parameters as a JSON body. The request then goes through
 * call, which applies RxSchedulers.bind(context) and hands the response or error to the caller's
 * Callback. Callback receives Object, so callers cast data to the bean that the matching ApiClient
 * method returns.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import fs.songs.guess.utils.AppUtils;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user and game calls, answered to a Callback on the main thread.
 */
public final class ApiService {

    public interface Callback {
        void onSuccess(Object data);

        void onFailure(Throwable throwable, String message);
    }

    private static ApiClient api() {
        return ApiClient.create("https://api.example");
    }

    /**
     * Serializes the map with Gson as a JSON object; HashMap order does not matter because JSON
     * object keys are unordered. For example, the login map becomes an object with the keys phone
     * and code.
     */
    private static RequestBody json(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
    }

    /**
     * Wraps Callback in an ApiObserver so success and failure pass straight through. The compose
     * step runs before subscribe, so whatever RxSchedulers.bind sets applies to the whole request.
     */
    private static <T> void call(Context context, Observable<T> call, Callback callback) {
        call.compose(RxSchedulers.bind(context)).subscribe(new ApiObserver<T>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                callback.onFailure(throwable, message);
            }
        });
    }

    /**
     * Despite its name, this posts to the token refresh endpoint with headers only, so data is a
     * BaseBean.
     */
    public static void refreshUserInfo(Context context, Callback callback) {
        call(context, api().refreshToken(AppUtils.buildRequestHeaders()), callback);
    }

    public static void loginWithCode(Context context, String phone, String code, Callback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        call(context, api().loginWithCode(AppUtils.buildRequestHeaders(), json(params)), callback);
    }

    public static void loginWithToken(Context context, String token, Callback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        call(context, api().loginWithToken(AppUtils.buildRequestHeaders(), json(params)), callback);
    }

    public static void fetchUserInfo(Context context, Callback callback) {
        call(context, api().getUserInfo(AppUtils.buildRequestHeaders()), callback);
    }

    public static void fetchTransferInfo(Context context, Callback callback) {
        call(context, api().getTransferInfo(AppUtils.buildRequestHeaders()), callback);
    }

    public static void getMusicQuestion(Context context, Callback callback) {
        call(context, api().getMusicQuestion(AppUtils.buildRequestHeaders()), callback);
    }

    public static void submitMusicAnswer(Context context, String questionId, String answerId, Callback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("questionId", questionId);
        params.put("answerId", answerId);
        call(context, api().submitMusicAnswer(AppUtils.buildRequestHeaders(), json(params)), callback);
    }
}
