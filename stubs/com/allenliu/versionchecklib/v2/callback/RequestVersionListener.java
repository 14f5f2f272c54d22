// Stand-in for AllenVersionChecker v2 RequestVersionListener (com.allenliu.versionchecklib is not
// served here): gets the version URL's answer and returns what the update dialog shows (null: none).
package com.allenliu.versionchecklib.v2.callback;

import androidx.annotation.Nullable;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    @Nullable
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    void onRequestVersionFailure(String message);
}
