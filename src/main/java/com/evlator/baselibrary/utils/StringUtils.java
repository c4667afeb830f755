package com.evlator.baselibrary.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Request bodies are built here as JSON text, comma-joined fields such as image lists and goods
 * labels are split and joined here, and typed amounts are compared here.
 */
public class StringUtils {

    /**
     * The JSON text of a parameter map (or any bean), used as the raw request body.
     */
    public static String getJsonToString(Object map) {
        return JSON.toJSONString(map);
    }

    /**
     * Splits on sep. A null or empty string gives an empty list, and empty pieces are dropped, so
     * "a,,b," gives [a, b]. The list is mutable.
     */
    public static List<String> splitAsList(String str, String sep) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        if (TextUtils.isEmpty(sep)) {
            list.add(str);
            return list;
        }
        int start = 0;
        int index;
        while ((index = str.indexOf(sep, start)) != -1) {
            addIfNotEmpty(list, str.substring(start, index));
            start = index + sep.length();
        }
        addIfNotEmpty(list, str.substring(start));
        return list;
    }

    private static void addIfNotEmpty(List<String> list, String item) {
        if (!TextUtils.isEmpty(item)) {
            list.add(item);
        }
    }

    /**
     * Joins the items with sep, e.g. [a, b] and "," give "a,b". A null or empty list gives "".
     */
    public static String listToString(List<String> list, String sep) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(sep);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * Whether the number in amount is over the one in limit, e.g. "60" is over "50". An empty
     * value, or one that is no number such as ".", is over nothing.
     */
    public static boolean isOver(String amount, String limit) {
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(limit)) {
            return false;
        }
        try {
            return Float.valueOf(amount) > Float.valueOf(limit);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
