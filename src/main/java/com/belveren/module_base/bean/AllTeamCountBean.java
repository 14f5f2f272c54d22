/*
 * The count is a public string, read directly without a getter.
 */
package com.belveren.module_base.bean;

/**
 * 团队总人数。
 */
public class AllTeamCountBean {

    public String count;
}
