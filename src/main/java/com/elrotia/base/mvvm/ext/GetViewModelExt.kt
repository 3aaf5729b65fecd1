package com.elrotia.base.mvvm.ext

import java.lang.reflect.ParameterizedType

/**
 * The view model class: the first type argument of the nearest generic superclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    var type = obj.javaClass.genericSuperclass
    var clazz: Class<*>? = obj.javaClass.superclass
    while (clazz != null) {
        if (type is ParameterizedType && type.actualTypeArguments[0] is Class<*>) {
            return type.actualTypeArguments[0] as VM
        }
        type = clazz.genericSuperclass
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewModel.")
}
