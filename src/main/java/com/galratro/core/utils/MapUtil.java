/*
 * Copies a map into a TreeMap, so iteration runs in ascending key order.
 */
package com.galratro.core.utils;

import java.util.Map;
import java.util.TreeMap;

public class MapUtil {
    /**
     * 按key升序排列
     */
    public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        return new TreeMap<>(map);
    }
}
