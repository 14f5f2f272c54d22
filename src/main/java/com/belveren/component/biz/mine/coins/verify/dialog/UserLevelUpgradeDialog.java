/*
 * Builds a centered upgrade dialog with a background image or a white fill, a title, a
 * three-column grid of icon-and-title items, and buttons whose clicks go to an
 * IBindTeacherListener and then dismiss the dialog. The Builder inflates the layout and looks up
 * every view in its constructor. After that, setListener, setIsBindLeader and setData can be
 * chained in any order, and each one writes into views or the adapter that already exist. The
 * private adapter holds the item list and binds each entry's icon and title into a grid cell.
 */
package com.belveren.component.biz.mine.coins.verify.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.tvlive.dialog.BaseDialogRvAdapter;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class UserLevelUpgradeDialog {


    /**
     * Button callbacks: bindTeacher comes only from the bind-at-once button, and closeDialog comes
     * from both the I-know and the bind-later buttons.
     */
    public interface IBindTeacherListener{
        void bindTeacher();
        void closeDialog();
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        private UserLevelUpgradeAdapter mGradeUpgradeAdapter;

        CanvasClipLine ccCintainer;
        ImageView ivBg;
        View llBindTeacher;
        TextView tvUpdateTitle;
        TextView tvUpdateDesc;
        RecyclerView rvUpgradeFunIntro;
        View ccIKnow;
        View ccBindTeacherLater;
        View ccBindTeacherAtOnce;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }

        public Builder(FragmentActivity activity, int theme) {
            super(activity,theme);
            setView();
        }

        /**
         * Both constructors call this before any setter can run, so every view field and the
         * adapter are non-null by the time setListener, setIsBindLeader or setData is called.
         */
        private void setView() {
            setContentView(R.layout.dialog_user_level_upgrade);
            setGravity(Gravity.CENTER);
            ivBg = findViewById(R.id.iv_dialog_bg);
            ccCintainer = findViewById(R.id.cc_container);
            llBindTeacher = findViewById(R.id.ll_bind_teacher);
            tvUpdateTitle = findViewById(R.id.tv_update_title);
            tvUpdateDesc = findViewById(R.id.tv_update_desc);
            rvUpgradeFunIntro = findViewById(R.id.rv_upgrade_fun_intro);
            ccIKnow = findViewById(R.id.cc_i_know);
            ccBindTeacherLater = findViewById(R.id.cc_bind_teacher_later);
            ccBindTeacherAtOnce = findViewById(R.id.cc_bind_teacher_at_once);

            // Three cells per row; a list of seven items fills two full rows and one cell of a
            // third.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            rvUpgradeFunIntro.setLayoutManager(layoutManager);
            mGradeUpgradeAdapter = new UserLevelUpgradeAdapter(getContext());
            rvUpgradeFunIntro.setAdapter(mGradeUpgradeAdapter);
        }

        /**
         * Sets the click handlers on all three buttons. A null listener is accepted, and the
         * buttons then only dismiss. Each handler runs the listener callback before dismiss.
         */
        public Builder setListener(IBindTeacherListener listener){
            ccBindTeacherAtOnce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.bindTeacher();
                    }
                    dismiss();
                }
            });

            ccIKnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.closeDialog();
                    }
                    dismiss();

                }
            });

            ccBindTeacherLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.closeDialog();
                    }
                    dismiss();

                }
            });

            return this;
        }

        /**
         * Switches between two modes: when isBindLeader is true, only the title and the I-know
         * button show; when false, the bind section and the description show and I-know is hidden.
         * The context argument is not read.
         */
        public Builder setIsBindLeader(Context context,boolean isBindLeader,String backgroudImg){
            // A non-empty URL is loaded into the background image; otherwise the clipped container
            // is given a white fill and re-initialised.
            if (!TextUtils.isEmpty(backgroudImg)) {
                GlideUtils.loadImage(ivBg, backgroudImg);
            }else {
                ccCintainer.setFillColor(Color.parseColor("#ffffff")).init();

            }
            tvUpdateTitle.setText(isBindLeader? "恭喜您成为实习团长！" : "您获得升级实习团长资格！");
            llBindTeacher.setVisibility(isBindLeader?View.GONE : View.VISIBLE);
            tvUpdateDesc.setVisibility(isBindLeader?View.GONE : View.VISIBLE);
            ccIKnow.setVisibility(isBindLeader?View.VISIBLE:View.GONE);

            return this;
        }

        /**
         * Replaces the adapter's items; an order of setData before setListener works too, since
         * both only touch objects created in setView.
         */
        public Builder setData(List<UserLevelUpgradeBean> list){
            mGradeUpgradeAdapter.setData(list);
            return this;
        }


    }



















    private static class UserLevelUpgradeAdapter extends BaseDialogRvAdapter<UserLevelUpgradeBean, UserLevelUpgradeAdapter .UserLevelUpgradeViewHolder> {

        public UserLevelUpgradeAdapter(Context context) {
            super(context);
        }

        @Override
        public UserLevelUpgradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated with attachToRoot false so RecyclerView attaches the cell itself, while the
            // parent is still used to build the layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_level_upgrade, getRecyclerView(), false);
            return new UserLevelUpgradeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UserLevelUpgradeViewHolder holder, int position) {
            // The appended empty string turns a null icon or title into the text "null" instead of
            // passing null on.
            TCUtils.showCirclePicWithUrl(mContext, holder.ivImg, getItem(position).getIcon()+"", R.drawable.ic_account);
            holder.tvDesc.setText(getItem(position).getTitle()+"");
        }

        class UserLevelUpgradeViewHolder extends RecyclerView.ViewHolder{
            ImageView ivImg;
            TextView tvDesc;
            public UserLevelUpgradeViewHolder(View itemView) {
                super(itemView);
                ivImg = itemView.findViewById(R.id.iv_img);
                tvDesc =  itemView.findViewById(R.id.tv_desc);
            }


        }
    }


}
