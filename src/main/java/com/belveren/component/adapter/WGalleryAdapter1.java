/*
 * Drives the invitation poster gallery in a RecyclerView. Each InvitePosterBean is bound into an
 * item_gallery_poster view through WGalleryAdapterHolder.setData, together with the invite info
 * and QR bitmap given at construction. onConvert also records which view currently shows each
 * position, so getContainView can return it.
 */
package com.belveren.component.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.InviteInfoBean;
import com.belveren.module_base.bean.InvitePosterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WGalleryAdapter1 extends BaseRecyclerAdapter<InvitePosterBean, WGalleryAdapterHolder> {

    private List<InvitePosterBean> mDataList = new ArrayList<>();
    private HashMap<Integer, View> mContainViewMap = new HashMap<>();
    private Context mContext;
    private Bitmap mQrCodeBmp;
    private InviteInfoBean mInviteInfoBean;

    public WGalleryAdapter1(Context context,Bitmap qrCodeBmp,InviteInfoBean inviteInfoBean) {
        mContext = context;
        mQrCodeBmp = qrCodeBmp;
        mInviteInfoBean = inviteInfoBean;
    }

    public void setDataList(List<InvitePosterBean> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public WGalleryAdapterHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new WGalleryAdapterHolder(view);
    }

    @Override
    public void onConvert(WGalleryAdapterHolder holder, InvitePosterBean data, int position, List<Object> payloads) {
        View view = holder.setData(data,mInviteInfoBean,mQrCodeBmp);
        // The latest view bound at a position is recorded. A rebound view is dropped from the
        // position it showed before.
        if(mContainViewMap.get(position)!=view){
            // values().remove drops one entry holding this view. Since every view is kept under at
            // most one position, that entry is its previous position, if it had one.
            mContainViewMap.values().remove(view);
            mContainViewMap.put(position,view);
        }
    }


    /**
     * Returns null for a position not bound yet, or for one whose view has since been rebound to
     * another position.
     */
    public View getContainView(int position) {
        return mContainViewMap.get(position);
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_gallery_poster;
    }
}
