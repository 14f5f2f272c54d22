/*
 * Shows a full-width panel of five sliders anchored at the bottom. setBeautyParamsListener must be
 * called before the dialog is built, because onCreateDialog reads the shared params to set each
 * slider's starting position. Each slider move then writes one field of that object and passes the
 * whole object to the listener.
 */
package com.cg.tvlive.beauty;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.cg.tvlive.R;

/**
 * 美颜面板：美颜、美白、红润、瘦脸、大眼五个滑杆，拖动时把参数交给监听
 */
public class TCBeautyDialogFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * 美颜参数，各项取值 0~9
     */
    public static class BeautyParams {
        /** 美颜风格：0 光滑，1 自然 */
        public int mBeautyStyle = 0;
        /**
         * Defaults on the 0 to 9 scale: smoothing 5, whitening 3, rosiness 2, and face slimming
         * and big eye off.
         */
        public int mBeautyProgress = 5;
        public int mWhiteProgress = 3;
        public int mRuddyProgress = 2;
        public int mFaceLiftProgress = 0;
        public int mBigEyeProgress = 0;
    }

    public interface OnBeautyParamsChangeListener {
        void onBeautyParamsChange(BeautyParams params);
    }

    private BeautyParams mBeautyParams;
    private OnBeautyParamsChangeListener mListener;

    public void setBeautyParamsListener(BeautyParams params, OnBeautyParamsChangeListener listener) {
        mBeautyParams = params;
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyBaseDialogInLiveStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_live_beauty, null);
        setSeekBar(view, R.id.sb_beauty, mBeautyParams.mBeautyProgress);
        setSeekBar(view, R.id.sb_white, mBeautyParams.mWhiteProgress);
        setSeekBar(view, R.id.sb_ruddy, mBeautyParams.mRuddyProgress);
        setSeekBar(view, R.id.sb_face_lift, mBeautyParams.mFaceLiftProgress);
        setSeekBar(view, R.id.sb_big_eye, mBeautyParams.mBigEyeProgress);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return dialog;
    }

    private void setSeekBar(View root, int id, int progress) {
        SeekBar seekBar = root.findViewById(id);
        // A max of 9 gives the ten steps 0 to 9 that the params use.
        seekBar.setMax(9);
        seekBar.setProgress(progress);
        // The listener is attached after the starting progress is set, so filling in the saved
        // values does not send a change back to the room.
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sliders are told apart by view id. The style field is never changed here, and an unknown
        // id still notifies the listener with the params unchanged.
        int id = seekBar.getId();
        if (id == R.id.sb_beauty) {
            mBeautyParams.mBeautyProgress = progress;
        } else if (id == R.id.sb_white) {
            mBeautyParams.mWhiteProgress = progress;
        } else if (id == R.id.sb_ruddy) {
            mBeautyParams.mRuddyProgress = progress;
        } else if (id == R.id.sb_face_lift) {
            mBeautyParams.mFaceLiftProgress = progress;
        } else if (id == R.id.sb_big_eye) {
            mBeautyParams.mBigEyeProgress = progress;
        }
        // Runs for programmatic changes as well as drags, because fromUser is not checked.
        if (mListener != null) {
            mListener.onBeautyParamsChange(mBeautyParams);
        }
    }

    /**
     * Required by the interface; changes are applied while dragging, not on release.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
