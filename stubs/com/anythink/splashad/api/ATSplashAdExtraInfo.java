package com.anythink.splashad.api;

// Stand-in for TopOn's extra information on a splash dismissal.
public class ATSplashAdExtraInfo {
}
