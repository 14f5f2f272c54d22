/*
 * Builds a bottom-anchored dialog that shows a share poster and offers a save button. setImgUrl
 * loads the poster from a URL with Glide, showing a default image until it arrives. Tapping the
 * container closes the dialog, and the save button calls the listener's savePosterPic before
 * closing it.
 */
package com.cg.tvlive.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.tvlive.R;

public final class LivePosterShareDialog {

    public interface IOnPosterShareListener {
        void savePosterPic();
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder>  {

        ImageView mPosterShareIv;

        TextView tv_save_img_to_gallery;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }

        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView();
        }

        private void setView() {
            setContentView(R.layout.dialog_live_share_poster);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            tv_save_img_to_gallery = (TextView) findViewById(R.id.tv_save_img_to_gallery);
            mPosterShareIv = (ImageView) findViewById(R.id.iv_url);
            // The whole container dismisses on tap, so touching outside the save button closes the
            // dialog.
            findViewById(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


        /**
         * The listener is captured by the click handler, so it must not be null or the save tap
         * would throw; the callback runs before the dialog is dismissed.
         */
        public Builder setListener(final IOnPosterShareListener listener) {
            tv_save_img_to_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.savePosterPic();
                    dismiss();
                }
            });
            return this;
        }

        /**
         * Loads through Glide bound to the ImageView's context; the default poster shows until the
         * image arrives and then cross-fades in. The view is found in setView, so this works any
         * time after construction.
         */
        public Builder setImgUrl(String url) {
            Glide.with(mPosterShareIv.getContext())
                    .load(url)
                    .placeholder(R.drawable.bg_def_poster)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mPosterShareIv);
            return this;
        }

    }
}
