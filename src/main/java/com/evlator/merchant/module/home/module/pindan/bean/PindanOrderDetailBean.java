/*
 * Page data for one joined group-buy. Unlike the list row, the current and total head counts are
 * ints, so seat arithmetic needs no parse: with total 10 and current 3, 10 - 3 = 7 seats remain
 * open. shareRecordList carries the seats and joinOrQuitMsgList the ticker lines. Both lists stay
 * null when unset.
 */
package com.evlator.merchant.module.home.module.pindan.bean;

import java.util.List;

/**
 * A joined group-buy's page: seats, who sits in them, the draw and the user's result.
 */
public class PindanOrderDetailBean {

    private String thumb;
    private String name;
    /**
     * ints default to 0 when unset, so an absent total reads as a group of size 0 rather than as
     * null.
     */
    private int currentPeopleCount;
    private int totalPeopleCount;
    /**
     * Unlike the two counts above, prizePeopleCount stays a String and needs a parse before any
     * arithmetic.
     */
    private String prizePeopleCount;
    private String allowance;
    private String realAmount;
    private String score;
    private String userPhoto;
    private String regulation;
    /**
     * status and recordStatus are two separate String codes, compared with equals.
     */
    private String status;
    private String recordStatus;
    private String userNumber;
    private List<ShareRecordListBean> shareRecordList;
    private List<JoinOrQuitMsgBean> joinOrQuitMsgList;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public int getCurrentPeopleCount() {
        return currentPeopleCount;
    }

    public int getTotalPeopleCount() {
        return totalPeopleCount;
    }

    public String getPrizePeopleCount() {
        return prizePeopleCount;
    }

    public String getAllowance() {
        return allowance;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getScore() {
        return score;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getRegulation() {
        return regulation;
    }

    public String getStatus() {
        return status;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public List<ShareRecordListBean> getShareRecordList() {
        return shareRecordList;
    }

    public List<JoinOrQuitMsgBean> getJoinOrQuitMsgList() {
        return joinOrQuitMsgList;
    }

    /**
     * A seat of the group-buy; number is 1-based.
     */
    public static class ShareRecordListBean {

        /**
         * An int seat position that the class comment calls 1-based. To index a 0-based list, use
         * number - 1, so seat 1 is index 0 and seat 10 is index 9.
         */
        private int number;
        private String nickname;
        private String photo;
        private String status;

        public int getNumber() {
            return number;
        }

        /**
         * number, nickname and photo have setters but status does not, so a seat built through the
         * setters keeps a null status.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * A line of the join/quit ticker.
     */
    public static class JoinOrQuitMsgBean {

        private String photo;
        /**
         * msg is the whole ticker text, and photo is the picture shown beside it.
         */
        private String msg;

        public String getPhoto() {
            return photo;
        }

        public String getMsg() {
            return msg;
        }
    }
}
