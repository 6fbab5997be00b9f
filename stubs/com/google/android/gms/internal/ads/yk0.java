// Stand-in for com.google.android.gms.internal.ads.yk0 (play-services-ads, not served): an id with the time it was
// last seen: c() the id, a() the time, g(time) sees it again.
package com.google.android.gms.internal.ads;

public final class yk0 {
    private final String a;
    private long b;

    public yk0(String id, long timestamp) {
        this.a = id;
        this.b = timestamp;
    }

    public String c() {
        return this.a;
    }

    public long a() {
        return this.b;
    }

    public void g(long timestamp) {
        this.b = timestamp;
    }
}
