/*
 * Parcel tracking data. The outer bean and TracesBean are both Serializable. Java serialization of
 * the outer object also writes every step in traces, so a step that could not be serialized would
 * make the whole write throw.
 */
package com.evlator.merchant.module.home.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A parcel's tracking: courier, number, state and the tracking steps.
 */
public class OrderLogisticsBean implements Serializable {

    private String state;
    private String shipperName;
    private String logisticCode;
    private String address;
    /**
     * Stays null when unset, so a caller iterating the steps checks for null first.
     */
    private List<TracesBean> traces;

    public String getState() {
        return state;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getAddress() {
        return address;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    /**
     * One tracking step of a parcel; acceptTime reads "yyyy-MM-dd HH:mm:ss".
     */
    public static class TracesBean implements Serializable {

        private String acceptStation;
        /**
         * Parsing needs the same pattern, for example new SimpleDateFormat("yyyy-MM-dd
         * HH:mm:ss").parse(acceptTime). A string in any other shape makes parse throw
         * ParseException.
         */
        private String acceptTime;
        private String action;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getAction() {
            return action;
        }
    }
}
