/*
 * Two lists of the same entry type, one per restriction; either list stays null when the parsed
 * data leaves it out.
 */
package com.cg.tvlive.bean;

import java.util.List;

/**
 * Users kicked out of (kick) and muted in (talk) a live room, with the time each lasts.
 */
public class LiveBlackBookBean {

    private List<TalkBean> kick;
    private List<TalkBean> talk;

    public List<TalkBean> getKick() {
        return kick;
    }

    public List<TalkBean> getTalk() {
        return talk;
    }

    /**
     * Entry type for both lists; expire is kept as the received text, with no unit or format
     * applied here.
     */
    public static class TalkBean {

        private int user_id;
        private String nickname;
        private String head_pic;
        private String expire;

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getExpire() {
            return expire;
        }
    }
}
