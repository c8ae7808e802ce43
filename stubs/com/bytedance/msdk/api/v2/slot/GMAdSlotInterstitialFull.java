package com.bytedance.msdk.api.v2.slot;

// Stand-in for MSDK's interstitial and full-screen slot; the stand-in ads have no sound.
public class GMAdSlotInterstitialFull {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
