package com.belveren.component.biz.home.manager;

/**
 * <pre>
 *     desc   : 首页各种弹窗的管理
 * </pre>
 */

public class HomeDialogManager {

    /**
     * Private and empty, so building this class runs no setup.
     */
    private void init(){
    }
}
