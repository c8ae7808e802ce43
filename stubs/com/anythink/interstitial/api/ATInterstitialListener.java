package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

import standin.StandIn;

// Stand-in for TopOn's interstitial listener.
public interface ATInterstitialListener extends StandIn.LoadAnswer<AdError> {
}
