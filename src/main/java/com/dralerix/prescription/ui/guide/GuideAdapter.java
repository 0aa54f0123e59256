/*
 * Feeds a banner carousel with image sources, one page per string. Each page inflates an image
 * layout, and Glide loads that page's string into the holder's ImageView.
 */
package com.dralerix.prescription.ui.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralerix.prescription.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuideAdapter extends BannerAdapter<String, GuideAdapter.HomeBannerHolder> {
    /**
     * Glide uses this context in onBindView. Only the two-argument constructor sets it.
     */
    private Context mContext;

    public GuideAdapter(List<String> list) {
        super(list);
    }

    public GuideAdapter(List<String> list, Context mContext) {
        this(list);
        this.mContext = mContext;
    }

    @Override
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context, so creating a holder does not depend on
        // mContext.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_guide, parent, false);
        return new HomeBannerHolder(inflate);
    }

    @Override
    public void onBindView(HomeBannerHolder holder, String data, int position, int size) {

        // data is the string for this page and is passed to Glide as the load source. position and
        // size are not used.
        Glide.with(mContext).load(data).into(holder.img);
    }

    public class HomeBannerHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public HomeBannerHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is found once for each holder, so each bind only loads a new image
            // into it.
            img = itemView.findViewById(R.id.img);
        }
    }

}
