/*
 * An immutable pair of a display name and a type int, set once in the constructor. Nothing checks
 * that type stays within 0 to 2.
 */
package com.belveren.module_base.bean;

/**
 * 可用的地图导航：type 0 百度、1 腾讯、2 高德。
 */
public class MapListBean {

    private String mapName;
    private int type;

    public MapListBean(String mapName, int type) {
        this.mapName = mapName;
        this.type = type;
    }

    public String getMapName() {
        return mapName;
    }

    public int getType() {
        return type;
    }
}
