// Stand-in for lzyzsd JsBridge (not served for this build): a WebView with a two-way message bridge: native handlers by name (registerHandler), calls into the page (callHandler) with answers routed back by callback id; the page side (window.WebViewJavascriptBridge) is injected on page finish and talks through a JavaScript interface.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages to the page are JSON strings held in startupMessages from construction or page start
 * until the page finishes. After the page side is injected they are sent; between those points
 * they go straight through loadUrl. Page messages arrive on the JavaScript interface thread and
 * are posted to the main thread. A message with a responseId settles and removes the stored
 * callback. Any other message goes to its named handler, whose reply answers only when the page
 * sent a callbackId.
 */
public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    private static final String NATIVE_NAME = "__JsBridgeNative";

    /** the page side; messages are JSON objects {handlerName?, data?, callbackId?, responseId?, responseData?} */
    private static final String BRIDGE_JS = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1,defaultHandler=null,queue=[];"
            + "function post(m){window." + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function send(data,cb){callHandler(null,data,cb);}"
            + "function callHandler(name,data,cb){var m={data:data};if(name){m.handlerName=name;}"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "function registerHandler(name,h){handlers[name]=h;}"
            + "function dispatch(json){var m=JSON.parse(json);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var reply=function(){};if(m.callbackId){var cid=m.callbackId;reply=function(d){post({responseId:cid,responseData:d});};}"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,reply);}}"
            + "function handle(json){if(queue){queue.push(json);}else{dispatch(json);}}"
            + "function init(h){if(defaultHandler){throw 'WebViewJavascriptBridge.init called twice';}defaultHandler=h;"
            + "var q=queue;queue=null;for(var i=0;i<q.length;i++){dispatch(q[i]);}}"
            + "window.WebViewJavascriptBridge={init:init,send:send,registerHandler:registerHandler,callHandler:callHandler,"
            + "_handleMessageFromNative:handle};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageChannel(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            if (handlerName != null) m.put("handlerName", handlerName);
            if (data != null) m.put("data", data);
            if (callBack != null) {
                String id = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(id, callBack);
                m.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        queueToPage(m.toString());
    }

    /** A new page: messages wait until the page side is injected again. */
    void onPageStarting() {
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** The page finished: inject the page side and deliver what waited. */
    void onPageReady() {
        loadUrl(BRIDGE_JS);
        List<String> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (String m : waiting) {
                dispatchToPage(m);
            }
        }
    }

    /** Nothing is queued on this side of the url channel: messages come through PageChannel. */
    void flushFromPage() {
    }

    private void queueToPage(String json) {
        if (startupMessages != null) {
            startupMessages.add(json);
        } else {
            dispatchToPage(json);
        }
    }

    private void dispatchToPage(String json) {
        String quoted = JSONObject.quote(json);
        loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + quoted + ");");
    }

    /** A message from the page (on the main thread). */
    void onPageMessage(String json) {
        JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction cb = callbacks.remove(responseId);
            if (cb != null) {
                cb.onCallBack(m.isNull("responseData") ? null : m.optString("responseData"));
            }
            return;
        }
        final String callbackId = m.optString("callbackId", null);
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject r = new JSONObject();
                try {
                    r.put("responseId", callbackId);
                    r.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                queueToPage(r.toString());
            }
        };
        String name = m.optString("handlerName", null);
        // A message with no handler name, as the page's send makes, is dropped here, unlike
        // JsBridge, which passes it to a default handler.
        BridgeHandler handler = name != null ? handlers.get(name) : null;
        if (handler != null) {
            handler.handler(m.isNull("data") ? null : m.optString("data"), reply);
        }
    }

    public final class PageChannel {
        @JavascriptInterface
        public void postMessage(final String json) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    onPageMessage(json);
                }
            });
        }
    }
}
