/*
 * Declares no members; all its behavior comes from BaseViewModel.
 */
package com.peldevia.riches.store.fabricStore.model

import com.peldevia.base.activity.BaseViewModel

class FabricOrderViewModel : BaseViewModel()
