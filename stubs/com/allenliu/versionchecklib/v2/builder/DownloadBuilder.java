// Stand-in for AllenVersionChecker v2 DownloadBuilder (not served here): executeMission() asks the
// URL with OkHttp, hands the answer to the RequestVersionListener on the main thread and shows the
// update dialog for the UIData it returns. Turning down a forced update calls the ForceUpdateListener;
// the dialog's commit view (id versionchecklib_version_dialog_commit, if the layout has one) hands
// the download URL to the system.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {

    private final String mRequestUrl;
    private final RequestVersionListener mListener;
    private CustomVersionDialogListener mDialogListener;
    private ForceUpdateListener mForceUpdateListener;

    DownloadBuilder(String requestUrl, RequestVersionListener listener) {
        mRequestUrl = requestUrl;
        mListener = listener;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        mForceUpdateListener = listener;
        return this;
    }

    /** The real checker skips a download it already has for this code; this one downloads nothing. */
    public DownloadBuilder setNewestVersionCode(Integer newestVersionCode) {
        return this;
    }

    public void executeMission(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        Call call = AllenVersionChecker.getInstance().newCall(new Request.Builder().url(mRequestUrl).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (!call.isCanceled()) {
                        mListener.onRequestVersionFailure(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (call.isCanceled()) {
                        return;
                    }
                    if (!ok) {
                        mListener.onRequestVersionFailure("HTTP " + response.code());
                        return;
                    }
                    UIData uiData = mListener.onRequestVersionSuccess(DownloadBuilder.this, body);
                    // Without a custom dialog listener nothing shows here, while the real checker
                    // falls back to its own built-in update dialog.
                    if (uiData != null && mDialogListener != null
                            && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                        showDialog(context, uiData);
                    }
                });
            }
        });
    }

    private void showDialog(Context context, UIData uiData) {
        Dialog dialog = mDialogListener.getCustomVersionDialog(context, uiData);
        dialog.setOnCancelListener(d -> {
            if (mForceUpdateListener != null) {
                mForceUpdateListener.onShouldForceUpdate();
            }
        });
        View commit = find(dialog, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                // Here the URL goes to whatever app handles ACTION_VIEW; the real checker
                // downloads the APK itself and then offers to install it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uiData.getDownloadUrl())));
            });
        }
        View cancel = find(dialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.cancel());
        }
        dialog.show();
    }

    private static View find(Dialog dialog, String idName) {
        Context context = dialog.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }
}
