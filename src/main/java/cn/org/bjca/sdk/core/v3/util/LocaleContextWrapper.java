/*
 * Builds a ContextWrapper whose resources use a chosen language, taken from the static language
 * field or passed in. setLanguage updates that field and persists the value, and wrapContext
 * applies it.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import app.signauth.PrefStore;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    public static String language = "zh";

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // From Android N the primary locale is the first entry in the locale list; earlier
        // versions read the single legacy field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getPrimaryLocale(configuration) : getLocaleLegacy(configuration);
    }

    public static ContextWrapper wrapContext(Context context) {
        return wrapContextWithLanguage(context, language);
    }

    public static Locale getLocaleLegacy(Configuration config) {
        return config.locale;
    }

    public static void setLocaleLegacy(Configuration config, Locale locale) {
        config.locale = locale;
    }

    public static ContextWrapper wrapContextWithLanguage(Context context, String language) {
        // The configuration is copied so that the base context's own configuration stays
        // unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        Locale currentLocale = getLocale(context);
        // The parameter shadows the static field, so this fallback affects only this call. An
        // empty value becomes en when the device language is English, and zh otherwise.
        if (TextUtils.isEmpty(language)) {
            if (TextUtils.equals(currentLocale.getLanguage(), "en")) {
                language = "en";
            } else {
                language = "zh";
            }
        }
        Locale newLocale = new Locale(language);
        // This also changes the process-wide default returned by Locale.getDefault.
        Locale.setDefault(newLocale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setPrimaryLocale(config, newLocale);
        } else {
            setLocaleLegacy(config, newLocale);
        }

        context = context.createConfigurationContext(config);
        return new LocaleContextWrapper(context);
    }

    public static Locale getPrimaryLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    public static void setPrimaryLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }

    public static void setLanguage(String language) {
        // Only zh and en change the field, but any value, including null, is still written to
        // PrefStore.
        if (TextUtils.equals(language, "zh") || TextUtils.equals(language, "en")) {
            LocaleContextWrapper.language = language;
        }
        PrefStore.putValue("language", (Object) language);
    }
}
