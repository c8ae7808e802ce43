package com.bytedance.msdk.api.v2;

// Stand-in for MSDK's init config: the app id and name.
public class GMAdConfig {
    /**
     * This stub keeps just app id and name; MSDK's config takes more.
     */
    String appId;
    String appName;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
