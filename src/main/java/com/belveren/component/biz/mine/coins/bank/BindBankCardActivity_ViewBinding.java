/*
 * Connects BindBankCardActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up every view by id under a root view, casts it to the field's type and
 * assigns it to the activity. The three clickable views also get a debouncing listener that
 * forwards to the activity's single onClick, and they are kept here so their listeners can be
 * removed later. unbind nulls every field, detaches those listeners and can run only once.
 */
package com.belveren.component.biz.mine.coins.bank;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class BindBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private BindBankCardActivity target;

    /**
     * These references are kept only so unbind can remove the click listeners.
     */
    private View viewBtnVerifyCode;
    private View viewBtnVerifyAsSoon;
    private View viewLlcBindBankCardCamera;

    public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
        this.target = target;

        // Throws if the id is missing under source or the view is not the expected type; the text
        // names the field in that error.
        target.mEtBindBankCard = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card, "field 'mEtBindBankCard'", AppCompatEditText.class);
        target.mEtBindBankMobile = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_mobile, "field 'mEtBindBankMobile'", AppCompatEditText.class);
        target.mEtBindBankCode = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_code, "field 'mEtBindBankCode'", AppCompatEditText.class);

        View view;
        // Looked up and cast in two steps because the same view also needs a click listener, and
        // the text names both the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'mBtnVerifyCode' and method 'onClick'");
        target.mBtnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'mBtnVerifyCode'", CountDownButton.class);
        viewBtnVerifyCode = view;
        // The debouncing listener drops a click that comes while an earlier one is still being
        // handled, so a quick double tap gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onClick, which tells the views apart by id.
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_verify_as_soon, "field 'mBtnVerifyAsSoon' and method 'onClick'");
        target.mBtnVerifyAsSoon = Utils.castView(view, R.id.btn_verify_as_soon, "field 'mBtnVerifyAsSoon'", AppCompatButton.class);
        viewBtnVerifyAsSoon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mEtBindBankBranch = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_branch, "field 'mEtBindBankBranch'", AppCompatEditText.class);
        target.mTvBankCardRealName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'mTvBankCardRealName'", AppCompatTextView.class);
        target.mTvBankCardId = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'mTvBankCardId'", AppCompatTextView.class);
        target.ivBindBankCardCamera = Utils.findRequiredViewAsType(source, R.id.iv_bind_bank_card_camera, "field 'ivBindBankCardCamera'", AppCompatImageView.class);
        target.tvBindBankMobile = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_mobile, "field 'tvBindBankMobile'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.llc_bind_bank_card_camera, "field 'llcBindBankCardCamera' and method 'onClick'");
        target.llcBindBankCardCamera = Utils.castView(view, R.id.llc_bind_bank_card_camera, "field 'llcBindBankCardCamera'", LinearLayoutCompat.class);
        viewLlcBindBankCardCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvBankCardRealName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_real_name, "field 'tvBankCardRealName'", AppCompatTextView.class);
        // Plain View fields need no cast, so only findRequiredView is used.
        target.bankCardLine = Utils.findRequiredView(source, R.id.bank_card_line, "field 'bankCardLine'");
        target.tvBankCardId = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_id, "field 'tvBankCardId'", AppCompatTextView.class);
        target.tvBindBankCardId = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_card_id, "field 'tvBindBankCardId'", AppCompatTextView.class);
        target.bindBankCardLine2 = Utils.findRequiredView(source, R.id.bind_bank_card_line_2, "field 'bindBankCardLine2'");
        target.tvBindBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_branch, "field 'tvBindBankBranch'", AppCompatTextView.class);
        target.ivBindBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bind_bank_icon, "field 'ivBindBankIcon'", AppCompatImageView.class);
        target.etBindBankPassword = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_password, "field 'etBindBankPassword'", AppCompatEditText.class);
        target.etBindBankPwAgain = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_pw_again, "field 'etBindBankPwAgain'", AppCompatEditText.class);
        target.bindBankCardLine3 = Utils.findRequiredView(source, R.id.bind_bank_card_line_3, "field 'bindBankCardLine3'");
        target.tvBindBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_code, "field 'tvBindBankCode'", AppCompatTextView.class);
        target.tvBindBankPassword = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_password, "field 'tvBindBankPassword'", AppCompatTextView.class);
        target.bindBankCardLine6 = Utils.findRequiredView(source, R.id.bind_bank_card_line_6, "field 'bindBankCardLine6'");
        target.tvBindBankPwAgain = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_pw_again, "field 'tvBindBankPwAgain'", AppCompatTextView.class);
        target.rlBindBandSetPw = Utils.findRequiredViewAsType(source, R.id.rl_bind_band_set_pw, "field 'rlBindBandSetPw'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BindBankCardActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even a failure further down marks the bindings as gone.
        this.target = null;

        target.mEtBindBankCard = null;
        target.mEtBindBankMobile = null;
        target.mEtBindBankCode = null;
        target.mBtnVerifyCode = null;
        target.mBtnVerifyAsSoon = null;
        target.mEtBindBankBranch = null;
        target.mTvBankCardRealName = null;
        target.mTvBankCardId = null;
        target.ivBindBankCardCamera = null;
        target.tvBindBankMobile = null;
        target.llcBindBankCardCamera = null;
        target.tvBankCardRealName = null;
        target.bankCardLine = null;
        target.tvBankCardId = null;
        target.tvBindBankCardId = null;
        target.bindBankCardLine2 = null;
        target.tvBindBankBranch = null;
        target.ivBindBankIcon = null;
        target.etBindBankPassword = null;
        target.etBindBankPwAgain = null;
        target.bindBankCardLine3 = null;
        target.tvBindBankCode = null;
        target.tvBindBankPassword = null;
        target.bindBankCardLine6 = null;
        target.tvBindBankPwAgain = null;
        target.rlBindBandSetPw = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listener classes.
        viewBtnVerifyCode.setOnClickListener(null);
        viewBtnVerifyCode = null;
        viewBtnVerifyAsSoon.setOnClickListener(null);
        viewBtnVerifyAsSoon = null;
        viewLlcBindBankCardCamera.setOnClickListener(null);
        viewLlcBindBankCardCamera = null;
    }
}
