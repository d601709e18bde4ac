/*
 * Two small helpers: one turns null text into an empty string, the other finds this device's first
 * non-loopback IPv4 address.
 */
package com.lanrinex.woodenfish.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class StringUtils {

    /** The text itself, or "" for null. */
    public static String getValue(String s) {
        return s == null ? "" : s;
    }

    /** This device's IPv4 address, or null when it has none but loopback. */
    public static String getIp(Context context) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them; the
            // first match wins, and IPv6 addresses are passed over.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failed interface lookup ends in null, the same as finding no match.
            e.printStackTrace();
        }
        return null;
    }
}
