/*
 * Current Unix time in whole seconds; division truncates, so 1999 ms gives 1.
 */
package com.galratro.core.utils;

public class TimeUtil {
    /**
     * 当前时间，单位秒
     */
    public static long unixTime() {
        return System.currentTimeMillis() / 1000;
    }
}
