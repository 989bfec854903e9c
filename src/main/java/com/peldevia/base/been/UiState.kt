/*
 * Mutable flags default to false and networkState to null, so no-argument construction works.
 */
package com.peldevia.base.been

data class UiState(var isShow: Boolean = false,
                   var isFinish: Boolean = false,
                   var networkState: NetworkState? = null)
