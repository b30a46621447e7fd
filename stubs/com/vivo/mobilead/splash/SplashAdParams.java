// Stand-in for vivo's splash ad params: keeps the app description.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    String appDesc;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {}
        /**
         * Only the app description is kept; these setters drop their values, unlike the SDK.
         */
        public void setFetchTimeout(int timeout) {}
        public void setAppTitle(String appTitle) {}
        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {}
        public void setSplashOrientation(int orientation) {}

        public void setAppDesc(String appDesc) {
            params.appDesc = appDesc;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
