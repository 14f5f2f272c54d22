/*
 * Wraps a public LinkedList of strings that the no-argument constructor leaves null.
 */
package com.belveren.module_base.bean;

import java.util.LinkedList;

public class SearchBean {

    public SearchBean() {
    }

    public SearchBean(LinkedList<String> searchList) {
        this.searchList = searchList;
    }

    public LinkedList<String> searchList;
}
