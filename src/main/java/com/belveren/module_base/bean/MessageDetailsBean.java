/*
 * Holds one message record: ids, type and category codes, title, content and article text, an
 * image type, URI and info string, a send time, and a jump type and content. Each member is a
 * plain getter or setter for one field with no checks, so ints read 0 and references null until
 * set. The accessors for rec_id through category_name come before those of the fields declared
 * first; the order has no effect.
 */
package com.belveren.module_base.bean;

public class MessageDetailsBean  {

    private int sys_id;
    private int message_type;
    private String message_title;
    private String message_content;
    private String article;
    private int img_type;
    private String img_uri;
    /**
     * img_info is a plain String here, while NotificationCenterBean models its same-named field as
     * an ImgInfoBean with integer width and height.
     */
    private String img_info;
    /**
     * send_time is an int, capped at 2147483647, whereas NotificationCenterBean keeps its
     * send_time as a long; a value moved from there to here must fit that range.
     */
    private int send_time;
    /**
     * mmt_code and jump_content are typed Object, so they accept any value; readers must check the
     * runtime type before casting.
     */
    private Object mmt_code;
    private int jump_type;
    private Object jump_content;
    private int rec_id;
    private int user_id;
    private int message_id;
    private int category;
    /**
     * is_see and deleted stay raw ints with no boolean getter, unlike NotificationCenterBean,
     * whose getIs_new_order compares its stored int with 1.
     */
    private int is_see;
    private int deleted;
    private String category_name;

    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getIs_see() {
        return is_see;
    }

    public void setIs_see(int is_see) {
        this.is_see = is_see;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getSys_id() {
        return sys_id;
    }

    public void setSys_id(int sys_id) {
        this.sys_id = sys_id;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public int getImg_type() {
        return img_type;
    }

    public void setImg_type(int img_type) {
        this.img_type = img_type;
    }

    public String getImg_uri() {
        return img_uri;
    }

    public void setImg_uri(String img_uri) {
        this.img_uri = img_uri;
    }

    public String getImg_info() {
        return img_info;
    }

    public void setImg_info(String img_info) {
        this.img_info = img_info;
    }

    public int getSend_time() {
        return send_time;
    }

    public void setSend_time(int send_time) {
        this.send_time = send_time;
    }

    public Object getMmt_code() {
        return mmt_code;
    }

    public void setMmt_code(Object mmt_code) {
        this.mmt_code = mmt_code;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public Object getJump_content() {
        return jump_content;
    }

    public void setJump_content(Object jump_content) {
        this.jump_content = jump_content;
    }
}
