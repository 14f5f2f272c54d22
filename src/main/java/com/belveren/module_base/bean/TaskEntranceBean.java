/*
 * Holds two display strings for the tip on the mine tab. There are no setters, so they are filled
 * only from outside.
 */
package com.belveren.module_base.bean;

/**
 * Upgrade tip of the mine tab: a text and the label of its button.
 */
public class TaskEntranceBean {

    private String content;
    private String button_content;

    public String getContent() {
        return content;
    }

    public String getButton_content() {
        return button_content;
    }
}
