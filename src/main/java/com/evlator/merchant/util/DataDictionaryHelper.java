/*
 * Reads key/value dictionary entries stored in the local LitePal database, optionally scoped by
 * parentKey, and converts between keys and display values. Lookups that find nothing fall back to
 * the key itself, to null or to an empty string, depending on the method. The getCureByKey
 * overloads rewrite text made of keys separated by commas or dashes into values while keeping the
 * separators. getAllDataDictionary fetches the full dictionary from the server and hands it to a
 * callback without saving it.
 */
package com.evlator.merchant.util;

import android.content.Context;
import android.text.TextUtils;

import com.evlator.baselibrary.model.DataDictionary;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.merchant.api.MyApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import retrofit2.Call;

/**
 * @Description: 获取、存取字典
 */
public class DataDictionaryHelper {

    //工单状态
    public static String TICKET_STATUS = "ticket.status";

    //售后单话术
    public static String CASE_MESSAGE_TYPE = "caseMessage.type";

    //售后单状态
    public static String CASE_STATUS = "case.status";

    //售后单处理结果
    public static String CASE_NEXT_STATUS = "case.next_status";

    //售后单处理详情
    public static String CASE_NEXT_STATUS_BUTTON = "case.next_status_button";

    //物流状态
    public static String KDN_LOGISTICS_STATUSEX = "kdn_logistics_statusex";

    /**
     * Holds the latest request started by getAllDataDictionary; a newer call overwrites it even
     * while an older one is still running.
     */
    private static Call call;

    /**
     * 获取字典列表根据parentKey
     */
    public static List<DataDictionary> getListByParentKey(String parentKey) {
        // Returns a new mutable list of every row with this parentKey, or an empty list when there
        // are none.
        List<DataDictionary> list = new ArrayList<>();
        list.addAll(DataSupport.where("parentKey = ?", parentKey).find(DataDictionary.class));
        return list;
    }

    /**
     * 通过key获取字典的数据对象根据parentKey
     */
    public static DataDictionary getDataByKey(String parentKey, String dKey) {
        List<DataDictionary> list = new ArrayList<>();
        list.addAll(DataSupport.where("parentKey = ? and key = ?", parentKey, dKey).find(DataDictionary.class));
        // Returns the first row whose key matches, or null when none is stored.
        for (DataDictionary dataDictionary : list) {
            if (TextUtils.equals(dataDictionary.getKey(), dKey)) {
                return dataDictionary;
            }
        }
        return null;
    }

    /**
     * 将以逗号或横杠分隔的key替换为字典的value
     */
    public static String getCureByKey(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String things = content;
        // Dashes become commas only for splitting; the returned text keeps them. E.g. "A-B"
        // becomes "valueA-valueB". Each key is replaced where it stands in the text, in split order.
        String keyStr = content.replace("-", ",");
        List<String> dataList = new ArrayList<>();
        dataList.addAll(Arrays.asList(keyStr.split(",")));
        StringBuilder result = new StringBuilder();
        // from marks the end of the last replaced key, so each search starts after it. For "1,11",
        // key 1 is found at 0 and key 11 at 2, not inside the first match. Keys with no entry stay
        // as written: with 1 mapped to Paid and 2 unmapped, "1,2" gives "Paid,2".
        int from = 0;
        for (String s : dataList) {
            int at = things.indexOf(s, from);
            result.append(things.substring(from, at)).append(getValueByKey(s));
            from = at + s.length();
        }
        // Text after the last key is copied unchanged; for example, a trailing comma that split()
        // drops still appears, so "1," gives "Paid,".
        return result.append(things.substring(from)).toString();
    }

    /**
     * 通过key获取字典的value对象
     */
    public static String getValueByKey(String s) {
        // Matches the key under any parentKey and takes the first row returned. With no match, the
        // key itself is returned.
        List<DataDictionary> list = DataSupport.where("key = ?", s).find(DataDictionary.class);
        for (DataDictionary dataDictionary : list) {
            if (TextUtils.equals(dataDictionary.getKey(), s)) {
                return dataDictionary.getValue();
            }
        }
        return s;
    }

    /**
     * 通过逗号分隔数据生成value
     * 处理方式和上一个方法一样，添加标识成对的
     */
    public static String getCureByKey(String parentKey, String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String remark = content;
        List<String> dataList = new ArrayList<>();
        //先按逗号划分，再划分横杠，都是成对的
        String[] contents = content.split(",");
        for (String s : contents) {
            if (s.contains("-")) {
                String[] your = s.split("-");
                dataList.addAll(Arrays.asList(your));
            } else {
                dataList.add(s);
            }
        }
        // Same in-place replacement, but each key is looked up under parentKey only. E.g. "1-2,3"
        // becomes "v1-v2,v3".
        StringBuilder result = new StringBuilder();
        int from = 0;
        for (String data : dataList) {
            // Keys not stored under parentKey stay as written, because the two-argument
            // getValueByKey then returns the key.
            int at = remark.indexOf(data, from);
            result.append(remark.substring(from, at)).append(getValueByKey(parentKey, data));
            from = at + data.length();
        }
        return result.append(remark.substring(from)).toString();
    }

    /**
     * 通过key获取字典的value对象，指定parentKey
     */
    public static String getValueByKey(String parentKey, String dKey) {
        List<DataDictionary> list = DataSupport.where("parentKey = ? and key = ?",
                parentKey, dKey).find(DataDictionary.class);
        // Each row is checked again for both parentKey and key. The first match wins, and dKey is
        // returned when none matches.
        for (DataDictionary dataDictionary : list) {
            if (TextUtils.equals(dataDictionary.getParentKey(), parentKey)
                    && TextUtils.equals(dataDictionary.getKey(), dKey)) {
                return dataDictionary.getValue();
            }
        }
        return dKey;
    }

    /**
     * 通过key获取字典的描述对象，指定parentKey
     */
    public static String getRemarkByKey(String parentKey, String dKey) {
        List<DataDictionary> list = DataSupport.where("parentKey = ? and key = ?",
                parentKey, dKey).find(DataDictionary.class);
        // Unlike getValueByKey, a missing entry gives an empty string rather than the key.
        for (DataDictionary dataDictionary : list) {
            if (TextUtils.equals(dataDictionary.getKey(), dKey)) {
                return dataDictionary.getRemark();
            }
        }
        return "";
    }

    /**
     * 遍历字典列表
     *
     * @param key  想要转换成value的字典key
     * @param data 字典列表
     * @return 字典value
     */
    public static String getValueBuyList(String key, List<DataDictionary> data) {
        // Searches only the given list, not the database. The first match wins, and an absent key
        // gives an empty string.
        for (DataDictionary datum : data) {
            if (TextUtils.equals(key, datum.getKey())) {
                return datum.getValue();
            }
        }
        return "";
    }

    /**
     * 将字典列表的value和childValue转化为以逗号分割的String
     * 具体格式为  value-childValue,
     */
    public static String getEachValue(List<DataDictionary> data) {
        return getEachValue(data, ",");
    }

    /**
     * Each entry adds its value, or value-childValue when childValue is set, followed by sp, and
     * the final character is then removed. With ",", A with no child and B with child b give
     * "A,B-b". An empty list gives an empty string.
     */
    public static String getEachValue(List<DataDictionary> data, String sp) {
        StringBuilder value = new StringBuilder();
        for (DataDictionary datum : data) {
            if (TextUtils.isEmpty(datum.getChildValue())) {
                value.append(datum.getValue()).append(sp);
            } else {
                value.append(datum.getValue()).append("-").append(datum.getChildValue()).append(sp);
            }
        }
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            return value.deleteCharAt(value.length() - 1).toString();
        }
    }

    /**
     * Joins the keys with sp in list order and then removes the last character, so keys 1 and 2
     * with "," give "1,2".
     */
    public static String getEachKey(List<DataDictionary> data, String sp) {
        StringBuilder key = new StringBuilder();
        for (DataDictionary datum : data) {
            key.append(datum.getKey()).append(sp);
        }
        if (TextUtils.isEmpty(key)) {
            return "";
        } else {
            return key.deleteCharAt(key.length() - 1).toString();
        }
    }

    /**
     * 获取所有的字典列表
     *
     * @param context 上下文
     */
    public static void getAllDataDictionary(Context context, AllDataDictionaryInterface listInterface) {
        //建立请求需要的参数
        Map<String, String> map = new HashMap<>();
        //具体请求，传入Map
        final Call request = RetrofitUtils.createApi(MyApiServer.class)
                .getDataDictionary(com.evlator.baselibrary.utils.StringUtils.getJsonToString(map));
        // Stored before enqueue so that onFinish can tell whether this is still the latest
        // request.
        call = request;
        //异步(建议业务实现此方法，便于Call的取消请求)
        request.enqueue(new BaseResponseListCallBack<DataDictionary>(context) {

            @Override
            protected void onSuccess(List<DataDictionary> data, String SucMessage) {
                // Null or empty data is not passed on, so the listener gets no onSuccess for it.
                if (data != null && data.size() != 0) {
                    if (listInterface != null) {
                        listInterface.onSuccess(data);
                    }
                }
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMessage) {
                // The base handling runs first, and then the listener is told.
                super.onReqFailure(errorCode, errorMessage);
                if (listInterface != null) {
                    listInterface.onReqFailure(errorCode, errorMessage);
                }
            }

            @Override
            protected void onFinish() {
                // Cancels the static field's call only while it still holds this request.
                if (call == request) {
                    clearCall();
                }
                // The listener's onFinish runs whether or not this request was still the latest
                // one.
                if (listInterface != null) {
                    listInterface.onFinish();
                }
            }
        });
    }

    /**
     * Cancels the stored call but leaves the field set.
     */
    private static void clearCall() {
        if (call != null) {
            call.cancel();
        }
    }

    public interface OnDataDictionarySuccess {

        void onSuccess(List<DataDictionary> data, String sucMessage);
    }

    /**
     * listInterface may be null, in which case each callback is skipped.
     */
    public interface AllDataDictionaryInterface {

        void onSuccess(List<DataDictionary> data);

        void onReqFailure(String errorCode, String errorMessage);

        void onFinish();
    }
}
