package com.belveren.component.welcome;

/**
 * 引导页的旧路由（/app/guide）：与 Guide2Activity 是同一个引导页
 */
public class GuideActivity extends Guide2Activity {
}
