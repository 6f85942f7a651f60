package com.talratra.guang.adcore.ad.loader;

public class AdLoader {
}
