/*
 * Read-only parse result whose fields match AddressBean's consignee, mobile, province, city,
 * district and address. It has no region ids, address id or default flag, so it cannot stand in
 * for a saved address.
 */
package com.belveren.module_base.bean;

/**
 * 地址智能识别结果：从一段文字里认出的收货人、电话、省市区和详细地址。
 */
public class AutoAddressBean {

    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
