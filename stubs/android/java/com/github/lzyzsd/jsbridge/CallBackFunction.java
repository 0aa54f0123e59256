// Stand-in for lzyzsd JsBridge (not served for this build): receives the answer of the other side.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
