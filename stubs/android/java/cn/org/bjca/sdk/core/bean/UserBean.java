// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.bean;

import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** The user info answer: status, message and the server's user fields, flat. */
public class UserBean {
    private String status;
    private String message;
    private String userId;
    private String openId;
    private String name;
    private String phone;
    private String certStatus;
    private String endTime;
    @SerializedName("isDeviceFit")
    private boolean isDeviceFit;

    public void setValues(NetBean netBean) {
        status = netBean.getStatus();
        message = netBean.getMessage();
        if (netBean.check() && netBean.getData() != null) {
            DataBean d = netBean.getDataBean();
            userId = d.getUserId();
            openId = d.getOpenId();
            name = d.getName();
            phone = d.getPhone();
            certStatus = d.getCertStatus();
            endTime = d.getEndTime();
            isDeviceFit = d.isDeviceFit();
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
