// Stand-in for the Aliyun HTTPDNS SDK (not served for this build): the host-record type that the kept class e_2 lists; nothing here resolves names.
package com.alibaba.sdk.android.httpdns.b;

public class g {
}
