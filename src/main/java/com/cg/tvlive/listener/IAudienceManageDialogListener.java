/*
 * Callback that supplies an audience-management dialog builder for one viewer's info.
 */
package com.cg.tvlive.listener;

import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.dialog.AudienceManageDialog;

public interface IAudienceManageDialogListener {
    AudienceManageDialog.Builder createBuilder(LiveUserInfo liveUserInfo);
}
