/*
 * Walks from the page class up through its superclasses and creates the first concrete
 * AbsPresenter subclass found as a type argument, so the class nearest the page takes precedence.
 */
package com.belveren.module_base.base;

import com.belveren.module_base.mvp.AbsPresenter;
import com.belveren.module_base.mvp.MvpContract;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按页面类声明的泛型参数创建 Presenter；没有声明时用 CommonPresenter。
 */
class Presenters {

    static Object create(Class<?> screen) {
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // Skips raw and non-generic superclasses.
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                // Only Class arguments count; a type variable such as P is skipped, and the walk
                // goes on upward.
                if (argument instanceof Class && AbsPresenter.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        // Needs an accessible no-argument constructor. A missing one, or a
                        // constructor that throws, becomes an IllegalStateException that names the
                        // type.
                        return ((Class<?>) argument).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create " + argument, e);
                    }
                }
            }
        }
        return new MvpContract.CommonPresenter<>();
    }
}
