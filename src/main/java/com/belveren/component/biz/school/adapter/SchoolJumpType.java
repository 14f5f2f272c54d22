/*
 * Routes a tapped school-feed item to the screen that its numeric jump type selects.
 * selectArticleJump copies the shared fields out of one of three bean types and gates the item
 * through hasReadingRights. It then posts a read-count event and picks a router call or a
 * mini-program launch by jump type. isLiving separately turns a start and end time string into a
 * live-status code. Every member is static, and the class keeps no state.
 */
package com.belveren.component.biz.school.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.SchoolHomeBean;
import com.belveren.module_base.bean.SchoolSpecialListBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.TimeUtil;

public class SchoolJumpType {
    /**
     * 打开专栏页面
     *
     * @param linkUrl  页面链接
     * @param linkTitle 标题
     */
    public static void routerArticleSpecialActivity(String linkUrl, String linkTitle) {
        RouterUtils.openArticleSpecialActivity(linkUrl, linkTitle);
    }

    /**
     * 发送专栏跳转CPS事件
     */
    public static void openCpsSpecle() {
        // Posts the event with no payload, so whatever subscribes decides what to open.
        EventUtil.post("SCHOOL_SPECIAL_TO_CPS");
    }

    /**=============================================================================================================
     * 点击跳转 ===================================================================================================
     *=============================================================================================================*/
    /**
     * 跳转逻辑
     */
    public static void selectArticleJump(Context context, Object object) {
        if (object == null) {
            return;
        }
        // These defaults stay if the object is none of the three bean types: minViewLevel 0 passes
        // the rights check, and jumpType 0 matches no branch below, so nothing opens.
        String articleId = null;
        int jumpType = 0;
        int minViewLevel = 0;
        String jumpLinkUrl = null;
        String title = null;
        String liveJumpLinkUrl = null;
        String liveAfterLinkUrl = null;
        String taskInfo = null;
        if (object instanceof SchoolHomeBean.ArticleListBean) {
            SchoolHomeBean.ArticleListBean bean = (SchoolHomeBean.ArticleListBean) object;
            articleId = bean.getId();
            jumpType = bean.getJumpType();
            jumpLinkUrl = bean.getJumpLinkUrl();
            title = bean.getTitle();
            liveJumpLinkUrl = bean.getLiveJumpLinkUrl();
            liveAfterLinkUrl = bean.getLiveAfterLinkUrl();
            minViewLevel = bean.getMinViewLevel();
            taskInfo = bean.getTaskInfo();
        }
        if (object instanceof SchoolHomeBean.MemberListBean) {
            SchoolHomeBean.MemberListBean bean = (SchoolHomeBean.MemberListBean) object;
            articleId = bean.getJumpArticleId();
            jumpType = bean.getJumpType();
            title = bean.getName();
            minViewLevel = bean.getMinViewLevel();
            taskInfo = bean.getTaskInfo();

            // Member items carry a single parameter, so whichever link branch runs (46, 47, 4/49
            // or 51) receives the same value.
            jumpLinkUrl = bean.getJumpArticleParam();
            liveJumpLinkUrl = bean.getJumpArticleParam();
            liveAfterLinkUrl = bean.getJumpArticleParam();
        }
        if (object instanceof SchoolSpecialListBean) {
            SchoolSpecialListBean bean = (SchoolSpecialListBean) object;
            articleId = bean.getId();
            jumpType = bean.getJumpType();
            title = bean.getTitle();
            jumpLinkUrl = bean.getJumpLinkUrl();
            liveJumpLinkUrl = bean.getLiveJumpLinkUrl();
            liveAfterLinkUrl = bean.getLiveAfterLinkUrl();
            minViewLevel = bean.getMinViewLevel();
            taskInfo = bean.getTaskInfo();
        }

        //阅读权限
        if (!hasReadingRights(context, minViewLevel, taskInfo, jumpType)) {
            return;
        }
        if (!TextUtils.isEmpty(articleId)) {
            EventUtil.post("SCHOOL_UPDATE_READNUM", articleId);
        }

        // Types 45, 48 and 50 all open the same detail screen, keyed only by the id.
        if (jumpType == 45 || jumpType == 48 ||
                jumpType == 50) {
            RouterUtils.openArticleDetailActivity(articleId);
        } else if (jumpType == 46) {//专栏跳转
            RouterUtils.openArticleSpecialActivity(jumpLinkUrl, title);
        } else if (jumpType == 47) {//小程序跳转
            // Login is required here because the launch path appends the user's invite code.
            if (!User.isLogin()) {
                RouterUtils.openLogin();
                return;
            }
            // The invite code is joined with "&", so the live link is expected to already carry a
            // query part.
            WxShareUtils.openMiniProgram(context, "YOUR_MINI_PROGRAM_ID", liveJumpLinkUrl + "&invite_code=" + User.getInviteCode());
        } else if (jumpType == 4 || jumpType == 49) {//外部跳转
            // Types 4 and 49 open the regular link in the H5 screen after HomeBaseType.addParam
            // adds its parameters; type 51 does the same with the after-live link.
            RouterUtils.openBrideH5Activity(HomeBaseType.addParam(jumpLinkUrl, true), true, true);
        } else if (jumpType == 51) {//直播后链接
            RouterUtils.openBrideH5Activity(HomeBaseType.addParam(liveAfterLinkUrl, true), true, true);
        } else if (jumpType == 52) { //视频详情
            RouterUtils.openVideoDetailActivity(articleId, title, minViewLevel, taskInfo);
        }
    }

    /**
     * 是否直播
     *
     * @return 1:直播中 2:预告 0:回顾 -1:无
     */
    public static int isLiving(String startTime, String endTime) {
        int state;
        // A set start with an empty end gives 0 when TimeUtil.timeCompare returns 1 or 0, and -1
        // otherwise; an empty start gives 2.
        if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            if (startTime.isEmpty()) {
                return 2;
            }
            int timeCompare = TimeUtil.timeCompare(startTime);
            state = timeCompare != 1 && timeCompare != 0 ? -1 : 0;
        } else {
            state = 2;
        }
        //有结束时间即视为直播中
        return !TextUtils.isEmpty(endTime) ? 1 : state;
    }

    /**
     * 阅读权限
     *
     * @param minViewLevel 等级
     * @return 是否有权限
     */
    private static boolean hasReadingRights(Context context, int minViewLevel, String taskInfoStr, int jumpType) {
        // Type 46 skips the level check entirely, so special columns always open.
        if (jumpType == 46) //专题不判断
            return true;
        
        // Levels 0 to 3 need no check. Above 3, a logged-out user is sent to login; a logged-in
        // user below the level sees a dialog built from taskInfo, e.g. minViewLevel 5 with user
        // level 4 shows the dialog.
        if (minViewLevel > 3) {
            if (!User.isLogin()) {
                RouterUtils.openLogin();
            } else if (User.isLogin()) {
                if (User.getLevel() >= minViewLevel)
                    return true;
                else
                    DialogClass.showArticleHasRight(context, taskInfoStr);
            }
            // Each path that does not grant access ends here, and the false makes
            // selectArticleJump stop before any navigation.
            return false;
        } else
            return true;
    }
}
