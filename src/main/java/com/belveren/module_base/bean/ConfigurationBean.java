/*
 * Holds configuration values: a release switch, a show time, a search count and a text to show.
 * The fields have plain getters and setters and no validation, so a caller must check their
 * ranges. Only show_time is a long, so it can hold values that are too large for the int fields.
 */
package com.belveren.module_base.bean;

/**
 * 配置bean
 */
public class ConfigurationBean {

    /**
     * An int code; this class does not turn it into a boolean.
     */
    private int release_switch;
    private long show_time;
    private int search_times;
    private String show_text;

    public int getRelease_switch() {
        return release_switch;
    }

    public void setRelease_switch(int release_switch) {
        this.release_switch = release_switch;
    }

    public long getShow_time() {
        return show_time;
    }

    public void setShow_time(long show_time) {
        this.show_time = show_time;
    }

    public int getSearch_times() {
        return search_times;
    }

    public void setSearch_times(int search_times) {
        this.search_times = search_times;
    }

    public String getShow_text() {
        return show_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }
}
