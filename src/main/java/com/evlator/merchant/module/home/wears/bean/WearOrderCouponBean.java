package com.evlator.merchant.module.home.wears.bean;

/**
 * A coupon that can be applied to a store's part of an order, and whether it is picked.
 */
public class WearOrderCouponBean {

    private String id;
    private String discountType;
    private String discount;
    private String reductionThreshold;
    private String reductionAmount;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getReductionThreshold() {
        return reductionThreshold;
    }

    public String getReductionAmount() {
        return reductionAmount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
