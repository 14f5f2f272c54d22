/*
 * Empty common supertype for chat messages, extended by MsgTypeAndContent.
 */
package com.cg.tvlive.bean;

public class BaseChatMsg {
}
