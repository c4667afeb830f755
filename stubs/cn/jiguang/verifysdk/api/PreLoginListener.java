// Stand-in for JVerification's PreLoginListener: hears the answer of JVerificationInterface.preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String message);
}
