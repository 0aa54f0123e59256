package com.fh.baselib.utils

import java.lang.reflect.ParameterizedType

object CreatUtil {
    /**
     * Creates the type argument at index i of the object's generic superclass (e.g. the presenter of
     * MvpBaseActivity<V, P> at index 1) with its no-argument constructor; null when there is none.
     */
    @JvmStatic
    fun <T> getT(o: Any, i: Int): T? {
        var clazz: Class<*>? = o.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType && type.actualTypeArguments.size > i) {
                val arg = type.actualTypeArguments[i]
                val raw = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as Class<*>
                    else -> null
                }
                if (raw != null && !java.lang.reflect.Modifier.isAbstract(raw.modifiers) && !raw.isInterface) {
                    return try {
                        @Suppress("UNCHECKED_CAST")
                        raw.newInstance() as T
                    } catch (e: Exception) {
                        null
                    }
                }
                return null
            }
            clazz = clazz.superclass
        }
        return null
    }
}
