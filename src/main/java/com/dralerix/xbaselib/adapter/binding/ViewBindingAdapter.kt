/*
 * Data binding adapters for XML attributes: selected state, image loading from a URL with Glide,
 * and a background from a resource.
 */
package com.dralerix.xbaselib.adapter.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter(value = ["android:bind_selected"])
public fun setViewSelected(v: View, selected: Boolean) {
    // Leaves the view untouched when the state already matches.
    if (v.isSelected() == selected) {
        return;
    }
    v.setSelected(selected);
}

@BindingAdapter("imageUrl")
fun bindImageUrl(imgView: ImageView, imgUrl: String) {
    Glide.with(imgView).load(imgUrl).into(imgView)
}

@BindingAdapter("imageDrawable")
fun bindImageDrawable(imageView: ImageView, drawableRes: Int) {
    imageView.setBackgroundResource(drawableRes)
}
