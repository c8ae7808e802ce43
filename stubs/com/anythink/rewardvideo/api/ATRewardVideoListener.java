package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

import standin.StandIn;

// Stand-in for TopOn's reward video listener.
public interface ATRewardVideoListener extends StandIn.LoadAnswer<AdError> {
}
