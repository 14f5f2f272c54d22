/*
 * Holds one anchor's ID, name, avatar and low-latency URL, and lets it pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor, which CREATOR calls, move
 * the four strings in the same order, so every field survives a round trip.
 */
package com.cg.tvlive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorInfo implements Parcelable {
    /**
     * 主播ID
     */
    public String userID;
    /**
     * 主播名字
     */
    public String userName;
    /**
     * 主播头像
     */
    public String userAvatar;
    /**
     * 低延迟URL地址
     */
    public String accelerateURL;


    public AnchorInfo() {
    }

    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }

    /**
     * Reads in the order userID, userName, accelerateURL, userAvatar. This differs from the public
     * constructor's argument order but matches writeToParcel, and swapping any two reads would put
     * values into the wrong fields.
     */
    protected AnchorInfo(Parcel in) {
        userID = in.readString();
        userName = in.readString();
        accelerateURL = in.readString();
        userAvatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userID);
        dest.writeString(userName);
        dest.writeString(accelerateURL);
        dest.writeString(userAvatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorInfo> CREATOR = new Creator<AnchorInfo>() {
        @Override
        public AnchorInfo createFromParcel(Parcel in) {
            return new AnchorInfo(in);
        }

        @Override
        public AnchorInfo[] newArray(int size) {
            return new AnchorInfo[size];
        }
    };

    @Override
    public int hashCode() {
        // Hashes only userID, so instances with equal IDs hash alike whatever their other fields.
        // It requires a non-null userID, or it throws NullPointerException.
        return userID.hashCode();
    }

    @Override
    public String toString() {
        return "AnchorInfo{" +
                "userID='" + userID + '\'' +
                ", userName='" + userName + '\'' +
                ", accelerateURL='" + accelerateURL + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }
}
