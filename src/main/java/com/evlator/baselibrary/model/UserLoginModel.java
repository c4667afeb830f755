package com.evlator.baselibrary.model;

/**
 * The login answer handed to a LoginInterface; callers read nothing from it.
 */
public class UserLoginModel {
}
