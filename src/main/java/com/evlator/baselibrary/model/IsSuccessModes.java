package com.evlator.baselibrary.model;

/**
 * Payload of requests that only report that they succeeded; callers read nothing from it.
 */
public class IsSuccessModes {
}
