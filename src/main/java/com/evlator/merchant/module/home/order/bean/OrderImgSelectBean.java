/*
 * Holds a single private pic string and has no other members.
 */
package com.evlator.merchant.module.home.order.bean;

public class OrderImgSelectBean {

    private String pic;
}
