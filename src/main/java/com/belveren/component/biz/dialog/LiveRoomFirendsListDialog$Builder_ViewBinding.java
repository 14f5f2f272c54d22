/*
 * Links a LiveRoomFirendsListDialog.Builder to the nine views of its layout. The constructor finds
 * each view by id, checks its type and stores it in the matching builder field, and unbind nulls
 * those same fields. The builder's setView uses these fields right after binding to set up the
 * list, refresh layout, rule button and empty state, so any id missing from the layout fails
 * there.
 */
package com.belveren.component.biz.dialog;

import am.widget.stateframelayout.StateFrameLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.ColorFontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LiveRoomFirendsListDialog$Builder_ViewBinding implements Unbinder {
  private LiveRoomFirendsListDialog.Builder target;

  @UiThread
  public LiveRoomFirendsListDialog$Builder_ViewBinding(LiveRoomFirendsListDialog.Builder target,
      View source) {
    // The builder is kept so that unbind knows whose fields to clear.
    this.target = target;

    target.ivCloseRecommendGoods = Utils.findRequiredViewAsType(source, R.id.iv_close_recommend_goods, "field 'ivCloseRecommendGoods'", ImageView.class);
    target.tvRecommendGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods_count, "field 'tvRecommendGoodsCount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ccAllPeople = Utils.findRequiredViewAsType(source, R.id.cc_all_people, "field 'ccAllPeople'", CanvasClipFrame.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", ColorFontTextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    // The field is named my_sfl while the view id is sfl; the quoted string names the field in the
    // error message.
    target.my_sfl = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'my_sfl'", StateFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomFirendsListDialog.Builder target = this.target;
    // Once target has been cleared, calling unbind again throws, so the binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseRecommendGoods = null;
    target.tvRecommendGoodsCount = null;
    target.tvDesc = null;
    target.ccAllPeople = null;
    target.recyclerview = null;
    target.tvCount = null;
    target.smartRefreshLayout = null;
    target.ivRule = null;
    target.my_sfl = null;
  }
}
