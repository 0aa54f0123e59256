/*
 * Banner adapter that shows each image URL string in a list as a slide. onCreateHolder inflates
 * the item layout, and the holder finds its ImageView. onBindView loads the URL into it with
 * Glide, using a corner transform of 12 dp. Only the two-argument constructor sets the context
 * that onBindView needs for Glide and for the dp-to-px conversion.
 */
package com.dralerix.xbaselib.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralerix.xbaselib.R;
import com.dralerix.xbaselib.utils.XScreenUtils;
import com.dralerix.xbaselib.utils.img.CornerTransform;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImgGuideAdapter extends BannerAdapter<String, ImgGuideAdapter.ImgGuideHolder> {
    /**
     * Stays null when the one-argument constructor is used. onBindView uses it directly.
     */
    private Context mContext;

    public ImgGuideAdapter(List<String> mDatas) {
        super(mDatas);
    }

    public ImgGuideAdapter(List<String> mDatas, Context context) {
        this(mDatas);
        this.mContext=context;
    }


    @Override
    public ImgGuideHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_guide, parent, false);
        return new ImgGuideHolder(view);
    }

    @Override
    public void onBindView(ImgGuideHolder holder, String data, int position, int size) {

        // The radius is converted from 12 dp to pixels for this screen's density. A new transform
        // is built on every bind.
        CornerTransform cornerTransform = new CornerTransform(mContext, XScreenUtils.dip2px(mContext, 12.0F));
        // The four flags choose which corners are rounded. Two are on and two are off.
        cornerTransform.setNeedCorner(true, true, false, false);
        RequestOptions requestOptions = new RequestOptions().transform(cornerTransform);
        Glide.
                with(mContext).
                load(data).
                apply(requestOptions).
                into(holder.img);
    }

    public class ImgGuideHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ImgGuideHolder(View itemView) {
            super(itemView);
            // The item layout must contain a view with id img, or img stays null and the Glide
            // load fails.
            img = itemView.findViewById(R.id.img);
        }
    }
}
