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
     * Runs one paged search; page and pageSize are passed through, so paging rules live in the
     * model.
     */
    public void search(String type, String region, int page, int pageSize) {
        searchModel.search(type, region, page, pageSize, new BaseModel.OnHttpResultListener() {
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
                // Loading stays shown until onComplete, which also tells the view the search has
                // ended.
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onComplete();
            }
        });
    }
}
