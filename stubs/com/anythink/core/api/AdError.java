package com.anythink.core.api;

// Stand-in for TopOn's load error.
public class AdError {
}
