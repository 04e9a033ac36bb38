/*
 * Stand-in for the maker's bean utilities: copies map entries onto the
 * bean's properties of the same names, converted to their types, by commons-beanutils.
 */
package com.valdanix.device.util.bean;

import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

public final class BeanUtil {

    private BeanUtil() {
    }

    public static void populate(Object bean, Map<String, ?> params) throws Exception {
        BeanUtils.populate(bean, params);
    }
}
