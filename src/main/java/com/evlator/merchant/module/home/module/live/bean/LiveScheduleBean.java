/*
 * Groups lives by day: each bean is one day label plus the lives held on that day, and a day whose
 * liveList was never set holds null.
 */
package com.evlator.merchant.module.home.module.live.bean;

import java.util.List;

/**
 * One day of an anchor's live schedule.
 */
public class LiveScheduleBean {

    private String day;
    private List<LiveListBean> liveList;

    public String getDay() {
        return day;
    }

    public List<LiveListBean> getLiveList() {
        return liveList;
    }

    /**
     * A live on the schedule; startTime is epoch milliseconds.
     */
    public static class LiveListBean {

        private String liveId;
        private String status;
        private String cover;
        private String title;
        /**
         * A String, so building a Date means Long.parseLong(startTime) first, then new
         * Date(thatLong); a null or non-numeric value makes the parse throw.
         */
        private String startTime;

        public String getLiveId() {
            return liveId;
        }

        public String getStatus() {
            return status;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
