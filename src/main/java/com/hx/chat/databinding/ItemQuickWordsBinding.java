/*
 * Abstract data-binding class for the item_quick_words layout, holding its checkbox, container,
 * content text and placeholder views. Every static inflate and bind factory routes into
 * ViewDataBinding.inflateInternal or bind with R.layout.item_quick_words, and uses the default
 * component when none is passed.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

public abstract class ItemQuickWordsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final View placeholder;

  /**
   * Views are received in the order checkbox, container, content, placeholder, and a subclass must
   * pass them in that order.
   */
  protected ItemQuickWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout container, TextView content, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.content = content;
    this.placeholder = placeholder;
  }

  /**
   * Inflates under root; attachToRoot decides whether the new view is added to root, while root
   * may still supply layout parameters.
   */
  @NonNull
  public static ItemQuickWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemQuickWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a parent itself.
    return (ItemQuickWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_words, null, false, component);
  }

  public static ItemQuickWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_quick_words; the cast relies on the view having come
    // from that layout.
    return (ItemQuickWordsBinding)bind(component, view, R.layout.item_quick_words);
  }
}
