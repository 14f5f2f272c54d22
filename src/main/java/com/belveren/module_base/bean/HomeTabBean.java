/*
 * Holds image settings for five tabs (home, classification, strict, shopping cart and my). Each
 * tab is an ImgBean with one string for the checked state and one for the unchecked state. Every
 * field is null until set, so a tab missing from the payload comes back as null.
 */
package com.belveren.module_base.bean;

public class HomeTabBean {

    private ImgBean home;
    private ImgBean classification;
    private ImgBean strict;
    private ImgBean shoppingCart;
    private ImgBean my;

    public ImgBean getHome() {
        return home;
    }

    public void setHome(ImgBean home) {
        this.home = home;
    }

    public ImgBean getClassification() {
        return classification;
    }

    public void setClassification(ImgBean classification) {
        this.classification = classification;
    }

    public ImgBean getStrict() {
        return strict;
    }

    public void setStrict(ImgBean strict) {
        this.strict = strict;
    }

    public ImgBean getShoppingCart() {
        return shoppingCart;
    }

    public void setShoppingCart(ImgBean shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public ImgBean getMy() {
        return my;
    }

    public void setMy(ImgBean my) {
        this.my = my;
    }

    /**
     * Two strings per tab, one for the checked state and one for the unchecked state, returned as
     * stored.
     */
    public static class ImgBean {

        private String uncheck;
        private String check;

        public String getUncheck() {
            return uncheck;
        }

        public void setUncheck(String uncheck) {
            this.uncheck = uncheck;
        }

        public String getCheck() {
            return check;
        }

        public void setCheck(String check) {
            this.check = check;
        }
    }
}
