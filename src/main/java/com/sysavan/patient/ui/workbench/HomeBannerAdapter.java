/*
 * Shows advertising entries in a banner, loading each entry's picture as a rounded image with
 * ic_placeholder_figure passed for both drawable arguments. Tapping the image opens the
 * "/web/webView" route with the entry's link. The title is written into its TextView but then
 * hidden, so only the picture is visible.
 */
package com.sysavan.patient.ui.workbench;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.sysavan.patient.bean.AdvertisingBean;
import com.fh.baselib.utils.SingleClickUtil;
import com.fh.baselib.utils.dy.JumpUtil;
import com.fh.baselib.utils.img.ImgUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<AdvertisingBean, HomeBannerAdapter.HomeBannerHolder> {
    private Context mContext;

    /**
     * The context given here is the one the image loader receives; the one-argument constructor
     * leaves it unset.
     */
    public HomeBannerAdapter(List<AdvertisingBean> mDatas, Context context) {
        this(mDatas);
        this.mContext = context;
    }

    public HomeBannerAdapter(List<AdvertisingBean> mDatas) {
        super(mDatas);
    }

    @Override//创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new HomeBannerHolder(view);
    }

    @Override
    public void onBindView(HomeBannerHolder holder, AdvertisingBean data, int position, int size) {
        holder.tv.setText(data.getTitle());

        ImgUtil.loadRoundImg(mContext, data.getPic(), holder.img, R.drawable.ic_placeholder_figure, R.drawable.ic_placeholder_figure);

        SingleClickUtil.proxyOnClickListener(holder.img,v -> {

            // A null or empty link makes the tap a no-op, so entries without a target do not
            // navigate.
            if (data.getLink()!=null&&!("").equals(data.getLink())){

                JumpUtil.INSTANCE.jumpActivityWithString("/web/webView",data.getLink());
            }

        });



        // This runs after the text was set, so the title view is gone on every bound page.
        holder.tv.setVisibility(View.GONE);

    }

    public class HomeBannerHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tv;

        public HomeBannerHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
