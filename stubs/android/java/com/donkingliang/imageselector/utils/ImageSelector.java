// Stand-in for donkingliang ImageSelector (not served for this build): builds the request and opens ImageSelectorActivity, which lets the system gallery or camera pick and returns the local paths under SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

/**
 * This stub returns only SELECT_RESULT, with no extra result telling whether the image came from
 * the camera.
 */
public class ImageSelector {
    /** result key: ArrayList<String> of local image paths */
    public static final String SELECT_RESULT = "select_result";

    public static final String KEY_USE_CAMERA = "use_camera";
    public static final String KEY_ONLY_TAKE_PHOTO = "only_take_photo";
    public static final String KEY_CROP = "crop";
    public static final String KEY_SINGLE = "single";
    public static final String KEY_CAN_PREVIEW = "can_preview";
    public static final String KEY_MAX_SELECT_COUNT = "max_select_count";
    public static final String KEY_SELECTED = "selected";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean useCamera = true;
        private boolean onlyTakePhoto;
        private boolean crop;
        private boolean single;
        private boolean canPreview = true;
        private int maxSelectCount;
        private ArrayList<String> selected;

        private ImageSelectorBuilder() {
        }

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public ImageSelectorBuilder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        /** 0 or less: no limit */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            if (activity != null) {
                activity.startActivityForResult(intent(activity), requestCode);
            }
        }

        public void start(Fragment fragment, int requestCode) {
            if (fragment != null && fragment.getContext() != null) {
                fragment.startActivityForResult(intent(fragment.getContext()), requestCode);
            }
        }

        /**
         * ImageSelectorActivity here reads only the only-take-photo, max-count and selected
         * extras. The camera, crop, single and preview flags are put in but change nothing,
         * whereas the library honours them.
         */
        private Intent intent(Context context) {
            Intent intent = new Intent(context, ImageSelectorActivity.class);
            intent.putExtra(KEY_USE_CAMERA, useCamera);
            intent.putExtra(KEY_ONLY_TAKE_PHOTO, onlyTakePhoto);
            intent.putExtra(KEY_CROP, crop);
            intent.putExtra(KEY_SINGLE, single);
            intent.putExtra(KEY_CAN_PREVIEW, canPreview);
            intent.putExtra(KEY_MAX_SELECT_COUNT, single ? 1 : maxSelectCount);
            if (selected != null) {
                intent.putStringArrayListExtra(KEY_SELECTED, selected);
            }
            return intent;
        }
    }
}
