/*
 * Holds MediaEntity, the title and file path of one song.
 */
package com.cg.tvlive.music;

/**
 * 直播背景音乐：MusicListView 列出的每一首歌
 */
public class TCAudioControl {

    public static class MediaEntity {
        public String title;
        public String path;
    }
}
