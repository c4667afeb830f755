/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.evlator.merchant.module.agent.bean;

public class MyShareBean {
}
