// Stand-in for XBanner's SimpleBannerInfo (com.xhb:xbanner is not served here): the base class of
// the app's banner beans.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** What the banner page shows: an image URL or resource. */
    public abstract Object getXBannerUrl();
}
