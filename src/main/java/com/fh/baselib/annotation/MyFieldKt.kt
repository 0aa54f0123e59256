/*
 * Uses reflection to copy intent extras or fragment arguments into fields annotated with MyField.
 * Each field is checked for the annotation, given a key, and matched by declared type to one
 * getter. Any exception is printed and ends the whole pass.
 */
@file:JvmName("MyFieldKt")

package com.fh.baselib.annotation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

// Fills the @MyField fields of an Activity from its intent extras, or of a Fragment from its arguments
fun initValueFromIntent(any: Any) {
    try {
        if (any is Activity || any is Fragment) {
            // declaredFields holds only the fields declared on the runtime class itself, so
            // annotated fields inherited from a superclass are not filled.
            val declaredFields = any.javaClass.declaredFields
            for (element in declaredFields) {
                element.isAccessible = true
                var key = element.name
                val type = element.type
                val annotation = element.getAnnotation(MyField::class.java) ?: continue
                // An empty myKey falls back to the field name: a field named id reads key "id",
                // while MyField("user_id") reads "user_id".
                if (annotation.myKey != "") {
                    key = annotation.myKey
                }
                if (any is Activity) {
                    // String is tested before Serializable because String also implements
                    // Serializable and would otherwise reach the last branch.
                    if (String::class.java.isAssignableFrom(type)) { // String
                        element[any] = any.intent.getStringExtra(key)
                    } else if (Int::class.javaPrimitiveType!!.isAssignableFrom(type)) { // int
                        element[any] = any.intent.getIntExtra(key, 0)
                    } else if (Boolean::class.javaPrimitiveType!!.isAssignableFrom(type)) { // Boolean
                        element[any] = any.intent.getBooleanExtra(key, false)
                    } else if (Long::class.javaPrimitiveType!!.isAssignableFrom(type)) { // Long
                        element[any] = any.intent.getLongExtra(key, 0L)
                    } else if (Double::class.javaPrimitiveType!!.isAssignableFrom(type)) { // Double
                        element[any] = any.intent.getDoubleExtra(key, 0.0)
                    } else if (Float::class.javaPrimitiveType!!.isAssignableFrom(type)) { // Float
                        element[any] = any.intent.getFloatExtra(key, 0.0f)
                    } else if (Serializable::class.java.isAssignableFrom(type)) { // Serializable
                        element[any] = any.intent.getSerializableExtra(key)
                    }
                }
                // An object cannot be both an Activity and a Fragment, so at most one of the two
                // blocks runs for it.
                if (any is Fragment) {
                    val arguments: Bundle? = any.arguments
                    if (String::class.java.isAssignableFrom(type)) { // String
                        // With null arguments primitive fields get the getter's default value,
                        // and other fields get null.
                        element[any] = arguments?.getString(key)
                    } else if (Int::class.javaPrimitiveType!!.isAssignableFrom(type)) { // int
                        element[any] = arguments?.getInt(key, 0) ?: 0
                    } else if (Boolean::class.javaPrimitiveType!!.isAssignableFrom(type)) { // Boolean
                        element[any] = arguments?.getBoolean(key, false) ?: false
                    } else if (Long::class.javaPrimitiveType!!.isAssignableFrom(type)) { // Long
                        element[any] = arguments?.getLong(key, 0L) ?: 0L
                    } else if (Double::class.javaPrimitiveType!!.isAssignableFrom(type)) { // Double
                        element[any] = arguments?.getDouble(key, 0.0) ?: 0.0
                    } else if (Float::class.javaPrimitiveType!!.isAssignableFrom(type)) { // Float
                        element[any] = arguments?.getFloat(key, 0.0f) ?: 0.0f
                    } else if (Serializable::class.java.isAssignableFrom(type)) { // serializable
                        element[any] = arguments?.getSerializable(key)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // The try wraps the whole loop, so the first failing field, such as a value whose type
        // does not fit on set, leaves all later fields unset.
        e.printStackTrace()
    }
}
