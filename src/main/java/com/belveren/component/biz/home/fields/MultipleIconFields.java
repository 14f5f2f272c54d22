/*
 * Two enum constants naming the image and title of an icon entry.
 */
package com.belveren.component.biz.home.fields;

public enum MultipleIconFields {
    IMAGE,TITLE;
}
