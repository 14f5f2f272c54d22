/*
 * Builds a bottom-anchored dialog for creating or editing a lucky draw, where the user enters a
 * name, a prize count and a virtual count, picks one countdown and one or more audience options,
 * then presses save or save-and-publish. Click handling keeps the countdown buttons mutually
 * exclusive and blocks the three specific audience options while the "all" option is selected.
 * When editing, setData prefills the views from a LotteryBean. setListener must be called before
 * either button reports anything, because getData does nothing without a listener. On submit,
 * getData checks all five inputs and hands the raw strings plus an action code to the listener.
 */
package com.cg.tvlive.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LotteryBean;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.DrawableTextView;
import com.hjq.toast.ToastUtils;

/**
 * 发布抽奖+编辑抽奖dialog
 */
public final class ReleaseLuckyDrawDialog {

    /**
     * Receives the checked form values: time is "5", "10" or "30", type is a comma-separated list
     * of audience codes such as "1,3", and action is 0 for save and 1 for save-and-publish.
     */
    public interface IReleaseLuckyDrawListener {
        void saveData(String drawName,String numberOfPrizes,String virtualNumber,String time,String type,int action);
    }

    public static final class Builder extends MyDialogFragment.Builder<ReleaseLuckyDrawDialog.Builder>
            implements  View.OnClickListener{
        EditText etNumberOfPrizes;//奖品数
        EditText etVirtualNumber;//虚拟数字
        TextView tvReleaseData;//保存并发布
        TextView tvNumberOfPrizes;//奖品数label
        TextView tvNumberOfPrizesUnit;//奖品数单位
        TextView tvVirtualNumber;//虚拟数label
        TextView tvVirtualNumberUnit;//虚拟数单位
        DrawableTextView tvFiveMin;//5分钟
        DrawableTextView tvTenMin;//10分钟
        DrawableTextView tvThirtyMin;//30分钟
        DrawableTextView tvCurrentOnlinePeople;//当前在线人员
        DrawableTextView tvAddToCartPeople;//加购人员
        DrawableTextView tvInvitationListPeople;//邀约名单人员
        DrawableTextView tvAllPeople;//全部人员
        private TextView tvSaveData;//保存
        private EditText etDrawName;//抽奖名字
        private IReleaseLuckyDrawListener mIReleaseLuckyDrawListener;//监听
        /**
         * Holds the selected countdown as one of the time_* strings. It stays null until a
         * countdown button is clicked or setData matches a known value, and getData treats null as
         * no selection.
         */
        String timeStr;//抽奖倒计时
        private static final String time_5 = "5";
        private static final String time_10 = "10";
        private static final String time_30 = "30";
        /**
         * Reused buffer for the audience codes. getData rebuilds it from the selection states on
         * every submit, so a value written by setData is only a starting value.
         */
        StringBuilder typeStr = new StringBuilder();
        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int theme) {
            super(activity, theme);
            setView(activity);
        }

        /**
         * Both constructors call this, so the views are bound before setData or setListener can
         * touch them.
         */
        private void setView(FragmentActivity activity) {
            setContentView(R.layout.dialog_release_lucky_draw);
            etDrawName = findViewById(R.id.et_draw_name);
            tvNumberOfPrizes = findViewById(R.id.tv_number_of_prizes);
            etNumberOfPrizes = findViewById(R.id.et_number_of_prizes);
            tvNumberOfPrizesUnit = findViewById(R.id.tv_number_of_prizes_unit);
            tvVirtualNumber = findViewById(R.id.tv_virtual_number);
            etVirtualNumber = findViewById(R.id.et_virtual_number);
            tvVirtualNumberUnit = findViewById(R.id.tv_virtual_number_unit);
            tvFiveMin = findViewById(R.id.tv_five_min);
            tvTenMin = findViewById(R.id.tv_ten_min);
            tvThirtyMin = findViewById(R.id.tv_thirty_min);
            tvCurrentOnlinePeople = findViewById(R.id.tv_current_online_people);
            tvAddToCartPeople = findViewById(R.id.tv_add_to_cart_people);
            tvInvitationListPeople = findViewById(R.id.tv_invitation_list_people);
            tvAllPeople = findViewById(R.id.tv_all_people);
            tvReleaseData = findViewById(R.id.tv_release_data);
            tvSaveData = findViewById(R.id.tv_save_data);
            tvTenMin.setOnClickListener(this);
            tvFiveMin.setOnClickListener(this);
            tvThirtyMin.setOnClickListener(this);
            tvCurrentOnlinePeople.setOnClickListener(this);
            tvAddToCartPeople.setOnClickListener(this);
            tvInvitationListPeople.setOnClickListener(this);
            tvAllPeople.setOnClickListener(this);
            // Save passes action 0 and publish passes action 1, and both go through the same
            // checks in getData.
            tvSaveData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getData(0);
                }
            });
            tvReleaseData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getData(1);
                }
            });
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);


        }

        /**
         * Collects the form values and checks them in a fixed order, showing a toast and returning
         * at the first failure, so only one message appears per press. The audience string is
         * built before the checks: online plus invitation gives "1,3", and "all" alone gives "4".
         * The virtual-versus-prize comparison runs only when both strings pass TCUtils.isNumeric.
         * For example, prizes "5" with virtual "8" is rejected, while non-numeric input skips this
         * check.
         */
        private void getData(int pos) {
            if (mIReleaseLuckyDrawListener != null) {
                String drawName = etDrawName.getText().toString();
                String prizeCount = etNumberOfPrizes.getText().toString();
                String virtualCount = etVirtualNumber.getText().toString();

                // Cleared first so that repeated presses do not pile up codes from earlier
                // submissions.
                typeStr.setLength(0);
                if (tvCurrentOnlinePeople.isSelected()) {
                    typeStr.append("1");
                }
                if (tvAddToCartPeople.isSelected()) {
                    typeStr.append(TextUtils.isEmpty(typeStr.toString()) ? "2" : ",2");
                }
                if (tvInvitationListPeople.isSelected()) {
                    typeStr.append(TextUtils.isEmpty(typeStr.toString()) ? "3" : ",3");
                }
                if (tvAllPeople.isSelected()) {
                    typeStr.append(TextUtils.isEmpty(typeStr.toString()) ? "4" : ",4");
                }
                if (TextUtils.isEmpty(drawName)){
                    ToastUtils.show("请输入抽奖名称！");
                    return;
                }
                if (TextUtils.isEmpty(prizeCount)){
                    ToastUtils.show("请输入奖品数！");
                    return;
                }
                if (TextUtils.isEmpty(virtualCount)){
                    ToastUtils.show("请输入虚拟数！");
                    return;
                }
                if (TextUtils.isEmpty(timeStr)){
                    ToastUtils.show("请选择抽奖倒计时！");
                    return;
                }
                if (TextUtils.isEmpty(typeStr)){
                    ToastUtils.show("请选择抽奖范围！");
                    return;
                }
                if (TCUtils.isNumeric(prizeCount)&&TCUtils.isNumeric(virtualCount)){
                    double v = Double.valueOf(prizeCount);
                    double v1 = Double.valueOf(virtualCount);
                    // Equal counts pass. Only a virtual count strictly greater than the prize
                    // count is rejected.
                    if (v1>v){
                        ToastUtils.show("虚拟奖品数不能大于奖品数！");
                        return;
                    }
                }
                mIReleaseLuckyDrawListener.saveData(drawName, prizeCount, virtualCount,timeStr,typeStr.toString() ,pos);

            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        /**
         * Prefills the form for editing. A null bean, or one whose toString matches a freshly
         * constructed LotteryBean, counts as empty and leaves the form untouched. A time other
         * than "5", "10" or "30" selects no countdown and leaves timeStr as it was. Audience codes
         * are matched with contains, so a type of "1,4" marks both the online and the all option.
         */
        public ReleaseLuckyDrawDialog.Builder setData(LotteryBean lotteryBean){
            if (lotteryBean==null){
                return this;
            }
            if(new LotteryBean().toString().equals(lotteryBean.toString())){
                return this;
            }
            etDrawName.setText(lotteryBean.getName());
            etNumberOfPrizes.setText(String.valueOf(lotteryBean.getTotal_num()));
            etVirtualNumber.setText(String.valueOf(lotteryBean.getVirtual_num()));
            String time = lotteryBean.getTime();
            switch (time){
                case time_5:
                    timeStr = time;
                    selectedMin(0);
                    break;
                case time_10:
                    timeStr = time;
                    selectedMin(1);
                    break;
                case time_30:
                    timeStr = time;
                    selectedMin(2);

                    break;
            }
            String type = lotteryBean.getType();
            if (!TextUtils.isEmpty(type)){
                if (type.contains("1")){
                    tvCurrentOnlinePeople.setSelected(true);
                }
                if (type.contains("2")){
                    tvAddToCartPeople.setSelected(true);
                }
                if (type.contains("3")){
                    tvInvitationListPeople.setSelected(true);
                }
                if (type.contains("4")){
                    tvAllPeople.setSelected(true);
                }
                // Replaced with the raw type string, though getData rebuilds typeStr from the
                // selection states before submitting.
                typeStr.setLength(0);
                typeStr.append(type);
            }
            return this;
        }
        public ReleaseLuckyDrawDialog.Builder setListener(IReleaseLuckyDrawListener mIReleaseLuckyDrawListener){
            this.mIReleaseLuckyDrawListener = mIReleaseLuckyDrawListener;
            return this;
        }


        /**
         * Countdown buttons set both the highlight and timeStr together. The three specific
         * audience buttons toggle only while "all" is unselected, and selecting "all" clears them,
         * so clicks alone never combine code 4 with codes 1 to 3. Turning "all" off again leaves
         * every audience option unselected.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_five_min) {//5分钟
                selectedMin(0);
                timeStr = time_5;
            } else if (id == R.id.tv_ten_min) {//10分钟
                selectedMin(1);
                timeStr = time_10;
            } else if (id == R.id.tv_thirty_min) {//30分钟
                selectedMin(2);
                timeStr = time_30;
            } else if (id == R.id.tv_current_online_people) {//当前在线人员
                if (!tvAllPeople.isSelected()) {
                    tvCurrentOnlinePeople.setSelected(!tvCurrentOnlinePeople.isSelected());
                }
            } else if (id == R.id.tv_add_to_cart_people) {//加购人员
                if (!tvAllPeople.isSelected()) {
                    tvAddToCartPeople.setSelected(!tvAddToCartPeople.isSelected());
                }
            } else if (id == R.id.tv_invitation_list_people) {//邀约名单人员
                if (!tvAllPeople.isSelected()) {
                    tvInvitationListPeople.setSelected(!tvInvitationListPeople.isSelected());
                }
            } else if (id == R.id.tv_all_people) {//全部人员
                tvAllPeople.setSelected(!tvAllPeople.isSelected());
                if (tvAllPeople.isSelected()) {
                    tvCurrentOnlinePeople.setSelected(false);
                    tvAddToCartPeople.setSelected(false);
                    tvInvitationListPeople.setSelected(false);
                }
            }
        }

        private void selectedType(int pos) {
        }

        /**
         * Highlights one countdown button: 0 for five, 1 for ten, 2 for thirty minutes. Any other
         * value clears all three.
         */
        private void selectedMin(int pos) {
            tvFiveMin.setSelected(pos == 0);
            tvTenMin.setSelected(pos == 1);
            tvThirtyMin.setSelected(pos == 2);
        }

    }

}
