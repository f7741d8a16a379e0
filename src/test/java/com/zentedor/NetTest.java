/*
 * Checks the network layer against the server and against canned envelopes. One test attaches a
 * recording view to CityPresenter, fires the city request and reads the first callback. The others
 * feed parsed BaseRespone envelopes through RxHttpUtil.handleResult() and raw failures through
 * HttpSubscriber, then read the outcomes straight away through a TestSubscriber or a callback
 * list.
 */
package com.zentedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CityRespone;
import com.zentedor.presenter.CityPresenter;
import com.zentedor.view.CityView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The net layer: model → presenter → view against the server, and the envelope rules. */
public class NetTest extends AppTestCase {

    @Test
    public void presenterBringsTheServersCitiesToItsView() throws Exception {
        // Both onSuccess and onError append here, so if an error arrives first, the cast below
        // throws ClassCastException and the test fails.
        List<Object> got = new ArrayList<>();
        CityPresenter presenter = new CityPresenter(RuntimeEnvironment.getApplication());
        presenter.attachView(new CityView() {
            public void showLoading(boolean cancelable) { }
            public void dismissLoading(boolean cancelable) { }
            public void onSuccess(Object response) { got.add(response); }
            public void onError(ApiException error) { got.add(error); }
            public void onComplete() { }
        });
        presenter.city();
        waitFor(() -> !got.isEmpty());
        List<?> cities = (List<?>) got.get(0);
        assertEquals("北京", ((CityRespone) cities.get(0)).cityName);
    }

    /**
     * Parses the JSON into a BaseRespone<String> through a TypeToken, so the generic data type
     * survives erasure. It then runs the envelope through handleResult and subscribes a
     * TestSubscriber whose state the caller reads at once.
     */
    private static TestSubscriber<String> handle(String json) {
        BaseRespone<String> respone = new Gson().fromJson(json, new TypeToken<BaseRespone<String>>() { }.getType());
        return Flowable.just(respone).compose(RxHttpUtil.<String>handleResult()).test();
    }

    @Test
    public void handleResultUnwrapsSuccessCompletesEmptyAndFailsOtherCodes() {
        handle("{\"code\":\"200\",\"msg\":\"\",\"data\":\"x\"}").assertValue("x").assertComplete();
        // With code 200 but no data, the stream must complete without emitting anything, since an
        // Rx stream cannot carry null.
        handle("{\"code\":\"200\",\"msg\":\"\"}").assertNoValues().assertComplete();
        ApiException e = (ApiException) handle("{\"code\":\"400\",\"msg\":\"密码错误\"}").errors().get(0);
        assertEquals("400", e.getCode());
        assertEquals("密码错误", e.getMessage());
    }

    /**
     * Subscribes a failing Flowable to an HttpSubscriber whose callback receives the mapped
     * ApiException; get(0) throws if the subscriber reported nothing.
     */
    private static ApiException mapped(Throwable error) {
        List<ApiException> got = new ArrayList<>();
        Flowable.<String>error(error).subscribe(new HttpSubscriber<String>(got::add) {
            public void onNext(String s) { }
            public void onComplete() { }
        });
        return got.get(0);
    }

    @Test
    public void httpSubscriberTurnsHttpErrorsAndBrokenConnectionsIntoApiExceptions() {
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(null, "")));
        assertEquals("500", mapped(http).getCode());
        ApiException broken = mapped(new ConnectException("refused"));
        // A broken connection has no HTTP status, so the test only requires some code other than
        // the success code "200".
        assertTrue(broken.getCode() != null && !broken.getCode().equals("200"));
    }
}
