package com.fh.baselib.mvp;

import android.content.Context;

import io.reactivex.ObservableTransformer;

/**
 * Holds the view, the context and the lifecycle transformer of the screen it is attached to; the
 * requests compose getBindToLife() so that they end with the screen.
 */
public class BasePresenter<V extends BaseView> {

    private V view;
    public Context mContext;
    private ObservableTransformer<?, ?> lifeTransformer;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public Context getMContext() {
        return mContext;
    }

    public void bindContext(Context context) {
        this.mContext = context;
    }

    public void unBindContext() {
        this.mContext = null;
    }

    public void bindToLife(ObservableTransformer<?, ?> transformer) {
        this.lifeTransformer = transformer;
    }

    public void unBindToLife() {
        this.lifeTransformer = null;
    }

    /** the screen's lifecycle transformer, or a pass-through when none is bound */
    @SuppressWarnings("unchecked")
    public <T> ObservableTransformer<T, T> getBindToLife() {
        if (lifeTransformer == null) {
            return upstream -> upstream;
        }
        return (ObservableTransformer<T, T>) lifeTransformer;
    }

    public <T> ObservableTransformer<T, T> bindToLife() {
        return getBindToLife();
    }
}
