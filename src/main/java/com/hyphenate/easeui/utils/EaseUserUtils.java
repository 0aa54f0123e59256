package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.R;
import com.dralerix.common.bean.OrderBean;

public class EaseUserUtils {

    /** The order cached for a group conversation, from EaseUI's provider; null without one. */
    public static OrderBean getOrderBeanProvider(String hxgroupid) {
        EaseUI.OrderBeanProvider provider = EaseUI.getInstance().getOrderBeanProvider();
        return provider == null ? null : provider.getOrderBean(hxgroupid);
    }

    /** Shows the avatar at the url, or the default avatar when there is none. */
    public static void setUserAvatar(Context context, String avatar, ImageView imageView) {
        if (TextUtils.isEmpty(avatar)) {
            imageView.setImageResource(R.drawable.ease_default_avatar);
        } else {
            Glide.with(context).load(avatar).placeholder(R.drawable.ease_default_avatar).into(imageView);
        }
    }
}
