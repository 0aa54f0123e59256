// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.v3.bean;

import java.util.List;

/** What a signing QR code asks for. */
public class QrContentBean {
    private String scene;
    private String userId;
    private String clientId;
    private String clientName;
    private String sysTag;
    private String uniqueId;
    private List<String> uniqueIdList;
    private String requestId;
    private String signProcessId;
    private String grantAuth;
    private String timestamp;

    public String getScene() { return scene; }
    public void setScene(String scene) { this.scene = scene; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public String getSysTag() { return sysTag; }
    public void setSysTag(String sysTag) { this.sysTag = sysTag; }
    public String getUniqueId() { return uniqueId; }
    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
    public List<String> getUniqueIdList() { return uniqueIdList; }
    public void setUniqueIdList(List<String> uniqueIdList) { this.uniqueIdList = uniqueIdList; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getSignProcessId() { return signProcessId; }
    public void setSignProcessId(String signProcessId) { this.signProcessId = signProcessId; }
    public String getGrantAuth() { return grantAuth; }
    public void setGrantAuth(String grantAuth) { this.grantAuth = grantAuth; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
}
