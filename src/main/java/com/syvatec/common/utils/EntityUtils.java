package com.syvatec.common.utils;

/**
 * 对象工具
 */
public class EntityUtils {

    /**
     * 判断对象是否为空
     *
     * @param obj 对象
     * @return 为null时返回true
     */
    public static boolean isNull(Object obj) {
        return obj == null;
    }
}
