/*
 * Groups four read-only order row types as static nested classes that share no state; the outer
 * class declares no fields of its own. Each row nests its goods: SearchBean groups them by brand,
 * then goods lines, while SearchTeamBean, OtherSearchBean and OtherSearchTeamBean list goods
 * directly. Amounts stay text, and flags such as gift or is_refundable are ints that stay 0 when
 * unset. Nested classes with the same name, such as the two GoodsListBean types, are distinct and
 * not interchangeable.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * Rows of the order search, one class per kind of order: the user's own orders (SearchBean), the
 * team's (SearchTeamBean) and those of other platforms (OtherSearchBean, OtherSearchTeamBean).
 */
public class SearchOrderBean {

    /**
     * end_time is the payment deadline in seconds.
     */
    public static class SearchBean {

        private int order_id;
        private String order_sn;
        /**
         * add_time is text, while end_time below is a number; this class converts neither.
         */
        private String add_time;
        /**
         * The deadline counts seconds, so multiply by 1000 before comparing with a millisecond
         * clock such as System.currentTimeMillis(); 60 seconds become 60000 milliseconds.
         */
        private long end_time;
        /**
         * status and status_text are separate fields; nothing here derives one from the other.
         */
        private int status;
        private String status_text;
        /**
         * Amounts are text, so they keep the exact digits given; to add them, parse first, e.g.
         * new BigDecimal("12.50") plus new BigDecimal("8.00") gives 20.50.
         */
        private String total_amount;
        private String shipping_price;
        private String full_text;
        /**
         * goods_num is an int here but text in SearchTeamBean.GoodsListBean.
         */
        private int goods_num;
        private int shipping_status;
        /**
         * gift, is_welfare, is_refundable, is_edited_address and after_sale_status are ints that
         * stay 0 when unset.
         */
        private int gift;
        private int is_welfare;
        private int is_refundable;
        private int is_edited_address;
        private int after_sale_status;
        /**
         * Goods grouped by brand; the list stays null if never set, so check it before looping.
         */
        private List<BrandBean> brand;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public String getFull_text() {
            return full_text;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public int getShipping_status() {
            return shipping_status;
        }

        public int getGift() {
            return gift;
        }

        public int getIs_welfare() {
            return is_welfare;
        }

        public int getIs_refundable() {
            return is_refundable;
        }

        public int getIs_edited_address() {
            return is_edited_address;
        }

        public int getAfter_sale_status() {
            return after_sale_status;
        }

        public List<BrandBean> getBrand() {
            return brand;
        }

        /**
         * One brand of the order: its name, logo and its goods lines.
         */
        public static class BrandBean {

            private String name;
            private String logo;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One goods line; spec_key_name and member_goods_price are text, while goods_num,
             * prom_type, is_seckill and is_overseas are ints that default to 0.
             */
            public static class ListBean {

                private String goods_name;
                private String original_img;
                private String spec_key_name;
                private String member_goods_price;
                private int goods_num;
                private int prom_type;
                private int is_seckill;
                private int is_overseas;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getOriginal_img() {
                    return original_img;
                }

                public String getSpec_key_name() {
                    return spec_key_name;
                }

                public String getMember_goods_price() {
                    return member_goods_price;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public int getProm_type() {
                    return prom_type;
                }

                public int getIs_seckill() {
                    return is_seckill;
                }

                public int getIs_overseas() {
                    return is_overseas;
                }
            }
        }
    }

    /**
     * Order row of a team member; unlike SearchBean it keeps pay_time, consignee, mobile, buyer,
     * level and total_commission, and lists goods directly with no brand level.
     */
    public static class SearchTeamBean {

        private int order_id;
        private String order_sn;
        private String pay_time;
        private String consignee;
        private String mobile;
        private String buyer;
        private String level;
        private String total_amount;
        private String total_commission;
        private String status_text;
        /**
         * status_color and status_text are two separate strings; there is no int status here,
         * unlike SearchBean.
         */
        private String status_color;
        /**
         * delivery is an int that stays 0 when unset.
         */
        private int delivery;
        private List<GoodsListBean> goods_list;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBuyer() {
            return buyer;
        }

        public String getLevel() {
            return level;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_commission() {
            return total_commission;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getStatus_color() {
            return status_color;
        }

        public int getDelivery() {
            return delivery;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Goods line of a team order; every field is text, so goods_num must be parsed before
         * arithmetic, e.g. Integer.parseInt("2") gives 2.
         */
        public static class GoodsListBean {

            private String goods_name;
            private String goods_img;
            private String goods_price;
            private String goods_num;
            private String spec_key_name;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }
        }
    }

    /**
     * Order of another platform: only order_sn is kept at order level, and time, commission and
     * status sit on each goods line instead.
     */
    public static class OtherSearchBean {

        private String order_sn;
        private List<GoodsListBean> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String goods_name;
            private String goods_img;
            /**
             * create_time is a long kept per goods line, not per order, so two lines of one order
             * can carry different times.
             */
            private long create_time;
            /**
             * text appears only in this goods type, not in OtherSearchTeamBean.GoodsListBean.
             */
            private String text;
            private String commission;
            private String status_text;
            private String status_color;
            private String tb_order_type_msg;
            /**
             * is_newcomer_free is an int flag that defaults to 0 and has no counterpart in the
             * team variant.
             */
            private int is_newcomer_free;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getText() {
                return text;
            }

            public String getCommission() {
                return commission;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getStatus_color() {
                return status_color;
            }

            public String getTb_order_type_msg() {
                return tb_order_type_msg;
            }

            public int getIs_newcomer_free() {
                return is_newcomer_free;
            }
        }
    }

    /**
     * Team order of another platform; shaped like OtherSearchBean but with its own GoodsListBean
     * type, which lacks text and is_newcomer_free.
     */
    public static class OtherSearchTeamBean {

        private String order_sn;
        private List<GoodsListBean> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Goods line of the team variant: names, images, commission and status as text,
         * create_time as a long.
         */
        public static class GoodsListBean {

            private String goods_name;
            private String goods_img;
            private long create_time;
            private String commission;
            private String status_text;
            private String status_color;
            private String tb_order_type_msg;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getCommission() {
                return commission;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getStatus_color() {
                return status_color;
            }

            public String getTb_order_type_msg() {
                return tb_order_type_msg;
            }
        }
    }
}
