/*
 * Forwards search queries from SearchView to SearchModel and routes the results back, showing the
 * loader on start and clearing it on error and on completion.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.SearchModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.SearchView;

public class SearchPresenter extends BasePresenter<SearchView> {

    private SearchModel searchModel;

    public SearchPresenter(Context context) {
        searchModel = new SearchModel(context);
    }

    /**
     * Runs one paged search; pageSize and pageNum are passed through, so paging rules live in the
     * model.
     */
    public void search(String userId, String nicknameOrGlubId, int pageSize, int pageNum) {
        searchModel.search(userId, nicknameOrGlubId, pageSize, pageNum, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                // Success does not touch the loader, which stays until onError or onComplete
                // clears it.
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                // The view's own onComplete is called after dismissLoading within this callback.
                getView().onComplete();
            }
        });
    }
}
