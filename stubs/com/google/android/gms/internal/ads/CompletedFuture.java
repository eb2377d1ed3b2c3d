// Stand-in for the Google Mobile Ads SDK's internal future type (not served): one that is already done.
package com.google.android.gms.internal.ads;

public class CompletedFuture {
}
