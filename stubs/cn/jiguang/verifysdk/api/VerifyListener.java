// Stand-in for JVerification's VerifyListener: hears the answer of JVerificationInterface.loginAuth
// (code 6000 with the login token as message on success).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String message, String extra);
}
