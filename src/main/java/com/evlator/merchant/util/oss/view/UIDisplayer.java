package com.evlator.merchant.util.oss.view;

/**
 * Where an upload's progress and picture would be shown on screen. The OSS helpers pass none (null):
 * their results go to the OssSingleImageListener, so this type has nothing to show yet.
 */
public class UIDisplayer {
}
