/*
 * Stand-in for Google Play services' NativeExpressAdView (not served here): a plain view that keeps
 * the size and unit id it is given; nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class NativeExpressAdView extends View {

    private AdSize adSize;
    private String adUnitId;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fetches nothing, unlike the real view.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
