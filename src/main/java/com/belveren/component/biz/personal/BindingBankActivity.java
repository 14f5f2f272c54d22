/*
 * Shows the user's bound bank card, or an empty state, and its bottom button either opens the
 * add-card screen or unbinds the card. initViews asks the presenter for the card list.
 * getCardListInfo then picks a mode from the returned card's id and stores both the card and the
 * mode in fields that the click handler reads later. When AddBankInfoActivity posts "addSucess",
 * the event subscriber requests the list again, so the screen switches to the bound view.
 */
package com.belveren.component.biz.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingBankActivity extends BasePresenterActivity<MvpContract.BindingBankPresenter> implements MvpContract.BindingBankView {
    @BindView(R.id.iv_empty2)
    ImageView ivEmpty;
    @BindView(R.id.tv_temporarily_data)
    TextView tvTemporarilyData;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.rl_bank_bg)
    RelativeLayout rlBankBg;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    /**
     * 1 means a card is bound and the button unbinds it; 2 means no card and the button opens the
     * add screen. It starts at 1 until a result arrives.
     */
    private int bankType = 1;
    private CardListBean cardInfos;

    @Override
    protected MvpContract.BindingBankPresenter createPresenter() {
        return new MvpContract.BindingBankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_bank;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("银行卡");
        setFitSystem(true);
        presenter.getCardList();
    }

    @Override
    public void getCardListInfo(CardListBean cardListInfos) {
        this.cardInfos = cardListInfos;
        // An id of 0 is treated as having no bound card.
        if (cardListInfos.getId() == 0) {
            tvTemporarilyData.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
            rlBankBg.setVisibility(View.GONE);
            bankType = 2;
            tvBottom.setBackgroundColor(getResources().getColor(R.color.color_e84115));
            tvBottom.setText("添加银行卡");
            tvBottom.setTextColor(Color.WHITE);
        } else {
            tvTemporarilyData.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            rlBankBg.setVisibility(View.VISIBLE);
            bankType = 1;
            tvBottom.setBackgroundColor(Color.WHITE);
            tvBottom.setText("解除绑定");
            tvBottom.setTextColor(getResources().getColor(R.color.color_e84115));
            // Formats the card's bank name and account number only in the bound case.
            setBankInfo(cardInfos);
        }
    }

    private void setBankInfo(CardListBean cardInfo) {
        tvBankName.setText(cardInfo.getBank_name());
        tvBankNumber.setText(addSpace(cardInfo.getAccount()));
    }

    /**
     * 给字符串每隔四位添加一个空格
     */
    private String addSpace(String str) {

        // A null account is shown as an empty string.
        if (str == null) {
            return "";
        }
        //传入的字符串转为字符数组
        char[] arrayChar = str.toCharArray();

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arrayChar.length; i++) {

            stringBuilder.append(arrayChar[i]);
            // Adds a space after every fourth character, e.g. "6222020012345678" becomes "6222
            // 0200 1234 5678 ".
            if (i != 0 && ((i + 1) % 4) == 0) {
                stringBuilder.append(" ");
            }
        }
        // trim drops the trailing space added when the length is a multiple of four.
        return stringBuilder.toString().trim();
    }

    @OnClick(R.id.tv_bottom)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_bottom) {
            if (bankType == 2) {
                RouterUtils.openAddBankInfo();
            } else if (bankType == 1) {
                // The unbind request is sent only when the confirm button in the dialog is
                // pressed, and it uses the id of the card stored by getCardListInfo.
                DialogClass.ShowDialogBank(this, "提示", "是否解除该银行卡绑定", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.unBindCardInfo(cardInfos.getId());
                    }
                });
            }
        }
    }

    /**
     * POSTING runs the handler on the same thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(final MessageEvent messageEvent) {
        //  添加银行卡成功后刷新列表
        if("addSucess".equals(messageEvent.getMessage())){
            presenter.getCardList();
        }
    }
}
