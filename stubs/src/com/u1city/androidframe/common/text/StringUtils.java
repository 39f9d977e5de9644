// Stand-in for u1city androidframe's StringUtils.
package com.u1city.androidframe.common.text;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
