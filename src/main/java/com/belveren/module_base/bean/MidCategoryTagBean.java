/*
 * Holds a tag id, an active id and a tag name. The only constructor sets all three at once, so an
 * instance cannot be created without them; each can be changed later through its setter. It
 * implements Serializable.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

public class MidCategoryTagBean implements Serializable {
  private int tag_id;
  private int active_id;
  private String tag_name;

  public MidCategoryTagBean(int tag_id, int active_id, String tag_name) {
    this.tag_id = tag_id;
    this.active_id = active_id;
    this.tag_name = tag_name;
  }

  public int getTag_id() {
    return tag_id;
  }

  public void setTag_id(int tag_id) {
    this.tag_id = tag_id;
  }

  public int getActive_id() {
    return active_id;
  }

  public void setActive_id(int active_id) {
    this.active_id = active_id;
  }

  public String getTag_name() {
    return tag_name;
  }

  public void setTag_name(String tag_name) {
    this.tag_name = tag_name;
  }
}
