/*
 * Drives the certificate download, PIN reset, update and certificate-detail flows, either by
 * opening CertDownActivity directly or by querying the server through FirmApi first. The current
 * flow is recorded in certDownType: 10 download, 11 PIN reset, 12 update, 2 details, -1 none. A
 * MessageHandler installed on MessageBus routes server replies back to this instance. Codes 8003
 * and 8004 are dispatched by certDownType; 8001 ends the flow, sends its text to the listener and
 * detaches the handler. showCertActivity needs the handler set up by the listener constructor,
 * while certResetPin and certUpdate register their own.
 */
package cn.org.bjca.sdk.core.v3.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.CertBean;
import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.v3.activity.CertActivity;
import cn.org.bjca.sdk.core.v3.activity.CertDownActivity;

import app.signauth.CertService;
import app.signauth.FirmApi;
import app.signauth.MessageBus;
import app.signauth.PrefStore;

public final class CertManage
{
  private String clientId;
  /**
   * Stays -1 until a flow method sets it; dispatchResponse ignores every value except 2, 11 and
   * 12.
   */
  private int certDownType = -1;
  private Context context;
  private String firmId;
  private YWXListener listener;
  private MessageHandler mHandler;
  private String phone;
  
  /**
   * Leaves listener and handler unset. certDown still works from here, but showCertActivity needs
   * the handler from the other constructor.
   */
  public CertManage(Context paramContext)
  {
    this.context = paramContext;
  }
  
  public CertManage(Context paramContext, YWXListener paramYWXListener)
  {
    this(paramContext);
    this.listener = paramYWXListener;
    registerHandler(paramYWXListener);
  }
  
  /**
   * When no certificate is ready, nothing is cleared and "" is returned. Otherwise the stored
   * identity info is read before all preferences and the device id are wiped, so the info survives
   * only in the return value.
   */
  public static String clearCert(Context paramContext)
  {
    if (!CertService.isCertReady(paramContext)) {
      return "";
    }
    String localString = UserIdentity.getStoredInfo();
    PrefStore.clearAll();
    DeviceUtil.clearDeviceId();
    return localString;
  }
  
  /**
   * Reads the stored haveCert flag directly instead of asking CertService.isCertReady.
   */
  public static boolean existsCert()
  {
    return PrefStore.getBoolean2("haveCert");
  }
  
  private void registerHandler(YWXListener paramYWXListener)
  {
    // Each registration creates a new handler bound to this instance and installs it on
    // MessageBus.
    this.mHandler = new MessageHandler(this, paramYWXListener);
    MessageBus.setHandler(this.mHandler);
  }
  
  private void handleUpdateResponse(NetBean paramNetBean)
  {
    // A reply that fails its check is forwarded to the listener unchanged.
    if (!paramNetBean.check())
    {
      this.listener.callback(paramNetBean.toJson());
      return;
    }
    DataBean localDataBean = paramNetBean.getDataBean();
    // When the server marks the certificate as not updatable yet, the data is dropped and status
    // 1007 is returned instead.
    if (!canUpdate(localDataBean))
    {
      paramNetBean.setData(null);
      paramNetBean.setStatus("1007");
      paramNetBean.setMessage("证书还未到可更新时间");
      this.listener.callback(paramNetBean.toJson());
      return;
    }
    // The phone comes from the server reply, and the page opens with certDownType 12.
    this.phone = localDataBean.getPhone();
    openCertDownPage();
  }
  
  /** Routes a server response by request type: 2 cert details, 11 PIN reset, 12 cert update. */
  private void dispatchResponse(NetBean paramNetBean)
  {
    switch (this.certDownType)
    {
    // Types 10 and -1 fall here, so replies that arrive during a plain download or with no flow
    // set are ignored.
    default: 
      return;
    case 2: 
      handleCertDetail(paramNetBean);
      return;
    case 11: 
      handleResetPinResponse(paramNetBean);
      return;
    case 12: 
      handleUpdateResponse(paramNetBean);
    }
  }
  
  private void handleCertDetail(NetBean paramNetBean)
  {
    // Starts from the server's status and message; only on success are they replaced with status 0
    // and a success message.
    ResultBean localResultBean = new ResultBean(paramNetBean.getStatus(), paramNetBean.getMessage());
    if (paramNetBean.check())
    {
      Intent localIntent = new Intent(this.context, CertActivity.class);
      localIntent.putExtra("cn.org.bjca.sdk.core.inner.bean.CertBean", new CertBean(paramNetBean.getDataBean()));
      this.context.startActivity(localIntent);
      localResultBean.setStatus("0");
      localResultBean.setMessage("获取证书详情成功，正在跳转证书页面");
    }
    this.listener.callback(localResultBean.toJson());
    // Clears any queued messages on the handler once the single reply has been delivered.
    this.mHandler.removeCallbacksAndMessages(null);
  }
  
  /**
   * Needs no server call: the caller's phone and firm id go straight to the download page.
   */
  public void certDown(String paramString1, String paramString2, String paramString3)
  {
    this.clientId = paramString1;
    this.firmId = paramString3;
    this.phone = paramString2;
    this.certDownType = 10;
    openCertDownPage();
  }
  
  public void certResetPin(Context paramContext, String paramString1, String paramString2, YWXListener paramYWXListener)
  {
    this.certDownType = 11;
    this.context = paramContext;
    this.clientId = paramString1;
    this.firmId = paramString2;
    this.listener = paramYWXListener;
    registerHandler(paramYWXListener);
    // The server reply arrives on mHandler as 8003 or 8004 and goes to handleResetPinResponse
    // because the type is 11.
    FirmApi.getFirms(this.firmId, this.mHandler);
  }
  
  public void certUpdate(Context paramContext, String paramString1, String paramString2, YWXListener paramYWXListener)
  {
    this.certDownType = 12;
    this.context = paramContext;
    this.clientId = paramString1;
    this.firmId = paramString2;
    this.listener = paramYWXListener;
    registerHandler(paramYWXListener);
    // Same route as certResetPin, but type 12 sends the reply to handleUpdateResponse.
    FirmApi.getFirms(this.firmId, this.mHandler);
  }
  
  public void showCertActivity(String paramString1, String paramString2)
  {
    this.certDownType = 2;
    // MessageHandler.handleMessage closes this dialog on any incoming message.
    DialogUtils.showLoading(this.context);
    FirmApi.getSignInfo(paramString1, paramString2, this.mHandler);
  }
  
  private void openCertDownPage()
  {
    Intent localIntent = new Intent(this.context, CertDownActivity.class);
    // Copies the current flow state into extras; the phone is null unless the caller or a server
    // reply has set it.
    localIntent.putExtra("phone", this.phone);
    localIntent.putExtra("certDownType", this.certDownType);
    localIntent.putExtra("clientId", this.clientId);
    localIntent.putExtra("firmId", this.firmId);
    this.context.startActivity(localIntent);
  }
  
  private void handleResetPinResponse(NetBean paramNetBean)
  {
    if (!paramNetBean.check())
    {
      this.listener.callback(paramNetBean.toJson());
      return;
    }
    this.phone = paramNetBean.getDataBean().getPhone();
    openCertDownPage();
  }
  
  private boolean canUpdate(DataBean paramDataBean)
  {
    return paramDataBean.isEnableCertUpdate();
  }
  
  /**
   * Handles code 8001. After detach the handler ignores later messages, apart from still closing
   * the loading dialog.
   */
  private void finish(String paramString)
  {
    YWXListener localYWXListener = this.listener;
    if (localYWXListener != null) {
      localYWXListener.callback(paramString);
    }
    this.mHandler.detach();
  }
  
  static class MessageHandler
    extends Handler
  {
    private CertManage mCertManage;
    
    MessageHandler(CertManage paramCertManage, YWXListener paramYWXListener)
    {
      // Only the CertManage is kept; the listener argument is not stored.
      this.mCertManage = paramCertManage;
    }
    
    private void detach()
    {
      this.mCertManage = null;
    }
    
    @Override
    public void handleMessage(Message paramMessage)
    {
      DialogUtils.closeLoading();
      // A detached handler has a null reference here and drops the message.
      CertManage localObject = this.mCertManage;
      if (localObject == null) {
        return;
      }
      switch (paramMessage.what)
      {
      default: 
        return;
      case 8001: 
        localObject.finish(String.valueOf(paramMessage.obj));
        return;
      case 8003: 
      case 8004: 
        // For these codes obj must be a NetBean, because it is cast without a check.
        localObject.dispatchResponse((NetBean) paramMessage.obj);
      }
    }
  }
}
