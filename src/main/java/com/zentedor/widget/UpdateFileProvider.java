/*
 * Reuses FileProvider unchanged under its own class name, for declaring a separate provider.
 */
package com.zentedor.widget;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
