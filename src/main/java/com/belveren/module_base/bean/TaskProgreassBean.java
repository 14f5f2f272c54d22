/*
 * Tracks progress on one task: a total count, current progress, a task type code, flags, a task
 * center link and an Object-typed valid_money. The constructor sets only count, now_num and
 * c_type; the other fields keep their defaults until set. toString lists every field for logging.
 */
package com.belveren.module_base.bean;

public class TaskProgreassBean
   {

       @Override
       public String toString() {
           return "TaskProgreassBean{" +
                   "count=" + count +
                   ", c_type='" + c_type + '\'' +
                   ", now_num=" + now_num +
                   ", type=" + type +
                   ", is_direct=" + is_direct +
                   ", task_center_url='" + task_center_url + '\'' +
                   ", valid_money=" + valid_money +
                   '}';
       }

       /**
        * The int arguments are widened into double fields, so new TaskProgreassBean(3, 1,
        * "invite_order") reads back count 3.0 and now_num 1.0.
        */
       public TaskProgreassBean(int count, int no, String c_type) {
           this.count = count;
           this.now_num = no;
           this.c_type = c_type;
       }

       /**
        * count : 1
        * c_type : invite_order
        * now_num : 0
        * type : 2
        * is_direct : 0
        * task_center_url : xxxxxxx
        */

       private double count;//任务总数量
       private String c_type = "";//任务类型
       private double now_num;//当前进度
       private int type;//1-》新手0其他
       private int is_direct;//是否直接跳转到新手登陆页面   0-》否
       private String task_center_url;//默认全局链接给的话应该直接跳转浏览器加载可更换

       public Object getValid_money() {
           return valid_money;
       }

       public void setValid_money(Object valid_money) {
           this.valid_money = valid_money;
       }

       /**
        * Untyped, so whatever was stored comes back unchanged; check its runtime type before
        * casting.
        */
       private Object valid_money;

       public double getCount() {
           return count;
       }

       public void setCount(double count) {
           this.count = count;
       }

       public String getC_type() {
           return c_type;
       }

       public void setC_type(String c_type) {
           this.c_type = c_type;
       }

       /**
        * Progress as a fraction is getNow_num() / getCount(); with 1 and 3 that is about 0.333. A
        * count of 0 gives Infinity or NaN rather than an exception, because both values are
        * doubles.
        */
       public double getNow_num() {
           return now_num;
       }

       public void setNow_num(int now_num) {
           this.now_num = now_num;
       }

       public int getType() {
           return type;
       }

       public void setType(int type) {
           this.type = type;
       }

       public int getIs_direct() {
           return is_direct;
       }

       public void setIs_direct(int is_direct) {
           this.is_direct = is_direct;
       }

       public String getTask_center_url() {
           return task_center_url;
       }

       public void setTask_center_url(String task_center_url) {
           this.task_center_url = task_center_url;
       }
   }
