package androidx.databinding;

import android.util.Log;

/**
 * The app build normally generates this class; DataBindingUtil creates it by this name. It hands
 * each lookup to the generated mapper of every former module, which in turn adds the mappers of
 * the libraries it depends on (collectDependencies).
 *
 * The module mappers are loaded by class name, so a module that is not in the build yet is simply
 * skipped, and is picked up as soon as its classes are compiled in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String TAG = "DataBinderMapperImpl";

  /** The generated mapper of each former module, the app's first. */
  static final String[] MODULE_MAPPERS = {
      "com.sysavan.patient.DataBinderMapperImpl",
      "com.dralerix.prescription.DataBinderMapperImpl",
      "com.dralerix.mdt.DataBinderMapperImpl",
      "com.quanonix.aichat.DataBinderMapperImpl",
      "com.quanonix.record.DataBinderMapperImpl",
      "com.hx.chat.DataBinderMapperImpl",
      // the libraries, for when the modules above are not all in the build
      "com.dralerix.xbaselib.DataBinderMapperImpl",
      "com.dralerix.common.DataBinderMapperImpl",
      "com.fh.baselib.DataBinderMapperImpl",
      "com.hyphenate.easeui.DataBinderMapperImpl",
      "com.tencent.liteav.trtccalling.DataBinderMapperImpl",
      "androidx.databinding.library.baseAdapters.DataBinderMapperImpl"
  };

  DataBinderMapperImpl() {
    for (String name : MODULE_MAPPERS) {
      try {
        Class<?> cls = Class.forName(name);
        if (DataBinderMapper.class.isAssignableFrom(cls)) {
          // addMapper skips a mapper class it already holds (one added as another's dependency)
          addMapper((DataBinderMapper) cls.newInstance());
        }
      } catch (ClassNotFoundException e) {
        // that module is not in the build
      } catch (LinkageError | ReflectiveOperationException e) {
        // in the build, but a mapper it depends on is not
        Log.w(TAG, "cannot load " + name, e);
      }
    }
  }
}
