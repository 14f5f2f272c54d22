package com.belveren.module_base.bean;

/**
 * Data of the picture-task detail request. Its view callback reads nothing of it yet.
 */
public class PicInfoBean {
}
