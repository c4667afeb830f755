/*
 * Treats a null list the same as a list with no elements.
 */
package com.evlator.merchant.util;

import java.util.List;

public class CollectionUtil {
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
