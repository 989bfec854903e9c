package com.peldevia.base.activity

/**
 * 无布局的空Activity
 */
class EmptyActivity : SimpleBaseActivity(){
    /**
     * 0 is never a valid Android resource id, so this activity supplies no layout and
     * SimpleBaseActivity sets none.
     */
    override fun getLayoutId(): Int =0

    override fun initView() {
    }


}
