package com.peldevia.riches.store

import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.ui.fragment.CouponListFragment
import com.peldevia.riches.store.fabricStore.ui.my.CouponDetailActivity
import com.peldevia.riches.store.fabricStore.ui.my.MyCouponActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** J20: coupons from the personal centre: get one in the coupon centre, see it unused in my coupons, open it. */
class J20CouponsTest : AppTest() {
    @Test
    fun receiveACouponAndSeeItInMyCoupons() {
        loggedIn()
        val main = personalTab()
        click(main, R.id.ll_personal_coupon)
        val mine = follow(main) as MyCouponActivity
        assertTrue(waitText(mine, mine.getString(R.string.txt_coupon_empty_hint)))
        click(mine, R.id.tv_button)
        val centre = next(mine)
        assertTrue(waitText(centre, "满100元可用"))
        val rv = centre.findViewById<RecyclerView>(R.id.rv_data)
        rv.getChildAt(0).findViewById<android.view.View>(R.id.view_receive).press()
        assertTrue(idle { server.state().getAsJsonArray("user_coupons").size() == 1 })
        assertTrue(idle { toast() == "领取成功" })

        // My coupons hears of it and lists the coupon under "not used"; a tap opens its detail.
        val unused = mine.supportFragmentManager.fragments.filterIsInstance<CouponListFragment>()[0].requireView()
        assertTrue(idle { "满100元可用" in texts(unused) })
        tap(unused, "满100元可用")
        val detail = next(mine) as CouponDetailActivity
        assertTrue(texts(detail).containsAll(listOf("满100元可用", detail.getString(R.string.txt_go_use))))
        assertTrue(idle { "工厂券" in texts(rv) }) // the processing coupon of the coupon centre
        // 去使用 on a coupon for no single product goes to the store's home.
        tap(detail.window.decorView, detail.getString(R.string.txt_go_use))
        assertTrue(org.robolectric.Shadows.shadowOf(detail).nextStartedActivity.component!!.className.endsWith(".FabricStoreActivity"))
    }

    /** My coupons, rebuilt by the system (after a turn of the phone, or a restart), still lists the coupon under "not used". */
    @Test
    fun rebuiltMyCouponsStillListsTheCoupon() {
        loggedIn()
        api("coupon/user-receive-coupon", """{"coupon_id":1}""", UserApi.getToken()!!.token!!)
        val mine = org.robolectric.Robolectric.buildActivity(MyCouponActivity::class.java).setup().recreate().get()
        val unused = mine.supportFragmentManager.fragments.filterIsInstance<CouponListFragment>()[0].requireView()
        assertTrue(idle { "满100元可用" in texts(unused) })
    }
}
