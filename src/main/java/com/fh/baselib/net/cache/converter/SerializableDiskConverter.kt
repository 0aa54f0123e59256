/*
 * Reads and writes one object with Java serialization. Any failure gives null on load or false on
 * write, so a corrupt file or a non-Serializable answer reaches RxCache as no cache or as a failed
 * save, not as an exception.
 */
package com.fh.baselib.net.cache.converter

import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream

/** stores Serializable answers with Java serialization */
class SerializableDiskConverter : IDiskConverter {
    override fun load(source: InputStream): Any? = try {
        ObjectInputStream(source).use { it.readObject() }
    } catch (e: Exception) {
        null
    }

    override fun writer(sink: OutputStream, data: Any?): Boolean = try {
        ObjectOutputStream(sink).use { it.writeObject(data) }
        true
    } catch (e: Exception) {
        false
    }
}
