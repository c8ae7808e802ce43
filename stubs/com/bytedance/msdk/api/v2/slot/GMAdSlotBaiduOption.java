package com.bytedance.msdk.api.v2.slot;

// Stand-in for MSDK's Baidu network options; no network is asked here.
public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
