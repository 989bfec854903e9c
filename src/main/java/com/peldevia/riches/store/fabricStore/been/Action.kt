/*
 * Callback interface with one method, call, which takes no arguments and returns nothing.
 */
package com.peldevia.riches.store.fabricStore.been

interface Action {
    fun call()
}
