/*
 * Wraps the row type ListBean and declares no fields itself; each row holds path, title and des as
 * text plus two ints, count and total, read through getters only.
 */
package com.belveren.module_base.bean;

/**
 * Picture tasks; the list adapter shows one ListBean a row.
 */
public class PicListBean {

    public static class ListBean {

        private String path;
        private String title;
        private String des;
        private int count;
        private int total;

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public int getCount() {
            return count;
        }

        public int getTotal() {
            return total;
        }
    }
}
