// Stand-in for the Yandex Mobile Ads SDK: MediaFile (com.yandex.mobile.ads.video.playback.model.MediaFile); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private Object url;
    public Object getUrl() { return url; }
}
