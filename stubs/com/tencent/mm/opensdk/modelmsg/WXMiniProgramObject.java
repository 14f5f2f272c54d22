// Stand-in for the WeChat open SDK's WXMiniProgramObject (com.tencent.mm.opensdk, see ConstantsAPI):
// a mini program card to share, with the web page older clients open instead.
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
