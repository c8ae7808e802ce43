package com.bytedance.msdk.api.v2.slot;

// Stand-in for MSDK's option factory.
public class GMAdOptionUtil {
    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() {
        return new GMAdSlotBaiduOption.Builder();
    }
}
