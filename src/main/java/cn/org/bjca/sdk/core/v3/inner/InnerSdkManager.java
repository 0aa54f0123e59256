/*
 * Exposes the SDK's certificate and signing operations through one shared instance that is created
 * lazily. Most operations first run checkParamIsEmpty, which reports 1003 to the listener and
 * stops the call. They then run init with the activity and client id, so stored preferences,
 * identity, config, local data, logging and stamp images are loaded before any work. Signing calls
 * also pass enableSignP1, which reports 1001 when no certificate is ready. The work itself goes to
 * CertService, CertManage, PinSignTask or StampActivity, and results reach the caller as JSON
 * through the YWXListener.
 */
package cn.org.bjca.sdk.core.v3.inner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.bean.CertResultBean;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.model.StampSession;
import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.ValidatorUtil;
import cn.org.bjca.sdk.core.v3.activity.StampActivity;
import cn.org.bjca.sdk.core.v3.manage.CertManage;

import app.signauth.CertService;
import app.signauth.PinSignTask;

import java.util.List;

public class InnerSdkManager
  extends SdkBase
  implements InnerInterface
{
  private static final int SIGN_BATCH_MAX_NUM = 100;
  private static final String TAG = "SdkInterface";
  /**
   * Holds the single instance that get() creates on first use.
   */
  static InnerSdkManager mInnerSdkManager;
  
  private InnerSdkManager() {}
  
  public static InnerSdkManager get()
  {
    // The outer check skips locking once the instance exists. The inner check runs under the class
    // lock and stops two threads that both saw null from each creating an instance.
    if (mInnerSdkManager == null) {
      synchronized (InnerSdkManager.class)
      {
        if (mInnerSdkManager == null) {
          mInnerSdkManager = new InnerSdkManager();
        }
      }
    }
    return mInnerSdkManager;
  }
  
  @Override
  public void certDown(Activity paramActivity, String paramString1, String paramString2, String paramString3, YWXListener paramYWXListener)
  {
    // Activity, client id and phone must be non-empty. The third string is passed on as the firm
    // id and may be empty.
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString1, paramString2 })) {
      return;
    }
    // A phone number that fails ValidatorUtil.isPhone is reported as 1009 before any
    // initialisation runs.
    if (!ValidatorUtil.isPhone(paramString2))
    {
      paramYWXListener.callback(new ResultBean("1009", ErrorHint.PHONE_ERROR).toJson());
      return;
    }
    init(paramActivity, paramString1);
    // The listener constructor registers a handler on MessageBus before certDown opens the
    // download page.
    new CertManage(paramActivity, paramYWXListener).certDown(paramString1, paramString2, paramString3);
  }
  
  @Override
  public void certResetPin(Activity paramActivity, String paramString1, String paramString2, YWXListener paramYWXListener)
  {
    // Only the activity and client id are checked; the second string goes to CertService as given.
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString1 })) {
      return;
    }
    init(paramActivity, paramString1);
    CertService.resetCertPin(paramActivity, paramString1, paramString2, paramYWXListener);
  }
  
  @Override
  public void certUpdate(Activity paramActivity, String paramString1, String paramString2, YWXListener paramYWXListener)
  {
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString1 })) {
      return;
    }
    init(paramActivity, paramString1);
    CertService.updateCert(paramActivity, paramString1, paramString2, paramYWXListener);
  }
  
  @Override
  public void drawStamp(Activity paramActivity, String paramString1, String paramString2, YWXListener paramYWXListener)
  {
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString1 })) {
      return;
    }
    // The listener is not among the checked arguments, so a null listener gets past
    // checkParamIsEmpty and ends here with an Error instead of a callback.
    if ((paramActivity == null) || (TextUtils.isEmpty(paramString1)) || (paramYWXListener == null)) {
      throw new Error("参数不能为空");
    }
    init(paramActivity, paramString1);
    // Stamp drawing needs a ready certificate; without one, 1001 is reported through a
    // CertResultBean.
    if (!CertService.isCertReady(paramActivity))
    {
      paramYWXListener.callback(new CertResultBean("1001", ErrorHint.CERT_NOT_EXISTS).toJson());
      return;
    }
    // StampSession holds the activity and listener, which are not placed in the Intent extras.
    StampSession.getInstance().setActivity(paramActivity);
    StampSession.getInstance().setListener(paramYWXListener);
    Intent localIntent = new Intent(paramActivity, StampActivity.class);
    localIntent.putExtra("clientId", paramString1);
    localIntent.putExtra("firmId", paramString2);
    // The user id comes from UserIdentity, which init has just initialised.
    localIntent.putExtra("userId", UserIdentity.getUserId());
    paramActivity.startActivity(localIntent);
  }
  
  @Override
  public void setIsHideSignLoading(boolean paramBoolean)
  {
    // Sets a process-wide flag that every caller shares; it needs no init and no argument check.
    GlobalValue.hideSignLoading = paramBoolean;
  }
  
  @Override
  public void signForSignAuto(Activity paramActivity, String paramString1, String paramString2, String paramString3, YWXListener paramYWXListener)
  {
    // The client id and the first data string are required; the third string may be empty.
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString1, paramString2 })) {
      return;
    }
    init(paramActivity, paramString1);
    if (enableSignP1(paramActivity, paramYWXListener)) {
      CertService.signWithData(paramActivity, paramString1, paramString2, paramString3, paramYWXListener);
    }
  }
  
  @Override
  public void signForTeam(Activity paramActivity, String paramString, List<String> paramList, YWXListener paramYWXListener)
  {
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString, paramList })) {
      return;
    }
    // The limit is 100 entries, so exactly 100 passes. A 101-item list gets 1006 before init runs,
    // and an empty list has already got 1003.
    if (paramList.size() > 100)
    {
      String message = String.format(ErrorHint.SIGN_BATCH_LIMIT_NUMBER, new Object[] { Integer.valueOf(100) });
      paramYWXListener.callback(new ResultBean("1006", message).toJson());
      return;
    }
    init(paramActivity, paramString);
    if (enableSignP1(paramActivity, paramYWXListener)) {
      CertService.signBatchActivity(paramActivity, paramString, paramList, paramYWXListener);
    }
  }
  
  @Override
  public void signWithFirmId(Activity paramActivity, String paramString1, String paramString2, List<String> paramList, YWXListener paramYWXListener)
  {
    // The firm id string is not checked here, unlike the list. The work goes to signBatch, not
    // signBatchActivity.
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString1, paramList })) {
      return;
    }
    if (paramList.size() > 100)
    {
      String message = String.format(ErrorHint.SIGN_BATCH_LIMIT_NUMBER, new Object[] { Integer.valueOf(100) });
      paramYWXListener.callback(new ResultBean("1006", message).toJson());
      return;
    }
    init(paramActivity, paramString1);
    if (enableSignP1(paramActivity, paramYWXListener)) {
      CertService.signBatch(paramActivity, paramString1, paramString2, paramList, paramYWXListener);
    }
  }
  
  @Override
  public void stopSignAuto(Activity paramActivity, String paramString1, String paramString2, String paramString3, YWXListener paramYWXListener)
  {
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString1 })) {
      return;
    }
    init(paramActivity, paramString1);
    if (enableSignP1(paramActivity, paramYWXListener)) {
      // The third string is passed last to delegateCertOp, after the listener.
      CertService.delegateCertOp(paramActivity, paramString1, paramString2, paramYWXListener, paramString3);
    }
  }
  
  @Override
  public void sureGrantSign(Activity paramActivity, String paramString1, String paramString2, String paramString3, int paramInt, YWXListener paramYWXListener)
  {
    // The int is boxed to pass through the varargs check. A boxed Integer is never null and is
    // neither a String nor a List, so any value, 0 included, passes.
    if (checkParamIsEmpty(paramYWXListener, new Object[] { paramActivity, paramString1, paramString2, paramString3, Integer.valueOf(paramInt) })) {
      return;
    }
    init(paramActivity, paramString1);
    // A new PinSignTask is created for each call.
    new PinSignTask().start(paramActivity, paramString1, paramString2, paramString3, paramInt, paramYWXListener);
  }
}
