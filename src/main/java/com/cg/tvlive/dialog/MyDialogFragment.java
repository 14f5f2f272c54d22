/*
 * Generic builder layer over BaseDialogFragment.Builder whose constructors pass straight through.
 * Its setContentView(View) binds ButterKnife to the builder on the given view before delegating,
 * so annotated builder fields resolve against that content.
 */
package com.cg.tvlive.dialog;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

public final class MyDialogFragment {
  public static class Builder<B extends Builder> extends BaseDialogFragment.Builder<B> {
    public Builder(FragmentActivity activity) {
      super(activity);
    }

    public Builder(FragmentActivity activity, int themeResId) {
      super(activity, themeResId);
    }

    public void toast(CharSequence text) {
    }

    public void toast(@StringRes int id) {
    }

    public void toast(Object object) {
    }

    @Override
    public B setContentView(View view) {
      ButterKnife.bind(this, view);
      return super.setContentView(view);
    }

  }
}
