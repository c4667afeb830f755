/*
 * Holds one task record for Java serialization: task number, text, reward, status and parameter
 * strings, a long obtain time, and optional login-streak details in a nested StoreSignDataBean.
 * Both the record and its nested type implement Serializable, so a record with streak data
 * attached can be serialized whole. StoreTaskMyBean keeps a list of these records.
 */
package com.evlator.merchant.module.store.bean;

import java.io.Serializable;

public class StoreTaskDetailBean implements Serializable {
    private String assignmentNo;
    private String assignmentContent;
    private String reward;
    private String status;
    private String assignmentParam;

    /**
     * A long that reads 0 when never set, whereas StoreSignBean keeps its obtainTime as a string;
     * converting between the two needs explicit parsing or formatting.
     */
    private long obtainTime;
    /**
     * Null when no streak data is attached. The nested type must stay Serializable, or serializing
     * a record that carries it fails with NotSerializableException.
     */
    private StoreSignDataBean continuousSignLoginAssignment;


    public String getAssignmentNo() {
        return assignmentNo;
    }

    public void setAssignmentNo(String assignmentNo) {
        this.assignmentNo = assignmentNo;
    }

    public String getAssignmentContent() {
        return assignmentContent;
    }

    public void setAssignmentContent(String assignmentContent) {
        this.assignmentContent = assignmentContent;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssignmentParam() {
        return assignmentParam;
    }

    public void setAssignmentParam(String assignmentParam) {
        this.assignmentParam = assignmentParam;
    }

    public long getObtainTime() {
        return obtainTime;
    }

    public void setObtainTime(long obtainTime) {
        this.obtainTime = obtainTime;
    }

    public StoreSignDataBean getContinuousSignLoginAssignment() {
        return continuousSignLoginAssignment;
    }

    public void setContinuousSignLoginAssignment(StoreSignDataBean continuousSignLoginAssignment) {
        this.continuousSignLoginAssignment = continuousSignLoginAssignment;
    }

    /**
     * Distinct from StoreSignBean.StoreSignDataBean despite the same simple name: it adds type and
     * endTime and lacks isToday, so data moves between the two only by copying fields one at a
     * time.
     */
    public static class StoreSignDataBean implements Serializable {

        private String isContinuousLogin;
        private int continuousDayNum;
        private String assignmentNo;
        private String startLoginTime;
        private int dayNum;
        private String lastLoginTime;
        /**
         * Free text; no allowed values are checked.
         */
        private String type;
        /**
         * Unlike startLoginTime and lastLoginTime, which stay strings, endTime is a long and reads
         * 0 when never set.
         */
        private long endTime;

        public String getIsContinuousLogin() {
            return isContinuousLogin;
        }

        public void setIsContinuousLogin(String isContinuousLogin) {
            this.isContinuousLogin = isContinuousLogin;
        }

        public int getContinuousDayNum() {
            return continuousDayNum;
        }

        public void setContinuousDayNum(int continuousDayNum) {
            this.continuousDayNum = continuousDayNum;
        }

        public String getAssignmentNo() {
            return assignmentNo;
        }

        public void setAssignmentNo(String assignmentNo) {
            this.assignmentNo = assignmentNo;
        }

        public String getStartLoginTime() {
            return startLoginTime;
        }

        public void setStartLoginTime(String startLoginTime) {
            this.startLoginTime = startLoginTime;
        }

        public int getDayNum() {
            return dayNum;
        }

        public void setDayNum(int dayNum) {
            this.dayNum = dayNum;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }


}
