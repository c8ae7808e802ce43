package com.bytedance.msdk.api.v2.slot;

// Stand-in for MSDK's reward video slot; the stand-in ads have no sound.
public class GMAdSlotRewardVideo {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
