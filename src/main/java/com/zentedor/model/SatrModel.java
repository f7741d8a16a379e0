/*
 * Adds no requests; its constructor only passes the Context to BaseModel.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;

public class SatrModel   extends BaseModel {

    public SatrModel(Context context) {
        super(context);
    }
}
