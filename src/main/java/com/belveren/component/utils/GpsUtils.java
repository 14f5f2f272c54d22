/*
 * Process-wide helper over LocationManager. getLocation returns the last known fix, preferring GPS
 * and falling back to the network provider. The network path registers one lazily built
 * LocationListener, which stays registered until unRegistGPSListener removes it. That listener
 * posts event-bus strings when a provider is enabled. isLocServiceEnable checks whether either
 * provider is on and, if both are off, shows a dialog pointing to the system location settings.
 */
package com.belveren.component.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.LogUtils;

/**
 * GPS开关、定位响应工具
 */
public class GpsUtils {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static GpsUtils mInstance;
    /**
     * Holds the application context, so the singleton never keeps an Activity alive.
     */
    private Context mContext;
    private LocationListener mLocationListener;
    private static String TAG = GpsUtils.class.getSimpleName();
    /**
     * Builds the listener once and reuses it. unRegistGPSListener nulls the field, so a later call
     * builds a fresh one.
     */
    private LocationListener getLocationListener(){
        if(mLocationListener == null){
            mLocationListener = new LocationListener() {
                // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    LogUtils.d(TAG,"onStatusChanged");
                }
                // Provider被enable时触发此函数会触发
                @Override
                public void onProviderEnabled(String provider) {

                    LogUtils.d(TAG,"onProviderEnabled");
                    // Re-checks both providers instead of trusting the argument, then posts one of
                    // two strings. Subscribers must match these exact spellings.
                    if(isLocationProviderEnabled()) {
                        EventUtil.post("GPS_SERVIEC_OPEN");
                    }else{
                        EventUtil.post("GPS_SERVICE_CLOSE");
                    }
                }

                // Provider被disable时触发此函数会触发
                @Override
                public void onProviderDisabled(String provider) {
                    LogUtils.d(TAG,"onProviderDisabled");

                }

                // Position updates are ignored; callers read fixes through getLastKnownLocation
                // instead.
                @Override
                public void onLocationChanged(Location location) {}
            };
        }
        return mLocationListener;
    }
    public static GpsUtils getInstance(Context context) {
        if (mInstance == null) {
            // Only the first caller's context is used; contexts passed to later calls are ignored.
            mInstance = new GpsUtils(context.getApplicationContext());
        }
        return mInstance;
    }

    private GpsUtils(Context context) {
        this.mContext = context;
    }

    /**
     * 获取当前位置信息
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // Stays null when the context or manager is missing, no fix is cached, or an exception is
        // caught.
        Location location = null;
        try {
            if (mContext == null) {
                return null;
            }

            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (null == locationManager) {
                return null;
            }

            // GPS is used only if it is enabled and has a cached fix. GPS on but never fixed still
            // falls through to the network provider.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (null == location) {
                    location = getLocationByNetwork();
                }
            } else {
                location = getLocationByNetwork();
            }
        } catch (Exception e) {
            LogUtils.e(TAG,e.getMessage());

        }
        return location;
    }


    public boolean isLocationProviderEnabled() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (null == locationManager) {
            return false;
        } else {
            // 是否为GPS位置控制器
            boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // 是否为网络位置控制器
            boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Either provider being enabled counts as location being available.
            if (isGpsProviderEnabled || isNetworkProviderEnabled) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private Location getLocationByNetwork() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;

        try {
            boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (isNetworkProviderEnabled) {
                // Makes sure mLocationListener is set before it is passed to
                // requestLocationUpdates.
                if(mLocationListener == null) getLocationListener();
                // Asks for network updates at least 1000 ms apart with no minimum distance.
                // Calling again with the same listener replaces the earlier request instead of
                // adding one.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, mLocationListener);
                // Returns the cached fix right away, not the result of the request just made.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception e) {
            LogUtils.e(TAG,e.getMessage());
        }
        return location;
    }

    public boolean isLocServiceEnable() {
        // Returns false and shows the dialog only when GPS and network are both off.
        boolean result = true;
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // 是否开启GPS对位
        boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 是否开启基站定位
        boolean networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnable && !networkEnable) {
            showLocationDialog();
            result = false;
        }
        return result;
    }

    public void showLocationDialog() {
        // Needs a foreground activity; without one it does nothing.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("定位失败")
                .setMessage("请检查是否开启定位服务").setCancelable(false)
                .setPositiveButton("确定", (dialog1, i) -> {
                    dialog1.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog2, i) -> {
                    activity.finish();
                    dialog2.dismiss();
                }).create();

        dialog.show();
    }

    public void unRegistGPSListener(){
        if (mLocationListener != null){
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) locationManager.removeUpdates(mLocationListener);
            // Clearing the field makes the next network lookup build and register a new listener.
            mLocationListener = null;
        }
    }
}
