/*
 * Binds a list of image address strings to a banner: each page inflates item_upload_guide, and
 * Glide loads that page's string into the page's image view with a rounded-corner transform.
 * onCreateHolder builds a holder, which looks up the image view once, and onBindView then loads
 * the image for each position.
 */
package com.fh.baselib.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fh.baselib.R;
import com.fh.baselib.utils.ScreenUtils;
import com.dralerix.xbaselib.utils.img.CornerTransform;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImgGuideAdapter extends BannerAdapter<String, ImgGuideAdapter.ImgGuideHolder> {

    private Context mContext;

    public ImgGuideAdapter(List<String> datas) {
        super(datas);
    }

    /**
     * onBindView builds its transform and Glide request from mContext, and only this constructor
     * sets it.
     */
    public ImgGuideAdapter(List<String> datas, Context mContext) {
        this(datas);
        this.mContext = mContext;
    }

    @Override
    public ImgGuideHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_guide, parent, false);
        return new ImgGuideHolder(view);
    }

    @Override
    public void onBindView(ImgGuideHolder holder, String data, int position, int size) {
        // The 12 dp radius is converted to device pixels, and of the four corner flags passed next
        // only the first two are set; a new transform is made on every bind.
        CornerTransform cornerTransform = new CornerTransform(mContext, ScreenUtils.dip2px(mContext, 12.0F));
        cornerTransform.setNeedCorner(true, true, false, false);
        RequestOptions myOptions = new RequestOptions()
                .transform(cornerTransform);
        Glide.with(mContext).load(data).apply(myOptions).into(holder.img);
    }

    public class ImgGuideHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ImgGuideHolder(View itemView) {
            super(itemView);
            // Looked up once here so that each later bind reuses the same view.
            img = itemView.findViewById(R.id.img);
        }
    }
}
