// Stand-in for Tencent's live SDK, LiteAVSDK_Professional (com.tencent.rtmp): the served package
// cannot run here (its classes fail the JVM's bytecode verifier, and its player is native code built
// for Arm devices only). The view a player draws into: a plain black view here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Margins of the SDK's debug log over the video; the stand-in shows no log. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    /** Frees the view's drawing resources; the stand-in holds none. */
    public void onDestroy() {
    }
}
