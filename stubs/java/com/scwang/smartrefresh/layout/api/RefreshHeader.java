// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshHeader
// (the library is not served by any registry). Only the members the app uses.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.view.View;

public interface RefreshHeader {

    View getView();

    void setPrimaryColors(@ColorInt int... colors);
}
