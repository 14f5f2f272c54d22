package com.belveren.module_base.bean;

/**
 * Data of Api chainActivity. Its view callback reads nothing of it yet.
 */
public class TaoBaoChainBean {
}
