/*
 * Plain holder whose fields are all strings, so values copied in pass through unparsed. Nothing
 * here validates or formats them.
 */
package com.mobile.mall.moduleImpl.mall.bean;

/**
 * The intro section of the goods detail list, filled from GoodsDetail.Detail.
 */
public class GoodsDetailIntro {
    /**
     * No field carries a Gson annotation. The object is built in code through its setters, not
     * parsed from a reply.
     */
    private String title;
    private String intro;
    private String price;
    private String couponamt;
    private String totalnNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCouponamt() {
        return couponamt;
    }

    public void setCouponamt(String couponamt) {
        this.couponamt = couponamt;
    }

    public String getTotalnNum() {
        return totalnNum;
    }

    public void setTotalnNum(String totalnNum) {
        this.totalnNum = totalnNum;
    }
}
