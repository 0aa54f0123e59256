// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.bean;

import com.google.gson.Gson;

/** A certificate-step result: status and message. */
public class CertResultBean {
    private final String status;
    private final String message;

    public CertResultBean(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
