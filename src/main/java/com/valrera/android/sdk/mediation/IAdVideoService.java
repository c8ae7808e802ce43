package com.valrera.android.sdk.mediation;

// A reward or full-screen video slot of the active backend.
public interface IAdVideoService {
}
