/*
 * Starts driving directions to a GPSLocationBean's end point in one of three map apps through each
 * app's URI scheme. Each app is checked by package name with isAvilible first, and DialogClass
 * shows an install prompt when it is missing. getMapList reports which of the three are installed.
 * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the intents.
 */
package com.belveren.component.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belveren.component.R;
import com.belveren.module_base.bean.GPSLocationBean;
import com.belveren.module_base.bean.MapListBean;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MapUtils {



    /**
     * 使用高德地图开始导航
     */
    public static void gaodeGuide(Context map_compile, GPSLocationBean gpsLocationBean) {

        // The package check comes before the intent is built, so nothing is parsed when the app is
        // missing.
        if (isAvilible(map_compile, "com.autonavi.minimap")) {
            // 传入指定应用包名
            try {
                // Intent.getIntent parses the string like Intent.parseUri with flags 0. The end
                // address, latitude and longitude are concatenated as given. A URISyntaxException
                // is only logged, so nothing opens.
                Intent intent = Intent.getIntent("androidamap://route?sourceApplication="+""+"&dname=" + gpsLocationBean.getEndAddress() + "&dlat=" + gpsLocationBean.getEndLatitude() + "&dlon=" +gpsLocationBean.getEndLongitude() + "&dev=1&style=2");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 启动该页面即可
                map_compile.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
           DialogClass.showTipInstallMapApp("");
        }
    }

    /**
     * 使用百度地图开始导航
     */
    public static void baiduGuide(Context map_compile, GPSLocationBean gpsLocationBean) {

        if (isAvilible(map_compile, "com.baidu.BaiduMap")) {
            // 传入指定应用包名
            try {
                // The "#Intent;...;end" suffix is Android's intent-URI syntax: parsing sets scheme
                // bdapp and targets the package directly. src carries the app_name string.
                Intent intent = Intent.getIntent(
                        "intent://map/direction?" +
                                "destination=latlng:" + gpsLocationBean.getEndLatitude() + "," + gpsLocationBean.getEndLongitude() + "|name:" + gpsLocationBean.getEndAddress() +        //终点
                                "&mode=driving&" +          //导航路线方式
                                "region=" +
                                "&src=" + map_compile.getResources().getString(R.string.app_name) + "#Intent;" +
                                "scheme=bdapp;package=com.baidu.BaiduMap;end");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 启动该页面即可
                map_compile.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
           DialogClass.showTipInstallMapApp("");
        }
    }

    /**
     * 使用腾讯地图开始导航
     */
    public static void tencentGuide(Context map_compile, GPSLocationBean gpsLocationBean) {
        StringBuilder loc = new StringBuilder();
        // This query is built before the install check, unlike the other two methods. "to" carries
        // the address, and "tocoord" carries "latitude,longitude".
        loc.append("routeplan?type=drive")
                // from  以下from,fromcoord不用传值 默认为“我的位置”
                .append("&from=").append("")
                .append("&fromcoord=").append("")
                .append("&to=").append(gpsLocationBean.getEndAddress())
                .append("&tocoord=").append(gpsLocationBean.getEndLatitude() + "," + gpsLocationBean.getEndLongitude())
                .append("&policy=1&style=2");
        String url = "qqmap://map/" + loc.toString() + "&referer=" + map_compile.getResources().getString(R.string.app_name);
        if (isAvilible(map_compile, "com.tencent.map")) {
            try {
                // A parse failure is only logged, and nothing is started.
                Intent intent = Intent.parseUri(url, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                map_compile.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
           DialogClass.showTipInstallMapApp("");
        }

    }

    /**
     * 判断是否安装目标应用
     *
     * @param context
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Collects the names of all installed packages and checks membership. A null list
            // returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /***
     * 获取可以导航的一个列表
     * @param context
     */
    public static List<MapListBean> getMapList(Context context){
        // The index i into this array goes into MapListBean, so callers must read it back in this
        // same order.
        String[] packages = new String[3];
        packages[0] = "com.baidu.BaiduMap";
        packages[1] = "com.tencent.map";
        packages[2] = "com.autonavi.minimap";
        String[] type = new String[3];
        type[0] = "使用百度地图导航";
        type[1] = "使用腾讯地图导航";
        type[2] = "使用高德地图导航";
        List<MapListBean> list=new ArrayList<>();
        for (int i = 0; i < packages.length; i++) {
            // Missing apps are skipped, so list positions and stored indexes can differ. For
            // example, if only the last two apps are installed, the list holds indexes 1 and 2.
            if(isAvilible(context,packages[i])){
                MapListBean bean=new MapListBean(type[i],i);
                list.add(bean);
            }
        }
        return list;
    }

}
