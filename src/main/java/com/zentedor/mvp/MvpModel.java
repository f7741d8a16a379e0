/*
 * Marker type for models; it declares no methods.
 */
package com.zentedor.mvp;

public interface MvpModel {
}
