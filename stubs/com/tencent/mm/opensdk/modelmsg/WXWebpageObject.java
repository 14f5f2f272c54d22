// Stand-in for the WeChat open SDK's WXWebpageObject (com.tencent.mm.opensdk, see ConstantsAPI): a
// web page to share.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
