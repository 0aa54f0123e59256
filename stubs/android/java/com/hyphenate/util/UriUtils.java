// Stand-in for the Hyphenate (Easemob) IM SDK utilities (com.hyphenate.util): not served for the JVM.
package com.hyphenate.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class UriUtils {
    /** True when the file a file:// or content:// uri (or a bare path) points at exists. */
    public static boolean isFileExistByUri(Context context, Uri fileUri) {
        if (fileUri == null) return false;
        String scheme = fileUri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = fileUri.getPath();
            return path != null && new File(path).exists();
        }
        if (context == null) return false;
        try {
            InputStream in = context.getContentResolver().openInputStream(fileUri);
            if (in == null) return false;
            in.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
