// Stand-in for the mobile ads SDK's ad listener.
package com.google.android.gms.ads;

/**
 * The SDK listener also has load, open and click callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
