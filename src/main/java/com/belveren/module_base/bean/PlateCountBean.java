package com.belveren.module_base.bean;

/**
 * Data of the plate count request. Its view callback reads nothing of it yet.
 */
public class PlateCountBean {
}
