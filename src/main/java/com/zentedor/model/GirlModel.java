/*
 * Groups six network calls around a profile: detail lookups by coachId and by userId, following
 * another user, replacing a picture, uploading a file, and sending a time range with interval
 * statuses. Each method wraps its arguments in a request and runs the Observable from the
 * inherited apis through rxSchedulerHelper and handleResult. It then subscribes an anonymous
 * HttpSubscriber that forwards start, the unwrapped result, completion and ApiException errors to
 * the caller's OnHttpResultListener. details, userDetails and change also write events to
 * LogUtils.e under the tag "details:".
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.ChangeRequest;
import com.zentedor.net.request.FollwosRequest;
import com.zentedor.net.request.GirlDetailsRequest;
import com.zentedor.net.request.UpdateImgRequest;
import com.zentedor.net.request.UserDetailsRequest;
import com.zentedor.net.respone.ChangeRespone;
import com.zentedor.net.respone.FollwosRespone;
import com.zentedor.net.respone.GirlDetailsRespone;
import com.zentedor.net.respone.UpdateImgRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.net.respone.userDetailsRespone;
import com.zentedor.utils.LogUtils;

import java.util.List;

import okhttp3.MultipartBody;

public class GirlModel extends BaseModel {

    public GirlModel(Context context) {
        super(context);
    }

    /**
     * userId and coachId are both Strings passed in that order to GirlDetailsRequest, so swapping
     * them at a call site still compiles.
     */
    public void details(String userId,String coachId, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.girlDetails(new GirlDetailsRequest(userId,coachId))
                .compose(RxHttpUtil.<BaseRespone<GirlDetailsRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<GirlDetailsRespone>handleResult())
                .subscribeWith(new HttpSubscriber<GirlDetailsRespone>(new HttpSubscriber.ErrorListener() {
                    // The listener is told first and the log line follows. If the listener's
                    // onError throws, the log line is skipped.
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                        LogUtils.e("details:","onError"+exception.toString());
                    }
                }) {
                    @Override
                    protected void onStart() {
                        // super.onStart() must stay first so HttpSubscriber's start handling runs
                        // before either the listener or the log sees the start.
                        super.onStart();
                        onHttpResultListener.onStart();
                        LogUtils.e("details:","onStart");
                    }

                    @Override
                    public void onNext(GirlDetailsRespone data) {
                        // The listener gets the bare GirlDetailsRespone, and the log entry is
                        // written after it returns.
                        onHttpResultListener.onSuccess(data);
                        LogUtils.e("details:","onNext");
                    }

                    @Override
                    public void onComplete() {
                        // Completion is logged after the listener's onComplete. A normal call
                        // therefore logs onStart, onNext and onComplete in that order, while a
                        // failed one logs onStart and then onError.
                        onHttpResultListener.onComplete();
                        LogUtils.e("details:","onComplete");
                    }
                }));
    }

    /**
     * Same flow as details, with only userId in a UserDetailsRequest and the reply typed as
     * userDetailsRespone. Its log lines reuse the "details:" tag, so entries from this call and
     * from details look alike in the log.
     */
    public void userDetails(String userId, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.userDetails(new UserDetailsRequest(userId))
                .compose(RxHttpUtil.<BaseRespone<userDetailsRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<userDetailsRespone>handleResult())
                .subscribeWith(new HttpSubscriber<userDetailsRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                        // exception.toString() is appended to the text, so the log holds whatever
                        // ApiException prints for itself.
                        LogUtils.e("details:","onError"+exception.toString());
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                        LogUtils.e("details:","onStart");
                    }

                    @Override
                    public void onNext(userDetailsRespone data) {
                        // onSuccess receives the userDetailsRespone payload, not its BaseRespone
                        // wrapper.
                        onHttpResultListener.onSuccess(data);
                        LogUtils.e("details:","onNext");
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                        LogUtils.e("details:","onComplete");
                    }
                }));
    }

    /*关注*/
    public void follows(String userId,String friendId, final OnHttpResultListener onHttpResultListener) {
        // userId and friendId go into FollwosRequest in that order. Unlike details, this method
        // writes no log lines.
        addSubscribe(apis.follows(new FollwosRequest(userId,friendId))
                .compose(RxHttpUtil.<BaseRespone<FollwosRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<FollwosRespone>handleResult())
                .subscribeWith(new HttpSubscriber<FollwosRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        // A failed follow reaches the caller only through this onError.
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(FollwosRespone data) {
                        // The listener gets the unwrapped FollwosRespone.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    /* 替换img*/
    public void updateImg(String picId, String picUrl, int type, String userId, final OnHttpResultListener onHttpResultListener) {
        // picId, picUrl and userId are all Strings, so keep this argument order matching
        // UpdateImgRequest. type is passed through without checks.
        addSubscribe(apis.updateImg(new UpdateImgRequest(picId,picUrl,type,userId))
                .compose(RxHttpUtil.<BaseRespone<UpdateImgRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<UpdateImgRespone>handleResult())
                .subscribeWith(new HttpSubscriber<UpdateImgRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The base start handling runs before the listener is told that the update
                        // began.
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(UpdateImgRespone data) {
                        // On success the listener gets UpdateImgRespone without the BaseRespone
                        // wrapper.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    /* 上传图片请求*/
    public void uploadImg(MultipartBody.Part file, final OnHttpResultListener onHttpResultListener) {
        // The MultipartBody.Part is built by the caller and sent as is to apis.upLoadHead. This
        // method adds no part name or media type of its own.
        addSubscribe(apis.upLoadHead(file)
                .compose(RxHttpUtil.<BaseRespone<UploadRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<UploadRespone>handleResult())
                .subscribeWith(new HttpSubscriber<UploadRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // onStart is relayed before any upload data flows through the chain.
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(UploadRespone data) {
                        // The upload reply reaches the listener as UploadRespone, already stripped
                        // of its wrapper.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    /**
     * startTime and endTime are longs passed unchanged, with no check that start precedes end.
     * intervalStatusList is handed over as given, so a null or empty list reaches ChangeRequest.
     */
    public void change(String userId, long startTime, long endTime, List<Integer> intervalStatusList, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.change(new ChangeRequest(userId,startTime,endTime,intervalStatusList))
                .compose(RxHttpUtil.<BaseRespone<ChangeRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<ChangeRespone>handleResult())
                .subscribeWith(new HttpSubscriber<ChangeRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        // Errors are forwarded and then logged with the exception text under the
                        // shared "details:" tag.
                        onHttpResultListener.onError(exception);
                        LogUtils.e("details:","onError"+exception.toString());
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                        LogUtils.e("details:","onStart");
                    }

                    @Override
                    public void onNext(ChangeRespone data) {
                        // This success path writes no log entry, so a good call shows only onStart
                        // and onComplete in the log.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                        LogUtils.e("details:","onComplete");
                    }
                }));
    }
}
