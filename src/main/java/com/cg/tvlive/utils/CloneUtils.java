/*
 * Copies a Serializable object by writing it to an in-memory byte array with Java serialization,
 * then reading a new object back from those bytes.
 */
package com.cg.tvlive.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CloneUtils {
    // 通过序列化实现深拷贝，失败时返回 null
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T obj) {
        T clonedObj = null;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // Closing the output stream flushes its buffered bytes, so toByteArray below sees the
            // full serialized form.
            oos.close();

            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            clonedObj = (T) ois.readObject();
            ois.close();
        } catch (Exception e) {
            // A non-serializable field anywhere in the object graph makes writeObject throw; the
            // trace is printed and the method still returns.
            e.printStackTrace();
        }
        return clonedObj;
    }
}
