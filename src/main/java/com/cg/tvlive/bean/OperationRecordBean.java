/*
 * Empty bean with no fields or methods, so it carries no data.
 */
package com.cg.tvlive.bean;

public class OperationRecordBean {
}
