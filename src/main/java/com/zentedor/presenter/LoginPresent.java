/*
 * Handles the login screen's network actions. Each public method passes its arguments to one
 * shared LoginModel together with an anonymous OnHttpResultListener, and that listener relays the
 * model's onStart, onSuccess, onError and onComplete callbacks to the attached LoginView. Success
 * payloads arrive as Object and are cast to whatever response type each view method expects, so a
 * model that delivers another type causes a ClassCastException. Every callback reads the view
 * through getView(), so a view must be attached before any request reports back.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.base.GlupApplication;
import com.zentedor.model.LoginModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CodeSuccessRespone;
import com.zentedor.net.respone.MsgCodeRespone;
import com.zentedor.net.respone.RegisterRespone;
import com.zentedor.net.respone.RetrieveRespone;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.LoginView;

public class LoginPresent extends BasePresenter<LoginView> {
    /**
     * Created once in the constructor and used by all six request methods.
     */
    private LoginModel loginModel;


    public LoginPresent(Context context) {
        loginModel = new LoginModel(context);
    }

    /**
     * The account, password and push client id go to the model unchanged. On success, the whole
     * BaseRespone is passed to LoginSuccess and none of its fields are read here.
     */
    public void login(String account, String pwd, String pushClientId) {
        loginModel.login(account, pwd, pushClientId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                // Both the error path and the completion path dismiss the loading indicator, so it
                // is cleared whichever of the two the model reports.
                getView().onError(e);
                getView().dismissLoading(true);

            }

            @Override
            public void onSuccess(Object obj) {
                getView().LoginSuccess((BaseRespone) obj);
            }

            @Override
            public void onComplete() {
                getView().onComplete();
                getView().dismissLoading(true);
            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }

        });
    }

    public void retrieve(String phone) {
        // Only numbers accepted by CommonUtils.isMobileNO reach the model. Any other input starts
        // no request, so no loading indicator appears and the view gets no callback.
        if (CommonUtils.isMobileNO(phone)) {
            loginModel.retrieve(phone, new BaseModel.OnHttpResultListener() {
                @Override
                public void onError(ApiException e) {
                    getView().onError(e);
                    getView().dismissLoading(true);

                }

                @Override
                public void onSuccess(Object obj) {
                    getView().RetrieveSuccess((RetrieveRespone) obj);
                }

                @Override
                public void onComplete() {
                    getView().onComplete();
                    getView().dismissLoading(true);
                }

                @Override
                public void onStart() {
                    getView().showLoading(true);
                }

            });
        } else {
            // The toast asks the user for a valid mobile number. It uses the application context,
            // so it does not depend on the attached view.
            CommonUtils.toast(GlupApplication.getContext(), "请输入正确的手机号码");
        }
    }

    /**
     * The MsgCodeRespone goes to CodeSuccess. Completion only hides the loading indicator and is
     * not forwarded to the view's onComplete.
     */
    public void msgCode(String phone) {
        loginModel.getCode(phone, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);

            }

            @Override
            public void onSuccess(Object obj) {
                getView().CodeSuccess((MsgCodeRespone) obj);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }

        });
    }

    /**
     * onStart and onComplete are left empty, so this check never shows the loading indicator. The
     * indicator is only dismissed on error.
     */
    public void isCode(String code, String msgId) {
        loginModel.codeIs(code, msgId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);

            }

            @Override
            public void onSuccess(Object obj) {

                getView().isCodeSuccess((CodeSuccessRespone) obj);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }

        });
    }

    /**
     * The invitation code is sent along with the account, password and push client id. The result
     * reaches RegisterSuccess as a RegisterRespone.
     */
    public void register(String account, String password, String pushClientId, String invitationCode) {
        loginModel.register(account, password, pushClientId, invitationCode, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);

            }

            @Override
            public void onSuccess(Object obj) {

                getView().RegisterSuccess((RegisterRespone) obj);
            }

            @Override
            public void onComplete() {
                getView().onComplete();

            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }

        });
    }

    /**
     * The success payload is ignored here and only dismisses the loading indicator. PswSuccess is
     * triggered from onComplete, so the view learns of the reset through completion rather than
     * through the response.
     */
    public void findPsw(String account, String password, String msgId, String code) {
        loginModel.findPsw(account, password, msgId, code, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);

            }

            @Override
            public void onSuccess(Object obj) {
                getView().dismissLoading(true);
            }

            @Override
            public void onComplete() {
                getView().PswSuccess();
                getView().dismissLoading(true);

            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }

        });
    }
}
