/*
 * Wraps a list of LiveWinningBean entries in its anchor field, which is stored and returned as
 * given.
 */
package com.cg.tvlive.bean;

import java.util.List;

public class LiveWinningFromImBean {
    private List<LiveWinningBean> anchor;

    public List<LiveWinningBean> getAnchor() {
        return anchor;
    }

    public void setAnchor(List<LiveWinningBean> anchor) {
        this.anchor = anchor;
    }
}
