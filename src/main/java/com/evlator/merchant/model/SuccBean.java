/*
 * Empty payload type for responses where only success matters, such as the avatar photo update.
 */
package com.evlator.merchant.model;

public class SuccBean {
}
