package com.syvatec.common.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 判断字符串是否为空
     *
     * @param str 字符串
     * @return 为null或空字符串时返回true
     */
    public static boolean isNull(String str) {
        return str == null || str.isEmpty();
    }
}
