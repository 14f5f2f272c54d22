/*
 * A Parcelable so the picture preview can receive these pictures through an Intent. writeToParcel
 * and the Parcel constructor must keep exactly the same order and types, including the inherited
 * type, goods_id, from, topic_type and topic_content. goods_type and is_start have setters but no
 * getters here, yet they still travel in the parcel. CREATOR is the static field Android looks up
 * to rebuild the object.
 */
package com.belveren.module_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of a material circle picture (SpeechCircleListBean.SourceBean.ImgListBean) that the
 * picture preview carries through a Parcel, with the goods and topic fields of CommonJumpBean.
 */
public class UserImgListBean extends CommonJumpBean implements Parcelable {

    private String img;
    private String url;
    private String goods_name;
    private int goods_type;
    private String price;
    private String user_commission;
    private String tag;
    private int sale_out;
    private int is_start;
    private int valid_goods;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUser_commission() {
        return user_commission;
    }

    public void setUser_commission(String user_commission) {
        this.user_commission = user_commission;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSale_out() {
        return sale_out;
    }

    public void setSale_out(int sale_out) {
        this.sale_out = sale_out;
    }

    public void setIs_start(int is_start) {
        this.is_start = is_start;
    }

    public int getValid_goods() {
        return valid_goods;
    }

    public void setValid_goods(int valid_goods) {
        this.valid_goods = valid_goods;
    }

    /**
     * The no-argument constructor lets code build a copy field by field through the setters before
     * it is parcelled.
     */
    public UserImgListBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Suppose a string were added
     * after tag on one side only: every later read would shift, and sale_out would decode string
     * bytes as an int.
     */
    protected UserImgListBean(Parcel in) {
        // type is a field inherited from CommonJumpBean. It is read first because writeToParcel
        // writes it first.
        type = in.readInt();
        img = in.readString();
        url = in.readString();
        goods_name = in.readString();
        goods_type = in.readInt();
        price = in.readString();
        user_commission = in.readString();
        tag = in.readString();
        sale_out = in.readInt();
        is_start = in.readInt();
        valid_goods = in.readInt();
        // The inherited values are restored through their setters, in the same order that
        // writeToParcel reads them back through the getters.
        setGoods_id(in.readString());
        setFrom(in.readString());
        setTopic_type(in.readInt());
        setTopic_content(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(img);
        dest.writeString(url);
        dest.writeString(goods_name);
        dest.writeInt(goods_type);
        dest.writeString(price);
        dest.writeString(user_commission);
        dest.writeString(tag);
        dest.writeInt(sale_out);
        dest.writeInt(is_start);
        dest.writeInt(valid_goods);
        // These four inherited values go last, and the constructor reads them last as well.
        dest.writeString(getGoods_id());
        dest.writeString(getFrom());
        dest.writeInt(getTopic_type());
        dest.writeString(getTopic_content());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<UserImgListBean> CREATOR = new Creator<UserImgListBean>() {
        @Override
        public UserImgListBean createFromParcel(Parcel in) {
            return new UserImgListBean(in);
        }

        @Override
        public UserImgListBean[] newArray(int size) {
            // Android calls this to allocate arrays when it rebuilds lists of these objects.
            return new UserImgListBean[size];
        }
    };
}
