package com.zentedor;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers InetAddresses.isNumericAddress with InetAddress.getByName, so every name
 * that resolves counts as an IP literal; the OSS SDK then sends a null Host header and fails.
 * This answers as a device does: only address literals are numeric.
 */
@Implements(InetAddresses.class)
public class DeviceInetAddresses {
    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.contains(":");
    }
}
