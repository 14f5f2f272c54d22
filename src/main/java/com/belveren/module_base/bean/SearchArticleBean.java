/*
 * Declares an empty type with no fields or methods, so an instance carries no data.
 */
package com.belveren.module_base.bean;

public class SearchArticleBean {
}
