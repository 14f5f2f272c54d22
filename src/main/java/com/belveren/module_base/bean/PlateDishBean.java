package com.belveren.module_base.bean;

/**
 * Data of the plate dish, maximum and minimum requests. Its view callbacks read nothing of it
 * yet.
 */
public class PlateDishBean {
}
