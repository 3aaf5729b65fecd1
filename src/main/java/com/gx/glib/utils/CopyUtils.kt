/*
 * Deep-copies a Serializable object by writing it to an in-memory byte array with Java
 * serialization, then reading a fresh instance back.
 */
package com.gx.glib.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object CopyUtils {
    /**
     * 深拷贝一个序列化的对象
     */
    fun <T : Serializable> deepCopySerializable(obj: T): T {
        // 序列化
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Closing the stream through use flushes all object data into the buffer before
        // toByteArray reads it.
        ObjectOutputStream(byteArrayOutputStream).use { oos ->
            oos.writeObject(obj)
        }

        // 反序列化
        val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        ObjectInputStream(byteArrayInputStream).use { ois ->
            return ois.readObject() as T
        }
    }
}
