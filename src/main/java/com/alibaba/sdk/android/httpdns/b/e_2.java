/*
 * Holds a host record and renders it in toString as one pipe-separated line, printing m under the
 * sp label, n under time, a under extra and b under cacheKey.
 */
package com.alibaba.sdk.android.httpdns.b;

import java.util.ArrayList;

public class e_2 {

    public long id = 0;
    public String host;
    public String m;
    public String n;
    public ArrayList<g> a_5;
    public ArrayList<g> b_4;
    public String a;
    public String b;

    @Override
    public String toString() {
        StringBuilder sbd = new StringBuilder(128);

        sbd.append("[HostRecord] id:").append(this.id).append("|host:");
        sbd.append(this.host).append("|sp:").append(this.m).append("|time:").append(this.n);
        sbd.append("|ips:");

        // A null or empty list adds nothing after its label; elements are appended back to back
        // through their own toString, with no separator between them.
        if (this.a_5 != null && this.a_5.size() > 0) {
            for (g ipRecord : a_5) {
                sbd.append(ipRecord);
            }

        }
        sbd.append("|ipsv6:");

        if (this.b_4 != null && this.b_4.size() > 0) {
            for (g ipRecord : b_4) {
                sbd.append(ipRecord);
            }

        }
        sbd.append("|extra:").append(a);
        sbd.append("|cacheKey:").append(b);

        sbd.append("|");
        return sbd.toString();
    }
}
