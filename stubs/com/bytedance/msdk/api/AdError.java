package com.bytedance.msdk.api;

// Stand-in for MSDK's load and show error.
public class AdError {
}
