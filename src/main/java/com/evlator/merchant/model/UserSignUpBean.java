package com.evlator.merchant.model;

/**
 * Sign-up response; no caller reads its contents.
 */
public class UserSignUpBean {
}
