/*
 * Lists PicListBean.ListBean items as rows with an image, title, description and a count/total
 * progress line. NormalTextViewHolder.setData fills each row, and its tv_ok label switches between
 * a done text and its layout text. A tap on tv_ok serializes that row's bean to JSON with Gson and
 * passes it to RouterUtils.openUploadTaskScreenshot.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.google.gson.Gson;

import java.util.List;

public class PicListAdapter extends BaseRecyclerAdapter<PicListBean.ListBean, PicListAdapter.NormalTextViewHolder> {


    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new NormalTextViewHolder(view);
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, PicListBean.ListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_pic_list;
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<PicListBean.ListBean> {

        @BindView(R.id.iv_path)
        ImageView iv_path;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.tv_ok)
        TextView tv_ok;
        /**
         * tv_ok's layout text, captured once so a reused row can restore it after it showed the
         * done text.
         */
        private CharSequence defaultOkText;


        public NormalTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, while tv_ok still holds its layout text.
            defaultOkText = tv_ok.getText();
        }

        @Override
        public void setData(PicListBean.ListBean data) {
            // data is used without a null check, so items in the list must not be null.
            GlideUtils.loadImage(iv_path,data.getPath());
            tv_des.setText(data.getDes());
            tv_title.setText(data.getTitle());
            // Count 3 and total 5 give the prefix label followed by 3/5.
            tv_total.setText("完成"+data.getCount()+"/"+data.getTotal());
            // A count at or above the total, such as 5/5 or 6/5, counts as done. Otherwise the
            // label shows its text from the layout.
            if (data.getCount()>=data.getTotal()){
                tv_ok.setText("已完成");
            } else {
                tv_ok.setText(defaultOkText);
            }
        }

        @OnClick({R.id.tv_ok})
        public void onViewClicked(View view) {
            // The layout position indexes getData() directly, which assumes the two match with no
            // pending change.
            int position = getLayoutPosition();
            PicListBean.ListBean bean = PicListAdapter.this.getData().get(position);
            // The whole bean goes as one JSON string, so the receiving route gets every field.
            RouterUtils.openUploadTaskScreenshot(new Gson().toJson(bean));
        }
    }
}
