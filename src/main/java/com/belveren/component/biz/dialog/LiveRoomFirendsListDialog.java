/*
 * Shows a bottom sheet that ranks friends by invites, with a paged list and a rules button. The
 * Builder inflates the layout and wires a footer-wrapped adapter, pull-to-refresh and load-more
 * callbacks. Each of these asks the caller for a page through IOnListener.getData. The caller
 * passes that page's result to setData, which ends the refresh or load-more, replaces or appends
 * rows, switches between the empty and normal states, and advances page when more data exists.
 * setInviteInfo fills the header and keeps the info for the rules dialog.
 */
package com.belveren.component.biz.dialog;

import am.widget.stateframelayout.StateFrameLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.widget.ColorFontTextView;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.bean.LiveRoomFriendBean;
import com.belveren.module_base.bean.LiveRoomInviteFriendInfo;
import com.belveren.module_base.utils.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 邀请好友列表
 */
public final class LiveRoomFirendsListDialog {

    /**
     * The caller implements this to fetch one page of friends. page is 1-based and is 1 after a
     * pull-to-refresh.
     */
    public interface IOnListener {
        void getData(int page);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private BaseDialog mMyBaseDialog;
        @BindView(R.id.iv_close_recommend_goods)
        ImageView ivCloseRecommendGoods;
        @BindView(R.id.tv_recommend_goods_count)
        TextView tvRecommendGoodsCount;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.cc_all_people)
        CanvasClipFrame ccAllPeople;
        @BindView(R.id.tv_count)
        ColorFontTextView tvCount;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.smartRefreshLayout)
        SmartRefreshLayout smartRefreshLayout;
        @BindView(R.id.iv_rule)
        ImageView ivRule;
        @BindView(R.id.sfl)
        StateFrameLayout my_sfl;

        private LiveRoomInviteFriendInfo mLiveRoomInviteFriendInfo;


        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int theme) {
            super(activity, theme);
            setView(activity);
        }

        /**
         * The first call creates the dialog and caches it; later calls return the same BaseDialog
         * without calling super.show again.
         */
        public BaseDialog show() {
            if (mMyBaseDialog == null) {
                mMyBaseDialog = super.show();
            }
            return mMyBaseDialog;
        }

        protected FriendListAdapter mFriendListAdapter;
        private BaseRecyclerFooterAdapter<LiveRoomFriendBean> mWrapAdapter;
        private IOnListener iOnListener;

        public Builder setOnListener(IOnListener iOnListener) {
            this.iOnListener = iOnListener;
            return this;
        }

        /**
         * Binding must come first, because every later step here uses the bound fields.
         */
        public void setView(FragmentActivity activity) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_room_friends_list, null);
            ButterKnife.bind(this, view);
            setContentView(view);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            //设置空页面样式
            View emptyView = LayoutInflater.from(my_sfl.getContext()).inflate(R.layout.layout_common_empty, my_sfl, false);
            my_sfl.setEmptyView(emptyView);
            //自定义空页面图片和文案
            ImageView ivEmpty = view.findViewById(R.id.iv_empty);
            // The empty image becomes 120 pt square with a 10 pt bottom margin, each converted to
            // pixels for the current screen.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivEmpty.getLayoutParams();
            layoutParams.width = AdaptScreenUtils.pt2Px(120);
            layoutParams.height = AdaptScreenUtils.pt2Px(120);
            layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
            ivEmpty.setLayoutParams(layoutParams);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            ivEmpty.setImageResource(R.drawable.img_empty_live_product);
            tvEmpty.setText("榜上暂无人");
            recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            mFriendListAdapter = new FriendListAdapter();
            // Rows reach the list through mWrapAdapter, which wraps mFriendListAdapter and keeps
            // its footer visible even when there are no more pages.
            mWrapAdapter = new BaseRecyclerFooterAdapter<>(mFriendListAdapter);
            mWrapAdapter.setAlwaysShowFooter(true);
            // Both auto load-more and reload request the current page value. setData has already
            // moved that value past the last loaded page whenever more pages were reported.
            mWrapAdapter.setLoadMoreCallback(new BaseRecyclerFooterAdapter.OnLoadMoreCallback() {
                @Override
                public void onAutoLoadMore(StateFrameLayout sfl) {
                    if (iOnListener != null) {
                        iOnListener.getData(page);
                    }
                }

                @Override
                public void onReloadMore(StateFrameLayout sfl) {
                    if (iOnListener != null) {
                        iOnListener.getData(page);
                    }
                }
            });
            recyclerview.setAdapter(mWrapAdapter);

            //条目分割线
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            Drawable drawable = ResUtil.getDrawable(R.drawable.shape_item_decoration_f3);
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable);
            }
            // The divider is added only when the list has no decoration yet, so calling setView
            // again does not stack dividers.
            if (recyclerview.getItemDecorationCount() == 0) {
                recyclerview.addItemDecoration(dividerItemDecoration);
            }
            ivCloseRecommendGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            ivRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击查看规则
                    InviteFriendsRuleDialog.Builder builder = new InviteFriendsRuleDialog.Builder(activity);
                    if (mLiveRoomInviteFriendInfo != null && !TextUtils.isEmpty(mLiveRoomInviteFriendInfo.getInvite_help())) {
                        builder.setRuleData(mLiveRoomInviteFriendInfo);
                    }
                    builder.setWidth(AdaptScreenUtils.pt2Px(320)).show();
                }
            });
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                // Resetting page to 1 makes the next setData replace the rows instead of appending
                // to them.
                page = 1;
                if (iOnListener != null) {
                    iOnListener.getData(page);
                }
            });
        }


        /**
         * A null info is stored, but the texts are left unchanged. Otherwise the description is
         * shown, and the count line gets attend_count in its first %s and invite_count in its
         * second.
         */
        public Builder setInviteInfo(LiveRoomInviteFriendInfo liveRoomInviteFriendInfo) {
            this.mLiveRoomInviteFriendInfo = liveRoomInviteFriendInfo;
            if (mLiveRoomInviteFriendInfo != null) {
                tvDesc.setText(liveRoomInviteFriendInfo.getInvite_desc());
                tvCount.setCurText(String.format("%s人参与，共邀约%s人", liveRoomInviteFriendInfo.getAttend_count(), liveRoomInviteFriendInfo.getInvite_count()));
            }
            return this;
        }


        public class FriendListAdapter extends BaseRecyclerAdapter<LiveRoomFriendBean, FriendListAdapter.OperationRecordViewHolder> {

            @Override
            public void setData(List<LiveRoomFriendBean> data, boolean hasNext) {
                // A null list leaves the current rows as they are, while an empty non-null list
                // clears them.
                if (data != null) {//需要做个非空判断，防止程序崩掉
                    mData.clear();
                    mData.addAll(data);
                    notifyDataSetChanged();//刷新列表，否则数据不会显示
                }
            }

            @Override
            public boolean addData(List<LiveRoomFriendBean> data, boolean hasNext) {
                // A null or empty page adds nothing and returns false. Otherwise the method
                // returns whether addAll changed mData, refreshing the whole list when it did.
                if (data != null && data.size() > 0) {
                    int oldCount = getItemCount();
                    int newCount = data.size();
                    if (mData.addAll(data)) {
                        notifyDataSetChanged();
                        return true;
                    }
                }
                return false;
            }

            @Override
            public OperationRecordViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
                return new OperationRecordViewHolder(itemView);
            }

            @Override
            public void onConvert(OperationRecordViewHolder holder, LiveRoomFriendBean data, int
                    position, List<Object> payloads) {
                holder.setData(position, data);
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.item_live_room_friends_list;
            }

            class OperationRecordViewHolder extends BaseRecyclerViewHolder<LiveRoomFriendBean> {

                @BindView(R.id.tv_ranking)
                DrawableTextView tvRanking;
                @BindView(R.id.iv_head)
                ImageView ivHead;
                @BindView(R.id.cc_head)
                CanvasClipFrame ccHead;
                @BindView(R.id.tv_name)
                TextView tvName;
                @BindView(R.id.tv_invite_count)
                TextView tvInviteCount;

                public OperationRecordViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }

                /**
                 * position is the row's adapter position. Positions 0 to 2 show a drawable looked
                 * up by name, so position 0 looks up ic_live_ranking_list_1, while position 5
                 * shows the text 6.
                 */
                public void setData(int position, LiveRoomFriendBean data) {
                    TCUtils.showCirclePicWithUrl(ivHead.getContext(), ivHead, data.getHead_pic(), R.drawable.ic_head);
                    tvName.setText(data.getNickname());
                    tvInviteCount.setText(data.getInvite_count_txt());

                    if (position < 3) {//前3名
                        int id = getResource(String.format("ic_live_ranking_list_%d", position + 1));
                        // getIdentifier returns 0 when no drawable has that name; in that case the
                        // left drawable is left as it was.
                        if (id > 0) {
                            tvRanking.setDrawableLeft(ResUtil.getDrawable(id));
                        }
                        tvRanking.setText("");
                    } else {
                        // Rows below the top three clear any ranking drawable left on a reused
                        // holder before they show their number.
                        tvRanking.setDrawableLeft(null);
                        tvRanking.setText((position + 1) + "");
                    }
                }


                @Override
                public void setData(LiveRoomFriendBean data) {

                }

                /**
                 * Looks up a drawable id by name in the app's package through App.getContext().
                 * Returns 0 when no drawable matches.
                 */
                public int getResource(String name) {
                    Context ctx = App.getContext();
                    int id = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
                    return id;
                }
            }

        }

        /**
         * The next page to request, 1-based. Pull-to-refresh resets it to 1, and setData raises it
         * when hasNextPage reports more.
         */
        private int page = 1;

        /**
         * Handles the result for the current page. Page 1 ends the refresh and replaces the rows;
         * later pages end load-more and append. Example: page 1 reports more data, so rows are set
         * and page becomes 2; the next load-more then asks for page 2, and its rows are appended.
         */
        public Builder setData(BaseListBean<LiveRoomFriendBean> data) {
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadMore();
            }

            // A null or empty list changes no rows, so an empty page 1 keeps whatever rows were
            // there before.
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                if (page > 1) {
                    mWrapAdapter.addData(data.getList(), data.hasNextPage(page));
                } else {
                    mWrapAdapter.setData(data.getList(), data.hasNextPage(page));
                }
            }

            // The empty state shows when data is null or the wrapped adapter reports no items;
            // otherwise the normal content shows.
            if (data == null || mWrapAdapter.getItemCountOfAdapter() == 0) {
                my_sfl.empty();
            } else {
                my_sfl.normal();
            }

            // page advances only when hasNextPage is true for the page just handled. After the
            // last page, page stays the same, so a later load-more asks for that page again.
            if (data != null && data.hasNextPage(page)) {
                page++;
            }
            return this;
        }


    }


}
