/*
 * Pairs a visibility flag with a position. The single constructor sets both, and each has a plain
 * getter and setter.
 */
package com.belveren.module_base.bean;

/**
 * 描    述：记录第二级列表是否可见
 */
public class SpeechCSecVisibleBean {


    public SpeechCSecVisibleBean(boolean isVisibleToUser, int pos) {
        this.isVisibleToUser = isVisibleToUser;
        this.pos = pos;
    }

    /**
     * Both fields take their values from the one constructor.
     */
    private boolean isVisibleToUser;
    private int pos;

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
