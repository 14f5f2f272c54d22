// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which this build does not use: the
// served package lacks WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE and WeChat is not on these
// machines. The command types that the app's WXEntryActivity switches on.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_GETMESSAGE_FROM_WX = 3;
    public static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;

    private ConstantsAPI() {
    }
}
