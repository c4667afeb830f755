/*
 * Holds one product with its display fields, such as name, thumbnail, prices and labels, and its
 * detail data: the seller, comments and a list of selectable specifications. There is no logic
 * beyond getters and setters, so nothing is validated or defaulted, and unset fields stay null,
 * including both lists and the seller. YkjAdapter reads thumb, label, name, slogan, goodsLabels
 * and both prices to fill a list row.
 */
package com.evlator.merchant.module.home.module.ykj.bean;

import com.evlator.merchant.module.home.store.bean.WearsStoreBean;
import com.evlator.merchant.module.home.wears.bean.WearsEvaluateBean;

import java.util.List;

public class YkjBean {


    /**
     * id : String（主键）
     * productId : String（产品表ID）
     * name : String（产品名称）
     * goodsNormsId : String（商品规格表）
     * originalPrice : String（原价）
     * currentPrice : String（最小规格现价）
     * ensure : String（质量保证）
     * ensureDetail : String（保证详情）
     * sellerId : String（卖家id）
     * thumb : String（缩略图）
     * slogan : String（标语）
     * label : String（标签）
     * goodsLabels String（商品标签）
     * haveCoupon boolean（是否有优惠券）
     * maxCouponAmount String（最大规格优惠券金额）
     */

    private String id;
    private String productId;
    private String name;
    private String goodsNormsId;
    /**
     * Prices are kept as strings and shown as given. YkjAdapter draws this one struck through.
     */
    private String originalPrice;
    /**
     * tempLate is not covered by the field notes above and is reachable only through its getter
     * and setter.
     */
    private String tempLate;
    private String currentPrice;
    private String ensure;
    private String ensureDetail;
    private String sellerId;
    private String thumb;
    private String slogan;
    /**
     * label feeds a single badge, which the row hides when the label is empty or null.
     */
    private String label;
    /**
     * goodsLabels is one string that YkjAdapter splits on commas into separate label cells.
     */
    private String goodsLabels;
    /**
     * The field is named isHaveCoupon, but its accessors are isHaveCoupon and setHaveCoupon. It
     * defaults to false.
     */
    private boolean isHaveCoupon;
    private String maxCouponAmount;
    /**
     * video, videoThumb and imgs are plain strings and are not parsed here.
     */
    private String video;
    private String videoThumb;
    private String imgs;
    private String norms;
    private String desContents;
    /**
     * seller, commentList and goodsNormsList have no initializer, so callers must handle null.
     */
    private WearsStoreBean seller;
    private List<WearsEvaluateBean> commentList;
    private List<GoodsNormsListBean> goodsNormsList;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsNormsId() {
        return goodsNormsId;
    }

    public void setGoodsNormsId(String goodsNormsId) {
        this.goodsNormsId = goodsNormsId;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTempLate() {
        return tempLate;
    }

    public void setTempLate(String tempLate) {
        this.tempLate = tempLate;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getGoodsLabels() {
        return goodsLabels;
    }

    public void setGoodsLabels(String goodsLabels) {
        this.goodsLabels = goodsLabels;
    }

    public boolean isHaveCoupon() {
        return isHaveCoupon;
    }

    public void setHaveCoupon(boolean haveCoupon) {
        isHaveCoupon = haveCoupon;
    }

    public String getMaxCouponAmount() {
        return maxCouponAmount;
    }

    public void setMaxCouponAmount(String maxCouponAmount) {
        this.maxCouponAmount = maxCouponAmount;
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

    public String getDesContents() {
        return desContents;
    }

    public void setDesContents(String desContents) {
        this.desContents = desContents;
    }

    public WearsStoreBean getSeller() {
        return seller;
    }

    public void setSeller(WearsStoreBean seller) {
        this.seller = seller;
    }

    public List<WearsEvaluateBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<WearsEvaluateBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * Returns the stored list itself, so changes the caller makes, such as selecting an option,
     * affect this bean.
     */
    public List<GoodsNormsListBean> getGoodsNormsList() {
        return goodsNormsList;
    }

    public void setGoodsNormsList(List<GoodsNormsListBean> goodsNormsList) {
        this.goodsNormsList = goodsNormsList;
    }

    /**
     * One specification option, described by id and normsName, with isSelect as extra per-option
     * state.
     */
    public static class GoodsNormsListBean {
        /**
         * id : String（规格表ID)
         * normsName : String（规格名称）
         */

        private String id;
        private String normsName;
        /**
         * isSelect starts false and changes only through setSelect. It is not among the documented
         * fields.
         */
        private boolean isSelect=false;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNormsName() {
            return normsName;
        }

        public void setNormsName(String normsName) {
            this.normsName = normsName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Writes isSelect directly and leaves the other options in goodsNormsList untouched.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

}
