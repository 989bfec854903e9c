package com.peldevia.riches.store

import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.WriteEvaluateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J17: writing an evaluation with a photo for a received order, from the order list's "evaluate" button. */
class J17EvaluateTest : AppTest() {
    @Test
    fun writeEvaluationWithPhoto() {
        val no = order("paid", "shipped", "received")
        login()
        val list = launch(MyOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyOrderActivity::class.java)
            .putExtra("param", IndexParam(40)))
        assertTrue(waitText(list, no))
        tap(list.window.decorView, "评价")
        val w = next(list) as WriteEvaluateActivity
        idle(1)
        w.findViewById<EditText>(R.id.et_evaluate).setText("手感很好，颜色正")
        w.findViewById<RatingBar>(R.id.rb_evaluate_logistics).rating = 4f
        w.findViewById<RatingBar>(R.id.rb_evaluate_service).rating = 5f
        click(w, R.id.ly_add_pic)
        idle(1)
        val picker = w.supportFragmentManager.findFragmentByTag("ImageSelectionFragment") as DialogFragment
        check(picker.requireView().findViewById<android.view.View>(R.id.btn_camera_pop_album).performClick())
        pickPhoto(w)
        assertTrue(idle { w.data[0].images?.size == 2 }) // the uploaded photo and the add tile
        click(w, R.id.tv_button)
        assertTrue(follow(w) is MyOrderActivity)
        val comment = server.state()["comments"].asJsonArray.last().asJsonObject
        assertEquals("手感很好，颜色正", comment["appraise_content"].asString)
        assertEquals(4, comment["logistics_star"].asInt)
        assertEquals(1, comment["media"].asJsonArray.size())
        assertEquals(50, server.orders("customer30")[0].asJsonObject["status"].asInt)
    }
}
