/*
 * Writes a bitmap as a JPEG into the DCIM/Camera folder of external storage and asks the media
 * scanner to index it, returning whether compression succeeded.
 */
package com.fh.baselib.utils.img;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.fh.baselib.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveBitmapToPhoto {
    /**
     * 保存图片
     * @param context
     * @param bitmap
     * @param picName
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String picName) {
        String filePath = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator
                + "Camera" + File.separator;

        File fileFolder = new File(filePath);
        // The result of mkdirs is not checked; if the folder is still missing, opening the stream
        // throws and the method returns false.
        if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
            fileFolder.mkdirs();
        }
        File file = new File(fileFolder, picName);
        //将要保存图片的路径
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 80; an existing file with the same picName is overwritten.
            boolean imgFlag = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent even when compress returned false; the method's result is
            // that flag.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            LogUtil.Companion.i("保存图片成功");
            return imgFlag;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
