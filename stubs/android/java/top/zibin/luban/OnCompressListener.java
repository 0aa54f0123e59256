// Stand-in for Luban (not served for this build): told when compression starts, and of each result or error, on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
