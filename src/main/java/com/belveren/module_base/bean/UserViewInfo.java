/*
 * Describes one item for a thumbnail preview viewer through IThumbViewInfo. Each item holds an
 * image url, an optional video url, the on-screen bounds of the thumbnail and an attached goods
 * record. That record is built by copying fields from a
 * SpeechCircleListBean.SourceBean.ImgListBean. Instances can be written to a Parcel and rebuilt
 * from one; writeToParcel and the Parcel constructor must handle url, bounds, goods record and
 * video url in the same order.
 */
package com.belveren.module_base.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    private UserImgListBean imgListBean;

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String videoUrl;

    public UserImgListBean getImgListBean() {
        return imgListBean;
    }

    /**
     * Takes a different type from the one the getter returns. It builds a new UserImgListBean and
     * copies fifteen fields over one by one, so later replacing a field on the source does not
     * reach the stored object. A null source throws NullPointerException at the first getter call.
     */
    public void setImgListBean(SpeechCircleListBean.SourceBean.ImgListBean source) {
        UserImgListBean imgListBean = new UserImgListBean();
        imgListBean.setGoods_id(source.getGoods_id());
        imgListBean.setGoods_name(source.getGoods_name());
        imgListBean.setGoods_type(source.getGoods_type());
        imgListBean.setImg(source.getImg());
        imgListBean.setPrice(source.getPrice());
        imgListBean.setSale_out(source.getSale_out());
        imgListBean.setTopic_type(source.getTopic_type());
        imgListBean.setTopic_content(source.getTopic_content());
        imgListBean.setUrl(source.getUrl());
        imgListBean.setUser_commission(source.getUser_commission());
        imgListBean.setTag(source.getTag());
        imgListBean.setType(source.getType());
        imgListBean.setFrom(source.getFrom());
        imgListBean.setIs_start(source.getIs_start());
        imgListBean.setValid_goods(source.getValid_goods());
        this.imgListBean = imgListBean;
    }

    public UserViewInfo(String url) {
        this.url = url;
    }
    /**
     * videoUrl comes first and url second. Both are String, so swapping the arguments compiles
     * silently.
     */
    public UserViewInfo( String videoUrl,String url) {
        this.url = url;
        this.videoUrl = videoUrl;
    }



    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeParcelable(this.imgListBean, flags);
        dest.writeString(this.videoUrl);
    }

    protected UserViewInfo(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.imgListBean = in.readParcelable(UserImgListBean.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
