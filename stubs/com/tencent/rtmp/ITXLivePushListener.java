// Stand-in for Tencent's live SDK, LiteAVSDK_Professional (com.tencent.rtmp): the served package
// cannot run here (its classes fail the JVM's bytecode verifier, and its pusher is native code built
// for Arm devices only). The app's listener of a pusher's events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
