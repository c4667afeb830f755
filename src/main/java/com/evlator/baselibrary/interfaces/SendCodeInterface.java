/*
 * Callbacks for sending a verification code: start, end, a success message, or a failure code with
 * a message.
 */
package com.evlator.baselibrary.interfaces;

public interface SendCodeInterface {

    void StartSend();

    void EndSend();

    void CodeSuccess(String success);

    void CodeFailed(String code, String msg);
}
