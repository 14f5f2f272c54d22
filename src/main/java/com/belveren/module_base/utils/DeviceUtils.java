/*
 * Queries system services for device facts. One method reads the phone IMEI from TelephonyManager,
 * trying reflective per-slot lookups when the plain call gives nothing. The other reports whether
 * the default light sensor is missing.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public class DeviceUtils {
    public static String getPhoneIMEI(Context ctx) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId may return null or empty. Any exception, such as a missing permission,
            // jumps to the catch, and the method returns whatever imei held at that point,
            // starting from the empty string.
            imei = telephonyManager.getDeviceId();
            Log.d("DeviceUtils", "IMEI = " + imei);
            if (TextUtils.isEmpty(imei)) {
                // Reflection finds the getDeviceId(int) overload by slot index. Index 2 is tried
                // first, then index 1 only if the result is still empty.
                Method method = telephonyManager.getClass().getMethod("getDeviceId", int.class);
                imei = (String) method.invoke(telephonyManager, 2);
                Log.d("DeviceUtils", "IMEI = " + imei);
            }
            if (TextUtils.isEmpty(imei)) {
                Method method = telephonyManager.getClass().getMethod("getDeviceId", int.class);
                imei = (String) method.invoke(telephonyManager, 1);
                Log.d("DeviceUtils", "IMEI = " + imei);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    public static boolean notHasLightSensorManager(Context context) { // 判断传感器是否存在
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // The result is inverted: true means no default light sensor exists, and false means one
        // is present.
        if (sensor == null) {
            return true;
        }
        return false;
    }



}
