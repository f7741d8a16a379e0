/*
 * Holds the string constant naming the app's custom JPUSH_MESSAGE permission.
 */
package com.zentedor;

/**
 * 自定义权限
 */

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zentedor.permission.JPUSH_MESSAGE";
    }
}
