package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Sizes of the call screens' tiles.
 */
public class Utils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Picture-in-picture tiles of the 1:1 consultation: entry 0 fills the screen, the others sit on the right. */
    public static ArrayList<RelativeLayout.LayoutParams> initFloatPzParamList(Context context) {
        return initFloatParamList(context, 100, 150, 4);
    }

    /** Picture-in-picture tiles of the MDT room: entry 0 fills the area, the others sit on the right. */
    public static ArrayList<RelativeLayout.LayoutParams> initFloatMdtParamList(Context context) {
        return initFloatParamList(context, 90, 120, 4);
    }

    /** Picture-in-picture tiles of the clinic room and the older 1:1 call. */
    static ArrayList<RelativeLayout.LayoutParams> initFloatParamList(Context context) {
        return initFloatParamList(context, 100, 150, 4);
    }

    private static ArrayList<RelativeLayout.LayoutParams> initFloatParamList(Context context, int widthDp, int heightDp,
                                                                             int count) {
        ArrayList<RelativeLayout.LayoutParams> list = new ArrayList<>();
        RelativeLayout.LayoutParams big = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        list.add(big);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dip2px(context, widthDp);
        int height = dip2px(context, heightDp);
        int margin = dip2px(context, 10);
        int top = dip2px(context, 80);
        for (int i = 1; i < count; i++) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(width, height);
            p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            p.leftMargin = Math.max(0, dm.widthPixels - width - margin);
            p.topMargin = top + (i - 1) * (height + margin);
            list.add(p);
        }
        return list;
    }
}
