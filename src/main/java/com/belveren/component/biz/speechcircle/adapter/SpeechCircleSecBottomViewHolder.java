/*
 * Binds the bottom row of a post, which offers two actions: copying the post's text and asking the
 * listener to download its sources. setData stores the bean and derives the source and the
 * isTaobaoGoods flag, which the download click reports together with the position set by the
 * adapter through setIDownSourcesListener. The nested interface lists the callbacks that the
 * list's rows send to the owner.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.utils.ClipboardUtil;
import com.hjq.toast.ToastUtils;

public class SpeechCircleSecBottomViewHolder extends BaseRecyclerViewHolder<SpeechCircleListBean> {

    @BindView(R.id.tv_download_pics)
    DrawableTextView tvDownloadPics;
    @BindView(R.id.tv_copy_txt)
    DrawableTextView tvCopyTxt;

    private Context mContext;

    /**
     * Taken from the last non-null bean bound to this holder.
     */
    SpeechCircleListBean.SourceBean sourceBean;

    public SpeechCircleSecBottomViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();

    }

    private ISpeechCircleSecListener mIDownSourcesListener;

    public void setIDownSourcesListener(ISpeechCircleSecListener IDownSourcesListener, int pos) {
        mIDownSourcesListener = IDownSourcesListener;
        // The adapter position from the last bind, reported back unchanged in downSources.
        mPos = pos;
    }

    private int mPos;


    @Override
    public void setData(SpeechCircleListBean data) {
        this.data = data;
        // A null bean returns early, so sourceBean and isTaobaoGoods keep the values from the
        // holder's previous bind.
        if (data == null) {
            return;
        }

        sourceBean = data.getSource();
        // Each pass overwrites the flag, so only the last selection goods decides. A null or empty
        // list leaves it true.
        isTaobaoGoods = true;
        for (int i = 0; data.getSelection_goods() != null && i < data.getSelection_goods().size(); i++) {
            isTaobaoGoods = !TextUtils.isEmpty(data.getSelection_goods().get(i).getFrom());
        }

    }

    private boolean isTaobaoGoods = true;


    @OnClick({R.id.tv_download_pics, R.id.tv_copy_txt})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_copy_txt) {
            ClipboardUtil.copy(data.getContent());
            ToastUtils.show("已复制文案至剪切板！");
        } else if (id == R.id.tv_download_pics) {

            // Without a listener the download click does nothing.
            if (mIDownSourcesListener != null) {
                mIDownSourcesListener.downSources(sourceBean, isTaobaoGoods, mPos);
            }
        }
    }


    public interface ISpeechCircleSecListener {
        void downSources(SpeechCircleListBean.SourceBean bean, boolean isCommonPic, int pos);

        void shareGoodsEarn(SpeechCircleListBean.SelectionGoodsBean goodsBean);

        void taoBaoCopyTklOpration(SpeechCircleListBean.SelectionGoodsBean tpwd);

        void shareSpeechCircle(SpeechCircleListBean content);

        void needLogin();
    }

}
