/*
 * Shows a card telling the doctor that a patient uploaded tongue/face photos or examination
 * material. The card has a five-column grid of thumbnails and a button that opens the inquiry info
 * screen. Set-up reads two boolean flags, the order id and a JSON array of picture URLs from the
 * message. The URLs are trimmed to five, wrapped by initAdapter and attached with a
 * GridLayoutManager, while the two flags choose the texts and are also passed along on navigation.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fh.baselib.adapter.BaseAdapter;
import com.fh.baselib.utils.GsonUtil;
import com.fh.baselib.utils.dy.CommonParam;
import com.fh.baselib.utils.img.ImgUtil;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊患者自补充图片
 */
public class EaseChatInquiryTonguePic extends EaseChatRow {
    private RecyclerView rvPictures;
    private TextView tvRemind;
    private TextView tvInquiry;
    private Button btnRemind;
    private BaseAdapter<String> picAdapter;

    public EaseChatInquiryTonguePic(Context context, EMMessage message, int position, android.widget.BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_inquiry_tongue_pic, this);
    }

    @Override
    protected void onFindViewById() {
        // In this layout the grid lives under the rvQuestion id.
        rvPictures = findViewById(R.id.rvQuestion);
        tvRemind = findViewById(R.id.tvRemind);
        btnRemind = findViewById(R.id.btnRemind);
        tvInquiry = findViewById(R.id.tvInquiry);
    }

    @Override
    protected void onSetUpView() {
        boolean inspectPhoto = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_INSPECTPHOTO(), false);
        boolean tonguePhoto = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TONGUEFACEPHOTO(), false);
        String orderId = message.getStringAttribute(CommonParam.INSTANCE.getMSG_REGISTER_ORDER_ID(), "");
        message.getStringAttribute(CommonParam.INSTANCE.getMSG_PATIENT_CASE_ID(), "");
        String picListString = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PIC_LIST(), "");
        // Clearing the adapter first means a reused row without a valid picture list shows no
        // stale thumbnails.
        rvPictures.setAdapter(null);
        if (!TextUtils.isEmpty(picListString)) {
            // Any exception while parsing the list or attaching the adapter is swallowed, which
            // leaves the grid without an adapter.
            try {
                List<String> pictures = GsonUtil.fromJsonArray(picListString, String.class);
                List<String> shownPictures = new ArrayList<>();
                if (!pictures.isEmpty()) {
                    // maxCount matches the five grid columns, so the kept pictures fill at most
                    // one row; seven URLs keep the first five.
                    int maxCount = 5;
                    if (pictures.size() > maxCount) {
                        shownPictures.addAll(pictures.subList(0, maxCount));
                    } else {
                        shownPictures.addAll(pictures);
                    }
                    initAdapter(shownPictures);
                    rvPictures.setLayoutManager(new GridLayoutManager(context, 5));
                    rvPictures.setAdapter(picAdapter);
                }
            } catch (Exception ignored) {
            }
        }
        // When both flags are true, the tongue/face texts are used; when neither is set, the two
        // texts are not touched.
        if (tonguePhoto) {
            tvInquiry.setText("已补充舌照/面照");
            tvRemind.setText("患者已上传【舌照/面照】");
        } else if (inspectPhoto) {
            tvInquiry.setText("已补充检查资料");
            tvRemind.setText("患者已上传【检查资料】");
        }
        btnRemind.setOnClickListener(view -> {
            // Navigation happens only when an order id exists, and both flags go along under their
            // attribute keys.
            if (!TextUtils.isEmpty(orderId)) {
                ARouter.getInstance().build("/inquiry/info")
                        .withString("registerId", orderId)
                        .withBoolean(CommonParam.INSTANCE.getMSG_TONGUEFACEPHOTO(), tonguePhoto)
                        .withBoolean(CommonParam.INSTANCE.getMSG_INSPECTPHOTO(), inspectPhoto)
                        .navigation();
            }
        });
    }

    /**
     * Builds a new picAdapter over the kept URLs; each cell loads its URL, with the same
     * placeholder shown while loading and on error.
     */
    private void initAdapter(List<String> list) {
        picAdapter = new BaseAdapter<String>(R.layout.ease_item_inquiry_picture, list,
                (view, pictureUrl, i) -> {
                    ImageView ivInquiry = view.findViewById(R.id.inquiryImage);
                    // The fifth cell (index 4) shows the load-more icon instead of its picture.
                    // With five or more URLs only four images appear; with four or fewer, every
                    // URL is loaded.
                    if (i == 4) {
                        Glide.with(context).load(R.drawable.icon_load_more).into(ivInquiry);
                    } else {
                        ImgUtil.loadImgPlaceHolderError(context, pictureUrl, ivInquiry, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder);
                    }
                    return null;
                });
        picAdapter.setShowEmptyView(false);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

}
