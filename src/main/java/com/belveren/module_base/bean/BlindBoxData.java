/*
 * Describes a blind box alert: a flag, an image and a page url. shouldAlert combines them so the
 * alert shows only when all three are usable.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

public class BlindBoxData implements Serializable{
    public boolean is_alert;
    public String blind_box_index_image;
    public String blind_box_h5_url;
    /**
     * Returns true only when is_alert is true and both strings are non-null and non-empty; an
     * empty url alone gives false.
     */
    public boolean shouldAlert(){
        if (is_alert&&blind_box_index_image!=null&&!blind_box_index_image.isEmpty()&&blind_box_h5_url!=null&&!blind_box_h5_url.isEmpty()){
            return true;
        }
        return false;
    }
}
