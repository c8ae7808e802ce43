package com.valrera.android.sdk.mediation;

// An interstitial slot of the active backend.
public interface IAdInterService {
}
