/*
 * Holds one sale listing's detail as plain fields with getters and setters, covering price
 * figures, media, description text and the seller. Prices and the deposit are kept as Strings, so
 * nothing here parses or adds them. goodsLabels and imgs are each packed into one comma-separated
 * string that a caller must split, as GupinAdapter does for a GupinBean's labels. The class has no
 * logic beyond field access.
 */
package com.evlator.merchant.module.home.module.gupin.bean;

import com.evlator.merchant.module.home.store.bean.WearsStoreBean;

public class GupinDetailBean {

    private String id;//	变卖单id
    private String productId;//	商品id
    private String sellerId;//	商家ID
    private String intentionMoney;//	变卖价
    private String evalPrice;//	鉴定价
    /**
     * As a primitive int, this count reads 0 when never set, while every String field stays null
     * until it is set.
     */
    private int number;//	想看商品的人数
    private String thumb;//	产品缩略图
    private String name;//	变卖商品名,
    private String goodsLabels;//	商品标签，多个以,隔开
    private String content;//	内容
    private String ensure;//	保证金
    private String ensureDetail;//	保证金说明
    private String norms;//规格参数
    private String video;//	商品视频
    private String videoThumb;//	视频封面
    private String imgs;//	商品图片，逗号隔开
    /**
     * Seller details are kept as a nested WearsStoreBean next to the flat sellerId string, and
     * nothing in this class keeps the two in step.
     */
    private WearsStoreBean seller;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public String getEvalPrice() {
        return evalPrice;
    }

    public void setEvalPrice(String evalPrice) {
        this.evalPrice = evalPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getNorms() {
        return norms;
    }

    public void setNorms(String norms) {
        this.norms = norms;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnsure() {
        return ensure;
    }

    public void setEnsure(String ensure) {
        this.ensure = ensure;
    }

    public String getEnsureDetail() {
        return ensureDetail;
    }

    public void setEnsureDetail(String ensureDetail) {
        this.ensureDetail = ensureDetail;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Returns the raw label string unsplit, so "a,b,c" stays one value, and splitting and empty
     * checks fall to the caller.
     */
    public String getGoodsLabels() {
        return goodsLabels;
    }

    public void setGoodsLabels(String goodsLabels) {
        this.goodsLabels = goodsLabels;
    }

    /**
     * Returns the nested object as stored, which is null if it was never set.
     */
    public WearsStoreBean getSeller() {
        return seller;
    }

    public void setSeller(WearsStoreBean seller) {
        this.seller = seller;
    }
}
