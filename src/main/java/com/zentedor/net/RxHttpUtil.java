package com.zentedor.net;

import com.zentedor.net.exception.ApiException;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers and envelope unwrapping shared by the models.
 */
public class RxHttpUtil {
    /**
     * Codes LoginModel.login accepts as an answer: "200" is success, "402" asks the user to log in
     * with the assistant app (LoginActivity.LoginSuccess). handleResult unwraps only "200".
     */
    public static final String[] HTTP_REQUEST_SUCCESS_CODE = {"200", "402"};

    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * The success code gives the data (no item when data is null); any other code fails with an
     * ApiException carrying code and msg.
     */
    public static <T> FlowableTransformer<BaseRespone<T>, T> handleResult() {
        return new FlowableTransformer<BaseRespone<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseRespone<T>> upstream) {
                return upstream.flatMap(new Function<BaseRespone<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(BaseRespone<T> respone) {
                        if (HTTP_REQUEST_SUCCESS_CODE[0].equals(respone.getCode())) {
                            return respone.getData() == null ? Flowable.<T>empty() : Flowable.just(respone.getData());
                        }
                        return Flowable.error(new ApiException(respone.getCode() + "", respone.getMsg() + ""));
                    }
                });
            }
        };
    }
}
