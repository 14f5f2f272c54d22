package com.cg.tvlive.bean;

/**
 * Data of the IM sign request. Nothing reads it yet.
 */
public class IMSignBean {
}
