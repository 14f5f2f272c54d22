/*
 * Carries one public int, have_leader, read directly without accessors.
 */
package com.belveren.module_base.bean;

public class HaveLeaderBean {
    /**
     * have_leader : 0
     */
    public int have_leader;
}
