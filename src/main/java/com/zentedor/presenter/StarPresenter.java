/*
 * Builds a SatrModel from the Context and holds it, but exposes no requests, so this presenter
 * only binds a StarView.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.SatrModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.view.StarView;

public class StarPresenter extends BasePresenter<StarView> {

    private SatrModel satrModel;

    public StarPresenter(Context context) {
        satrModel = new SatrModel(context);
    }

}
