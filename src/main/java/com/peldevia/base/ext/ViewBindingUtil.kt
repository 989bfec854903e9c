/*
 * Infers the binding class from the receiver's superclass type arguments, so a class extending
 * Base<SomeBinding> can inflate without naming SomeBinding. withGenericBindingClass hands each
 * type argument in turn to an inflating block. It moves on when that block throws
 * NoSuchMethodException. The reflective inflate calls come from ViewBindingKt.
 */
@file:JvmName("ViewBindingUtil")

package com.peldevia.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** 调用viewBinding的inflate实例化Binding */
fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater
): VB = withGenericBindingClass<VB>(this) { clazz ->
    val method = clazz.getMethod("inflate", LayoutInflater::class.java)
    // The null receiver works because inflate is static on generated binding classes.
    method.invoke(null, layoutInflater) as VB
}

/** 本身是ViewGroup用self传递实例当parent LayoutParams生效参数为false */
fun <VB : ViewBinding> Any.inflateWithGeneric(parent: ViewGroup): VB =
    withGenericBindingClass<VB>(this) { clazz ->
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false means parent only supplies LayoutParams and the root is not added to it.
        inflate(clazz, layoutInflater, parent, false)
    }

/**
 * 本身是ViewGroup
 * 用self传递实例当parent 并给attachToParent赋值
 */
fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = withGenericBindingClass<VB>(this) { clazz ->

    inflate(clazz, layoutInflater, parent, attachToParent)
}


/**
 * 泛型实例化工具  此函数传入2个参数返回一个Binding实例
 * any:传递this,根据this移交给下级函数得到this.javaClass的泛型参数
 * block:根据得到的Class实例化binding
 * 按泛型声明的顺序逐个尝试，找不到inflate方法时换下一个
 */
private fun <VB : ViewBinding> withGenericBindingClass(
    any: Any,
    block: (Class<VB>) -> VB
): VB {
    //遍历索引实例化
    //代理(this) 获取泛型VB(T)的具体class
    var index = 0
    while (true) {
        try {
            // For Base<VM, VB>, index 0 tries VM, whose getMethod fails, then index 1 finds VB.
            // Other exceptions propagate, and running past the last argument throws
            // IllegalArgumentException, which ends the loop.
            val clazz = any.findGenericBindingClass<VB>(index = index)
            return block(clazz)
        } catch (e: NoSuchMethodException) {
            index++
        }
    }
}

//先过来check泛型数量
private fun <VB : ViewBinding> Any.findGenericBindingClass(index: Int): Class<VB> {
    val genericSuperclass = javaClass.genericSuperclass
    // Only the immediate superclass is read, so a subclass that declares no type arguments of its
    // own fails. An argument that is not a Class, such as a type variable, throws
    // ClassCastException.
    if (genericSuperclass is ParameterizedType && index < genericSuperclass.actualTypeArguments.size) return genericSuperclass.actualTypeArguments[index] as Class<VB>

    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
