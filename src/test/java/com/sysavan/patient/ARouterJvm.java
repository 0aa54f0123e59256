package com.sysavan.patient;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route classes by scanning the APK's dex files. On the JVM there are none:
 * ARouter.init() logs "Scan map file in dex files made error" and "Filter 0 classes", throws nothing, and
 * registers no route. This does what the arouter-register Gradle plugin does instead: it calls
 * LogisticsCenter.register(className) for every generated Root / Providers / Interceptors class found on the
 * class path (app sources and arouter-api's own, which hold the built-in InterceptorService). Call it BEFORE
 * ARouter.init() (see TestSophixStubApplication): init looks up the interceptor service right away.
 */
public final class ARouterJvm {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    private ARouterJvm() {}

    private static boolean registered;

    /**
     * What the app's start does, once per JVM: the route tables first, then ARouter.init. ARouter keeps the
     * Application of its first init and each test has a new one, so that one is put in its place.
     */
    public static void init(android.app.Application app) {
        if (!registered) {
            registerRoutes();
            registered = true;
        }
        com.alibaba.android.arouter.launcher.ARouter.init(app);
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void registerRoutes() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : generatedRouteClasses()) {
                register.invoke(null, className);
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not register ARouter routes", e);
        }
    }

    static TreeSet<String> generatedRouteClasses() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> roots = ARouterJvm.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files != null) for (String f : files) add(names, f);
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(ROUTES + "/")) add(names, n.substring(ROUTES.length() + 1));
                    }
                }
            }
        }
        return names;
    }

    private static void add(TreeSet<String> names, String file) {
        if (file.endsWith(".class") && (file.startsWith("ARouter$$Root$$")
                || file.startsWith("ARouter$$Providers$$") || file.startsWith("ARouter$$Interceptors$$"))) {
            names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
