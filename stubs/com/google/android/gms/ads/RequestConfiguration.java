// Stand-in for the Google Mobile Ads SDK's RequestConfiguration (not served): the default configuration.
package com.google.android.gms.ads;

public class RequestConfiguration {
}
