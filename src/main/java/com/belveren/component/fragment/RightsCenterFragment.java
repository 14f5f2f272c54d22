/*
 * Shows the rights and upgrade screen for the logged-in user. When the fragment becomes visible it
 * asks the presenter for user info; setUserInfo stores the level in currentLevel, shows the one
 * matching panel, and then requests the next task list. setNextTaskInfoData reads that same
 * currentLevel to choose which panel's task rows to fill, so setUserInfo must set it before that
 * reply arrives. Each fill method enables or disables its panel's upgrade button depending on
 * whether the rows report finished tasks. Pressing an upgrade button calls presenter.upLevel,
 * whose answer comes back in levelUp as a dialog that refreshes the data when clicked.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.mine.InvitationActivity;
import com.belveren.component.paging.EquityGoodsAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.TaskItemLayout;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.EquityGoodsBean;
import com.belveren.module_base.bean.NextTaskList;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;
import com.shizhefei.view.largeimage.UpdateImageView;
import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both the task contract and the user info contract, so one presenter feeds
 * setUserInfo, setNextTaskInfoData and levelUp.
 */
public class RightsCenterFragment extends BasePresenterFragment<MvpContract.RightsCenterTasKPresenter> implements MvpContract.RightsCenterTasKView,MvpContract.GetUserInfoView {

    @BindView(R.id.ll_rights1)
    View mLLRights1;

    @BindView(R.id.task_vip1)
    TaskItemLayout taskVip1;

    @BindView(R.id.task_vip_container)
    LinearLayout taskVipContainer;

    @BindView(R.id.task_vip4)
    TaskItemLayout taskVip4;

    @BindView(R.id.task_vip_update)
    TextView tvVipUpdate;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.ll_rights0)
    View mLLRights0;

    @BindView(R.id.task_practice1)
    TaskItemLayout taskPractice1;

    @BindView(R.id.task_practice_update)
    TextView tvPracticeUpdate;

    @BindView(R.id.ll_rights2)
    View mLLRights2;

    @BindView(R.id.task_yellow_container)
    LinearLayout taskYellowContainer;

    @BindView(R.id.task_yellow_update)
    TextView tvYellowUpdate;

    @BindView(R.id.ll_rights3)
    View mLLRights3;

    @BindView(R.id.task_white_container)
    LinearLayout taskWhiteContainer;

    @BindView(R.id.task_white_update)
    TextView tvWhiteUpdate;

    @BindView(R.id.ll_rights4)
    View mLLRights4;

    @BindView(R.id.task_black_container)
    LinearLayout taskBlackContainer;

    @BindView(R.id.task_black_update)
    TextView tvBlackUpdate;


    @BindView(R.id.ll_rights5)
    View mLLRights5;

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    @BindView(R.id.ll_rights6)
    View mLLRights6;

    /**
     * Level from the last setUserInfo call, starting at 0; it decides both the visible panel and
     * which task rows setNextTaskInfoData fills.
     */
    private int currentLevel;

    /**
     * Asset images stacked into linearLayout by initViews; the local goods list in initViews
     * shadows this name.
     */
    private List<InvitationActivity.Image> list;
    EquityGoodsAdapter equityGoodsAdapter;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.rights_interests_primary;
    }

    /**
     * Left empty because loading is driven by onResume and the visibility callback, both through
     * initData.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes on return only when the base class marks the fragment as visible, so a hidden
        // page does not request user info.
        if (isVisibleToUser){
            initData();
        }
    }

    @Override
    protected void isVisibleToUser(boolean isVisibleToUser) {
        super.isVisibleToUser(isVisibleToUser);

        // Becoming visible triggers the same refresh as onResume.
        if(isVisibleToUser){
            initData();
        }
    }

    /**
     * Requests user info only for a logged-in user; otherwise no panel is updated and the layout
     * keeps its initial visibility.
     */
    private void initData() {
        if (User.isLogin()){
            presenter.userInfo();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        equityGoodsAdapter=new EquityGoodsAdapter();
        // Two columns, so the two goods entries below fill one row.
        GridLayoutManager layoutManager=new GridLayoutManager(me,2);

        rv_goods.setLayoutManager(layoutManager);
        // Fixed goods entries built from drawables, not loaded from the presenter.
        List<EquityGoodsBean> list=new ArrayList<>();
        list.add(new EquityGoodsBean(R.drawable.bg_999_rb25r));
        list.add(new EquityGoodsBean(R.drawable.bg_btn_dis));
        equityGoodsAdapter.setData(list);
        rv_goods.setAdapter(equityGoodsAdapter);
        this.list=new ArrayList<>();
        this.list.add(new InvitationActivity.Image("temp1.jpg", 750, 3873));
        this.list.add(new InvitationActivity.Image("temp2.jpg", 750, 998));
        try {
            for (int i=0;i<this.list.size();i++){
                InvitationActivity.Image loadImage = this.list.get(i);
                final UpdateImageView imageView = new UpdateImageView(me);
                // Scales each image to the full screen width while keeping its aspect ratio; the
                // 1f forces float math so the product is not truncated early. Example: on a 1080
                // px wide screen, 750x3873 gives 1080*3873/750 = 5577.12, stored as 5577.
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = (int) (1f * width * loadImage.height / loadImage.width);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                // The view is added before the asset is opened, so if opening throws, this view
                // stays without an image and the loop stops, leaving later images unadded.
                linearLayout.addView(imageView,params);
                // Opening an asset name that is not present throws IOException, which is caught
                // below.
                imageView.setImage(new InputStreamBitmapDecoderFactory(getActivity().getAssets().open(loadImage.url)));
                int finalI = i;
                imageView.setIndex(i);
                // Only the second image, at index 1, is clickable; it applies the same teacher
                // check as task_vip4 in onViewClick.
                if (finalI ==1){
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A leader id of 0 sends the user to the teacher page with a toast
                            // instead of opening the upgrade page.
                            if (User.getLeaderId()==0){
                                RouterUtils.openMyTeacher(User.getLeaderId() ,User.getLeaderName(), User.getLeaderPic(),User.getLeaderTitle());
                                ToastUtils.show( "您需要先添加导师才能购买");
                            }else {
                                RouterUtils.openRightsUp();
                            }
                        }
                    });
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected MvpContract.RightsCenterTasKPresenter createPresenter() {
        return new MvpContract.RightsCenterTasKPresenter();
    }


    @OnClick({R.id.task_vip1,R.id.task_vip4,R.id.task_practice1,R.id.task_vip_update,R.id.task_practice_update,R.id.task_yellow_update,R.id.task_white_update,R.id.task_black_update})
    void onViewClick(View view){
        // All five update buttons send the same upLevel request, and the presenter reports the
        // granted level in levelUp. They receive clicks only while a fill method has enabled them.
        switch (view.getId()){
            case R.id.task_vip_update:
            case R.id.task_practice_update:
            case R.id.task_yellow_update:
            case R.id.task_white_update:
            case R.id.task_black_update:
                iFinish();
                break;
            case R.id.task_vip1:
                // Always opens the teacher page, whether or not a leader is set.
                RouterUtils.openMyTeacher(User.getLeaderId() ,User.getLeaderName(), User.getLeaderPic(),User.getLeaderTitle());
                break;
            case R.id.task_vip4:
            case R.id.task_practice1:
                if (User.getLeaderId()==0){
                    RouterUtils.openMyTeacher(User.getLeaderId() ,User.getLeaderName(), User.getLeaderPic(),User.getLeaderTitle());
                    ToastUtils.show( "您需要先添加导师才能购买");
                }else {
                    RouterUtils.openRightsUp();
                }
                break;
        }
    }

    /**
     * Asks the presenter to raise the level; the result arrives in levelUp.
     */
    private void iFinish() {
        presenter.upLevel();
    }

    @Override
    public void levelUp(int upLevel) {
        // The dialog argument is the new level minus one, so upLevel 4 shows dialog 3; values
        // outside 2 to 6 show nothing. Clicking the dialog runs initData so the panels redraw for
        // the new level.
        switch (upLevel){
            case 2:
                DialogClass.showRightsDialog(me,1,v->initData());
                break;
            case 3:
                DialogClass.showRightsDialog(me,2,v->initData());
                break;
            case 4:
                DialogClass.showRightsDialog(me,3,v->initData());
                break;
            case 5:
                DialogClass.showRightsDialog(me,4,v->initData());
                break;
            case 6:
                DialogClass.showRightsDialog(me,5,v->initData());
                break;
        }
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        // Stored before the task list is requested, because setNextTaskInfoData switches on it.
        currentLevel = userInfo.getLevel_amount();


        // One rights panel is made visible per level, and mLLRights0 is hidden in every branch.
        // Level 1 has no break and falls into case 2, so both levels show only mLLRights6. Any
        // level outside 1 to 6, such as 0, shows mLLRights1.
        switch (currentLevel){
            case 1:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.VISIBLE);
            case 2:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.VISIBLE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.GONE);
                break;
            case 4:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.VISIBLE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.GONE);
                break;
            case 5:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.VISIBLE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.GONE);
                break;
            case 6:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.VISIBLE);
                mLLRights6.setVisibility(View.GONE);
                break;
            default:
                mLLRights1.setVisibility(View.VISIBLE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.GONE);
                break;
        }
        // Requested only after the panel switch, so the task reply is matched to the level just
        // stored.
        presenter.getNextTaskInfoList();
    }

    @Override
    public void setNextTaskInfoData(NextTaskList data) {
        // Levels 2 to 5 each fill one panel's rows; replies for any other level are ignored.
        switch (currentLevel){
            case 2:
                setShixi(data);
                break;
            case 3:
                setYellow(data);
                break;
            case 4:
                setWhite(data);
                break;
            case 5:
                setBlack(data);
                break;
        }
    }

    /**
     * 实习用户
     */
    private void setShixi(NextTaskList data) {
        // Returns on a null reply or an empty list, leaving the practice row and its button
        // unchanged.
        if (data==null){
            return;
        }
        if (data.getList().size()<1){
            return;
        }
        // Only the first entry is read, and its row is updated only when ctype is 4. The button
        // state below is still recomputed from the row either way.
        NextTaskList.NextTaskInfoBean nextTaskInfoBean=data.getList().get(0);
        if (nextTaskInfoBean.ctype==4){
            taskPractice1.setTaskTitle(nextTaskInfoBean.getDes());
            taskPractice1.setTaskCount(nextTaskInfoBean.count);
            // Any positive begin counts as started and is passed as 1; anything else is passed as
            // 0.
            taskPractice1.setTaskBegin(nextTaskInfoBean.begin>0?1:0);
        }

        // A finished row gets the finished background and a clickable button; otherwise the button
        // is disabled, so onViewClick cannot send upLevel.
        if (taskPractice1.isTaskFinished()){
            tvPracticeUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvPracticeUpdate.setEnabled(true);
        }else {
            tvPracticeUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvPracticeUpdate.setEnabled(false);
        }
    }

    /**
     * 设置vip升级任务
     */
    private void setDefault(NextTaskList data) {
        if (data==null){
            return;
        }
        NextTaskList.NextTaskInfoBean nextTaskInfoBean=data.getList().get(0);
        if (nextTaskInfoBean.ctype==13){
            taskVip1.setTaskTitle(nextTaskInfoBean.getDes());
            taskVip1.setTaskCount(1);
            taskVip1.setTaskBegin(nextTaskInfoBean.begin>0?1:0);
        }

        NextTaskList.NextTaskInfoBean nextTaskInfo1=data.getList().get(3);
        if (nextTaskInfo1.ctype==4){
            taskVip4.setTaskTitle(nextTaskInfo1.getDes());
            taskVip4.setTaskCount(nextTaskInfo1.count);
            taskVip4.setTaskBegin(nextTaskInfo1.begin>0?1:0);
        }

        List<TaskItemLayout> itemLayouts=setLoopData(data,taskVipContainer,false);

        boolean canFinish = false ;
        for (TaskItemLayout taskItemLayout:itemLayouts){
            //任一项目完成即可
            if (taskItemLayout.isTaskFinished()){
                canFinish= true;
                break;
            }
        }
        //vip1完成，且列表任务或vip4其一完成时可升级
        if ((taskVip1.isTaskFinished() && canFinish) ||
                (taskVip1.isTaskFinished() && taskVip4.isTaskFinished())){
            tvVipUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvVipUpdate.setEnabled(true);
        }else {
            tvVipUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvVipUpdate.setEnabled(false);
        }
    }

    /**
     * 设置等级3的升级数据
     */
    private void setYellow(NextTaskList data) {
        if (data==null){
            return;
        }

        // Passing true turns every entry into a row regardless of its ctype.
        List<TaskItemLayout> itemLayouts=setLoopData(data,taskYellowContainer,true);

        boolean canFinish = false ;
        //任一项目完成即可升级
        for (TaskItemLayout taskItemLayout:itemLayouts){
            if (taskItemLayout.isTaskFinished()){
                canFinish = true;
                break;
            }
        }

        if (canFinish){
            tvYellowUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvYellowUpdate.setEnabled(true);
        }else {
            tvYellowUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvYellowUpdate.setEnabled(false);
        }
    }

    /**
     * 设置等级4的升级数据
     */
    private void setWhite(NextTaskList data) {
        if (data==null){
            return;
        }

        // Uses the same any-row-finished rule as setYellow, applied to the white container.
        List<TaskItemLayout>  itemLayouts=setLoopData(data,taskWhiteContainer,true);
        boolean canFinish = false ;
        for (TaskItemLayout taskItemLayout :itemLayouts){
            if (taskItemLayout.isTaskFinished()){
                canFinish = true ;
                break;
            }
        }

        if (canFinish){
            tvWhiteUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvWhiteUpdate.setEnabled(true);
        }else {
            tvWhiteUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvWhiteUpdate.setEnabled(false);
        }
    }

    /**
     * 设置等级5的升级数据
     */
    private void setBlack(NextTaskList data) {
        if (data==null){
            return;
        }
        // Uses the same any-row-finished rule as setYellow, applied to the black container.
        List<TaskItemLayout>  itemLayouts=setLoopData(data,taskBlackContainer,true);
        boolean canFinish = false ;
        for (TaskItemLayout taskItemLayout :itemLayouts){
            if (taskItemLayout.isTaskFinished()){
                canFinish = true ;
                break;
            }
        }

        //任一项目完成即可升级
        if (canFinish){
            tvBlackUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvBlackUpdate.setEnabled(true);
        }else {
            tvBlackUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvBlackUpdate.setEnabled(false);
        }
    }

    /**
     * 生成任务项加入容器，项目之间用分隔线隔开，返回生成的任务项
     */
    private List<TaskItemLayout> setLoopData(NextTaskList data, LinearLayout linearLayout,Boolean ignoreMode) {
        // Clears rows from an earlier reply so repeated refreshes do not stack duplicates.
        linearLayout.removeAllViews();

        List<TaskItemLayout> itemLayouts=new ArrayList<>();
        // Holds the last inflated divider so the trailing one can be removed after the loop.
        View divider=null;
        // Each entry adds one row when it matches any loop flag. With ignoreMode every flag matches, so
        // each entry appears once. Example: 3 entries with loop [4,7] give 3 rows.
        for (NextTaskList.NextTaskInfoBean nextTaskInfoBean :data.getList()){
            //每个loop类型匹配时添加一项，ignoreMode下不判断类型
            for (Integer flag:data.getLoop()){
                // Without ignoreMode, an entry needs a ctype equal to one of the loop flags. The
                // break keeps it to one row per entry even when several flags match. Example: with
                // loop [4], entries with ctype 4 and 13 give one row.
                if (nextTaskInfoBean.ctype==flag.intValue() || ignoreMode){
                    TaskItemLayout taskItemLayout=new TaskItemLayout(getContext());
                    taskItemLayout.setTaskTitle(nextTaskInfoBean.getDes());
                    taskItemLayout.setTaskCount(nextTaskInfoBean.count);
                    taskItemLayout.setTaskBegin(nextTaskInfoBean.begin);
                    itemLayouts.add(taskItemLayout);
                    linearLayout.addView(taskItemLayout);
                    break;
                }
            }
            //没有loop节点且ignoreMode时，添加所有的项目
            if (data.getLoop().size()==0 && ignoreMode){
                TaskItemLayout taskItemLayout=new TaskItemLayout(getContext());
                taskItemLayout.setTaskTitle(nextTaskInfoBean.getDes());
                taskItemLayout.setTaskCount(nextTaskInfoBean.count);
                taskItemLayout.setTaskBegin(nextTaskInfoBean.begin);
                linearLayout.addView(taskItemLayout);
                itemLayouts.add(taskItemLayout);
            }
            // A divider is added after each entry, whether or not that entry produced a row.
            divider= LayoutInflater.from(me).inflate(R.layout.item_divider,null);
            linearLayout.addView(divider);
        }
        // Removes only the final divider so rows are separated but not followed by a line; with an
        // empty list, divider stays null and nothing is removed.
        if (divider!=null){
            linearLayout.removeView(divider);
        }
        // The fill methods scan this list to decide whether the upgrade button is enabled; an
        // empty list leaves it disabled.
        return itemLayouts;
    }
}
