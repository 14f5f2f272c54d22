/*
 * Ties one beauty panel to one live room: the panel edits the params object held here, and each
 * edit is pushed straight to the room.
 */
package com.cg.tvlive.beauty;

import android.app.FragmentManager;

import com.cg.tvlive.room.MLVBLiveRoom;

/**
 * 主播的美颜设置：保存当前参数，弹出美颜面板，面板上的改动立即应用到直播间的推流
 */
public class TCBeautyControl {

    private final MLVBLiveRoom mLiveRoom;
    private final TCBeautyDialogFragment.BeautyParams mParams = new TCBeautyDialogFragment.BeautyParams();
    private final TCBeautyDialogFragment mDialogFragment = new TCBeautyDialogFragment();

    public TCBeautyControl(MLVBLiveRoom liveRoom) {
        mLiveRoom = liveRoom;
        // The same mParams object is handed to the panel, so getParams always sees the latest
        // slider values. Every change re-sends style, smoothing, whitening, rosiness, face
        // slimming and eye size together.
        mDialogFragment.setBeautyParamsListener(mParams, params -> {
            mLiveRoom.setBeautyStyle(params.mBeautyStyle, params.mBeautyProgress, params.mWhiteProgress, params.mRuddyProgress);
            mLiveRoom.setFaceSlimLevel(params.mFaceLiftProgress);
            mLiveRoom.setEyeScaleLevel(params.mBigEyeProgress);
        });
    }

    public TCBeautyDialogFragment.BeautyParams getParams() {
        return mParams;
    }

    public boolean isAdded() {
        return mDialogFragment.isAdded();
    }

    public void show(FragmentManager manager, String tag) {
        mDialogFragment.show(manager, tag);
    }

    public void dismiss() {
        mDialogFragment.dismiss();
    }
}
