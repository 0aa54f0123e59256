// Stand-in for donkingliang ImageSelector (not served for this build): a headless screen that asks the system camera (onlyTakePhoto) or gallery for images, copies them into the app's cache and returns their paths under ImageSelector.SELECT_RESULT (kept selections first, capped at the max count); cropping is not offered.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * This stub shows no album grid of its own and hands the choice to the system camera or picker.
 * Picked content is returned as paths to copies in the app cache, while the library returns the
 * paths of the chosen media files.
 */
public class ImageSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String STATE_PHOTO = "photo_path";

    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(STATE_PHOTO);
            return;
        }
        Intent in = getIntent();
        if (in.getBooleanExtra(ImageSelector.KEY_ONLY_TAKE_PHOTO, false)) {
            File dir = new File(getExternalCacheDirOrCache(), "image_select");
            dir.mkdirs();
            File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            photoPath = photo.getAbsolutePath();
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            startSafely(camera, REQUEST_CAMERA);
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // The camera, preview, crop and single extras are never read. A max count of 0 or
            // less, or any value other than 1, asks the picker for multiple images.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getIntExtra(ImageSelector.KEY_MAX_SELECT_COUNT, 0) != 1);
            startSafely(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PHOTO, photoPath);
    }

    private void startSafely(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            // no gallery or camera app
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> kept = getIntent().getStringArrayListExtra(ImageSelector.KEY_SELECTED);
        // Kept paths always come back first while their files still exist, and the user cannot
        // untick them as in the library's grid.
        if (kept != null) {
            for (String p : kept) {
                if (p != null && new File(p).isFile() && !paths.contains(p)) {
                    paths.add(p);
                }
            }
        }
        if (requestCode == REQUEST_CAMERA) {
            if (photoPath != null && new File(photoPath).length() > 0) {
                paths.add(photoPath);
            }
        } else if (data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                String path = toLocalFile(uri);
                if (path != null && !paths.contains(path)) {
                    paths.add(path);
                }
            }
        }
        int max = getIntent().getIntExtra(ImageSelector.KEY_MAX_SELECT_COUNT, 0);
        // Any paths beyond the max are dropped from the end, so new picks go first. For example, 3
        // kept paths plus 2 picks with max 4 lose the last pick. The library stops the user at the
        // max instead.
        while (max > 0 && paths.size() > max) {
            paths.remove(paths.size() - 1);
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private File getExternalCacheDirOrCache() {
        File dir = getExternalCacheDir();
        return dir != null ? dir : getCacheDir();
    }

    /** A file: uri is used as it is; content is copied into the cache. */
    private String toLocalFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(getExternalCacheDirOrCache(), "image_select");
        dir.mkdirs();
        String name = uri.getLastPathSegment();
        if (name == null || name.contains("/")) {
            name = "image";
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        }
    }
}
