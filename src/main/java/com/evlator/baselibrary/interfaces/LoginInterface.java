/*
 * Login callbacks: start and end hooks, plus success with the user model or failure with a message
 * and code.
 */
package com.evlator.baselibrary.interfaces;

import com.evlator.baselibrary.model.UserLoginModel;

public interface LoginInterface {
    void StartLogin();

    void EndLogin();

    void LoginSuccess(UserLoginModel model, String code);

    void LoginFailed(String Error, String code);
}
