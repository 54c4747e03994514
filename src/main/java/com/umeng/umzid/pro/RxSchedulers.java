package com.umeng.umzid.pro;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {

    /**
     * The call runs on the io thread and its answer arrives on the main thread.
     */
    public static <T> ObservableTransformer<T, T> bind(Context context) {
        // subscribeOn moves the whole upstream subscription to io, wherever this is applied in the
        // chain.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
