package com.cg.tvlive.bean;

/**
 * Data of the live room request. Its view callback reads nothing of it yet.
 */
public class LiveRoomBean {
}
