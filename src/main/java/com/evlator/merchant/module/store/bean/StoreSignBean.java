/*
 * Holds one sign-in assignment record as plain mutable fields: user and assignment identifiers,
 * task text, reward, status, ordering key and two times, all as strings. Login-streak details hang
 * off continuousSignLoginAssignment as a separate StoreSignDataBean object. No accessor validates
 * or converts anything, so each getter returns exactly what was last set, or null for a string
 * that was never set.
 */
package com.evlator.merchant.module.store.bean;

public class StoreSignBean
{
    /**
     * Identifiers are strings, so compare them with equals; == only checks whether two references
     * are the same object.
     */
    private String id;
    private String userId;
    private String nickname;
    private String distributeAssignmentPackId;
    private String assignmentNo;
    private String assignmentContent;
    private String reward;
    /**
     * Status is free text; no allowed set of values is checked, so any string, including null, is
     * stored as given.
     */
    private String status;
    private String orderBy;
    private String assignmentParam;
    /**
     * Kept as a string, while StoreTaskDetailBean keeps obtainTime as a long, so moving a value
     * between the two types needs an explicit conversion.
     */
    private String obtainTime;
    private String accomplishTime;

    /**
     * Null until set; code reading streak data must check it before calling the nested getters.
     */
    private StoreSignDataBean continuousSignLoginAssignment;

    public String getOrderBy()
    {
        return orderBy;
    }

    public void setOrderBy(String orderBy)
    {
        this.orderBy = orderBy;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getDistributeAssignmentPackId()
    {
        return distributeAssignmentPackId;
    }

    public void setDistributeAssignmentPackId(String distributeAssignmentPackId)
    {
        this.distributeAssignmentPackId = distributeAssignmentPackId;
    }

    public String getAssignmentNo()
    {
        return assignmentNo;
    }

    public void setAssignmentNo(String assignmentNo)
    {
        this.assignmentNo = assignmentNo;
    }

    public String getAssignmentContent()
    {
        return assignmentContent;
    }

    public void setAssignmentContent(String assignmentContent)
    {
        this.assignmentContent = assignmentContent;
    }

    public String getReward()
    {
        return reward;
    }

    public void setReward(String reward)
    {
        this.reward = reward;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getAssignmentParam()
    {
        return assignmentParam;
    }

    public void setAssignmentParam(String assignmentParam)
    {
        this.assignmentParam = assignmentParam;
    }

    /**
     * Returns the stored instance itself, not a copy, so changes made through it show up in this
     * bean.
     */
    public StoreSignDataBean getContinuousSignLoginAssignment()
    {
        return continuousSignLoginAssignment;
    }

    public void setContinuousSignLoginAssignment(StoreSignDataBean continuousSignLoginAssignment)
    {
        this.continuousSignLoginAssignment = continuousSignLoginAssignment;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getObtainTime()
    {
        return obtainTime;
    }

    public void setObtainTime(String obtainTime)
    {
        this.obtainTime = obtainTime;
    }

    public String getAccomplishTime()
    {
        return accomplishTime;
    }

    public void setAccomplishTime(String accomplishTime)
    {
        this.accomplishTime = accomplishTime;
    }


    /**
     * Static nested type, so it can be created without a StoreSignBean instance. It shares its
     * simple name with StoreTaskDetailBean.StoreSignDataBean but is a different class, having
     * isToday and lacking type and endTime, so imports must name the intended one.
     */
    public static class StoreSignDataBean
    {
        /**
         * Flags are stored as strings, not booleans; nothing here parses them.
         */
        private String isToday;
        private String isContinuousLogin;
        /**
         * The two day counters are primitive ints that read 0 when never set, so an unset count
         * cannot be told apart from a real zero.
         */
        private int continuousDayNum;
        private String assignmentNo;
        private String startLoginTime;
        private int dayNum;
        private String lastLoginTime;

        public String getIsToday()
        {
            return isToday;
        }

        public void setIsToday(String isToday)
        {
            this.isToday = isToday;
        }

        public String getIsContinuousLogin()
        {
            return isContinuousLogin;
        }

        public void setIsContinuousLogin(String isContinuousLogin)
        {
            this.isContinuousLogin = isContinuousLogin;
        }

        public int getContinuousDayNum()
        {
            return continuousDayNum;
        }

        public void setContinuousDayNum(int continuousDayNum)
        {
            this.continuousDayNum = continuousDayNum;
        }

        public String getAssignmentNo()
        {
            return assignmentNo;
        }

        public void setAssignmentNo(String assignmentNo)
        {
            this.assignmentNo = assignmentNo;
        }

        public String getStartLoginTime()
        {
            return startLoginTime;
        }

        public void setStartLoginTime(String startLoginTime)
        {
            this.startLoginTime = startLoginTime;
        }

        public int getDayNum()
        {
            return dayNum;
        }

        public void setDayNum(int dayNum)
        {
            this.dayNum = dayNum;
        }

        public String getLastLoginTime()
        {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime)
        {
            this.lastLoginTime = lastLoginTime;
        }
    }


}
