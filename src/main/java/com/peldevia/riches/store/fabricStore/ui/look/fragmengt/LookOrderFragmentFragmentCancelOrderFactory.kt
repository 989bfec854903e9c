/*
 * Function object that returns a new CancelOrderDialogFragment on every invocation, never a shared
 * or cached instance.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import com.peldevia.riches.store.fabricStore.ui.fragment.CancelOrderDialogFragment

/**
 * fragment 代理 工厂
 */
internal class LookOrderFragmentFragmentCancelOrderFactory : () -> CancelOrderDialogFragment {
    override fun invoke(): CancelOrderDialogFragment {
        return CancelOrderDialogFragment()
    }

}
