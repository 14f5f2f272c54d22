/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.belveren.module_base.bean;

public class OrderBtnViewBean {
}
