/*
 * Describes a share poster layout: a background image plus positions, sizes, fonts and colours for
 * a text block, a header, a QR code, an invite code and a nickname. Layout values are stored as
 * strings. Each numeric getter checks its string with TCUtils.isNumeric and either parses it with
 * Double.parseDouble or falls back to defdou, so those getters always return a double. Font names,
 * colours and URLs are returned as stored. The fields are public, so code can bypass the getters
 * and read the raw strings.
 */
package com.belveren.module_base.bean;

import com.cg.tvlive.utils.TCUtils;

public class SharePosterBean {

    public String poster_name;
    public String poster_text;
    public String poster_url;
    public String poster_height;
    public String poster_width;
    public String text_top;
    public String text_left;
    public String text_font;
    public String text_font_size;
    public String text_font_color;
    public String text_width;
    public String text_height;
    public String header_top;
    public String header_left;
    public String header_height;
    public String header_width;
    public String qrcode_top;
    public String qrcode_left;
    public String qrcode_height;
    public String qrcode_width;
    public String qrcode_url;
    public String invite_code_top;
    public String invite_code_left;
    public String invite_code_font;
    public String invite_code_font_size;
    public String invite_code_font_color;
    public String nickname_top;
    public String nickname_left;
    public String nickname_font;
    public String nickname_font_size;
    public String nickname_font_color;
    public String invite_code_width;
    public String invite_code_height;
    public String nickname_width;
    public String nickname_height;
    /**
     * Fallback for every numeric getter when TCUtils.isNumeric rejects its string. With this value
     * of 100, a missing poster_width and a missing text_font_size both read as 100.0.
     */
    private double defdou = 100;
    private double defLeftdou = 300;


    public String getPoster_name() {
        return poster_name;
    }

    public String getPoster_text() {
        return poster_text;
    }

    public String getPoster_url() {
        return poster_url;
    }

    /**
     * Example: if TCUtils.isNumeric accepts "1334", this returns 1334.0, and any value it rejects
     * gives 100.0. If isNumeric ever accepts a string that Double.parseDouble cannot read, the
     * NumberFormatException reaches the caller.
     */
    public double getPoster_height() {
        if(TCUtils.isNumeric(poster_height)){
            return Double.parseDouble(poster_height);
        }else
            return defdou;
    }

    public double getPoster_width() {
        if(TCUtils.isNumeric(poster_width)){
            return Double.parseDouble(poster_width);
        }else
            return defdou;
    }

    public double getText_top() {
        if(TCUtils.isNumeric(text_top)){
            return Double.parseDouble(text_top);
        }else
            return defdou;
    }

    public double getText_left() {
        if(TCUtils.isNumeric(text_left)){
            return Double.parseDouble(text_left);
        }else
            return defdou;
    }

    public String getText_font() {
        return text_font;
    }

    /**
     * A font size shares the same 100 fallback as the positions, so an unreadable size yields
     * 100.0 and not a smaller text default.
     */
    public double getText_font_size() {
        if(TCUtils.isNumeric(text_font_size)){
            return Double.parseDouble(text_font_size);
        }else
            return defdou;
    }

    public String getText_font_color() {
        return text_font_color;
    }

    public double getText_width() {
        if(TCUtils.isNumeric(text_width)){
            return Double.parseDouble(text_width);
        }else
            return defdou;
    }

    public double getText_height() {
        if(TCUtils.isNumeric(text_height)){
            return Double.parseDouble(text_height);
        }else
            return defdou;
    }

    public double getHeader_top() {
        if(TCUtils.isNumeric(header_top)){
            return Double.parseDouble(header_top);
        }else
            return defdou;
    }

    public double getHeader_left() {
        if(TCUtils.isNumeric(header_left)){
            return Double.parseDouble(header_left);
        }else
            return defdou;
    }

    public double getHeader_height() {
        if(TCUtils.isNumeric(header_height)){
            return Double.parseDouble(header_height);
        }else
            return defdou;
    }

    public double getHeader_width() {
        if(TCUtils.isNumeric(header_width)){
            return Double.parseDouble(header_width);
        }else
            return defdou;
    }

    /**
     * Same parse-or-default rule. Each of the four QR code measures falls back on its own, so one
     * unreadable field does not change the others.
     */
    public double getQrcode_top() {
        if(TCUtils.isNumeric(qrcode_top)){
            return Double.parseDouble(qrcode_top);
        }else
            return defdou;
    }

    public double getQrcode_left() {
        if(TCUtils.isNumeric(qrcode_left)){
            return Double.parseDouble(qrcode_left);
        }else
            return defdou;
    }

    public double getQrcode_height() {
        if(TCUtils.isNumeric(qrcode_height)){
            return Double.parseDouble(qrcode_height);
        }else
            return defdou;
    }

    public double getQrcode_width() {
        if(TCUtils.isNumeric(qrcode_width)){
            return Double.parseDouble(qrcode_width);
        }else
            return defdou;
    }

    public double getInvite_code_top() {
        if(TCUtils.isNumeric(invite_code_top)){
            return Double.parseDouble(invite_code_top);
        }else
            return defdou;
    }

    public double getInvite_code_left() {
        if(TCUtils.isNumeric(invite_code_left)){
            return Double.parseDouble(invite_code_left);
        }else
            return defdou;
    }

    /**
     * Font names and colours are passed through as strings with no fallback, so an unset value
     * reads as null.
     */
    public String getInvite_code_font() {
        return invite_code_font;
    }

    public double getInvite_code_font_size() {
        if(TCUtils.isNumeric(invite_code_font_size)){
            return Double.parseDouble(invite_code_font_size);
        }else
            return defdou;
    }

    public String getInvite_code_font_color() {
        return invite_code_font_color;
    }

    public double getNickname_top() {
        if(TCUtils.isNumeric(nickname_top)){
            return Double.parseDouble(nickname_top);
        }else
            return defdou;
    }

    public double getNickname_left() {
        if(TCUtils.isNumeric(nickname_left)){
            return Double.parseDouble(nickname_left);
        }else
            return defdou;
    }

    public String getNickname_font() {
        return nickname_font;
    }

    public double getNickname_font_size() {
        if(TCUtils.isNumeric(nickname_font_size)){
            return Double.parseDouble(nickname_font_size);
        }else
            return defdou;
    }

    public String getNickname_font_color() {
        return nickname_font_color;
    }

    /**
     * Returned as stored; unlike the numeric getters, there is no default when it is null.
     */
    public String getQrcode_url() {
        return qrcode_url;
    }

    public double getNickname_width() {
        if(TCUtils.isNumeric(nickname_width)){
            return Double.parseDouble(nickname_width);
        }else
            return defdou;
    }

    public double getNickname_height() {
        if(TCUtils.isNumeric(nickname_height)){
            return Double.parseDouble(nickname_height);
        }else
            return defdou;
    }

    /**
     * Invite code width and height follow the same rule. A caller cannot tell a real 100 from the
     * fallback without reading the public string field.
     */
    public double getInvite_code_width() {
        if(TCUtils.isNumeric(invite_code_width)){
            return Double.parseDouble(invite_code_width);
        }else
            return defdou;
    }

    public double getInvite_code_height() {
        if(TCUtils.isNumeric(invite_code_height)){
            return Double.parseDouble(invite_code_height);
        }else
            return defdou;
    }
}
