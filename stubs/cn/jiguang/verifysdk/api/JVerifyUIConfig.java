// Stand-in for JVerification's JVerifyUIConfig: the look of the one-tap sign-in page, as the Builder
// was told it. The stand-in shows no page, so the values are only kept.
package cn.jiguang.verifysdk.api;

import android.widget.Toast;

public class JVerifyUIConfig {

    final boolean privacyState;
    final boolean hintToast;
    final Toast customHintToast;
    final int numberColor;
    final int navColor;
    final String appPrivacyName;
    final String appPrivacyUrl;
    final int privacyBaseColor;
    final int privacyLinkColor;
    final String logBtnImgPath;
    final String navReturnImgPath;
    final String logoImgPath;

    private JVerifyUIConfig(Builder b) {
        privacyState = b.privacyState;
        hintToast = b.hintToast;
        customHintToast = b.customHintToast;
        numberColor = b.numberColor;
        navColor = b.navColor;
        appPrivacyName = b.appPrivacyName;
        appPrivacyUrl = b.appPrivacyUrl;
        privacyBaseColor = b.privacyBaseColor;
        privacyLinkColor = b.privacyLinkColor;
        logBtnImgPath = b.logBtnImgPath;
        navReturnImgPath = b.navReturnImgPath;
        logoImgPath = b.logoImgPath;
    }

    public static class Builder {
        private boolean privacyState;
        private boolean hintToast;
        private Toast customHintToast;
        private int numberColor;
        private int navColor;
        private String appPrivacyName;
        private String appPrivacyUrl;
        private int privacyBaseColor;
        private int privacyLinkColor;
        private String logBtnImgPath;
        private String navReturnImgPath;
        private String logoImgPath;

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            hintToast = enable;
            customHintToast = toast;
            return this;
        }

        public Builder setNumberColor(int color) {
            numberColor = color;
            return this;
        }

        public Builder setNavColor(int color) {
            navColor = color;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            appPrivacyName = name;
            appPrivacyUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            privacyBaseColor = baseColor;
            privacyLinkColor = linkColor;
            return this;
        }

        public Builder setLogBtnImgPath(String imgName) {
            logBtnImgPath = imgName;
            return this;
        }

        public Builder setNavReturnImgPath(String imgName) {
            navReturnImgPath = imgName;
            return this;
        }

        public Builder setLogoImgPath(String imgName) {
            logoImgPath = imgName;
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
