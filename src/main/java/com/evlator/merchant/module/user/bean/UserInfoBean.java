/*
 * Holds the signed-in user's profile read-only, with the referrer in a nested RefereeUserBean.
 * Callers must null-check getRefereeUser() before reading the referrer's realName.
 */
package com.evlator.merchant.module.user.bean;

/**
 * The signed-in user's profile; refereeUser is null when no referrer is bound.
 */
public class UserInfoBean {

    private String photo;
    private String loginName;
    private String nickname;
    private String inviteCode;
    private String tradePwdFlag;
    private String mobile;
    private String realName;
    /**
     * Only the referrer's real name is carried; a bound referrer whose name was never set still
     * gives null from getRealName().
     */
    private RefereeUserBean refereeUser;

    public String getPhoto() {
        return photo;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getTradePwdFlag() {
        return tradePwdFlag;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public RefereeUserBean getRefereeUser() {
        return refereeUser;
    }

    /**
     * The referrer of the user.
     */
    public static class RefereeUserBean {
        /**
         * The nested class is static, so it holds no reference to an outer UserInfoBean.
         */
        private String realName;

        public String getRealName() {
            return realName;
        }
    }
}
