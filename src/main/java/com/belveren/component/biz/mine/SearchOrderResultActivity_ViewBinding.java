/*
 * Connects the search-result activity's fields and click handlers to views found under a root
 * view, and undoes that connection in unbind. The constructor fills three fields by id and gives
 * three more views debouncing listeners that call the activity's onViewClicked. It keeps those
 * views in fields so unbind can detach the listeners later. Lookups through findRequiredView throw
 * when an id is absent from the layout. unbind works once, and a second call throws.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.CommonTabLayout;

public class SearchOrderResultActivity_ViewBinding implements Unbinder {
  private SearchOrderResultActivity target;

  private View view7f090422;

  private View view7f090193;

  private View view7f090a42;

  public SearchOrderResultActivity_ViewBinding(SearchOrderResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchOrderResultActivity_ViewBinding(final SearchOrderResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mInputSearchEt = Utils.findRequiredViewAsType(source, R.id.et_input_search, "field 'mInputSearchEt'", EditText.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", ViewPager.class);
    // The clear-search-word icon, the goods entry and the cancel button share one handler, which
    // tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_clear_search_word, "method 'onViewClicked'");
    // The view is kept only so that unbind can remove its listener; the handler itself needs no
    // reference to it.
    view7f090422 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_search_goods, "method 'onViewClicked'");
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f090a42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above and throw.
    this.target = null;

    target.mInputSearchEt = null;
    target.mTab = null;
    target.page = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through the
    // captured target.
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f090a42.setOnClickListener(null);
    view7f090a42 = null;
  }
}
