/*
 * Holds the agent tab header as values read through getters. It has two primitive flags, then
 * profile text and the counts and balances, all kept as strings.
 */
package com.evlator.merchant.module.agent.bean;

/**
 * Header of the agent tab: agent and lock flags, profile and the counts and balances shown.
 */
public class AgentHeadBean {

    /**
     * These are primitive booleans, so a reply that omits isAgent or lock reads as false, never
     * null.
     */
    private boolean isAgent;
    private boolean lock;
    private String photo;
    private String nickname;
    private String inviteCode;
    private String grade;
    /**
     * The counts and balances arrive as text. Any sum or comparison must parse them first, and
     * parsing fails on null or non-numeric text.
     */
    private String referUserCount;
    private String payNumber;
    private String happinessBeanAmount;
    private String vipScore;

    public boolean isIsAgent() {
        return isAgent;
    }

    public boolean isLock() {
        return lock;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getGrade() {
        return grade;
    }

    public String getReferUserCount() {
        return referUserCount;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public String getHappinessBeanAmount() {
        return happinessBeanAmount;
    }

    public String getVipScore() {
        return vipScore;
    }
}
