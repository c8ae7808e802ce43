package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

import standin.StandIn;

// Stand-in for MSDK's interstitial and full-screen load callback.
public interface GMInterstitialFullAdLoadCallback extends StandIn.LoadAnswer<AdError> {
}
