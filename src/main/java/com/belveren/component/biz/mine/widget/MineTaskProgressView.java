/*
 * Shows up to five task progress entries as three progress bars with chat-box labels, and animates
 * the panel between expanded and collapsed. setData reads the first five list items: items 0 and 1
 * are two layers of one bar, item 2 has its own bar, and items 3 and 4 are two layers of a third
 * bar. An item is hidden when the list is too short, its count is not positive, or
 * User.getlevelAmount() is at most 1 or at least 8. setMarginTop records the first visible section
 * in whichFirshTask, and getMarginTopByPos uses it to work out how far each view slides up on
 * collapse. The panel collapses once by itself, when the view first gets a height or a progress
 * animation ends; after that the toggle view flips it, and new data re-expands a collapsed panel.
 */
package com.belveren.component.biz.mine.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.CanvasChatBox;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.TaskProgreassBean;
import com.belveren.module_base.wegit.MineSaleProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 我的任务
 */
public class MineTaskProgressView extends LinearLayout {
    /**
     * Layout distances in pt, converted to px when the class is initialised; getMarginTopByPos
     * adds them up, and its cases 5 and 6 each total 106pt when every row is shown.
     */
    private static final int CHAT_BOX_HEIGHT = AdaptScreenUtils.pt2Px(20f);
    private static final int PROCESS_BAR_MSPV_HEIGHT = AdaptScreenUtils.pt2Px(4f);
    private static final int DIST_PROCESS_BAR_AND_CHAT_BOX = AdaptScreenUtils.pt2Px(6f);
    private static final int DIST_2PROCESS_BAR = AdaptScreenUtils.pt2Px(10f);
    @BindView(R.id.tv_direct_and_indirect_leaders)
    TextView tvDirectAndIndirectLeaders;
    @BindView(R.id.cc_team_leader)
    CanvasChatBox ccTeamLeader;
    @BindView(R.id.cc_direct_leader)
    CanvasChatBox ccDirectLeader;
    @BindView(R.id.mspv_direct_and_indirect_leaders)
    MineSaleProgressView mspvDirectAndIndirectLeaders;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.cc_commission_pro)
    CanvasChatBox ccCommissionPro;
    @BindView(R.id.mspv_commission)
    MineSaleProgressView mspvCommission;
    @BindView(R.id.tv_task_completion_txt)
    TextView tvTaskCompletionTxt;
    @BindView(R.id.ccb_task_completion_top)
    CanvasChatBox ccbTaskCompletionTop;
    @BindView(R.id.mspv_task_completion)
    MineSaleProgressView mspvTaskCompletion;
    @BindView(R.id.ccb_task_completion_bottom)
    CanvasChatBox ccbTaskCompletionBottom;
    /**
     * The list from the last setData call; the click handler also reads the task center URL of its
     * first item.
     */
    private List<TaskProgreassBean> mDataList;
    /**
     * The hide flags are computed only in setData and read by setMarginTop, getMarginTopByPos and
     * the collapse animation, so setData has to run before those give meaningful results.
     */
    private boolean isHideTeam;
    private boolean isHideDirect;
    private boolean isHideCommsion;
    private boolean isHideTaskCompletionBottom;
    private boolean isHideTaskCompletionTop;
    /**
     * Position codes for getMarginTopByPos; its switch uses the same numbers as literals, and code
     * 2 is used as the offset for the whole leader group.
     */
    private static final int TEAM_LEADER_CCB = 0;
    private static final int DIRECT_LEADER_CCB = 2;
    private static final int COMMISSION_CCB = 3;
    private static final int TASK_COMPLETION_TOP_CCB = 5;
    private static final int TASK_COMPLETION_BOTTOM_CCB = 7;
    private static final int DIRECT_AND_DIRECT_LEADERS_MSPV = 1;
    private static final int COMMISSION_MSPV = 4;
    private static final int TASK_COMPLETION_TOP_MSPV = 6;
    private static final int SHOW_OR_HIDE_TXT = 8;
    @BindView(R.id.cl_show_task_view)
    View clShowTaskView;
    @BindView(R.id.tv_show_task_view)
    DrawableTextView tvShowTaskView;
    @BindView(R.id.iv_first_arrow)
    ImageView ivFirstArrow;
    @BindView(R.id.iv_sec_arrow)
    ImageView ivSecArrow;
    /**
     * True while expanded; it changes only in onAnimationEnd, so a cancelled animation leaves it
     * as it was.
     */
    private boolean mIsTaskViewShow = true;
    /**
     * Height captured when each collapse or expand starts, used as the base for the per-frame
     * height; -1 before the first animation and after initTask.
     */
    private int mTaskProgressHeight = -1;
    /**
     * Latest height seen by onSizeChanged; while it is 0 the view has not been laid out and
     * setTaskViewShowOrCloseAnim returns without animating.
     */
    private int mTempTaskProgressHeight = 0;
    private Context mContext;

    /**
     * 返回真正被占用的需要显示的那个位置
     */
    int whichFirshTask = -1;
    /**
     * Height written into the layout params on each frame of the collapse or expand.
     */
    private int mCurHeight;
    /**
     * Set while a collapse or expand runs; the toggle click, setData's re-expand and the animation
     * method itself all refuse to start another one while it is true.
     */
    private boolean isInAnimation =false;
    /**
     * Becomes true once the automatic collapse has been triggered; the toggle click is ignored
     * until then.
     */
    private boolean  mAutoCloseTaskAnimFinished = false;
    /**
     * The five hide flags from the previous setData, joined as text, so a change in which rows are
     * shown can be detected.
     */
    private StringBuilder oldTaskVisibilityStr = new StringBuilder();
    @BindView(R.id.cc_task_progress)
    View ccTaskProgress;

    public MineTaskProgressView(Context context) {
        this(context, null);
    }

    public MineTaskProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout with this view as root, so its views become children of this vertical
     * LinearLayout, then binds the annotated fields.
     */
    public MineTaskProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mContext =  context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_mine_task_progress,this);
        ButterKnife.bind(this, view);
    }

    /**
     * Each bar and chat box opens the task center URL of the first list item, only when the list
     * is non-empty and that URL is not empty. The toggle view flips the panel only after the
     * automatic collapse has been triggered and while no animation runs.
     */
    @OnClick({  R.id.cc_direct_leader,R.id.cc_team_leader,R.id.cc_commission_pro, R.id.ccb_task_completion_top
                  , R.id.ccb_task_completion_bottom,R.id.mspv_task_completion, R.id.mspv_direct_and_indirect_leaders, R.id.mspv_commission, R.id.cl_show_task_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ccb_task_completion_bottom:
            case R.id.ccb_task_completion_top:
            case R.id.cc_commission_pro:
            case R.id.cc_direct_leader:
            case R.id.cc_team_leader:
            case R.id.mspv_commission:
            case R.id.mspv_direct_and_indirect_leaders:
            case R.id.mspv_task_completion:
                if(mDataList != null && mDataList.size() > 0 && !TextUtils.isEmpty(mDataList.get(0).getTask_center_url())) {
                    HomeBaseType.openBrideH5(mDataList.get(0).getTask_center_url());
                }
                break;

            case R.id.cl_show_task_view:
                if(mAutoCloseTaskAnimFinished && !isInAnimation){
                    setTaskViewShowOrCloseAnim(!mIsTaskViewShow, 400, 0);
                }
                break;
        }
    }

    /**
     * Clears the captured height and the in-animation flag so the next collapse or expand can
     * start.
     */
    public void initTask(boolean isOrderListless) {
        mTaskProgressHeight = -1;
        isInAnimation = false;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        boolean b = isInAnimation;

        // Recorded on every change because the collapse animation's own height updates also arrive
        // here, so a later expand starts from the collapsed height.
        mTempTaskProgressHeight = h;

        if(!mAutoCloseTaskAnimFinished && mIsTaskViewShow && h >0 && oldh == 0){
            Glide.with(mContext).asGif().load(R.drawable.ic_mine_task_double_arrow_top).into(ivFirstArrow);
            setTaskViewShowOrCloseAnim(!mIsTaskViewShow, 400, 500);
            mAutoCloseTaskAnimFinished = true;
        }
    }

    /**
     * @param dataList
     * @return 是否有查看任务
     */

    public boolean setData(List<TaskProgreassBean> dataList) {
        // Resets the first-section marker, computes the hide flags, lays out margins and
        // visibility, then animates each visible layer; returns whether any row is shown.
        whichFirshTask = -1;
        mDataList = dataList;
        isInAnimation = false;
        if(mDataList == null){
            return false;
        }

        if(ccDirectLeader == null || ccTeamLeader == null || ccCommissionPro == null || mspvDirectAndIndirectLeaders==null||mspvCommission ==null){
            return false;
        }

        // Both layers of the shared leader bar are set to -1 with false before new values are
        // animated in.
        mspvDirectAndIndirectLeaders.setCurTeamPercentage(-1.0,false);
        mspvDirectAndIndirectLeaders.setmCurDirectPercentage(-1.0, false);
        // Each size check comes before its get(i), so short lists never index out of range; with
        // three items, for example, both task-completion rows are hidden.
        isHideDirect = mDataList == null || mDataList.size() <= 0 || mDataList.get(0).getCount() <= 0 || User.getlevelAmount()  <=1||User.getlevelAmount()  >=8;
        isHideTeam = mDataList == null || mDataList.size() < 2 || mDataList.get(1).getCount() <= 0 ||User.getlevelAmount()  <=1||User.getlevelAmount()  >=8;
        isHideCommsion = mDataList == null || mDataList.size() < 3 || User.getlevelAmount()  <=1||User.getlevelAmount()  >=8 ||mDataList.get(2).getCount() <= 0;
        isHideTaskCompletionBottom = mDataList == null || mDataList.size() < 4 || User.getlevelAmount()  <=1||User.getlevelAmount()  >=8||mDataList.get(3).getCount() <= 0;
        isHideTaskCompletionTop = mDataList == null || mDataList.size() < 5 || User.getlevelAmount()  <=1||User.getlevelAmount()  >=8 ||mDataList.get(4).getCount() <= 0 ;
        // The signature is the five booleans as text in a fixed order, so any flipped flag gives a
        // different string.
        StringBuilder newHideBuilder = new StringBuilder();
        newHideBuilder.append(isHideTeam).append(isHideDirect).append(isHideCommsion).append(isHideTaskCompletionTop).append(isHideTaskCompletionBottom);
        // When the shown rows change after the automatic collapse, the fixed pixel height left by
        // the animation is replaced by WRAP_CONTENT so the new content is measured. The first call
        // is skipped because the stored string is still empty.
        if(!TextUtils.isEmpty(oldTaskVisibilityStr.toString()) && !newHideBuilder.toString().equals(oldTaskVisibilityStr.toString()) && mAutoCloseTaskAnimFinished){
            final ViewGroup.LayoutParams curLayoutParams = getLayoutParams();
            curLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(curLayoutParams);
        }
        oldTaskVisibilityStr.setLength(0);
        oldTaskVisibilityStr.append(newHideBuilder.toString());

        // Has to run before the visibility lines below, because it sets whichFirshTask, which the
        // two headings and the toggle view depend on.
        setMarginTop();
        ccDirectLeader.setVisibility(isHideDirect ? GONE : VISIBLE);
        ccTeamLeader.setVisibility(isHideTeam ? GONE : VISIBLE);

        // The shared leader bar and its caption stay visible while either of its two layers is
        // shown.
        mspvDirectAndIndirectLeaders.setVisibility((isHideDirect&&isHideTeam) ? GONE : VISIBLE);
        tvDirectAndIndirectLeaders.setVisibility((isHideDirect && isHideTeam) ? GONE : VISIBLE);

        // Section headings appear only when that section is the first one visible.
        tvCommission.setVisibility(whichFirshTask == 2 ? VISIBLE : GONE);
        ccCommissionPro.setVisibility(isHideCommsion ? GONE : VISIBLE);
        mspvCommission.setVisibility(isHideCommsion ? GONE : VISIBLE);

        tvTaskCompletionTxt.setVisibility(whichFirshTask == 3 ? VISIBLE : GONE);
        ccbTaskCompletionTop.setVisibility(isHideTaskCompletionTop ? GONE : VISIBLE);
        mspvTaskCompletion.setVisibility((isHideTaskCompletionTop && isHideTaskCompletionBottom) ? GONE : VISIBLE);
        ccbTaskCompletionBottom.setVisibility(isHideTaskCompletionBottom ? GONE : VISIBLE);


        // The toggle is hidden when no row is shown, because setMarginTop then leaves
        // whichFirshTask at -1.
        clShowTaskView.setVisibility(whichFirshTask==-1?GONE:VISIBLE);


        TaskProgreassBean directLeaderBean = null;
        TaskProgreassBean taskCompletionBottomBean = null;
        int directPro = 0;
        int taskCompletionBottomPro = 0;
        // Percent is now_num*100/count truncated and clamped to 0..100; now 3 of count 8 gives 37,
        // and a count of 0 leaves 0.
        for (int i = 0; i < 5 && i <mDataList.size(); i++) {
            TaskProgreassBean bean = mDataList.get(i);
            int pro = 0;
            if(bean.getCount() > 0){
                pro = (int) (bean.getNow_num()*100.0/bean.getCount());
            }
            if (pro < 0) {
                pro = 0;
            }
            if (pro > 100) {
                pro = 100;
            }
            switch (i) {
                case 0://直属领袖
                    directLeaderBean = mDataList.get(i);
                    directPro = pro;
                    break;
                case 1://团队领袖
                    // The team layer is animated as type 0 on the shared bar and labelled through
                    // setTaskPro.
                    if(bean.getCount() > 0){
                        setAnimator(0, bean, ccTeamLeader,
                                mspvDirectAndIndirectLeaders, pro, 0);
                        setTaskPro(bean.getC_type() + (int) bean.getNow_num() + "/" + (int) bean.getCount(), pro, ccTeamLeader);
                    }
                    // direct leader progress is drawn on the team leader's scale
                    if(bean.getCount() > 0) {
                        // With direct now_num 5 and team count 20 the direct layer shows 25,
                        // whatever the direct item's own count. directLeaderBean was set at i = 0,
                        // because the loop runs in order and reaching i = 1 means index 0 exists.
                        directPro = (int) (directLeaderBean.getNow_num() * 100.0 * 1.0 / bean.getCount());
                    }
                    if (directPro < 0) {
                        directPro = 0;
                    }
                    if (directPro > 100) {
                        directPro = 100;
                    }
                    // The direct layer is drawn only when its own count is positive, matching
                    // isHideDirect.
                    if(directLeaderBean.getCount() > 0){
                        setAnimator(1, directLeaderBean, ccDirectLeader,
                                mspvDirectAndIndirectLeaders, directPro, 0);
                        setDirectLeader(directLeaderBean.getC_type() +(int)directLeaderBean.getNow_num() + "/" + (int)directLeaderBean.getCount() , directPro, ccDirectLeader);
                    }
                    break;
                case 2:
                    if(bean.getCount() > 0){
                        // Type 2 drives the single commission bar through setCurAllPercentage.
                        setAnimator(2, bean, ccCommissionPro,
                                mspvCommission, pro, 0);
                        setTaskPro(bean.getC_type() + (int) bean.getNow_num() + "/" + (int) bean.getCount(), pro, ccCommissionPro);
                    }

                    break;
                case 3:
                    // Item 3 is kept until item 4 is read, because it is drawn on item 4's scale;
                    // it is animated only when a fifth item exists.
                    taskCompletionBottomBean = mDataList.get(i);
                    taskCompletionBottomPro = pro;

                    break;
                case 4:
                    if(bean.getCount() > 0){
                        // The top task-completion item uses layer type 0 and the bottom one uses
                        // type 1, the same split as team and direct on the leader bar.
                        setAnimator(0, bean, ccbTaskCompletionTop,
                                mspvTaskCompletion, pro, 0);
                        setTaskPro(bean.getC_type() + (int) bean.getNow_num() + "/" + (int) bean.getCount(), pro, ccbTaskCompletionTop);
                    }
                    // bottom progress is drawn on the top task's scale
                    if(bean.getCount() > 0){
                        // For example, bottom now_num 30 against a top count of 120 gives 25.
                        taskCompletionBottomPro = (int) (taskCompletionBottomBean.getNow_num() * 100.0 * 1.0 / bean.getCount());
                    }
                    if (taskCompletionBottomPro < 0) {
                        taskCompletionBottomPro = 0;
                    }
                    if (taskCompletionBottomPro > 100) {
                        taskCompletionBottomPro = 100;
                    }
                    if(taskCompletionBottomBean.getCount() > 0){
                        setAnimator(1, taskCompletionBottomBean, ccbTaskCompletionBottom,
                                mspvTaskCompletion, taskCompletionBottomPro, 0);
                        setDirectLeader(taskCompletionBottomBean.getC_type() +(int)taskCompletionBottomBean.getNow_num() + "/" + (int)taskCompletionBottomBean.getCount() , taskCompletionBottomPro, ccbTaskCompletionBottom);
                    }

                    break;
            }


        }

        // New data arriving while the panel is collapsed expands it again, because
        // !mIsTaskViewShow passes true.
        if(!mIsTaskViewShow&&!isInAnimation &&mAutoCloseTaskAnimFinished){
            setTaskViewShowOrCloseAnim(!mIsTaskViewShow, 400, 0);
        }


        // True when at least one of the five rows is shown.
        return !isHideDirect||!isHideTeam||!isHideCommsion||!isHideTaskCompletionTop||!isHideTaskCompletionBottom;
    }

    /**
     * Chooses whichFirshTask in priority order: 1 for the leader bar, 2 for commission, 3 for task
     * completion, with -1 left when all are hidden. The first section gets a 20pt margin; for
     * example, leaders hidden, commission shown and only the bottom task row shown gives 2, with a
     * 20pt commission margin and a 10pt task bar margin.
     */
    private void setMarginTop() {
        int directMTop =  AdaptScreenUtils.pt2Px(6f);

        int commissionMTop = AdaptScreenUtils.pt2Px(10f);
        int taskCompletionTopMTop = AdaptScreenUtils.pt2Px(10f);
        int taskCompletionBottomMTop =  AdaptScreenUtils.pt2Px(6f);

        if (isHideDirect && isHideTeam) {

            if(!isHideCommsion) {
                whichFirshTask = 2;
                commissionMTop = AdaptScreenUtils.pt2Px(20f);
                // 微调
                if (isHideTaskCompletionTop && !isHideTaskCompletionBottom) {
                    taskCompletionBottomMTop = AdaptScreenUtils.pt2Px(10f);
                }
            }else if(!isHideTaskCompletionTop || !isHideTaskCompletionBottom) {
                whichFirshTask = 3;
                if(!isHideTaskCompletionTop){
                    taskCompletionTopMTop = AdaptScreenUtils.pt2Px(20f);
                }else{
                    taskCompletionBottomMTop = AdaptScreenUtils.pt2Px(20f);
                }
            }

        }else{
            whichFirshTask = 1;
            if (isHideTeam) {
                directMTop = AdaptScreenUtils.pt2Px(20f);
            }
        }


        // The casts rely on the inflated children carrying MarginLayoutParams; each set call
        // re-applies the changed margin.
        MarginLayoutParams mspvDLLp = (MarginLayoutParams) mspvDirectAndIndirectLeaders.getLayoutParams();
        mspvDLLp.topMargin = directMTop;
        mspvDirectAndIndirectLeaders.setLayoutParams(mspvDLLp);

        MarginLayoutParams ccCommissionProLp = (MarginLayoutParams) ccCommissionPro.getLayoutParams();
        ccCommissionProLp.topMargin = commissionMTop;
        ccCommissionPro.setLayoutParams(ccCommissionProLp);

        MarginLayoutParams mspvTCLp = (MarginLayoutParams) mspvTaskCompletion.getLayoutParams();
        mspvTCLp.topMargin = taskCompletionBottomMTop;
        mspvTaskCompletion.setLayoutParams(mspvTCLp);

        MarginLayoutParams ccbTaskCompletionTopLp = (MarginLayoutParams) ccbTaskCompletionTop.getLayoutParams();
        ccbTaskCompletionTopLp.topMargin = taskCompletionTopMTop;
        ccbTaskCompletionTop.setLayoutParams(ccbTaskCompletionTopLp);

    }


    /**
     * Slides each visible view up by an offset from getMarginTopByPos and fades the labels, while
     * the toggle view's animator shrinks the view height by the toggle's travel; isShow true moves
     * everything back to 0. It does nothing while animating, before layout, or when all rows are
     * hidden.
     */
    public void setTaskViewShowOrCloseAnim(boolean isShow, long animDuration, long startDelay) {
        if(isInAnimation)
            return;

        if(mTempTaskProgressHeight == 0)
            return;

        if(isHideDirect && isHideTeam && isHideCommsion && isHideTaskCompletionTop && isHideTaskCompletionBottom){
            return;
        }



        isInAnimation = true;
        // The current height becomes both the base for interpolation and the starting frame
        // height.
        mCurHeight = mTaskProgressHeight = mTempTaskProgressHeight;


        float startAlpha = isShow?0.0f:1.0f;
        float endAlpha = isShow?1.0f:0.0f;

        // The leader group moves only by the base offset of getMarginTopByPos, which is 20pt, or 0
        // when the leader bar is first and the team row is hidden.
        float translationStart = isShow?0:-getMarginTopByPos(2);

        List<Animator> animatorList = new ArrayList<>();

        ObjectAnimator alphaDirectAnim = ObjectAnimator.ofFloat(ccDirectLeader, "alpha", startAlpha, endAlpha);
        if(!isHideDirect || !isHideTeam) {
            // With a single value, ObjectAnimator animates from the view's current translationY to
            // that value, so an expand starts from wherever the collapse left each view.
            animatorList.add(ObjectAnimator.ofFloat(mspvDirectAndIndirectLeaders, "translationY", new float[]{translationStart}));
            animatorList.add(ObjectAnimator.ofFloat(ccDirectLeader, "translationY", new float[]{translationStart}));
            animatorList.add(ObjectAnimator.ofFloat(ccTeamLeader, "translationY", new float[]{translationStart}));
            animatorList.add(ObjectAnimator.ofFloat(tvDirectAndIndirectLeaders, "translationY", new float[]{translationStart}));

            animatorList.add(alphaDirectAnim);
            animatorList.add(ObjectAnimator.ofFloat(ccTeamLeader, "alpha", startAlpha, endAlpha));
            animatorList.add(ObjectAnimator.ofFloat(ccDirectLeader, "alpha", startAlpha, endAlpha));
        }
        if(!isHideCommsion){
            translationStart = isShow?0:-getMarginTopByPos(3);
            animatorList.add(ObjectAnimator.ofFloat(ccCommissionPro, "translationY", new float[]{translationStart}));
            translationStart = isShow?0:-getMarginTopByPos(4);
            animatorList.add(ObjectAnimator.ofFloat(mspvCommission, "translationY", new float[]{translationStart}));
            translationStart = isShow?0:-getMarginTopByPos(4);
            animatorList.add(ObjectAnimator.ofFloat(tvCommission, "translationY", new float[]{translationStart}));

            animatorList.add(ObjectAnimator.ofFloat(ccCommissionPro, "alpha", startAlpha, endAlpha));
        }

        if(!isHideTaskCompletionTop || !isHideTaskCompletionBottom) {
            translationStart = isShow ? 0 : -getMarginTopByPos(6);
            animatorList.add(ObjectAnimator.ofFloat(tvTaskCompletionTxt, "translationY", new float[]{translationStart}));

            translationStart = isShow ? 0 : -getMarginTopByPos(6);
            animatorList.add(ObjectAnimator.ofFloat(mspvTaskCompletion, "translationY", new float[]{translationStart}));

            translationStart = isShow ? 0 : -getMarginTopByPos(5);
            animatorList.add(ObjectAnimator.ofFloat(ccbTaskCompletionTop, "translationY", new float[]{translationStart}));

            translationStart = isShow ? 0 : -getMarginTopByPos(7);
            animatorList.add(ObjectAnimator.ofFloat(ccbTaskCompletionBottom, "translationY", new float[]{translationStart}));

            animatorList.add(ObjectAnimator.ofFloat(ccbTaskCompletionTop, "alpha", startAlpha, endAlpha));
            animatorList.add(ObjectAnimator.ofFloat(ccbTaskCompletionBottom, "alpha", startAlpha, endAlpha));
        }

        // The first section's bar is not faded so it stays in sight when collapsed; the leader bar
        // is never faded at all.
        if(whichFirshTask != 2)
            animatorList.add(ObjectAnimator.ofFloat(mspvCommission, "alpha", startAlpha, endAlpha));
        if(whichFirshTask != 3)
            animatorList.add(ObjectAnimator.ofFloat(mspvTaskCompletion, "alpha", startAlpha, endAlpha));



        // The toggle view travels the full collapse distance, and its animator also drives the
        // height change below.
        translationStart = isShow?0:-getMarginTopByPos(8);
        ObjectAnimator clShowTaskAnimator = ObjectAnimator.ofFloat(clShowTaskView, "translationY", new float[]{translationStart});
        animatorList.add(clShowTaskAnimator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(animDuration);
        animatorSet.setStartDelay(startDelay);

        // mIsTaskViewShow is updated only when the set ends normally; a cancel just clears the
        // busy flag.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isInAnimation = false;
                mIsTaskViewShow = isShow;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isInAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        final ViewGroup.LayoutParams lp = getLayoutParams();
        // Maps the toggle's translation onto height. Collapsing from 400px with 152px travel, a
        // value of -76 gives scr 0.5 and a height of 324. Expanding from 248px, the same value
        // gives 248 + 76 = 324.
        final int heightDuringT = getMarginTopByPos(8);
        clShowTaskAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A travel of zero or less would divide by zero, so height is left alone.
                if(heightDuringT <= 0)
                    return;
                Float scr = Math.abs(((float)animation.getAnimatedValue())*1.0f/heightDuringT);
                if(isShow){
                    mCurHeight = (int) (mTaskProgressHeight + (1.0f-scr)*heightDuringT);
                }else{
                    mCurHeight = (int) (mTaskProgressHeight - scr*heightDuringT);
                }
                lp.height = mCurHeight;
                setLayoutParams(lp);
            }
        });
        animatorSet.start();


        // The label shows the action the next tap performs; the first arrow is made INVISIBLE,
        // keeping its space, while the second becomes GONE when expanded.
        tvShowTaskView.setText(isShow?"收起":"展开");


        ivFirstArrow.setVisibility(isShow?VISIBLE:INVISIBLE);
        ivSecArrow.setVisibility(isShow?GONE:VISIBLE);

    }


    /**
     * Sets the given size on a new Paint and returns the ceiling of descent minus top, plus the
     * font size once more.
     */
    public int getFontHeight(int fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (Math.ceil(fm.descent - fm.top) + fontSize);
    }


    /**
     * Starts from a 20pt base, which is 0 when the first section's upper row is hidden, then adds
     * the heights of the rows above the requested position and subtracts the hidden ones.
     * Positions not listed, such as 2, return only the base.
     */
    private int getMarginTopByPos(int pos) {
        int rst = AdaptScreenUtils.pt2Px(20f);

        if( (whichFirshTask == 1 && isHideTeam )|| (whichFirshTask == 3&&isHideTaskCompletionTop)){
            rst = 0;
        }


        switch (pos) {
            // With every row shown and the leader bar first, this gives 20 + 132 = 152pt; hiding
            // only the direct row gives 126pt.
            case 8://SHOW_OR_HIDE_TXT
                rst += AdaptScreenUtils.pt2Px(132);
                if(isHideDirect)
                    rst -= AdaptScreenUtils.pt2Px(26);
                if(isHideDirect && isHideTeam)
                    rst -= AdaptScreenUtils.pt2Px(4);
                if(isHideCommsion)
                    rst -= AdaptScreenUtils.pt2Px(40);
                if(isHideTaskCompletionTop)
                    rst -= AdaptScreenUtils.pt2Px(26);
                if(isHideTaskCompletionBottom)
                    rst -= AdaptScreenUtils.pt2Px(26);
                if(isHideTaskCompletionTop && isHideTaskCompletionBottom){
                    rst -= AdaptScreenUtils.pt2Px(4);
                    rst -= AdaptScreenUtils.pt2Px(10);
                }
                if(whichFirshTask == 2){
                    rst -= AdaptScreenUtils.pt2Px(10);
                    rst -= AdaptScreenUtils.pt2Px(26);
                }
                break;
            case 7://TASK_COMPLETION_BOTTOM_CCB
                // When task completion is the first section, positions 5, 6 and 7 return only the
                // base.
                if (whichFirshTask == 3) {
                    break;
                }else{
                    rst +=  AdaptScreenUtils.pt2Px(106);
                    if( isHideDirect)
                        rst -= AdaptScreenUtils.pt2Px(26);
                    if(isHideCommsion){
                        rst -= AdaptScreenUtils.pt2Px(40);
                    }
                    if(isHideTaskCompletionTop){
                        rst -= AdaptScreenUtils.pt2Px(26);
                    }
                    if(whichFirshTask == 2){
                        rst -= AdaptScreenUtils.pt2Px(10);
                        rst -= AdaptScreenUtils.pt2Px(26);
                    }
                    break;
                }
            case 6://TASK_COMPLETION_TOP_MSPV
                if (whichFirshTask == 3) {
                    break;
                }
                // These terms add up to 106pt, the same total as the literal used for position 7.
                rst += PROCESS_BAR_MSPV_HEIGHT +
                        DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT
                        + DIST_2PROCESS_BAR + CHAT_BOX_HEIGHT
                        + DIST_PROCESS_BAR_AND_CHAT_BOX

                        + PROCESS_BAR_MSPV_HEIGHT +
                        DIST_2PROCESS_BAR + DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT;

                if(isHideDirect) {
                    rst -= (DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT);
                }
                if(isHideDirect&&isHideTeam){
                    rst-=PROCESS_BAR_MSPV_HEIGHT;
                }

                if(isHideCommsion){
                    rst -= (CHAT_BOX_HEIGHT + DIST_PROCESS_BAR_AND_CHAT_BOX + PROCESS_BAR_MSPV_HEIGHT + DIST_2PROCESS_BAR);
                }

                if(isHideTaskCompletionTop){
                    rst -= (DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT);
                }

                if(whichFirshTask == 2) {
                    rst -= AdaptScreenUtils.pt2Px(10);
                    rst -= AdaptScreenUtils.pt2Px(26);
                }

                break;

            case 5://TASK_COMPLETION_TOP_CCB
                if (whichFirshTask == 3) {
                    break;
                }

                // This sum is also 106pt before any hidden rows are subtracted.
                rst += DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT + PROCESS_BAR_MSPV_HEIGHT
                + DIST_2PROCESS_BAR
                + CHAT_BOX_HEIGHT + DIST_PROCESS_BAR_AND_CHAT_BOX + PROCESS_BAR_MSPV_HEIGHT + DIST_2PROCESS_BAR
                + CHAT_BOX_HEIGHT + DIST_PROCESS_BAR_AND_CHAT_BOX;

                if(isHideTeam && isHideDirect){
                    rst-=PROCESS_BAR_MSPV_HEIGHT;
                }
                if(isHideDirect) {
                    rst -= (DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT);
                }
                if(isHideTeam){
                    rst -= (DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT);
                }
                if(isHideCommsion){
                    rst-= (DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT + PROCESS_BAR_MSPV_HEIGHT + DIST_2PROCESS_BAR);
                }
                if(whichFirshTask == 2){
                    rst -= DIST_2PROCESS_BAR;
                }


                break;

            case 4://COMMISSION_MSPV
                // Positions 3 and 4 add 66pt only when the leader bar is first; otherwise
                // commission sits at the top and moves by the base alone.
                if (whichFirshTask == 1) {
                    rst += ( PROCESS_BAR_MSPV_HEIGHT + DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT + DIST_2PROCESS_BAR
                        + CHAT_BOX_HEIGHT + DIST_PROCESS_BAR_AND_CHAT_BOX);
                    if(isHideDirect)
                        rst -= (DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT);
                }
                break;

            case 3://COMMISSION_CCB

                if (whichFirshTask == 1) {

                    rst += ( CHAT_BOX_HEIGHT + DIST_PROCESS_BAR_AND_CHAT_BOX + PROCESS_BAR_MSPV_HEIGHT + DIST_PROCESS_BAR_AND_CHAT_BOX
                            + CHAT_BOX_HEIGHT +DIST_2PROCESS_BAR);
                    if(isHideDirect)
                        rst -= (DIST_PROCESS_BAR_AND_CHAT_BOX + CHAT_BOX_HEIGHT);
                }
                break;
        }
        return rst;
    }

    /**
     * Animates from 0 to max over 1000ms; type picks the team layer, the direct layer or the whole
     * bar of msp. Its last frame can also trigger the one automatic collapse, like onSizeChanged.
     */
    public void setAnimator(int type, TaskProgreassBean bean, CanvasChatBox ccb,
            MineSaleProgressView msp, int max, int startDelay) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                Float value = (Float) animation.getAnimatedValue();


                if (type == 0) {
                    msp.setCurTeamPercentage(max * value, true);
                } else if (type == 1) {
                    msp.setmCurDirectPercentage(max * value,  true);
                } else if (type == 2) {
                    msp.setCurAllPercentage(max * value);
                }

                // ValueAnimator's last frame yields exactly 1.0f here. Several of these animators
                // run at once; the first to finish triggers the collapse, and the flag stops the
                // rest.
                if (value == 1.0f && !mAutoCloseTaskAnimFinished && mIsTaskViewShow && mTempTaskProgressHeight > 0) {
                    Glide.with(mContext).asGif().load(R.drawable.ic_mine_task_double_arrow_top).into(ivFirstArrow);
                    setTaskViewShowOrCloseAnim(!mIsTaskViewShow, 400, 500);
                    mAutoCloseTaskAnimFinished = true;
                }

            }
        });
        animator.setDuration(1000);
        animator.setStartDelay(startDelay);
        animator.start();
    }

    /**
     * The bar spans 272pt, so pro 50 places the box at 136pt. Mode 3 is used at 10 or less, mode 1
     * between 11 and 89 when w plus that offset fits within 272pt, and mode 5 otherwise; w is the
     * negated value of getLeftNoContainPro(1, inner).
     */
    private void setTaskPro(String inner, int pro, CanvasChatBox box) {
        float realProsses =  AdaptScreenUtils.pt2Px(272) * 1.0f * pro /100;
        final float w  = -box.getLeftNoContainPro(1, inner);

        if (pro <= 10) {
            box.setTextAndPro(3, inner, AdaptScreenUtils.pt2Px(84), realProsses);
        }else if (pro > 10 && pro < 90 && (w+realProsses) <= AdaptScreenUtils.pt2Px(272)) {
            box.setTextAndPro(1, inner, AdaptScreenUtils.pt2Px(84), realProsses);
        } else {
            box.setTextAndPro(5, inner, AdaptScreenUtils.pt2Px(84), realProsses);
        }
    }

    /**
     * Uses the same thresholds as setTaskPro but with modes 2, 0 and 4; it labels the direct layer
     * and the bottom task-completion layer.
     */
    private void setDirectLeader(String inner, int pro, CanvasChatBox box) {
        float realProsses =  AdaptScreenUtils.pt2Px(272) * 1.0f * pro / 100;
        final float w  = -box.getLeftNoContainPro(1, inner);

        if (pro <= 10) {
            box.setTextAndPro(2, inner, AdaptScreenUtils.pt2Px(84), (( AdaptScreenUtils.pt2Px(272)) * 1.0f * pro / 100));
        }else if (pro > 10 && pro < 90 && (w+realProsses) <= AdaptScreenUtils.pt2Px(272) ) {
            box.setTextAndPro(0, inner, AdaptScreenUtils.pt2Px(84), (( AdaptScreenUtils.pt2Px(272)) * 1.0f * pro / 100));
        } else {
            box.setTextAndPro(4, inner, AdaptScreenUtils.pt2Px(84), (( AdaptScreenUtils.pt2Px(272)) * 1.0f * pro / 100));
        }
    }

    private void initAnim() {
    }
}
