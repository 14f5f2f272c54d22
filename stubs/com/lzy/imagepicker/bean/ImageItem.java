// Stand-in for ImagePicker's ImageItem (com.lzy.widget:imagepicker is not served here): one picture
// on the device, by file path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
