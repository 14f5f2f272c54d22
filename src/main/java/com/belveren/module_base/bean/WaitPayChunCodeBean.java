/*
 * Its fields are public text holding a count, the code worth and its price. The reader parses
 * them.
 */
package com.belveren.module_base.bean;

/**
 * Row of the codes waiting for payment.
 */
public class WaitPayChunCodeBean {

    public String count;
    public String code_worth;
    public String code_price;
}
