// Stand-in for Google Mobile Ads' banner view: an empty FrameLayout that keeps its unit id and counts as loaded when it has one.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public String adUnitId;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        loaded = !TextUtils.isEmpty(adUnitId);
    }
}
