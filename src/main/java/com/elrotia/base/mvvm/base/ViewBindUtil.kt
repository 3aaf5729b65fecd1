/*
 * Inflates a ViewBinding whose class is read by reflection from the host's generic superclass, so
 * callers never name the binding type. Each host-specific extension passes a lambda that looks up
 * and invokes the binding's static inflate overload. The private walkers climb the class hierarchy
 * to the first parameterized superclass and return the lambda's result. Activities and fragments
 * read the second type argument and attach a lifecycle owner for data binding; ConstraintLayout
 * hosts read the first.
 */
package com.elrotia.base.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Calls the one-argument static inflate(LayoutInflater).
 */
internal fun <VB : ViewBinding> AppCompatActivity.inflateWithGeneric(layoutInflater: LayoutInflater): VB {
    val binding = withGenericBindingClass<VB>(this) { clazz ->
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        (method.invoke(null, layoutInflater) as VB)
    }
    if (binding is ViewDataBinding) binding.setLifecycleOwner(this)
    return binding
}

/**
 * Calls the three-argument inflate. The primitive boolean type is required because the generated
 * method takes a primitive boolean, not a boxed Boolean.
 */
internal fun <VB : ViewBinding> Fragment.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val binding = withGenericBindingClass<VB>(this) { clazz ->
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        (method.invoke(null, layoutInflater, parent, attachToParent) as VB)
    }
    // Uses the view lifecycle, not the fragment's, so data-binding observers stop when the
    // fragment's view is destroyed.
    if (binding is ViewDataBinding) binding.setLifecycleOwner(viewLifecycleOwner)
    return binding
}

/**
 * No lifecycle owner is set here, even when the result is a ViewDataBinding.
 */
internal fun <VB : ViewBinding> ConstraintLayout.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
): VB {
    return withGenericViewGroupBindingClass(this) { clazz ->
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        (method.invoke(null, layoutInflater, parent, attachToParent) as VB)
    }
}

/**
 * Example: for a host declared as Host : Base<A, B>(), B's inflate is used.
 */
private fun <VB : ViewBinding> withGenericBindingClass(any: Any, block: (Class<VB>) -> VB): VB {
    var genericSuperclass = any.javaClass.genericSuperclass
    var superclass = any.javaClass.superclass

    while (superclass != null) {
        // NoSuchMethodException and ClassCastException are swallowed, so a mismatching
        // parameterized ancestor is skipped and the walk goes one level higher.
        if (genericSuperclass is ParameterizedType) {
            try {
                @Suppress("UNCHECKED_CAST")
                val viewBindingClass =
                    genericSuperclass.actualTypeArguments[1] as Class<VB>
                return block(viewBindingClass)
            } catch (e: NoSuchMethodException) {
            } catch (e: ClassCastException) {
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside inflate itself instead of the reflection
                // wrapper.
                throw e.targetException
            }
        }

        // Advances one level up the hierarchy. The loop ends after Object's parent, which is null,
        // has been reached.
        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}

private fun <VB : ViewBinding> withGenericViewGroupBindingClass(
    any: Any,
    block: (Class<VB>) -> VB
): VB {
    var genericSuperclass = any.javaClass.genericSuperclass
    var superclass = any.javaClass.superclass
    // Unlike the activity/fragment walker, any failure here is rethrown, so only the first
    // parameterized superclass is ever tried.
    while (superclass != null) {
        if (genericSuperclass is ParameterizedType) {
            try {
                @Suppress("UNCHECKED_CAST")
                val viewBindingClass =
                    genericSuperclass.actualTypeArguments[0] as Class<VB>//拿第一个
                return block(viewBindingClass)
            } catch (e: NoSuchMethodException) {
                // The replacement exceptions carry only a fixed message; the original cause is not
                // attached.
                throw NoSuchMethodException("NoSuchMethodException")
            } catch (e: ClassCastException) {
                throw ClassCastException("ClassCastException")
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }

        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
