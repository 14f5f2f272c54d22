/*
 * Holds one list entry as flat data: text and link fields, live times and follow-up settings,
 * audio and video fields, cover-photo references, String totals, and int real and virtual counts.
 * Every method is a getter or setter that only reads or assigns its own field, so no value is
 * validated, parsed or derived here. Unlike the article entries in SchoolHomeBean, its counts are
 * int, and covers come as a list plus separate bucket and key Strings.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * Every String and List starts null and every int starts 0 until set, while audioPosition, being
 * an Integer, starts null, so a zero count cannot be told apart from one never set.
 */
public class SchoolSpecialListBean {

    private int liveAfterJumpType;
    private String jumpLinkUrl;
    /**
     * The three totals are Strings stored as given, so they need parsing before any arithmetic and
     * may hold any text or null.
     */
    private String sendingNumTotal;
    private String readingNumTotal;
    private String likingNumTotal;
    private String timingReleaseTimeString;
    /**
     * Keeps the list reference passed to setCoverPhotoUrlList rather than a copy, so changing that
     * list afterwards changes what getCoverPhotoUrlList returns; it is null when never set.
     */
    private List<String> coverPhotoUrlList;
    /**
     * Begin and end times are Strings, so nothing here parses them or checks that the begin comes
     * before the end.
     */
    private String liveTimeBegin;
    private String liveTimeEnd;
    /**
     * liveType accepts any int, and this class enforces no constant set or range.
     */
    private int liveType;
    private String taskInfo;
    private String categoryId;
    private String liveAfterContent;
    private String content;
    /**
     * Bucket and key are separate Strings kept beside coverPhotoUrlList, and no method combines
     * them into a URL or checks them against the list.
     */
    private String coverPhotoUrlBucket;
    private String coverPhotoUrlKey;
    private int entryType;
    private String id;
    private int jumpType;
    private int minViewLevel;
    /**
     * Real and virtual counts are int, so each holds at most 2147483647, and no method sums them
     * or writes them into the String totals.
     */
    private int realLikingNum;
    private int realReadingNum;
    private int realSendingNum;
    /**
     * show and top are plain ints with no range check, so any value, negatives included, is
     * stored.
     */
    private int show;
    private String timingReleaseTime;
    private String title;
    private int top;
    private int type;
    private int virtualLikingNum;
    private int virtualSendingNum;
    private String audioUrl;
    /**
     * Integer rather than int, so an absent value reads as null, and auto-unboxing that null into
     * an int throws NullPointerException.
     */
    private Integer audioPosition;
    private String audioTitle;
    private String viedoUrl;
    private String liveJumpLinkUrl;

    /**
     * Returns the String kept apart from timingReleaseTime; the two are set separately, so nothing
     * keeps them in step.
     */
    public String getTimingReleaseTimeString() {
        return timingReleaseTimeString;
    }

    public void setTimingReleaseTimeString(String timingReleaseTimeString) {
        this.timingReleaseTimeString = timingReleaseTimeString;
    }

    /**
     * liveAfterContent, liveAfterJumpType and liveAfterLinkUrl are independent fields, and setting
     * one leaves the others as they were.
     */
    public String getLiveAfterContent() {
        return liveAfterContent;
    }

    public void setLiveAfterContent(String liveAfterContent) {
        this.liveAfterContent = liveAfterContent;
    }

    public String getLiveJumpLinkUrl() {
        return liveJumpLinkUrl;
    }

    public void setLiveJumpLinkUrl(String liveJumpLinkUrl) {
        this.liveJumpLinkUrl = liveJumpLinkUrl;
    }

    public int getLiveAfterJumpType() {
        return liveAfterJumpType;
    }

    public void setLiveAfterJumpType(int liveAfterJumpType) {
        this.liveAfterJumpType = liveAfterJumpType;
    }

    public String getLiveAfterLinkUrl() {
        return liveAfterLinkUrl;
    }

    public void setLiveAfterLinkUrl(String liveAfterLinkUrl) {
        this.liveAfterLinkUrl = liveAfterLinkUrl;
    }

    /**
     * Declared after its accessors, which Java allows because instance fields are visible to every
     * method of the class whatever their order.
     */
    private String liveAfterLinkUrl;

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getLiveTimeBegin() {
        return liveTimeBegin;
    }

    public void setLiveTimeBegin(String liveTimeBegin) {
        this.liveTimeBegin = liveTimeBegin;
    }

    public String getReadingNumTotal() {
        return readingNumTotal;
    }

    public void setReadingNumTotal(String readingNumTotal) {
        this.readingNumTotal = readingNumTotal;
    }

    public String getSendingNumTotal() {
        return sendingNumTotal;
    }

    public void setSendingNumTotal(String sendingNumTotal) {
        this.sendingNumTotal = sendingNumTotal;
    }

    public String getLikingNumTotal() {
        return likingNumTotal;
    }

    public void setLikingNumTotal(String likingNumTotal) {
        this.likingNumTotal = likingNumTotal;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public Integer getAudioPosition() {
        return audioPosition;
    }

    public void setAudioPosition(Integer audioPosition) {
        this.audioPosition = audioPosition;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public String getJumpLinkUrl() {
        return jumpLinkUrl;
    }

    public void setJumpLinkUrl(String jumpLinkUrl) {
        this.jumpLinkUrl = jumpLinkUrl;
    }

    public String getViedoUrl() {
        return viedoUrl;
    }

    public void setViedoUrl(String viedoUrl) {
        this.viedoUrl = viedoUrl;
    }

    public String getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(String taskInfo) {
        this.taskInfo = taskInfo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverPhotoUrlBucket() {
        return coverPhotoUrlBucket;
    }

    public void setCoverPhotoUrlBucket(String coverPhotoUrlBucket) {
        this.coverPhotoUrlBucket = coverPhotoUrlBucket;
    }

    public String getCoverPhotoUrlKey() {
        return coverPhotoUrlKey;
    }

    public void setCoverPhotoUrlKey(String coverPhotoUrlKey) {
        this.coverPhotoUrlKey = coverPhotoUrlKey;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getLiveTimeEnd() {
        return liveTimeEnd;
    }

    public void setLiveTimeEnd(String liveTimeEnd) {
        this.liveTimeEnd = liveTimeEnd;
    }

    public int getMinViewLevel() {
        return minViewLevel;
    }

    public void setMinViewLevel(int minViewLevel) {
        this.minViewLevel = minViewLevel;
    }

    public int getRealLikingNum() {
        return realLikingNum;
    }

    public void setRealLikingNum(int realLikingNum) {
        this.realLikingNum = realLikingNum;
    }

    public int getRealReadingNum() {
        return realReadingNum;
    }

    public void setRealReadingNum(int realReadingNum) {
        this.realReadingNum = realReadingNum;
    }

    public int getRealSendingNum() {
        return realSendingNum;
    }

    public void setRealSendingNum(int realSendingNum) {
        this.realSendingNum = realSendingNum;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getTimingReleaseTime() {
        return timingReleaseTime;
    }

    public void setTimingReleaseTime(String timingReleaseTime) {
        this.timingReleaseTime = timingReleaseTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVirtualLikingNum() {
        return virtualLikingNum;
    }

    public void setVirtualLikingNum(int virtualLikingNum) {
        this.virtualLikingNum = virtualLikingNum;
    }

    public int getVirtualSendingNum() {
        return virtualSendingNum;
    }

    public void setVirtualSendingNum(int virtualSendingNum) {
        this.virtualSendingNum = virtualSendingNum;
    }

    public List<String> getCoverPhotoUrlList() {
        return coverPhotoUrlList;
    }

    public void setCoverPhotoUrlList(List<String> coverPhotoUrlList) {
        this.coverPhotoUrlList = coverPhotoUrlList;
    }
}
