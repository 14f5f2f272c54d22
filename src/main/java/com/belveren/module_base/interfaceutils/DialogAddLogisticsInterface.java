/*
 * Single callback receiving the five return-shipment fields, the price as double.
 */
package com.belveren.module_base.interfaceutils;

/**
 * 填写退货物流信息的回调
 */
public interface DialogAddLogisticsInterface {
    void addLogistics(String expressCompany, String expressNo, double expressPrice, String aliPayName, String aliPayAccount);
}
