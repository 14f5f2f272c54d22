package com.belveren.module_base.bean;

/**
 * Data of Api unReadNum. Its view callbacks read nothing of it yet.
 */
public class UnReadNumBean {
}
