// Stand-in for JVerification's JVerificationInterface (one-tap sign-in with the phone's own number):
// the carrier service can't be had here and nothing goes over the network. preLogin keeps a
// pre-login and answers 7000; clearPreLoginCache drops it; setCustomUIWithConfig keeps the page's
// look; loginAuth answers 6000 with a fresh random login token and no operator (using up the
// pre-login). Every answer comes on the main thread, after the call has returned.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;

public class JVerificationInterface {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final SecureRandom RANDOM = new SecureRandom();

    private static JVerifyUIConfig uiConfig;
    private static boolean preLoginCached;

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        preLoginCached = true;
        MAIN.post(() -> listener.onResult(7000, "预取号成功"));
    }

    public static void clearPreLoginCache() {
        preLoginCached = false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        preLoginCached = false;
        String token = newToken();
        MAIN.post(() -> listener.onResult(6000, token, null));
    }

    /** 32 random bytes as hex. */
    private static String newToken() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
