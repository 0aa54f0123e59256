/*
 * Provides the checks and initialisation that the inner SDK operations run before their work:
 * testing arguments for emptiness, testing that a certificate is ready, and loading the SDK's
 * stored and global state. Both checks report a failure to the listener as ResultBean JSON and
 * return a boolean so the caller can stop early.
 */
package cn.org.bjca.sdk.core.v3.inner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.model.LogModel;
import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.YWXListener;

import app.signauth.CertService;
import app.signauth.PrefStore;
import app.signauth.StampPicStore;

import java.util.List;

public class SdkBase
{
  private static final String TAG = "SdkBase";
  
  /** Reports PARAMS_NULL when any argument is null, an empty string or an empty list. */
  protected boolean checkParamIsEmpty(YWXListener paramYWXListener, Object... paramVarArgs)
  {
    boolean bool = false;
    if (paramVarArgs != null) {
      for (Object localObject : paramVarArgs)
      {
        // Only a String or a List is tested for emptiness. Any other type, such as a boxed
        // Integer, counts as empty only when null. A null varargs array counts as nothing missing.
        if ((localObject == null) || ((localObject instanceof String) ? TextUtils.isEmpty(String.valueOf(localObject)) : ((localObject instanceof List) && (((List) localObject).size() == 0))))
        {
          bool = true;
          break;
        }
      }
    }
    if (bool)
    {
      // With no listener the failure can only be logged. True is still returned so the caller
      // stops.
      if (paramYWXListener == null)
      {
        Log.e(TAG, "回调接口YWXListener不能为空");
        return bool;
      }
      paramYWXListener.callback(new ResultBean("1003", ErrorHint.PARAMS_NULL).toJson());
    }
    return bool;
  }
  
  protected boolean enableSignP1(Activity paramActivity, YWXListener paramYWXListener)
  {
    // CertService.isCertReady decides readiness. A null listener only suppresses the 1001
    // callback; false is still returned.
    if (!CertService.isCertReady(paramActivity))
    {
      if (paramYWXListener != null)
      {
        ResultBean localResultBean = new ResultBean("1001", ErrorHint.CERT_NOT_EXISTS);
        paramYWXListener.callback(localResultBean.toJson());
      }
      return false;
    }
    return true;
  }
  
  protected void init(Context paramContext)
  {
    // Falls back to the client id kept encrypted in PrefStore under certClientId2.
    init(paramContext, PrefStore.getEncryptedString("certClientId2"));
  }
  
  protected void init(Context paramContext, String paramString)
  {
    // Runs on every SDK call, so each initialiser is invoked again each time. The given client id
    // is used only by GlobalValue.initLocalData.
    PrefStore.init(paramContext);
    UserIdentity.init(paramContext);
    ConfigLoader.getInstance().init(paramContext);
    GlobalValue.getInstance().initLocalData(paramContext, paramString);
    LogModel.getInstance().init(paramContext);
    StampPicStore.getInstance().init(paramContext);
  }
}
