package com.peldevia.riches.store.fabricStore.been

import java.util.LinkedList

/**
 * Runs one pending action once all of its validations pass. doCall checks the validations in
 * order: the first that fails starts its doValid (LoginValid opens the login screen) and the
 * action waits; a later doCall, as the login screen makes after a successful login, tries again.
 */
class SingleCall private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: SingleCall by lazy { SingleCall() }

        fun getInstance(): SingleCall = instance
    }

    private var action: Action? = null
    private val valids = LinkedList<Valid>()

    /** Sets the pending action; it replaces any action still waiting, and its validations. */
    fun addAction(action: () -> Unit): SingleCall {
        this.action = object : Action {
            override fun call() = action()
        }
        valids.clear()
        return this
    }

    fun addValid(valid: Valid): SingleCall {
        valids.add(valid)
        return this
    }

    fun doCall() {
        if (action == null) return
        while (valids.isNotEmpty()) {
            val valid = valids.first
            if (!valid.check()) {
                valid.doValid()
                return
            }
            valids.removeFirst()
        }
        val pending = action
        action = null
        pending?.call()
    }
}
