// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.utils.OrientationUtils (the library is not
// served by any registry). The app only declares fields of this type.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
}
