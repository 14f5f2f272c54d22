// Stand-in for the JD Kepler SDK (com.kepler.jd / com.jd.kepler), which is not served: the JD app is
// not on these machines. Opening a JD page reports, on the main thread, status 1
// (opening) and then 3 (JD app not installed) to the app's OpenAppAction, unless the task was
// cancelled in between; the app then offers the link itself.
package com.kepler.jd.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final int STATUS_OPENING = 1;
    private static final int STATUS_NOT_INSTALLED = 3;
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                         OpenAppAction action) {
        KelperTask task = new KelperTask();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> action.onStatus(STATUS_OPENING, url));
        main.post(() -> {
            if (!task.isCancel()) {
                action.onStatus(STATUS_NOT_INSTALLED, url);
            }
        });
        return task;
    }
}
