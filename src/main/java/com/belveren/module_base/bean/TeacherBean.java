/*
 * Holds the bound tutor's nickname, head picture and head title, all as text filled from the
 * response, with read-only access.
 */
package com.belveren.module_base.bean;

/**
 * Data of Api bindTeacher: the tutor just bound.
 */
public class TeacherBean {

    private String nickname;
    private String head_pic;
    private String head_title;

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getHead_title() {
        return head_title;
    }
}
