/*
 * Holds the single ImageView of one image item and gives the static ways to get a binding for that
 * layout, either by inflating it fresh or by wrapping a view that is already inflated. Every entry
 * point ends in inflateInternal or bind with the same layout id, so the data binding library
 * chooses the concrete class.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanonix.aichat.R;

/**
 * Binding of item_ai_materials_image: one uploaded image.
 */
public abstract class ItemAiMaterialsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected ItemAiMaterialsImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemAiMaterialsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps this overload free of a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMaterialsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root. In both cases, root supplies the
    // layout params.
    return ViewDataBinding.<ItemAiMaterialsImageBinding>inflateInternal(inflater, R.layout.item_ai_materials_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiMaterialsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMaterialsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAiMaterialsImageBinding>inflateInternal(inflater, R.layout.item_ai_materials_image, null, false, component);
  }

  public static ItemAiMaterialsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiMaterialsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to this layout, so the result can be cast to this type.
    return (ItemAiMaterialsImageBinding)bind(component, view, R.layout.item_ai_materials_image);
  }
}
