/*
 * Declares no methods, so implementers supply only what BaseView declares.
 */
package com.zentedor.view;

import com.zentedor.mvp.impl.BaseView;

public interface StarView extends BaseView {
}
