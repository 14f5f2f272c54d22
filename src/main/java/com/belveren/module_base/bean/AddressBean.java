/*
 * Read-only address record that keeps each region both as a name and as a string id.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

/**
 * 收货地址。选择地址后以 "newAddress" 放进 Intent 返回，所以可序列化。
 */
public class AddressBean implements Serializable {

    /**
     * Because the bean is Serializable, every field must be serializable as well. All fields here
     * are String or int, so adding a field of a non-serializable type would break passing the bean
     * through the Intent.
     */
    private String address_id;
    private String consignee;
    private String mobile;
    /**
     * These three ids pair with the province, city and district names below.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    private String province;
    private String city;
    private String district;
    private String address;
    private String label;
    /**
     * A missing value reads as 0, the int default, which means not the default address.
     */
    private int is_default; //1 默认地址

    public String getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict_id() {
        return district_id;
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

    public String getLabel() {
        return label;
    }

    public int getIs_default() {
        return is_default;
    }
}
