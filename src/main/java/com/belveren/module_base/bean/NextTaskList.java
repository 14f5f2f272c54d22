/*
 * Pairs the task entries with loop, a list of boxed Integer ctype values; both are read-only and
 * null if never filled.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * Tasks of the rights center: list holds the task entries, loop the task types (ctype) shown in
 * order.
 */
public class NextTaskList {

    private List<NextTaskInfoBean> list;
    private List<Integer> loop;

    public List<NextTaskInfoBean> getList() {
        return list;
    }

    public List<Integer> getLoop() {
        return loop;
    }

    /**
     * ctype, begin and count are public ints, while des has a getter only. Comparing an int ctype
     * with a loop element unboxes the Integer and throws NullPointerException if that element is
     * null.
     */
    public static class NextTaskInfoBean {

        public int ctype;
        public int begin;
        public int count;
        private String des;

        public String getDes() {
            return des;
        }
    }
}
