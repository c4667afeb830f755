/*
 * Holds one user's profile and account summary as plain fields, each with a getter and a setter
 * and no other logic. Setters store values as given, with no checks or conversion, so a null or
 * empty string passes straight through to whoever reads it.
 */
package com.evlator.merchant.module.user.bean;

/**
 * Only the implicit no-argument constructor exists, so every String field starts as null and every
 * int field as 0 until its setter runs. No equals, hashCode or toString is defined, so two beans
 * with the same values are still unequal and print as the default Object string.
 */
public class UserMineBean {

    /**
     * Identifiers, names, level and creditScore are all kept as Strings. Nothing here parses them
     * into numbers.
     */
    private String id;
    private String nickname;
    private String photo;
    private String level;
    private String creditScore;
    private String inviteCode;
    /**
     * These counters are ints, so an unset value reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int participateAuction;
    private int shareProduct;
    private int carts;
    private int userNotice;
    private int footprint;
    /**
     * The amount fields, coupon and accumulatePoints are Strings, so no rounding or number
     * formatting happens in this class. Any arithmetic must first parse them and handle null.
     */
    private String availableAmount;
    private String frozenAmount;
    private String ensureAmount;
    private String coupon;
    private String couponAmount;
    private String accumulatePoints;
    /**
     * More int counters, with the same 0 default.
     */
    private int toBePaid;
    private int toBeDelivery;
    private int toBeReceiptDelivery;
    private int comments;
    private int afterSales;
    private int accomplish;

    /**
     * The accomplish accessors come before the others but behave exactly like them.
     */
    public int getAccomplish() {
        return accomplish;
    }

    public void setAccomplish(int accomplish) {
        this.accomplish = accomplish;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getParticipateAuction() {
        return participateAuction;
    }

    public void setParticipateAuction(int participateAuction) {
        this.participateAuction = participateAuction;
    }

    public int getShareProduct() {
        return shareProduct;
    }

    public void setShareProduct(int shareProduct) {
        this.shareProduct = shareProduct;
    }

    public int getCarts() {
        return carts;
    }

    public void setCarts(int carts) {
        this.carts = carts;
    }

    public int getUserNotice() {
        return userNotice;
    }

    public void setUserNotice(int userNotice) {
        this.userNotice = userNotice;
    }

    public int getFootprint() {
        return footprint;
    }

    public void setFootprint(int footprint) {
        this.footprint = footprint;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getEnsureAmount() {
        return ensureAmount;
    }

    public void setEnsureAmount(String ensureAmount) {
        this.ensureAmount = ensureAmount;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getAccumulatePoints() {
        return accumulatePoints;
    }

    public void setAccumulatePoints(String accumulatePoints) {
        this.accumulatePoints = accumulatePoints;
    }

    public int getToBePaid() {
        return toBePaid;
    }

    public void setToBePaid(int toBePaid) {
        this.toBePaid = toBePaid;
    }

    public int getToBeDelivery() {
        return toBeDelivery;
    }

    public void setToBeDelivery(int toBeDelivery) {
        this.toBeDelivery = toBeDelivery;
    }

    public int getToBeReceiptDelivery() {
        return toBeReceiptDelivery;
    }

    public void setToBeReceiptDelivery(int toBeReceiptDelivery) {
        this.toBeReceiptDelivery = toBeReceiptDelivery;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getAfterSales() {
        return afterSales;
    }

    public void setAfterSales(int afterSales) {
        this.afterSales = afterSales;
    }
}
