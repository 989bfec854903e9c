/*
 * Builds ViewBinding instances by reflectively calling a binding class's static inflate method,
 * either inflate(LayoutInflater) or inflate(LayoutInflater, ViewGroup, Boolean). Activity and
 * Dialog get a lazy delegate that inflates on first access and sets the root as the content view.
 * Fragment hands off to FragmentBindingDelegate. Reified inline wrappers supply the Class from the
 * type argument.
 */
@file:JvmName("ViewBindingKt")

package com.peldevia.base.ext

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> Activity.binding() = lazy {
    // setContentView runs inside the lazy block, so nothing is shown until the binding property is
    // first read.
    inflate(VB::class.java, layoutInflater).also { setContentView(it.root) }
}

//注意该特殊用法  为了使用反射获取clazz需要添加的内敛函数 只能写在内敛函数体内部 不能直接封装成普通函数
inline fun <reified VB : ViewBinding> Dialog.binding() = lazy {
    inflate(VB::class.java, layoutInflater).also { setContentView(it.root) }
}

//注意该特殊用法 为了使用反射获取clazz需要添加的内敛函数 只能写在内敛函数体内部 不能直接封装成普通函数
inline fun <reified VB : ViewBinding> Fragment.binding() = FragmentBindingDelegate(VB::class.java)

/**
 * 区分Activity 和Dialog的实现 使用该函数反射获取Clazz 实例化binding
 * 同时提高了灵活性及可读性。
 */
fun <VB : ViewBinding> inflate(clazz: Class<VB>, layoutInflater: LayoutInflater): VB {
    // getMethod throws NoSuchMethodException when the class lacks a public
    // inflate(LayoutInflater). invoke gets a null receiver because the generated method is static.
    val inflater = clazz.getMethod("inflate", LayoutInflater::class.java)
    return inflater.invoke(null, layoutInflater) as VB
}

//通过具体化泛型获取clazz 反射实例化binding
inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater
): VB {
    return  inflate(VB::class.java, layoutInflater)
}

//======================兼容Adapter binding===========================================
fun inflateCBinding(
    layoutInflater: LayoutInflater,
    clazz: Class<out ViewBinding>,
    parent: ViewGroup?,
    attachToParent: Boolean
): ViewBinding {

    return inflate(clazz, layoutInflater, parent, attachToParent)
}

fun <VB : ViewBinding> inflate(
    clazz: Class<VB>,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val inflater = clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    return inflater.invoke(null, layoutInflater, parent, attachToParent) as VB
}

/**
 * Unlike inflateCBinding, this wrapper takes a non-null parent.
 */
inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
): VB {
    return inflate(VB::class.java, layoutInflater, parent, attachToParent)
}
