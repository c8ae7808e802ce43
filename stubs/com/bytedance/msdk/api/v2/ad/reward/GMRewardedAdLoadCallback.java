package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

import standin.StandIn;

// Stand-in for MSDK's reward video load callback.
public interface GMRewardedAdLoadCallback extends StandIn.LoadAnswer<AdError> {
}
