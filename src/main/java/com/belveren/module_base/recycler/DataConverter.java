/*
 * convert is left to subclasses; setJsonData stores the text for getJsonData and returns this, so
 * calls can chain into convert.
 */
package com.belveren.module_base.recycler;

import java.util.ArrayList;

/**
 * 把接口返回的 JSON 转成多布局列表的数据
 */
public abstract class DataConverter {

    protected final ArrayList<MultipleItemEntity> ENTITIES = new ArrayList<>();
    private String mJsonData;

    public abstract ArrayList<MultipleItemEntity> convert();

    public DataConverter setJsonData(String json) {
        mJsonData = json;
        return this;
    }

    protected String getJsonData() {
        return mJsonData;
    }
}
