/*
 * Edits the user's nickname. The field is prefilled from the "name" extra and refreshed from
 * userInfo on every resume, and the value is saved through updateCenterModify with type 2, after
 * which a LoginOutEvent(true) is posted and the screen closes.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.text.InputFilter
import com.app.baseProduct.util.BaseUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.LoginOutEvent
import kotlinx.android.synthetic.main.activity_update_nick_name.*

class UpdateNickNameActivity : SimpleBaseActivity() {
    var nickname: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_update_nick_name
    }

    override fun initView() {
        setTitle(R.string.txt_nick_name)
        et_nick_name.setHint(R.string.txt_hint_nick_name)
        // Input is capped at 10 characters.
        et_nick_name.filters = arrayOf(InputFilter.LengthFilter(10))
        tv_button.setText(R.string.txt_save)
        var nickname = intent.getStringExtra("name")
        et_nick_name.setText(if (nickname == null) null else nickname.toNoNullString())

        tv_button.clickWithTrigger {
            rxHttp {
                val params = UserModifyParams()
                params.type = 2
                // Blank or whitespace-only text shows a hint toast and sends nothing; otherwise
                // the untrimmed text is saved.
                if (BaseUtils.isEmptyStr(et_nick_name.text.toString().trim())) showToast(
                    R.string.txt_hint_nick_name
                )
                else {
                    params.nickName = et_nick_name.text.toString()
                    UserApi.updateCenterModify(params)
                    // Posted only after updateCenterModify returns in this block; the activity
                    // then finishes.
                    LiveEventBus.get<LoginOutEvent>(LoginOutEvent::class.java).post(LoginOutEvent(true))
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, a non-null server nickname replaces whatever the field
        // holds, including the value from the intent.
        reuqestData()
    }

    /**
     * 获取最新信息
     */
    private fun reuqestData() = rxHttp {
        var result = UserApi.userInfo()
        if (result.info?.nickname != null) {
            result.info!!.nickname.let {
                et_nick_name.setText(it.toNoNullString())
            }
        }
    }
}
