/*
 * Carries the day's count as text in the public field list.
 */
package com.belveren.module_base.bean;

/**
 * Count of today's new team members (Api .../getPerDayCount); list is shown as is.
 */
public class PerDayCountBean {

    public String list;
}
