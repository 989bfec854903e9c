/*
 * Sends user feedback. initView sets the title and button text and gets UserViewModel from
 * ViewModelProvider. A tap on the button passes the LinesEditView's current contentText to
 * onFeedback.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.baseProduct.view.LinesEditView
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.UserViewModel

class PersonalFeedbackActivity : SimpleBaseActivity() {
    private lateinit var viewViewModel: UserViewModel
    /**
     * viewViewModel is lateinit and assigned only in initView, so calling this before initView
     * throws UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel = viewViewModel
    override fun getLayoutId(): Int = R.layout.activity_personal_feedback
    override fun initView() {
        setTitle(R.string.txt_personal_feedback)
        findViewById<TextView>(R.id.tv_button).setText(R.string.txt_personal_send)
        viewViewModel =
        ViewModelProvider(this).get(UserViewModel::class.java)
        // The text is read at tap time, not when initView runs, so whatever the user has typed by
        // then is sent.
        findViewById<TextView>(R.id.tv_button).clickWithTrigger {
            viewViewModel.onFeedback(this@PersonalFeedbackActivity.findViewById<LinesEditView>(R.id.let_content).contentText)
        }
    }
}
