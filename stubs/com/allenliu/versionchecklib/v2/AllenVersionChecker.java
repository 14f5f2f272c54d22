// Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib is not served here): starts
// version checks and cancels the ones still running.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final OkHttpClient mClient = new OkHttpClient();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** The running checks are dropped; none of them calls back afterwards. */
    public void cancelAllMission() {
        mClient.dispatcher().cancelAll();
    }

    /** For DownloadBuilder: a call on the checker's client. */
    public Call newCall(Request request) {
        return mClient.newCall(request);
    }
}
