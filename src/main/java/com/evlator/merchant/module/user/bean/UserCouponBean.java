/*
 * Describes one coupon read-only. discountType decides which fields apply: discount for type "1",
 * and reductionThreshold with reductionAmount for any other value.
 */
package com.evlator.merchant.module.user.bean;

/**
 * One coupon: discountType "1" is a discount, otherwise a threshold reduction.
 */
public class UserCouponBean {

    /**
     * Compared as a string, so null falls into the threshold-reduction case because it isn't "1".
     */
    private String discountType;
    private String discount;
    private String reductionThreshold;
    private String reductionAmount;
    /**
     * Boxed Long, so it is null when never set.
     */
    private Long deadTime;
    private String status;
    private String originType;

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

    public Long getDeadTime() {
        return deadTime;
    }

    public String getStatus() {
        return status;
    }

    public String getOriginType() {
        return originType;
    }
}
