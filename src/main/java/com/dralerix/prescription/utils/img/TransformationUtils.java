package com.dralerix.prescription.utils.img;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target that keeps the bitmap's aspect ratio by setting the view's height from its current
 * width.
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private final ImageView target;

    /**
     * Constructor for a new ImageViewTarget.
     *
     * @param view the view from which this will load or receive images
     * @see ImageViewTarget
     */
    public TransformationUtils(ImageView view) {
        super(view);
        this.target = view;
    }

    // 此为画面自适应
    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int vw = target.getWidth();
        // The 0.1 factors cancel. Example: view 1080 wide, bitmap 540×800 gives scale 2 and height
        // 1600. An unlaid view has width 0, giving height 0.
        float scale = (float) (vw*0.1) / (float) (resource.getWidth() * 0.1);
        int vh = (int) (resource.getHeight() * scale);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = vh;
        target.setLayoutParams(params);
    }
}
