/*
 * Login callback hooks: start, finish, success, and failure carrying a string code and message.
 */
package com.evlator.merchant.interfaces;

public interface TXIMLoginCallBack {

    void success();

    void failed(String code, String error);

    void start();

    void finish();
}
