/*
 * A TextView that shows and toggles a follow state shared through AttentionManager. register reads
 * the initial state from the bean by reflection, registers this view under a key and routes clicks
 * to AttentionManager.attention(key). The manager then calls stateChanged, which writes the new
 * state back into the bean, notifies the optional listener and restyles the view from one of two
 * style resources. register must run before stateChanged can update the bean, and unregister
 * detaches the view from the manager.
 */
package com.sysavan.patient.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sysavan.patient.utils.Attention;
import com.sysavan.patient.utils.AttentionManager;
import com.sysavan.patient.utils.AttentionWatcher;
import com.fh.baselib.utils.SingleClickUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AttentionView extends TextView implements AttentionWatcher {

    /**
     * Style resource ids read from the app-namespace attributes isFanStyle and notFanStyle; -1
     * means the attribute was absent, and that state then leaves the look unchanged.
     */
    private int isFanStyle=-1;
    private int notFanStyle=-1;
    private OnAttentionChangedListener changedListener;
    /**
     * The annotated setter found by register and the bean it is invoked on.
     */
    Method setFan = null;
    Object bean = null;
    /**
     * setState reads these by index, so their order matters: 0 text color, 1 background, 2
     * visibility, 3 text.
     */
    int[] attr = new int[]{
            android.R.attr.textColor,
            android.R.attr.background,
            android.R.attr.visibility,
            android.R.attr.text
    };
    public AttentionView(Context context) {
        this(context, null);
    }

    public AttentionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs==null) return;
        isFanStyle=attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","isFanStyle",-1);
        notFanStyle=attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","notFanStyle",-1);
    }

    @Override
    public void register(Object owner, String key, Object bean) {
        this.bean = bean;
        // getDeclaredMethods only sees methods declared on the bean's own class, not inherited
        // ones; if the getter call fails, the exception is printed and the initial state stays
        // false.
        Method[] methods = bean.getClass().getDeclaredMethods();
        boolean fan = false;
        for (Method method : methods) {
            Attention annotation = method.getAnnotation(Attention.class);
            if (annotation == null) continue;
            switch (annotation.isFan()) {
                case GET:
                    try {
                        fan = (boolean) method.invoke(bean);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    break;
                case SET:
                    setFan = method;
                    this.bean = bean;
                    break;
            }
        }
        AttentionManager.INSTANCE.register(owner, key, fan, this);
        SingleClickUtil.proxyOnClickListener(this,v -> {
            AttentionManager.INSTANCE.attention(key);
        });
    }

    @Override
    public void stateChanged(boolean attention) {
        if (setFan != null && bean != null) {
            try {
                setFan.invoke(bean, attention);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        if (changedListener!=null)changedListener.onAttention(attention);
        if (attention){
            if (isFanStyle!=-1)setState(isFanStyle);
        }else {
            if (notFanStyle!=-1)setState(notFanStyle);
        }
    }

    /**
     * Only a present background and non-empty text replace the current ones, while text color is
     * always set, falling back to -1 (opaque white) when the style has none. A visibility of 0
     * (visible) or a missing value shows the view; any other value hides it with GONE.
     */
    private void setState(int rid){
        TypedArray typedArray = getContext().obtainStyledAttributes(rid, attr);
        Drawable background = typedArray.getDrawable(1);
        if (background!=null)setBackground(background);
        setTextColor(typedArray.getColor(0,-1));
        String string = typedArray.getString(3);
        if (!TextUtils.isEmpty(string))setText(string);
        if (typedArray.getInt(2,View.VISIBLE)==0)setVisibility(View.VISIBLE);
        else {
            setVisibility(View.GONE);
        }
        typedArray.recycle();
    }

    @Override
    public void unregister() {
        AttentionManager.INSTANCE.unregister(this);
    }

    public void setChangedListener(OnAttentionChangedListener changedListener) {
        this.changedListener = changedListener;
    }

    public interface OnAttentionChangedListener {
        void onAttention(boolean attention);
    }
}
