package com.belveren.component.welcome;

import com.belveren.component.biz.category.CategoryActivity;

/**
 * 二级分类页（路由 /app/new_cg_2）：与分类页同一个页面
 */
public class NewChunGou2Activity extends CategoryActivity {
}
