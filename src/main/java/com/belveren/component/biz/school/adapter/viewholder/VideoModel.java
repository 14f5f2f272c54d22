/*
 * Declares an empty model type in the view holder package, with no members.
 */
package com.belveren.component.biz.school.adapter.viewholder;

public class VideoModel {
}
