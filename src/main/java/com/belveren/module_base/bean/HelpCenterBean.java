/*
 * Nests the help tree: categories in data, each with a sub list of questions. All fields are
 * public with no accessors, and cat_id and is_code are ints that default to 0.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 帮助中心：分类及其子问题。is_code 为 1 的子问题打开客服而不是详情。
 */
public class HelpCenterBean {

    public List<HelpCenterBean1> data;

    public static class HelpCenterBean1 {

        public String cat_name;
        public String icon;
        public List<HelpCenterSubBean> sub;

        public static class HelpCenterSubBean {

            public int cat_id;
            public String cat_name;
            public int is_code;
        }
    }
}
