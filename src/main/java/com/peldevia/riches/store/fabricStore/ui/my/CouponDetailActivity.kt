/*
 * Fills a coupon detail screen from a `CouponP` param: amount, rule text, validity range, scope,
 * and a list of rule rows built from `rule_list`. The action button's label depends on the coupon
 * `type`. Tapping it acts only for type 1, which opens a product or the store home, and type 3,
 * which claims the coupon, announces it on the event bus and closes the screen. If the param is
 * null, none of the views are filled in and no click listener is set.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.CouponP
import com.peldevia.base.been.Item
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toPriceString
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.bus.CouponEvent
import com.peldevia.riches.store.fabricStore.bus.HomeEvent
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import kotlinx.android.synthetic.main.activity_coupon_detail.*

class CouponDetailActivity:SimpleBaseActivity() {

    var id: Int=0
    val data = mutableListOf<Item>()
    var adapter: CouponAdapter?=null

    override fun initView() {
        setTitle(R.string.txt_coupon_applicable)
        // Read from the intent extra "id", with 0 when it is absent.
        id=intent.getIntExtra("id",0)
        val it = getParam<CouponP>()
        if (it!=null){
            tv_price.text =it.coupon_amount.toPriceString().toString()
            tv_name.text =it.rule_str
            tv_coupon_data.text =it.use_start_at.toNoNullString()+"-"+it.use_end_at.toNoNullString()
            // Only a partner_type of exactly 4 shows the factory label; null or any other value
            // shows the product label.
            tv_coupon_type.text = getString(if (it.partner_type!=null&&it.partner_type==4)R.string.txt_coupon_factory else R.string.txt_coupon_product)

            data.clear()
            // Flattens the rules into key/value rows. A rule with a non-empty value gives one row.
            // Otherwise each multistage entry gives one row: with a value, the key is "rule/entry"
            // and the value is the entry's value, as in rule "Spend" with entry "A" = "10" giving
            // "Spend/A" : "10". Without a value, the key is the rule name and the value is the
            // entry name.
            it.rule_list?.forEach { item ->
                if (!item.value.isNullOrEmpty()){
                    data.add(Item(item.name,item.value,1))
                }else if (item.multistage_list!=null){
                    item.multistage_list?.forEach { item1 ->
                        if (!item1.value.isNullOrEmpty())
                            data.add(Item(item.name+"/"+item1.name,item1.value,1))
                        else
                            data.add(Item(item.name.toString(),item1.name,1))
                    }
                }
            }
            rv_data.layoutManager = LinearLayoutManager(this)
            rv_data.adapter=CouponAdapter(data)
            rv_data.adapter =rv_data.adapter
            rv_data.addItemDecoration(RecycleViewDivider(this,  0, 2, ContextCompat.getColor(this,R.color.color_F6F6F6)))

            // 0, 1 and 3 only change the label, 2 also swaps the background, and any other type
            // hides the button.
            when (it.type) {
                0 ->{tv_go.text= getResString(R.string.txt_already_used)}//已使用
                1 ->{tv_go.text= getResString(R.string.txt_go_use)}//未使用     去使用
                2 ->{tv_go.text= getResString(R.string.txt_expired)// 已过期
                    tv_go.setBackgroundResource(R.drawable.shape_bg_gred_round11)
                }
                3 ->{tv_go.text= getResString(R.string.txt_go_receive)}// 可领取    去领取


                else -> tv_go.setGone()
            }
            // The listener is set for every type, but only types 1 and 3 do anything when tapped.
            view_go.setOnClickListener { _ ->
                if (it.type==1){
                   // A non-zero goods_common_id opens that product's details. Otherwise
                   // HomeEvent(0) is posted before the store activity opens.
                   if(it.goods_common_id!=null && it.goods_common_id!=0){
                       val item =ProductDetailsForm()
                       item.goods_common_id = it.goods_common_id.toString()
                       goTo(ProductDetailsActivity::class.java,item)
                   }else{
                       LiveEventBus.get(HomeEvent::class.java).post(HomeEvent(0))
                       goTo(FabricStoreActivity::class.java)
                   }
                }else if(it.type==3){
                    rxHttp {
                        // The `!!` throws if coupon_id is null. After the call, the server message
                        // is shown if present, CouponEvent(true) is posted, and the screen closes.
                        val item = UserApi.couponReceive(it.coupon_id!!)
                        item.msg?.let { msg ->showToast(msg) }
                        LiveEventBus.get(CouponEvent::class.java).post(CouponEvent(true))
                        finish()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_detail
    }

    // Maps item types 1, 2 and 3 to their own row layouts; this screen only creates type-1 rows.
    class CouponAdapter(list:MutableList<Item>): BaseMultiItemQuickAdapter<Item, BaseViewHolder>(list) {
        init {
            addItemType(1, R.layout.item_coupon_detail_1)
            addItemType(2, R.layout.item_coupon_detail_2)
            addItemType(3, R.layout.item_coupon_detail_3)
        }

        override fun convert(holder: BaseViewHolder, item: Item) {
            // A full-width colon is added after each key.
            holder.setText(R.id.tv_key,item.name.toNoNullString()+"：")
            holder.setText(R.id.tv_value,item.value.toNoNullString())

            // Only the type-3 layout has the extra value1 field.
            if(item.itemType==3){
                holder.setText(R.id.tv_value_1,item.value1.toNoNullString())
            }
        }
    }
}
