/*
 * Binds one list entry to an inline video player. The entry's content serves as both the cover
 * image URL and the video URL, and its title becomes the video title. setData styles the player's
 * progress bars, builds a playback configuration into the player, hides the inline title and back
 * button, and routes the full-screen button to a full-screen start using the holder's Context.
 * getPlayer exposes the bound player to outside code.
 */
package com.belveren.component.biz.school.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.component.biz.school.player.SampleCoverVideo;
import com.belveren.component.biz.school.player.view.StandardGSYVideoPlayer;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SchoolHtmlBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.HashMap;
import java.util.Map;

public class RecyclerItemNormalHolder extends BaseRecyclerViewHolder<SchoolHtmlBean.ListBean> {

    /**
     * Play tag passed to the option builder. Together with the play position it lets the player
     * manager identify which item is playing.
     */
    public static final String TAG = "RecyclerView2List";

    /**
     * Context given at construction. It supplies drawables and is the Context that full screen
     * starts from.
     */
    protected Context context = null;
    @BindView(R.id.video_item_player)
    SampleCoverVideo gsyVideoPlayer;

    ImageView imageView;
    /**
     * One builder per holder, reused across binds. Each bind sets every option again before
     * calling build.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        imageView = new ImageView(context);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();


    }

    @Override
    public void setData(SchoolHtmlBean.ListBean data) {
        if (data==null) return;
        String url = data.getContent();
        String title = data.getTitle();

        // The content string is used as the cover image URL, with def_goods passed as the default
        // drawable.
        gsyVideoPlayer.loadCoverImage(url, R.drawable.def_goods);

        // A fixed one-entry header map, passed below through setMapHeadData as request headers for
        // the video.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        gsyVideoPlayer.setBottomShowProgressBarDrawable(itemView.getContext()
                        .getResources().getDrawable(R.drawable.layer_play_progressbar),
                itemView.getContext().getDrawable(R.drawable.shape_progress_back_ffffff));
        gsyVideoPlayer.setBottomProgressBarDrawable(itemView.getContext().getResources().
                getDrawable(R.drawable.layer_play_gsy_bottom_progressbar));

        gsyVideoPlayer.setDialogVolumeProgressBar(itemView.getContext().getDrawable(R.drawable.layer_play_progressbar));

        // Touch gestures are off inline and playback runs without caching. Full screen locks to
        // landscape and rotates automatically. The play position comes from the holder's inherited
        // position so the manager can match the playing video to this row.
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(false)
                .setPlayPosition(position)
                .setBottomShowProgressBarDrawable(
                        context.getDrawable(R.drawable.play_seekbar_progress_white_grey),null)
                .setBottomProgressBarDrawable(context.getDrawable(R.drawable.play_seekbar_progress_white_grey))
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The first callback argument is cast to String and shown as the
                        // full-screen player's title, since the inline title is hidden below.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);

                    }
                })
                .build(gsyVideoPlayer);

        // Sound is unmuted here at bind time and again on entering full screen.
        GSYVideoManager.instance().setNeedMute(false);

        gsyVideoPlayer.setReleaseWhenLossAudio(true);

        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        // The full-screen button's listener is replaced, so a tap calls resolveFullBtn.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                resolveFullBtn(gsyVideoPlayer);
            }
        });


    }


    //全屏幕按键处理
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Full screen is started on the player passed in, which here is always gsyVideoPlayer.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Returns the bound player. It is null after the binding has been cleared by unbind.
     */
    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }


}
