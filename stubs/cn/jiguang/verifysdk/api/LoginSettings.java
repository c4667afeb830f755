// Stand-in for JVerification's LoginSettings: the options of one loginAuth call, kept as set.
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    boolean autoFinish;
    int timeout;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
