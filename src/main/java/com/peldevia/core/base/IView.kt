package com.peldevia.core.base

/**
 * A screen that shows the state of its requests: started (with or without a progress dialog),
 * stopped, failed.
 */
interface IView {
    fun rxError(th: Throwable)

    fun rxStart()

    fun rxStartNoDialog()

    fun rxStop()
}
