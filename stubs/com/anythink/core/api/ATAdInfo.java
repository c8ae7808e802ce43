package com.anythink.core.api;

// Stand-in for TopOn's information about a shown ad.
public class ATAdInfo {
}
