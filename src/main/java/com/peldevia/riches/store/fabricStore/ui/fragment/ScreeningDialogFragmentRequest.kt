package com.peldevia.riches.store.fabricStore.ui.fragment

import com.peldevia.base.been.ProductParams
import kotlinx.coroutines.CoroutineScope

/**
 * The request block ScreeningDialogFragment hands to its activity's rxHttp: loads the filters.
 */
internal fun getDataRequest(params: ProductParams, fragment: ScreeningDialogFragment): suspend CoroutineScope.() -> Unit = { fragment.loadScreeningData(params) }
