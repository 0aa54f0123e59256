// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.bean;

import java.util.List;

/** The accounts an OAuth request may be granted for, with the request id. */
public class OAuthGrantedListBean {
    private String uuid;
    private List granted;

    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setGranted(List granted) { this.granted = granted; }
}
