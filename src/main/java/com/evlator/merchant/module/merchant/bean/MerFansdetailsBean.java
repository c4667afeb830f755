/*
 * Holds a fan's details in two levels: the outer bean with profile and ratio fields, and a list of
 * SellerResListBean, one per followed store. Every field has a getter only and nothing in either
 * class assigns them. An instance is therefore filled from outside, and sellerResList can be null
 * when absent.
 */
package com.evlator.merchant.module.merchant.bean;

import java.util.List;

/**
 * A fan's profile, trade ratios and the stores the fan follows.
 */
public class MerFansdetailsBean {

    private String photo;
    private String nickname;
    private String level;
    private String time;
    /**
     * The four ratio fields are Strings, not numbers, so showing them needs no conversion, but any
     * calculation needs a parse that fails on null or non-numeric text.
     */
    private String returnRatioString;
    private String onReturnRatioString;
    private String defaultRatioString;
    private String onDefaultRatioString;
    private String number;
    private List<SellerResListBean> sellerResList;

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getTime() {
        return time;
    }

    public String getReturnRatioString() {
        return returnRatioString;
    }

    public String getOnReturnRatioString() {
        return onReturnRatioString;
    }

    public String getDefaultRatioString() {
        return defaultRatioString;
    }

    public String getOnDefaultRatioString() {
        return onDefaultRatioString;
    }

    public String getNumber() {
        return number;
    }

    public List<SellerResListBean> getSellerResList() {
        return sellerResList;
    }

    /**
     * One store the fan follows; type "1" person, "2" company.
     */
    public static class SellerResListBean {

        private String logo;
        private String name;
        private String grade;
        private String storeRating;
        private String fansNum;
        /**
         * type is a String, so comparing it with the codes named in the class comment needs
         * equals, not ==.
         */
        private String type;
        private String sellerLab;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getGrade() {
            return grade;
        }

        public String getStoreRating() {
            return storeRating;
        }

        public String getFansNum() {
            return fansNum;
        }

        public String getType() {
            return type;
        }

        public String getSellerLab() {
            return sellerLab;
        }
    }
}
