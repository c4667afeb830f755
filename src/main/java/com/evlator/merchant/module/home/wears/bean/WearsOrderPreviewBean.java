/*
 * Models the checkout preview in three levels: the preview holds a list of CartResListBean, and
 * each of those holds a list of CartListBean. Every field has a getter only, so callers read the
 * tree but do not build it. Walking it means looping over the outer list and then over each inner
 * cartList, and either list can be null.
 */
package com.evlator.merchant.module.home.wears.bean;

import com.evlator.merchant.module.user.bean.UserAddressBean;

import java.util.List;

/**
 * The checkout preview: address, items grouped by store, coupons and totals.
 */
public class WearsOrderPreviewBean {

    private UserAddressBean address;
    private List<CartResListBean> cartResList;
    private String accumulatePoints;
    private String coupon;
    /**
     * couponListId is a list of ids as Strings, while coupon is a single String; this class keeps
     * no link between the two.
     */
    private List<String> couponListId;
    private String deductionType;
    private String totalNumber;
    private String realPrice;

    public UserAddressBean getAddress() {
        return address;
    }

    public List<CartResListBean> getCartResList() {
        return cartResList;
    }

    public String getAccumulatePoints() {
        return accumulatePoints;
    }

    public String getCoupon() {
        return coupon;
    }

    public List<String> getCouponListId() {
        return couponListId;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getRealPrice() {
        return realPrice;
    }

    /**
     * One store's part of the checkout.
     */
    public static class CartResListBean {

        private String sellerId;
        private String sellerName;
        /**
         * logisticsExpenses is a primitive double, unlike the String amounts around it, so it
         * reads 0.0 when unset and can be used in arithmetic without parsing.
         */
        private double logisticsExpenses;
        private String sellerRealPrice;
        private String couponSeller;
        private List<CartListBean> cartList;

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public double getLogisticsExpenses() {
            return logisticsExpenses;
        }

        public String getSellerRealPrice() {
            return sellerRealPrice;
        }

        public String getCouponSeller() {
            return couponSeller;
        }

        public List<CartListBean> getCartList() {
            return cartList;
        }

        /**
         * One item line of a store's part of the checkout.
         */
        public static class CartListBean {

            private String img;
            private String name;
            private String normsName;
            private String price;
            private String number;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getNormsName() {
                return normsName;
            }

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
