/*
 * One recursive class serves every level, so a single tree holds provinces, their cities and those
 * cities' districts.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 省市区数据的一项：名称和下一级（省下是市，市下是区）。
 */
public class DistrictBean {

    private String name;
    private List<DistrictBean> child;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getChild() {
        return child;
    }
}
