/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.evlator.merchant.module.home.module.gupin.bean;

public class GupinLiveBean {
}
