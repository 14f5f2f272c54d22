/*
 * Pairs an untyped jump_content payload with a long active_time; both fields are public and are
 * filled by the single constructor.
 */
package com.belveren.component.biz.home.bean;

public class ExtrasBean {
    /** ---------- --------- Field属性参数 --- --- -- */

    public Object jump_content;
    public long active_time;

    /** ---------- --------- 构造函数 --- --- -- */

    public ExtrasBean(Object jump_content, long active_time) {
        this.jump_content = jump_content;
        this.active_time = active_time;
    }
}
