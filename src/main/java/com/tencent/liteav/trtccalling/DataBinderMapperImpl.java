package com.tencent.liteav.trtccalling;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.trtccalling.databinding.ActivityVideoBindingImpl;
import com.tencent.liteav.trtccalling.databinding.ActivityVideoMdtBindingImpl;
import com.tencent.liteav.trtccalling.databinding.ActivityVideoPzBindingImpl;
import com.tencent.liteav.trtccalling.databinding.DialogMdtUserListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this library's data-binding layouts to their binding classes (the app's mapper lists it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYVIDEO = 1;

  private static final int LAYOUT_ACTIVITYVIDEOMDT = 2;

  private static final int LAYOUT_ACTIVITYVIDEOPZ = 3;

  private static final int LAYOUT_DIALOGMDTUSERLIST = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.liteav.trtccalling.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.liteav.trtccalling.R.layout.activity_video_mdt, LAYOUT_ACTIVITYVIDEOMDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.liteav.trtccalling.R.layout.activity_video_pz, LAYOUT_ACTIVITYVIDEOPZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.liteav.trtccalling.R.layout.dialog_mdt_user_list, LAYOUT_DIALOGMDTUSERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOMDT: {
          if ("layout/activity_video_mdt_0".equals(tag)) {
            return new ActivityVideoMdtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_mdt is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOPZ: {
          if ("layout/activity_video_pz_0".equals(tag)) {
            return new ActivityVideoPzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_pz is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMDTUSERLIST: {
          if ("layout/dialog_mdt_user_list_0".equals(tag)) {
            return new DialogMdtUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mdt_user_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_video_0": return com.tencent.liteav.trtccalling.R.layout.activity_video;
      case "layout/activity_video_mdt_0": return com.tencent.liteav.trtccalling.R.layout.activity_video_mdt;
      case "layout/activity_video_pz_0": return com.tencent.liteav.trtccalling.R.layout.activity_video_pz;
      case "layout/dialog_mdt_user_list_0": return com.tencent.liteav.trtccalling.R.layout.dialog_mdt_user_list;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }
}
