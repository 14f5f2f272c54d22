/*
 * Holds one grouped record as plain data: ids and titles, a photo URL, several int codes and two
 * nested lists, one of member entries and one of article entries. Every method only reads or
 * assigns one field, so nothing here validates, copies or derives a value. MemberListBean plugs
 * into the XBanner library through SimpleBannerInfo and hands its photoUrl to the banner as the
 * page image. ArticleListBean carries text, link, video, audio and live fields with separate real
 * and virtual counts.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * Instances start with every String and List field null and every numeric field zero, and only the
 * setters change them.
 */
public class SchoolHomeBean {

    private String id;
    private String groupId;
    /**
     * groupId and groupName are set separately, and no setter keeps them consistent with each
     * other.
     */
    private String groupName;
    private String bigTitle;
    private String smallTitle;
    /**
     * This and the other int fields default to 0 when never set, so a read of 0 cannot tell a
     * missing value from an explicit 0.
     */
    private int entryShowNum;
    private int entryType;
    private String taskInfo;
    private String photoUrl;
    private int type;
    private int minViewLevel;
    private int onShelfStatus;
    /**
     * Backs the translationX property under a different name: the field is endX while its
     * accessors are getTranslationX and setTranslationX, so code that maps private fields by name
     * sees endX and code that goes through bean getters and setters sees translationX.
     */
    private float endX;

    public float getTranslationX() {
        return endX;
    }

    /**
     * Stores the float unchanged in endX; for example setTranslationX(120.5f) makes
     * getTranslationX() return 120.5f.
     */
    public void setTranslationX(float endX) {
        this.endX = endX;
    }

    public String getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(String taskInfo) {
        this.taskInfo = taskInfo;
    }

    private int identifyType;
    /**
     * Null until setMemberList is called, and the setter keeps the caller's list reference, so
     * later changes to that list show through getMemberList.
     */
    private List<MemberListBean> memberList;
    /**
     * Same rule as memberList: null when unset, and the stored reference is the caller's own list
     * rather than a copy.
     */
    private List<ArticleListBean> articleList;


    public String getBigTitle() {
        return bigTitle;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    public int getEntryShowNum() {
        return entryShowNum;
    }

    public void setEntryShowNum(int entryShowNum) {
        this.entryShowNum = entryShowNum;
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

    public int getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(int identifyType) {
        this.identifyType = identifyType;
    }

    public int getMinViewLevel() {
        return minViewLevel;
    }

    public void setMinViewLevel(int minViewLevel) {
        this.minViewLevel = minViewLevel;
    }

    public int getOnShelfStatus() {
        return onShelfStatus;
    }

    public void setOnShelfStatus(int onShelfStatus) {
        this.onShelfStatus = onShelfStatus;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListBean> articleList) {
        this.articleList = articleList;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * contents.
     */
    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    /**
     * A static nested class, so entries can be created without an enclosing SchoolHomeBean
     * instance; each accessor reads or assigns exactly one field.
     */
    public static class ArticleListBean {

        private String id;
        private String jumpLinkUrl;
        private int entryType;
        private int type;
        private int minViewLevel;
        private String taskInfo;
        private String categoryId;
        private String title;
        private String coverPhotoUrl;
        private String content;
        private String timingReleaseTime;
        /**
         * Real counts are long and default to 0L; nothing in this class adds them to the virtual
         * counts below or to the String totals.
         */
        private long realReadingNum;
        private long realLikingNum;
        private long realSendingNum;
        /**
         * Virtual counts are kept apart from the real ones, and any combined figure is left to the
         * caller, for example 40 real reads plus 60 virtual reads giving 100.
         */
        private long virtualReadingNum;
        private long virtualLikingNum;
        private long virtualSendingNum;

        /**
         * Returns timingReleaseTimeString, a field set on its own and never derived from
         * timingReleaseTime, so the two can disagree if only one is set.
         */
        public String getTimingReleaseTimeString() {
            return timingReleaseTimeString;
        }

        public void setTimingReleaseTimeString(String timingReleaseTimeString) {
            this.timingReleaseTimeString = timingReleaseTimeString;
        }

        /**
         * Any int is accepted for jumpType; this class defines no allowed values and checks no
         * range.
         */
        private int jumpType;
        private String timingReleaseTimeString;
        /**
         * Video, audio and live fields can all be set on one entry at once, and nothing here makes
         * them exclusive.
         */
        private String viedoUrl;
        private String liveJumpLinkUrl;
        /**
         * Begin and end times are Strings, so no parsing, ordering check or time-zone handling
         * happens in this class.
         */
        private String liveTimeBegin;
        private String liveTimeEnd;
        /**
         * The live fields are independent: setting liveType does not set or clear
         * liveAfterJumpType, liveAfterLinkUrl or the time strings.
         */
        private int liveType;
        private int liveAfterJumpType;
        private String liveAfterLinkUrl;
        //累计阅读次数
        private String readingNumTotal;
        //累计分享次数
        private String sendingNumTotal;
        //累计点赞次数
        private String likingNumTotal;
        /**
         * A boxed Integer rather than int, so it is null when no position was given, unlike the
         * int fields that fall back to 0; unboxing a null into an int throws NullPointerException.
         */
        private Integer audioPosition;
        private String audioTitle;
        private String audioUrl;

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

        public int getLiveType() {
            return liveType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public String getTimingReleaseTime() {
            return timingReleaseTime;
        }

        public void setTimingReleaseTime(String timingReleaseTime) {
            this.timingReleaseTime = timingReleaseTime;
        }

        /**
         * Returns the total exactly as stored, so any parsing or number formatting is up to the
         * caller, and it is null when unset.
         */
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

        public String getTaskInfo() {
            return taskInfo;
        }

        public void setTaskInfo(String taskInfo) {
            this.taskInfo = taskInfo;
        }

        public long getRealLikingNum() {
            return realLikingNum;
        }

        public void setRealLikingNum(long realLikingNum) {
            this.realLikingNum = realLikingNum;
        }

        public long getVirtualLikingNum() {
            return virtualLikingNum;
        }

        public void setVirtualLikingNum(long virtualLikingNum) {
            this.virtualLikingNum = virtualLikingNum;
        }

        public long getRealSendingNum() {
            return realSendingNum;
        }

        public void setRealSendingNum(long realSendingNum) {
            this.realSendingNum = realSendingNum;
        }

        public long getVirtualSendingNum() {
            return virtualSendingNum;
        }

        public void setVirtualSendingNum(long virtualSendingNum) {
            this.virtualSendingNum = virtualSendingNum;
        }

        public long getRealReadingNum() {
            return realReadingNum;
        }

        public void setRealReadingNum(long realReadingNum) {
            this.realReadingNum = realReadingNum;
        }

        public long getVirtualReadingNum() {
            return virtualReadingNum;
        }

        public void setVirtualReadingNum(long virtualReadingNum) {
            this.virtualReadingNum = virtualReadingNum;
        }

        public String getViedoUrl() {
            return viedoUrl;
        }

        public void setViedoUrl(String viedoUrl) {
            this.viedoUrl = viedoUrl;
        }

        public String getLiveTimeBegin() {
            return liveTimeBegin;
        }

        public void setLiveTimeBegin(String liveTimeBegin) {
            this.liveTimeBegin = liveTimeBegin;
        }

        public String getLiveTimeEnd() {
            return liveTimeEnd;
        }

        public void setLiveTimeEnd(String liveTimeEnd) {
            this.liveTimeEnd = liveTimeEnd;
        }

        public String getCoverPhotoUrl() {
            return coverPhotoUrl;
        }

        public void setCoverPhotoUrl(String coverPhotoUrl) {
            this.coverPhotoUrl = coverPhotoUrl;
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

        public int getMinViewLevel() {
            return minViewLevel;
        }

        public void setMinViewLevel(int minViewLevel) {
            this.minViewLevel = minViewLevel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Extends the XBanner library's SimpleBannerInfo so a list of these can serve as banner data,
     * with each page's image taken from getXBannerUrl.
     */
    public static class MemberListBean extends SimpleBannerInfo {

        private String id;
        private String photoUrl;
        private String name;
        private String title;
        private int type;
        private int onShelfStatus;
        private int minViewLevel;
        private String taskInfo;
        /**
         * The jump fields are plain values; nothing checks that jumpArticleId or jumpArticleParam
         * are set when jumpType is, so any mix can be stored.
         */
        private String jumpArticleId;
        private String jumpArticleParam;
        private int jumpType;

        public String getJumpArticleId() {
            return jumpArticleId;
        }

        public void setJumpArticleId(String jumpArticleId) {
            this.jumpArticleId = jumpArticleId;
        }

        public String getJumpArticleParam() {
            return jumpArticleParam;
        }

        public void setJumpArticleParam(String jumpArticleParam) {
            this.jumpArticleParam = jumpArticleParam;
        }

        public int getMinViewLevel() {
            return minViewLevel;
        }

        public void setMinViewLevel(int minViewLevel) {
            this.minViewLevel = minViewLevel;
        }

        public String getTaskInfo() {
            return taskInfo;
        }

        public void setTaskInfo(String taskInfo) {
            this.taskInfo = taskInfo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOnShelfStatus() {
            return onShelfStatus;
        }

        public void setOnShelfStatus(int onShelfStatus) {
            this.onShelfStatus = onShelfStatus;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Supplies photoUrl as the banner image source through an Object return type, so a member
         * whose photoUrl was never set yields null.
         */
        @Override
        public Object getXBannerUrl() {
            return photoUrl;
        }
    }
}
