/*
 * Holds an audio URL, position and title, all set by the only constructor and changeable through
 * setters; it implements Serializable.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

public class SchoolAudioBean implements Serializable {
  private String audioUrl;
  /**
   * audioPosition is a boxed Integer. The constructor autoboxes its int argument, so it is
   * non-null after construction, but setAudioPosition(null) stores null, and unboxing that into an
   * int throws NullPointerException.
   */
  private Integer audioPosition;
  private String audioTitle;

  public SchoolAudioBean(String audioUrl, int audioPosition, String audioTitle) {
    this.audioUrl = audioUrl;
    this.audioPosition = audioPosition;
    this.audioTitle = audioTitle;
  }

  public String getAudioUrl() {
    return audioUrl;
  }

  public void setAudioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
  }

  public Integer getAudioPosition() {
    return audioPosition;
  }

  public void setAudioPosition(Integer audioPosition) {
    this.audioPosition = audioPosition;
  }

  public String getAudioTitle() {
    return audioTitle;
  }

  public void setAudioTitle(String audioTitle) {
    this.audioTitle = audioTitle;
  }
}
