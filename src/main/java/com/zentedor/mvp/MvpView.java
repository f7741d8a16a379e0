package com.zentedor.mvp;

/**
 * @Description 基类View
 */

public  interface MvpView {
}
