// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.bean;

import com.google.gson.Gson;

import java.util.List;

/** A result handed to the app: status ("0" = success), message, and for signing the stamp and the signed ids. */
public class ResultBean {
    private String status;
    private String message;
    private Object data;
    private String stampPic;
    private List uniqueIds;

    public ResultBean() { }

    public ResultBean(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setData(Object data) { this.data = data; }
    public void setStampPic(String stampPic) { this.stampPic = stampPic; }
    public void setUniqueIds(List uniqueIds) { this.uniqueIds = uniqueIds; }
}
