/*
 * Edits the user's nickname. The field starts from the stored nickname cut to 11 characters, and
 * the save menu item sends the trimmed text to the presenter. onSuccess then saves the nickname
 * locally, posts it as a "modifyName" event and goes back, so local state changes only after the
 * update succeeds.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 修改昵称
 */
public class ModifyNicknameActivity extends BasePresenterActivity<MvpContract.UpdaterUserInfoPresenter> implements MvpContract.UpdaterUserInfoView {

    @BindView(R.id.edt_username)
    EditText edtUserName;
    private String username;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    protected void initViews(Bundle args) {
        setToolbar("昵称");
        setFitSystem(true);
        username = User.getNickname();
        // A 12-character stored nickname shows as its first 11; User.getNickname must not return
        // null here, or length() throws.
        if (username.length() > 11) {
            username = username.substring(0, 11);
        }
        edtUserName.setText(username);
        edtUserName.setSelection(username.length());
    }

    @Override
    protected MvpContract.UpdaterUserInfoPresenter createPresenter() {
        return new MvpContract.UpdaterUserInfoPresenter();
    }


    @Override
    public void onSuccess() {
        // Reads the field again instead of reusing what was sent, so any edit made while the
        // request was pending is what gets posted and stored.
        EventUtil.post("modifyName", edtUserName.getText().toString().trim());
        User.setNickname(edtUserName.getText().toString().trim());
        onBackClick();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Only the nickname argument carries data in this call.
            presenter.updaterInfo(null, edtUserName.getText().toString().trim(), null, 0, null);
        }
        return super.onOptionsItemSelected(item);
    }
}
