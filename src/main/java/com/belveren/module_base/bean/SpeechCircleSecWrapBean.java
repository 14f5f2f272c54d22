/*
 * Flattens a list of SpeechCircleListBean entries into typed rows, each tagged with a type
 * constant and the object it shows. For each entry it adds TOP, then GOODS_HAS_VIDEO or GOODS when
 * a source exists, then one GOODS_INFO per selection goods item, then BOTTOM.
 */
package com.belveren.module_base.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：二级分组的包装类，可以按类型设置透传参数
 */
public class SpeechCircleSecWrapBean {
    public static final int TOP = 1;
    public static final int GOODS = 2;
    public static final int GOODS_HAS_VIDEO = 3;
    public static final int BOTTOM = 5;
    public static final int GOODS_INFO = 4;

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    int type;
    Object data;
    boolean topWithCorner;

    public SpeechCircleSecWrapBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Example: a source with a video URL plus two selection goods gives TOP, GOODS_HAS_VIDEO,
     * GOODS_INFO, GOODS_INFO, BOTTOM. A null list yields an empty list, and a
     * non-SpeechCircleListBean element throws ClassCastException.
     */
    public static List<Object> changeOrderItemBean(List<Object> list) {
        List<Object> result = new ArrayList<>();
        if (null == list) return result;
        for (int i = 0; i < list.size(); i++) {
            SpeechCircleListBean bean = (SpeechCircleListBean) list.get(i);
            // A null element stops the loop and returns the rows built so far.
            if (null == bean) return result;
            result.add(new SpeechCircleSecWrapBean(TOP, bean));
            SpeechCircleListBean.SourceBean sourceBean = bean.getSource();
            if (null != sourceBean) {
                if (null != sourceBean.getVideo() && !TextUtils.isEmpty(sourceBean.getVideo().getUrl())) {
                    result.add(new SpeechCircleSecWrapBean(GOODS_HAS_VIDEO, bean));
                } else
                    result.add(new SpeechCircleSecWrapBean(GOODS, bean));
            }
            if (null != bean.getSelection_goods()) {
                for (int j = 0; j < bean.getSelection_goods().size(); j++) {
                    SpeechCircleListBean.SelectionGoodsBean selectionGoodsBean = bean.getSelection_goods().get(j);
                    result.add(new SpeechCircleSecWrapBean(GOODS_INFO, selectionGoodsBean));
                }
            }
            result.add(new SpeechCircleSecWrapBean(BOTTOM, bean));
        }
        return result;
    }


}
