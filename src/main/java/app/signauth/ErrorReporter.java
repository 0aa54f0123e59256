/*
 * Reports error messages and exceptions to Sentry through one shared Scopes object held by a
 * lazily created singleton. init builds options for the given environment and creates three
 * scopes, binding a client to the global one. It then registers an uncaught-exception integration.
 * If init has not run yet, each report method runs it with EnvType.PUBLIC. Before capturing, each
 * report tags the current client id and user id.
 */
package app.signauth;

import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.utils.network.NetHeaderManager;
import cn.org.bjca.sdk.core.values.EnvType;

import io.sentry.Scope;
import io.sentry.Scopes;
import io.sentry.SentryClient;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SentryReplayOptions;
import io.sentry.UncaughtExceptionHandlerIntegration;
import io.sentry.protocol.SdkVersion;

import java.util.ArrayList;
import java.util.List;

public class ErrorReporter {

    /**
     * The holder class is loaded only on the first getInstance, and JVM class initialization makes
     * that creation thread-safe.
     */
    private abstract static class Holder {
        private static final ErrorReporter INSTANCE = new ErrorReporter();
    }

    public static ErrorReporter getInstance() {
        return Holder.INSTANCE;
    }

    private ErrorReporter() {

    }

    /**
     * The field is volatile so that the unlocked null checks in the report methods see the value
     * published by the synchronized init.
     */
    private volatile Scopes scopes;

    public synchronized void init(EnvType envType) {
        // Later calls do nothing, so the environment from the first init stays in effect.
        if (scopes != null) {
            return;
        }

        // 初始化一个 scopes, 用于上报错误
        SentryOptions options = buildOptions(envType);
        Scope isolationScope = new Scope(options); // 作用域： 隔离
        Scope globalScope = new Scope(options); // 作用域： 全局
        Scope scope = new Scope(options);// 作用域
        SentryClient sentryClient = new SentryClient(options); // 创建客户端
        // The client must be bound to the global scope before Scopes is built, so that captures
        // have a client to send through.
        globalScope.bindClient(sentryClient); // 全局作用域 绑定客户端
        scopes = new Scopes(scope, isolationScope, globalScope, "MySentry.init");

        // 主动开启捕获异常
        UncaughtExceptionHandlerIntegration integration = new UncaughtExceptionHandlerIntegration();
        options.addIntegration(integration);

        //注册捕获异常，并且能够自定义配置信息
        integration.register(scopes, options);
    }

    // 上报错误信息
    public void report(String fingerprint, String msg) {
        reportWithLevel(fingerprint, msg, SentryLevel.ERROR);
    }

    public void reportWithLevel(String fingerprint, String msg, SentryLevel level) {
        // The check happens without the lock, so two threads may both call init. The synchronized
        // null check in init still builds only once.
        if (scopes == null) {
            init(EnvType.PUBLIC);
        }

        // 通过上下文补充信息
        scopes.setTag("clientId", NetHeaderManager.getStance().getClientId());
        scopes.setTag("userId", UserIdentity.getUserId());
        scopes.setExtra("上报信息", msg);
        scopes.setLevel(level);

        // 上报错误信息
        List<String> fingerprints = new ArrayList<>();
        // The level is part of the fingerprint, so the same id is grouped separately per level.
        // For example, "login" at ERROR gives ["login", "ERROR"].
        fingerprints.add(fingerprint);
        fingerprints.add(level.name());// 错误级别也添加到上报 set 中
        scopes.setFingerprint(fingerprints);// 使用 fingerprint 去重

        // The event message is the fingerprint. msg travels only in the extra.
        scopes.captureMessage(fingerprint);//报错
    }

    // 上报异常信息
    public void reportException(Throwable exception) {
        if (scopes == null) {
            init(EnvType.PUBLIC);
        }
        scopes.setTag("clientId", NetHeaderManager.getStance().getClientId());
        scopes.setTag("userId", UserIdentity.getUserId());

        scopes.captureException(exception);
    }

    private static SentryOptions buildOptions(EnvType envType) {
        SentryOptions options = new SentryOptions();
        options.setDsn("https://YOUR_SENTRY_KEY@sentry.example/5");

        String env;
        // DEV and DEV_DOMAIN map to "development", TEST and TEST_DOMAIN to "test", INTEGRATE to
        // "integrate" and CUSTOMIZE to "customize". Every other value, PUBLIC included, becomes
        // "production".
        if (envType==EnvType.DEV || envType == EnvType.DEV_DOMAIN) {
            env = "development";
        } else if (envType==EnvType.TEST || envType == EnvType.TEST_DOMAIN) {
            env = "test";
        } else if (envType==EnvType.INTEGRATE){
            env = "integrate";
        } else if (envType==EnvType.CUSTOMIZE){
            env = "customize";
        } else {
            env = "production";
        }

        options.setEnvironment(env);

        // A rate of 1.0 sends every event.
        options.setSampleRate(1.0);//上报概率（0.0 ~ 1.0）
        options.setEnableScreenTracking(false); // 关闭屏幕跟踪
        SdkVersion sdkVersion = new SdkVersion("ywx-android-sdk", "4.1.2");
        options.setSessionReplay(new SentryReplayOptions(1.0, 1.0, sdkVersion)); // 开启session回放

        return options;
    }

}
