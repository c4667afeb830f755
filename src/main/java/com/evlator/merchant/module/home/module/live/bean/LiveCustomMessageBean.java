/*
 * Models one custom group message of a live room. Its type code decides which of three nested
 * payloads matters: the goods shown in the window, what to hide, or a red packet. Unlike most
 * beans here, every field has a setter, which fastjson uses to fill the object and which also lets
 * code build a message. Only the nested LiveGoodsInfo is Serializable; Java serialization of the
 * outer message or the other two nested types throws NotSerializableException.
 */
package com.evlator.merchant.module.home.module.live.bean;

import java.io.Serializable;

/**
 * A custom IM message in a live room's group, read with fastjson; msgType "1" join, "2" show goods,
 * "3" hide goods or red packet, "4" chat line, "5" red packet.
 */
public class LiveCustomMessageBean {

    /**
     * This is compared as text. Read a payload only after checking the type, since a message of
     * another type may leave it null: liveGoodsInfoRes goes with "2", imCancelWindowRes with "3"
     * and redPaper with "5".
     */
    private String msgType;
    private String nickname;
    private String photo;
    private String message;
    private LiveGoodsInfo liveGoodsInfoRes;
    private ImCancelWindow imCancelWindowRes;
    private RedPaperBean redPaper;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LiveGoodsInfo getLiveGoodsInfoRes() {
        return liveGoodsInfoRes;
    }

    public void setLiveGoodsInfoRes(LiveGoodsInfo liveGoodsInfoRes) {
        this.liveGoodsInfoRes = liveGoodsInfoRes;
    }

    public ImCancelWindow getImCancelWindowRes() {
        return imCancelWindowRes;
    }

    public void setImCancelWindowRes(ImCancelWindow imCancelWindowRes) {
        this.imCancelWindowRes = imCancelWindowRes;
    }

    public RedPaperBean getRedPaper() {
        return redPaper;
    }

    public void setRedPaper(RedPaperBean redPaper) {
        this.redPaper = redPaper;
    }

    /**
     * The goods shown in a live room's window: refType "1" fixed price, "2" group-buy, "3" auction;
     * distanceEndTime is in seconds.
     */
    public static class LiveGoodsInfo implements Serializable {

        /**
         * This is matched as text against "1", "2" or "3" to pick the kind of item that refId
         * names. The class declares no serialVersionUID, so its serialized form changes whenever
         * the field set does.
         */
        private String refType;
        private String refId;
        private String refNormsId;
        private String thumb;
        private String slogan;
        private String goodsName;
        private String price;
        /**
         * This is in seconds, unlike the millisecond times elsewhere. Multiply by 1000 before
         * using it with a millisecond timer, so 90 becomes 90000. A missing value reads 0.
         */
        private long distanceEndTime;

        public String getRefType() {
            return refType;
        }

        public void setRefType(String refType) {
            this.refType = refType;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public String getRefNormsId() {
            return refNormsId;
        }

        public void setRefNormsId(String refNormsId) {
            this.refNormsId = refNormsId;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getDistanceEndTime() {
            return distanceEndTime;
        }

        public void setDistanceEndTime(long distanceEndTime) {
            this.distanceEndTime = distanceEndTime;
        }
    }

    /**
     * What a live room hides: refType "1" the goods window, "2" the red packet.
     */
    public static class ImCancelWindow {

        /**
         * This is filled only for type "3" messages. A null refType matches neither "1" nor "2".
         */
        private String refType;

        public String getRefType() {
            return refType;
        }

        public void setRefType(String refType) {
            this.refType = refType;
        }
    }

    /**
     * A red packet sent in a live room: type "1" is for everyone, otherwise only for receiveUserId.
     */
    public static class RedPaperBean {

        private String id;
        /**
         * This is text, and any value other than "1", null included, makes the packet personal. In
         * that case receiveUserId has to be compared with the current user's id.
         */
        private String type;
        private String receiveUserId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReceiveUserId() {
            return receiveUserId;
        }

        public void setReceiveUserId(String receiveUserId) {
            this.receiveUserId = receiveUserId;
        }
    }
}
