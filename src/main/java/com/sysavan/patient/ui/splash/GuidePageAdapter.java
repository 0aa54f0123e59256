/*
 * Turns a list of drawable resource ids into full-screen guide pages for a banner, one image per
 * page. Only the page at the last index shows its button. Tapping that button calls the registered
 * callback's jumpLogin, so the host decides where to go next.
 */
package com.sysavan.patient.ui.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuidePageAdapter extends BannerAdapter<Integer, GuidePageAdapter.HomeBannerHolder> {
    private Context mContext;

    public GuidePageAdapter(List<Integer> mDatas, Context context) {
        this(mDatas);
        this.mContext = context;
    }


    public GuidePageAdapter(List<Integer> mDatas) {
        super(mDatas);


    }

    @Override
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
        return new HomeBannerHolder(view);
    }

    @Override
    public void onBindView(HomeBannerHolder holder, Integer data, int position, int size) {

        // Each data item is used directly as a drawable resource id.
        holder.img.setImageResource(data);
        // 仅最后一页显示按钮
        holder.btn.setVisibility(position == mDatas.size() - 1 ? View.VISIBLE : View.GONE);
        // The listener field is read when the button is tapped, not when the page is bound, so a
        // listener registered after binding still works. With no listener set, the tap does
        // nothing.
        holder.btn.setOnClickListener(v -> {


            if (setOnClickListener != null) {
                setOnClickListener.jumpLogin();
            }
        });


    }


    public class HomeBannerHolder extends RecyclerView.ViewHolder {
        ImageView img;
        Button btn;

        public HomeBannerHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            btn = itemView.findViewById(R.id.btn);
        }
    }

    /**
     * Callback for the last page's button; it is public and may stay null.
     */
    public SetOnClickListener setOnClickListener;

    public void setOnClickListener(SetOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    public interface SetOnClickListener {

        void jumpLogin();
    }
}
