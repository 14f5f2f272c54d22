/*
 * Holds one flow row: type and kind ids, the description, the amount and time as text, a related
 * number and id, and whether a detail exists.
 */
package com.belveren.module_base.bean.coin;

/**
 * Row of the wallet flow. has_detail shows the arrow; a tap on a withdrawal (kind 2) opens its
 * detail by relation_id.
 */
public class WalletFlowBean {

    private int type;
    /**
     * Compared with 2 to decide whether a tap opens the withdrawal detail.
     */
    private int kind;
    private String kind_desc;
    private String op_money;
    private String addtime;
    private String relation_no;
    /**
     * This is an int, so it is 0 when the key is absent.
     */
    private int relation_id;
    private boolean has_detail;

    public int getType() {
        return type;
    }

    public int getKind() {
        return kind;
    }

    public String getKind_desc() {
        return kind_desc;
    }

    public String getOp_money() {
        return op_money;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public boolean getHas_detail() {
        return has_detail;
    }
}
