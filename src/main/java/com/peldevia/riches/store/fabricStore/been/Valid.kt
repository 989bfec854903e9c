/*
 * A condition pair: check reports whether the condition holds, and doValid acts on it.
 */
package com.peldevia.riches.store.fabricStore.been

interface Valid {

    fun check():Boolean

    fun doValid()
}
