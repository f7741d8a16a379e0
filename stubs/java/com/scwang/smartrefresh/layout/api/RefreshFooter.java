// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshFooter
// (the library is not served by any registry). Only the members the app uses.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.view.View;

public interface RefreshFooter {

    View getView();

    void setPrimaryColors(@ColorInt int... colors);

    /** Shows or clears the "no more data" mark; returns whether the footer can show it. */
    boolean setNoMoreData(boolean noMoreData);
}
