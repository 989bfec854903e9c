/*
 * Holds an optional id and a nullable flag; both default to null.
 */
package com.peldevia.base.been

data class PersonalizedSuccess(
    val id: Int? = null,
    val is_exist_enable: Int? = null //是否存在启用, 0:不存在,1:存在
) : Token()
