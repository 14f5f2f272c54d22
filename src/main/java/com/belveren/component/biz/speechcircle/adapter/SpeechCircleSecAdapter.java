/*
 * Shows a mixed list of post rows in which each wrap bean's type picks one of five row kinds: top,
 * goods, goods with video, goods info and bottom. The type drives both the layout and the holder,
 * and binding unwraps the bean's data for the holder. A single listener supplied by the owner is
 * handed to the top, goods-info and bottom holders at bind time.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpeechCircleSecWrapBean;

import java.util.List;

public class SpeechCircleSecAdapter extends BaseRecyclerAdapter {

    /**
     * Read on each bind, so a listener set after rows are bound reaches them only when they are
     * rebound.
     */
    private SpeechCircleSecBottomViewHolder.ISpeechCircleSecListener mIDownSourcesListener;
    private FragmentActivity fragmentActivity;

    public void setIDownSourcesListener(SpeechCircleSecBottomViewHolder.ISpeechCircleSecListener IDownSourcesListener) {
        mIDownSourcesListener = IDownSourcesListener;
    }

    public SpeechCircleSecAdapter(FragmentActivity fragmentActivity) {

        this.fragmentActivity = fragmentActivity;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {

        // Types match getItemLayoutId, so a new row kind needs a case in both switches. Unknown
        // types get an EmptyViewHolder, which binds nothing.
        switch (viewType) {
            case 1:
                return new SpeechCircleSecTopViewHolder(itemView);
            case 2:
                return new SpeechCircleSecGoodsViewHolder(itemView,fragmentActivity);
            case 3:
                return new SpeechCircleSecGoodsHasVideoViewHolder(itemView);
            case 4:
                return new SpeechCircleSecGoodsInfoViewHolder(itemView);
            case 5:
                return new SpeechCircleSecBottomViewHolder(itemView);
           default:
                return new EmptyViewHolder(itemView);
        }


    }


    @Override
    public int getItemViewType(int position) {

        // Items that are not wrap beans fall back to the base class's view type.
        Object o = getData().get(position);
        if (o instanceof SpeechCircleSecWrapBean) {
            return ((SpeechCircleSecWrapBean) o).getType();
        }

        return super.getItemViewType(position);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_speech_circle_top;
            case 2:
                return R.layout.item_speech_circle_goods;
            case 3:
                return R.layout.item_speech_circle_goods_has_video;
            case 4:
                return R.layout.item_speech_circle_goods_info;
            case 5:
                return R.layout.item_speech_circle_bottom;
            default:
                // Unknown types reuse the top layout, paired with an EmptyViewHolder in
                // onCreateViewHolder.
                return R.layout.item_speech_circle_top;

        }

    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object item, int position, List payloads) {

        if (holder instanceof  SpeechCircleSecBottomViewHolder){
            ( (SpeechCircleSecBottomViewHolder) holder).setIDownSourcesListener(mIDownSourcesListener,position);
        }
        if (holder instanceof SpeechCircleSecGoodsInfoViewHolder ){
            ( ( SpeechCircleSecGoodsInfoViewHolder ) holder ).setISpeechCircleSecListener(mIDownSourcesListener);
        }

        if (holder instanceof SpeechCircleSecTopViewHolder ){
            ( ( SpeechCircleSecTopViewHolder) holder ).setISpeechCircleSecListener(mIDownSourcesListener);
        }


        if (item instanceof SpeechCircleSecWrapBean) {
            SpeechCircleSecWrapBean wrapBean = (SpeechCircleSecWrapBean) item;
            // A wrap bean with null data falls through, so the holder receives the wrap bean
            // itself. For example, a type 5 bean with data gives its data to the bottom holder.
            if (wrapBean.getData() != null) {
                holder.setData(wrapBean.getData());
                return;
            }
        }

        // 其他数据
        holder.setData(item);
    }

}
