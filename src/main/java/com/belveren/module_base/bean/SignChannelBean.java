/*
 * Holds the protocol settings and the signing channels, all read-only; each channel has a name and
 * a checked flag.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * Signing channels of the protocol screen; show_protocol 1 shows the protocol line.
 */
public class SignChannelBean {

    private int show_protocol;
    private String protocol_name;
    private List<ChannelBean> channels;

    public int getShow_protocol() {
        return show_protocol;
    }

    public String getProtocol_name() {
        return protocol_name;
    }

    public List<ChannelBean> getChannels() {
        return channels;
    }

    public static class ChannelBean {

        private String name;
        /**
         * checked has only a getter, so a new choice is not written back into this bean; it is
         * false when unset.
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
