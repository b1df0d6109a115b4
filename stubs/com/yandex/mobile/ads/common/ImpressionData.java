// Stand-in for the Yandex Mobile Ads SDK: ImpressionData (com.yandex.mobile.ads.common.ImpressionData); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private Object rawData;
    public Object getRawData() { return rawData; }
}
