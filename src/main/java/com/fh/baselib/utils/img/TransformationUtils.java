/*
 * A Glide target that shows a loaded bitmap in an ImageView, then sets the view's height so the
 * image keeps its aspect ratio at the view's current width.
 */
package com.fh.baselib.utils.img;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    //定义一个变量, 用于保存传递进来的ImageView
    private ImageView mTarget;

    public TransformationUtils(ImageView target) {
        super(target);
        mTarget = target;
    }

    /**
     * 请求完成时(已成功下载图片), 会回调
     */
    @Override
    protected void setResource(Bitmap bitmap) {
        //Bitmap对象, 是我们加载到的图片的Bitmap对象
        view.setImageBitmap(bitmap); // 设置图片
        //获取到bitmap对应的宽度及高度
        int bmpWidth = bitmap.getWidth();
        // Scale is the view width over the bitmap width, because the 0.1 factors cancel; for
        // example, a 1080 px view with a 540x400 bitmap gives scale 2 and height 800. A view not
        // yet laid out has width 0, which gives height 0.
        int bmpHeight = bitmap.getHeight();
        //计算: 缩放的比例
        float scale = (float) (mTarget.getWidth() * 0.1) / (float) (bmpWidth * 0.1);
        //缩放后的高度
        int height = (int) (bmpHeight * scale);
        //拿到ImageView的布局参数
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        //修改高度
        params.height = height;
        //给ImageView, 重新设置布局参数
        mTarget.setLayoutParams(params);

    }
}
