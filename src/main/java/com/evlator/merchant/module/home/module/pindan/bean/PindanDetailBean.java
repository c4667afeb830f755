/*
 * Read-only page data for one group-buy item. It carries the same price and head-count Strings as
 * the list row, plus the seller, the media and the text blocks. The seller comes twice, as a plain
 * id and as a nested store object, so the id is still there when the nested object is null.
 */
package com.evlator.merchant.module.home.module.pindan.bean;

import com.evlator.merchant.module.home.store.bean.WearsStoreBean;

/**
 * A group-buy item's page: price, head count, seller, media and description.
 */
public class PindanDetailBean {

    private String sellerId;
    /**
     * Nested WearsStoreBean. It stays null when unset, so read fields through it only after a null
     * check.
     */
    private WearsStoreBean seller;
    private String thumb;
    private String name;
    private String currentPrice;
    private String allowance;
    private String currentPeopleCount;
    private String totalPeopleCount;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing it directly, as in if
     * (getParticipateIn()), throws NullPointerException when it is null, while
     * Boolean.TRUE.equals(getParticipateIn()) treats null as false.
     */
    private Boolean participateIn;
    /**
     * video and videoThumb are separate Strings, so a thumbnail can be present without a video, or
     * the reverse.
     */
    private String video;
    private String videoThumb;
    /**
     * All pictures are held in one String, not a List.
     */
    private String imgs;
    private String ensure;
    private String ensureDetail;
    private String norms;
    private String content;

    public String getSellerId() {
        return sellerId;
    }

    public WearsStoreBean getSeller() {
        return seller;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getAllowance() {
        return allowance;
    }

    public String getCurrentPeopleCount() {
        return currentPeopleCount;
    }

    public String getTotalPeopleCount() {
        return totalPeopleCount;
    }

    public Boolean getParticipateIn() {
        return participateIn;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getImgs() {
        return imgs;
    }

    public String getEnsure() {
        return ensure;
    }

    public String getEnsureDetail() {
        return ensureDetail;
    }

    public String getNorms() {
        return norms;
    }

    public String getContent() {
        return content;
    }
}
