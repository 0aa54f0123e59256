// Stand-in for gorden RxBus2 (not served for this build): an in-process event bus; finds @Subscribe methods over the subscriber's whole class hierarchy and delivers by code and parameter type.
package gorden.rxbus2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RxBus {
    private static final String TAG = "RxBus";
    private static final Object NO_EVENT = new Object();
    private static volatile RxBus instance;

    /** subscriber -> its subscriber methods (identity: equal objects are still distinct subscribers) */
    private final Map<Object, List<SubscriberMethod>> subscribers = new IdentityHashMap<>();
    private final Map<Class<?>, List<SubscriberMethod>> methodCache = new HashMap<>();
    private Handler mainHandler;
    private ExecutorService ioPool;

    private RxBus() {
    }

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<SubscriberMethod> methods = findMethods(subscriber.getClass());
        synchronized (subscribers) {
            if (!subscribers.containsKey(subscriber)) {
                subscribers.put(subscriber, methods);
            }
        }
    }

    public void unRegister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    /** Delivers to the methods subscribed to {@code code} that take no parameter. */
    public void send(int code) {
        post(code, NO_EVENT);
    }

    /** Delivers to the methods subscribed to {@code code} whose one parameter accepts {@code event}. */
    public void send(int code, Object event) {
        post(code, event);
    }

    /** Delivers to the methods without a code whose one parameter accepts {@code event}. */
    public void send(Object event) {
        post(-1, event);
    }

    private void post(int code, Object event) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (subscribers) {
            for (Map.Entry<Object, List<SubscriberMethod>> e : subscribers.entrySet()) {
                for (SubscriberMethod m : e.getValue()) {
                    if (m.code == code && m.accepts(event)) {
                        targets.add(new Object[]{e.getKey(), m});
                    }
                }
            }
        }
        for (Object[] t : targets) {
            deliver(t[0], (SubscriberMethod) t[1], event);
        }
    }

    private void deliver(final Object subscriber, final SubscriberMethod m, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                synchronized (subscribers) {
                    if (!subscribers.containsKey(subscriber)) {
                        return; // unregistered before the event arrived
                    }
                }
                m.invoke(subscriber, event);
            }
        };
        // Delivery here uses a main-Looper Handler, a new Thread or a cached thread pool. RxBus2
        // instead builds on RxJava and its schedulers.
        switch (m.threadMode) {
            case MAIN:
                mainHandler().post(call);
                break;
            case NEW_THREAD:
                new Thread(call, "RxBus-" + m.method.getName()).start();
                break;
            case IO:
                ioPool().execute(call);
                break;
            default:
                call.run();
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private synchronized ExecutorService ioPool() {
        if (ioPool == null) {
            ioPool = Executors.newCachedThreadPool();
        }
        return ioPool;
    }

    private List<SubscriberMethod> findMethods(Class<?> type) {
        synchronized (methodCache) {
            List<SubscriberMethod> cached = methodCache.get(type);
            if (cached != null) {
                return cached;
            }
        }
        List<SubscriberMethod> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                continue;
            }
            Method[] declared;
            try {
                declared = c.getDeclaredMethods();
            } catch (Throwable t) {
                continue;
            }
            for (Method method : declared) {
                Subscribe sub = method.getAnnotation(Subscribe.class);
                if (sub == null || method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length > 1) {
                    Log.w(TAG, "ignored " + method + ": a subscriber method takes at most one parameter");
                    continue;
                }
                StringBuilder key = new StringBuilder(method.getName());
                for (Class<?> p : params) {
                    key.append(',').append(p.getName());
                }
                // an override lower in the hierarchy wins (invoking the base method dispatches to it anyway)
                if (!seen.add(key.toString())) {
                    continue;
                }
                method.setAccessible(true);
                found.add(new SubscriberMethod(method, sub.code(), sub.threadMode(),
                        params.length == 0 ? null : params[0]));
            }
        }
        synchronized (methodCache) {
            methodCache.put(type, found);
        }
        return found;
    }

    private static final class SubscriberMethod {
        final Method method;
        final int code;
        final ThreadMode threadMode;
        final Class<?> paramType; // null: no parameter

        SubscriberMethod(Method method, int code, ThreadMode threadMode, Class<?> paramType) {
            this.method = method;
            this.code = code;
            this.threadMode = threadMode;
            this.paramType = paramType;
        }

        boolean accepts(Object event) {
            if (event == NO_EVENT) {
                return paramType == null;
            }
            if (paramType == null) {
                return false;
            }
            if (event == null) {
                return !paramType.isPrimitive();
            }
            return box(paramType).isInstance(event);
        }

        void invoke(Object subscriber, Object event) {
            try {
                if (paramType == null) {
                    method.invoke(subscriber);
                } else {
                    method.invoke(subscriber, event);
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        private static Class<?> box(Class<?> c) {
            if (!c.isPrimitive()) return c;
            if (c == int.class) return Integer.class;
            if (c == long.class) return Long.class;
            if (c == boolean.class) return Boolean.class;
            if (c == double.class) return Double.class;
            if (c == float.class) return Float.class;
            if (c == short.class) return Short.class;
            if (c == byte.class) return Byte.class;
            if (c == char.class) return Character.class;
            return c;
        }
    }
}
