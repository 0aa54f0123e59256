// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.bean;

import java.util.List;

/** The data of CA answers and results (fields of all the kit's calls). */
public class DataBean {
    private String pin;
    private String pinForNet;
    private String stampPic;
    private List uniqueIds;
    private String userId;
    private String bjcaUserId;
    private String szyxUserId;
    private String openId;
    private String phone;
    private boolean enableCertUpdate;
    private List granted;
    private List<DataListBean> list;
    private String name;
    private String sex;
    private String certType;
    private String unit;
    private String startTime;
    private String endTime;
    private String companyName;
    private String stampImage;
    private String certStatus;
    private boolean deviceFit;

    public void setPin(String pin) { this.pin = pin; }
    public void setPinForNet(String pinForNet) { this.pinForNet = pinForNet; }
    public void setStampPic(String stampPic) { this.stampPic = stampPic; }
    public void setUniqueIds(List uniqueIds) { this.uniqueIds = uniqueIds; }
    public String getUserId() { return userId; }
    public String getBjcaUserId() { return bjcaUserId; }
    public String getSzyxUserId() { return szyxUserId; }
    public String getOpenId() { return openId; }
    public String getPhone() { return phone; }
    public boolean isEnableCertUpdate() { return enableCertUpdate; }
    public List getGranted() { return granted; }
    public List<DataListBean> getList() { return list; }
    public String getName() { return name; }
    public String getSex() { return sex; }
    public String getCertType() { return certType; }
    public String getUnit() { return unit; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public String getCompanyName() { return companyName; }
    public String getStampImage() { return stampImage; }
    public String getCertStatus() { return certStatus; }
    public boolean isDeviceFit() { return deviceFit; }

    /** One agreement to consent to before download. */
    public static class DataListBean {
        private String agreementName;
        private String agreementUrl;

        public String getAgreementName() { return agreementName; }
        public String getAgreementUrl() { return agreementUrl; }
    }
}
