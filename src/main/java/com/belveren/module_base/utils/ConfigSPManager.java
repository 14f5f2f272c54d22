/*
 * Caches configuration lists in a private SharedPreferences file named conf_info, stored as
 * serialized strings. Reads are cache-first. When a key holds nothing, the list is parsed from a
 * bundled JSON file, and a non-empty result is written back to the cache, so later reads skip the
 * file. The district list is the concrete user of this: its JSON file is region.json, and it is
 * never returned as null.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belveren.module_base.bean.DistrictBean;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConfigSPManager {

    private static final String SP_CONF_INFO = "conf_info";
    private static final String KEY_DISTRICT_LIST = "district_list";

    private static final String KEY_CITY_LIST = "city_list";

    private static SharedPreferences getConfInfoSharedPreferences() {
        return ModuleApp.getApplication().getSharedPreferences(SP_CONF_INFO, Context.MODE_PRIVATE);
    }

    /**
     * If serialization fails, null is stored. For SharedPreferences, putString with null removes
     * the key, so the next getList falls back to the JSON file.
     */
    public static void putList(List<?> list, String key) {
        String strList = null;
        try {
            strList = EntitySerializerUtils.serializerList(list);
        } catch (Exception ignored) {}
         getConfInfoSharedPreferences().edit().putString(key, strList).apply();
    }

    public static void putString(String key, String value) {
        getConfInfoSharedPreferences().edit().putString(key, value).apply();
    }
    public static String getString(String key) {
        return getConfInfoSharedPreferences().getString(key, null);
    }


    /**
     * cls sets the element type of the ArrayList that is parsed. The cast to List<E> is unchecked,
     * so E must match cls. An IOException from the file, or a failed deserialize, gives null.
     */
    public static <E> List<E> getList(Context context, String key, String jsonFileName, Class<?> cls) {

        String jsonList = getConfInfoSharedPreferences().getString(key, null);

        List<E> data = null;
        Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
        if (TextUtils.isEmpty(jsonList)) {
            try {
                data = AppJsonFileReader.parseListJson(context, jsonFileName, type);
                // Empty or null parse results are not cached, so the file is read again on the
                // next call.
                if (data != null && !data.isEmpty()) {
                    putList(data, key);
                }
            } catch (IOException ignored) {
            }
            return data;
        }
        try {
            data = (List<E>) EntitySerializerUtils.deserializerType(jsonList, type);
        } catch (Exception ignored) {}
        return data;
    }



    public static void putDistrictList(List<DistrictBean> list) {
        ConfigSPManager.putList(list, KEY_DISTRICT_LIST);
    }

    /**
     * A null list becomes an empty ArrayList, so callers never need a null check.
     */
    public static List<DistrictBean> getDistrictList() {
        List<DistrictBean> list = getList(ModuleApp.getApplication(), KEY_DISTRICT_LIST, "region.json", DistrictBean.class);
        if(list != null ){
            return list;
        }else {
            return new ArrayList<>();
        }
    }


}
