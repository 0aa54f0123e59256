// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.values;

/** The kit's result messages. */
public final class ErrorHint {
    private ErrorHint() { }

    public static final String SUCCESS = "操作成功";
    public static final String CERT_NOT_EXISTS = "证书不存在，请先下载证书";
    public static final String CERT_NOT_SERVER = "证书未绑定服务";
    public static final String PARAMS_NULL = "参数不能为空";
    public static final String PHONE_ERROR = "手机号格式不正确";
    public static final String PIN_KEEP_DAY_ERROR = "PIN码保持天数需在1-60天之间";
    public static final String PIN_RESET_SUCCESS = "签名密码重置成功";
    public static final String QRCODE_FORMAT = "二维码格式不正确";
    public static final String SIGN_BATCH_LIMIT_NUMBER = "单次签名数据不能超过%d条";
    public static final String USER_CANCEL = "用户取消";
    public static final String USER_DIFFERENT = "当前签名数据和用户标识号不同";
}
