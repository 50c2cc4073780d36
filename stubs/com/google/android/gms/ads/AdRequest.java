// Stand-in for Google Mobile Ads' ad request: keeps the builder it was made from.
package com.google.android.gms.ads;

public final class AdRequest {

    public final Object builder;

    public AdRequest(Object builder) {
        this.builder = builder;
    }
}
