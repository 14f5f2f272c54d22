package com.belveren.component.biz.message;

/**
 * 收益消息（旧入口 RouterUtils.openProfitMsg，已不再使用），与某一类消息列表相同。
 */
public class ProfitMsgActivity extends ClassifyMsgActivity {
}
