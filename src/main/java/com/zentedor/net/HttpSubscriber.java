package com.zentedor.net;

import com.google.gson.JsonParseException;
import com.zentedor.net.exception.ApiException;

import java.io.IOException;

import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber of every request: any failure reaches the ErrorListener as an ApiException.
 * onStart (inherited, protected) requests all items; subclasses override it calling super.
 */
public abstract class HttpSubscriber<T> extends DisposableSubscriber<T> {
    /** Code of a failure to reach the server. */
    public static final String NETWORK_ERROR_CODE = "-1";
    /** Code of a reply that could not be read. */
    private static final String PARSE_ERROR_CODE = "-2";
    /** Code of any other failure. */
    private static final String UNKNOWN_ERROR_CODE = "-3";

    private ErrorListener errorListener;

    public HttpSubscriber(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException;
        if (e instanceof ApiException) {
            apiException = (ApiException) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiException = new ApiException(String.valueOf(httpException.code()), "服务器异常(" + httpException.code() + ")");
        } else if (e instanceof IOException) {
            apiException = new ApiException(NETWORK_ERROR_CODE, "网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException) {
            apiException = new ApiException(PARSE_ERROR_CODE, "数据解析错误");
        } else {
            apiException = new ApiException(UNKNOWN_ERROR_CODE, e.getMessage() + "");
        }
        errorListener.onError(apiException);
    }

    public interface ErrorListener {
        void onError(ApiException e);
    }
}
