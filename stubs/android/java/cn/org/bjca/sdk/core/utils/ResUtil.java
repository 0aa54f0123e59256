// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils;

import android.content.Context;

/** Looks the kit's resources up by name in the app's package. */
public final class ResUtil {
    private ResUtil() { }

    private static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) { return get(context, name, "layout"); }
    public static int getId(Context context, String name) { return get(context, name, "id"); }
    public static int getStringId(Context context, String name) { return get(context, name, "string"); }
    public static int getAnimId(Context context, String name) { return get(context, name, "anim"); }
    public static int getMipmapId(Context context, String name) { return get(context, name, "mipmap"); }
}
