/*
 * Groups a list of LookGoods entries under one date string, with an isCheck flag on the group and
 * on each entry; all fields are public and default to null, 0 or false.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class LookMarkBean {
    public String date;
    public List<LookGoods> goods;
    public boolean isCheck;

    public static class LookGoods{
        public int platform;
        public int visit_id;
        public String shop_price;
        public long visittime;
        public int flash_sale_id;
        public String visit_date;
        public int goods_id;
        public boolean isCheck;
        public String original_img;
        public String goods_name;
        public int is_seckill;
    }
}
