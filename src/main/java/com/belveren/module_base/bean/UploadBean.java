/*
 * Its fields are public and mutable, and callers set them directly. Only one of url and urls is
 * used, so the other may be null.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * A picture uploaded for a task: url of one picture, or the urls of several with the task type.
 */
public class UploadBean {

    public String url;
    public List<String> urls;
    public int type;
}
