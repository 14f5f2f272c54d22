/*
 * Connects a SpecialListGoodsHolder to its three views by id and later disconnects it. The
 * constructor looks each view up under the given root and assigns it to the holder's field,
 * failing if a view is missing or of another type. unbind clears the stored holder first, so a
 * second call throws, and then nulls the three fields.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;

public class SpecialListGoodsHolder_ViewBinding implements Unbinder {
  private SpecialListGoodsHolder target;

  public SpecialListGoodsHolder_ViewBinding(SpecialListGoodsHolder target, View source) {
    this.target = target;

    target.ivGoodsBg = Utils.findRequiredViewAsType(source, R.id.iv_goods_bg, "field 'ivGoodsBg'", ImageView.class);
    target.rlSpecialGoods = Utils.findRequiredViewAsType(source, R.id.rl_special_goods, "field 'rlSpecialGoods'", RecyclerView.class);
    target.ccSpecialListGoods = Utils.findRequiredViewAsType(source, R.id.cc_special_list_goods, "field 'ccSpecialListGoods'", CanvasClipLine.class);
  }

  @Override
  public void unbind() {
    SpecialListGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsBg = null;
    target.rlSpecialGoods = null;
    target.ccSpecialListGoods = null;
  }
}
