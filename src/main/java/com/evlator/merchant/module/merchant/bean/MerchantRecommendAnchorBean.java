package com.evlator.merchant.module.merchant.bean;

/**
 * One recommended anchor; select is kept on the client for the invite picker.
 */
public class MerchantRecommendAnchorBean {

    private String id;
    private String nickname;
    private String fans;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFans() {
        return fans;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
