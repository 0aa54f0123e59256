// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.bean;

import com.google.gson.Gson;

/** A CA server answer: status ("0" = success), message and data. */
public class NetBean {
    private String status;
    private String message;
    private Object data;

    public NetBean() { }

    public NetBean(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public boolean check() {
        return "0".equals(status);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }

    /** The data read as a DataBean (an empty one when there is none). */
    public DataBean getDataBean() {
        if (data instanceof DataBean) return (DataBean) data;
        if (data == null) return new DataBean();
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), DataBean.class);
    }
}
