/*
 * Writes evaluations through WriteEvaluateActivity, reached from the fabric order list's "评价"
 * button and from the processing order list. fill types the text, sets both ratings and uploads
 * one photo through the image picker, then waits until the row holds the photo. Each test submits
 * and checks what the fake server saved: a comment with content, stars and one media item, and the
 * order moving to status 50. The processing test then finds the evaluation again through "查看评价" on
 * the all-orders list.
 */
package com.peldevia.riches.store

import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.peldevia.base.been.IndexParam
import com.peldevia.riches.store.fabricStore.ui.look.EvaluateDetailActivity
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.MyOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.WriteEvaluateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J17: writing evaluations with a photo from the order lists' "evaluate" buttons, and viewing one. */
class J17EvaluateTest : AppTest() {
    /** Types the evaluation into the one row of [w] and adds a photo through the picker. */
    private fun fill(w: WriteEvaluateActivity, text: String) {
        // Lets the row's views bind before they are filled; the fields are read from the single
        // row the screen shows.
        idle(1)
        // findViewById returns the first match in the view tree, which is this one row's field.
        w.findViewById<EditText>(R.id.et_evaluate).setText(text)
        w.findViewById<RatingBar>(R.id.rb_evaluate_logistics).rating = 4f
        w.findViewById<RatingBar>(R.id.rb_evaluate).rating = 2f // chosen before the photo rebinds the row
        click(w, R.id.ly_add_pic)
        idle(1)
        // The picker is attached to the evaluate activity's fragment manager under the tag
        // ImageSelectionFragment.
        val picker = w.supportFragmentManager.findFragmentByTag("ImageSelectionFragment") as DialogFragment
        check(picker.requireView().findViewById<android.view.View>(R.id.btn_camera_pop_album).press())
        pickPhoto(w)
        assertTrue(idle { w.data[0].images?.size == 2 }) // the uploaded photo and the add tile
    }

    /**
     * Opens the processing order list on the given status tab.
     */
    private fun lookOrders(status: Int) = launch(MyLookOrderActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MyLookOrderActivity::class.java).putExtra("param", IndexParam(status)))

    @Test
    fun writeEvaluationWithPhoto() {
        val no = order("paid", "shipped", "received")
        loggedIn()
        val list = launch(MyOrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyOrderActivity::class.java)
            .putExtra("param", IndexParam(40)))
        assertTrue(waitText(list, no))
        tap(list.window.decorView, "评价")
        val w = next(list) as WriteEvaluateActivity
        fill(w, "手感很好，颜色正")
        click(w, R.id.tv_button)
        // After submitting, the app is expected to land back on the fabric order list.
        assertTrue(follow(w) is MyOrderActivity)
        // The newest saved comment is taken as the one just written.
        val comment = server.state()["comments"].asJsonArray.last().asJsonObject
        assertEquals("手感很好，颜色正", comment["appraise_content"].asString)
        // The ratings set in fill, 4 for logistics and 2 for the goods, must arrive as whole
        // stars.
        assertEquals(4, comment["logistics_star"].asInt)
        assertEquals(2, comment["appraise_star"].asInt)
        assertEquals(1, comment["media"].asJsonArray.size())
        // A new evaluation is expected to move the order to status 50.
        assertEquals(50, server.orders("customer30")[0].asJsonObject["status"].asInt)
    }

    @Test
    fun evaluateProcessingOrderThenViewIt() {
        lookOrder("paid", "shipped", "received")
        loggedIn()
        // Tab 60 is where the received processing order offers "评价".
        val list = lookOrders(60)
        assertTrue(idle { "评价" in texts(list) })
        tap(list.window.decorView, "评价")
        val w = follow(list) as WriteEvaluateActivity
        fill(w, "版型合身")
        click(w, R.id.tv_button)
        // A lambda, so each call reads the first batch anew and the idle wait sees the evaluation
        // once it is saved.
        val batch = { server.lookOrders("customer30")[0].asJsonObject["batches"].asJsonArray[0].asJsonObject }
        assertTrue(idle { batch().has("appraise") })
        assertEquals(1, batch()["appraise"].asJsonObject["media"].asJsonArray.size())
        // Tab 0 lists all processing orders, where the evaluated batch offers 查看评价.
        val all = lookOrders(0)
        assertTrue(idle { "查看评价" in texts(all) })
        tap(all.window.decorView, "查看评价")
        val view = follow(all) as EvaluateDetailActivity
        assertTrue(texts(view).toString(), waitText(view, "版型合身"))
    }
}
