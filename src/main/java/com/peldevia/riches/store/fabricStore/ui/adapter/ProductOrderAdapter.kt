/*
 * Drives an order-confirmation list in two layouts chosen by `type`. In type 1, an address row
 * (item type 0) is followed by item-type-1 brand groups that share one express choice. In type 0,
 * every item-type-2 row carries its own address and a single goods with its own express choice.
 * setOneAddress and setManyAddress rebuild `list` from its current rows and set `type`; the
 * request builders then read only the item type that matches `type`, together with freight, coupon
 * and bag state set through the setters. The nested brand adapter edits quantities and remarks
 * directly on the shared goods objects, then reports through OnExpressListener.onPriceChange and
 * refreshes the whole outer list.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.view.LinesEditView
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.CustomToast
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.BrandListP
import com.peldevia.base.been.CostB
import com.peldevia.base.been.CostParam
import com.peldevia.base.been.CouponOrderListParam
import com.peldevia.base.been.CouponOrderParam
import com.peldevia.base.been.CouponParam
import com.peldevia.base.been.OderExpress
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.been.OrderItem
import com.peldevia.base.been.OrderParam
import com.peldevia.base.been.ProductParam
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toAddNum
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.ext.toPriceString
import com.peldevia.base.ext.toSubtractNum
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.util.BigDecimalUtils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * `list` is handed to the base adapter, and the mode switchers clear and refill this same list
 * before calling notifyDataSetChanged.
 */
class ProductOrderAdapter(val list: MutableList<OrderItem>): BaseMultiItemQuickAdapter<OrderItem, BaseViewHolder>(list)  {
    /**
     * Null means getSubmitOrder adds no freight; otherwise it is added after the coupon is taken
     * off.
     */
    @JvmField var freight:Double?=null//运费
    private var grade_discount_count:Double?=null
    /**
     * The single express choice applied to every product in type 1; setOneAddress fills it from
     * the first goods' first express option.
     */
    @JvmField var expressVo: OderExpress?=null
    /**
     * When set, its coupon_count and coupon_ids are copied into the order, and coupon_count is
     * subtracted from the total.
     */
    @JvmField var couponParam:CouponParam?=null//优惠券
    /**
     * Copied into the order parameters only when non-null.
     */
    private var bag_id:String?=null
    /**
     * Besides the address mode, this decides which item type the builders read. Changing it
     * directly without calling setOneAddress or setManyAddress leaves rows of the other type, so
     * getSubmitOrder would collect no products.
     */
    var type=1//统一快递地址类型 1是统一的 0是按工厂分开
    private var onExpressListener:OnExpressListener?=null

    /**
     * View type numbers map to layouts: 0 is the shared address row, 1 a brand group, 2 a group
     * with its own address. Registering rl_select_address makes taps on it reach the item-child
     * click listener.
     */
    init {
        addItemType(0, R.layout.item_order_address)
        addItemType(1, R.layout.item_product_order)
        addItemType(2, R.layout.item_product_order_address)
        addChildClickViewIds(R.id.rl_select_address)
    }
    fun getExpressVo():OderExpress?{
        return expressVo
    }

    fun setExpressVo(expressVo :OderExpress?){
        this.expressVo=expressVo
    }

    fun getCouponParam():CouponParam?{
        return couponParam
    }

    fun setCouponParam(couponParam: CouponParam?){
        this.couponParam=couponParam
    }

    fun getBag_id():String?{
        return bag_id
    }

    fun setBag_id(bag_id: String?){
        this.bag_id=bag_id
    }

    fun getFreight():Double?{
        return freight
    }
    fun setFreight(freight: Double?){
        this.freight=freight
    }

    fun getGrade_discount_count():Double?{
        return grade_discount_count
    }
    fun setGrade_discount_count(grade_discount_count: Double?){
        this.grade_discount_count=grade_discount_count
    }
    //提交订单数据
    // Property forms of the computed getters, for the callers that read them as properties.
    val submitOrder: OrderParam @JvmName("submitOrderValue") get() = getSubmitOrder()
    val costData: MutableList<CostParam>? @JvmName("costDataValue") get() = getCostData()
    val goodsIdNumData: CouponOrderParam @JvmName("goodsIdNumDataValue") get() = getGoodsIdNumData()

    /**
     * Builds the submit payload. In type 1 it takes goods from item-type-1 groups, using the
     * address of list[0] (the header row) and the shared expressVo. In type 0 it takes goods from
     * item-type-2 rows, using each row's address and each goods' own expressVo. The list must be
     * non-empty, because list[0] is read first.
     */
    fun getSubmitOrder():OrderParam{
        val prolist= mutableListOf<ProductParam>()
        var address:Address?=list[0]?.address
        var total=0.0
        list.forEachIndexed { index, orderItem ->
            if (type==1){
                if (orderItem.itemType==1){
                    orderItem.order?.goods_list?.forEach {
                        // Accumulates price times quantity through BigDecimalUtils. For example,
                        // 12.5 × 3 plus 4 × 2 gives 45.5.
                        total=BigDecimalUtils.add(total,BigDecimalUtils.mul(it.goods_price,it.goods_nums))
                        val productParam= ProductParam(it.order_info_id,
                            address?.address_id,address?.factory_id,address?.address_type,expressVo?.id,it.goods_id,it.goods_nums, it.user_remarks.toNoNullString(),it.is_discount,it.group_buying_id, it.order_supplier_id)
                        prolist.add(productParam)
                    }
                }
            }else{
                if (orderItem.itemType==2){
                    orderItem.order?.goods_list?.forEach {
                        total=BigDecimalUtils.add(total,BigDecimalUtils.mul(it.goods_price,it.goods_nums))
                        // Re-read for every goods, so each product carries the address of the row
                        // it belongs to.
                        address= list[index]?.address
                        val productParam= ProductParam(it.order_info_id,
                            address?.address_id,address?.factory_id,address?.address_type,it.expressVo?.id,it.goods_id,it.goods_nums, it.user_remarks.toNoNullString(),it.is_discount,it.group_buying_id, it.order_supplier_id)
                        prolist.add(productParam)
                    }
                }
            }
        }
        if (total<0){
            total=0.0
        }else{
            var df=DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT))
            df.setRoundingMode(RoundingMode.HALF_EVEN)
            val string = df.format(total)
            val double = string.toDouble()
            total=double
        }
        // The rounded goods sum is passed in two positions. Only param.total is later changed by
        // the coupon and freight; param.goods_total stays the goods sum.
        val param= OrderParam(0.0,"",freight,total,null,type,total,prolist)
        // Local copies of the mutable properties allow smart casts to non-null; the same pattern
        // is used for couponParam and freight below.
        val bag_id=bag_id
        if (bag_id!=null){
            param.bag_id=bag_id
        }
        val couponParam=couponParam
        if (couponParam!=null){
            param.coupon_count=couponParam.coupon_count
            param.coupon_ids=couponParam.coupon_ids
            //优惠券总价
            param.total-=couponParam.coupon_count
        }
        val freight=freight
        if (freight!=null){
            // Clamping before adding freight keeps an oversized coupon from eating the freight.
            // For example, goods 30, coupon 50 and freight 8 give −20, which is clamped to 0, then
            // 8.
            if (param.total<0){
                param.total=0.0
            }
            param.total+=freight
        }
        // A final clamp covers the case with no freight. For example, goods 30 and coupon 50 end
        // at 0 rather than −20.
        if (param.total<0){
            param.total=0.0
        }
        // Both amounts are normalised by a round trip through toPriceString before the payload is
        // returned.
        param.total=param.total.toPriceString().toDouble()
        param.goods_total=param.goods_total.toPriceString().toDouble()
        return param
    }
    /**
     * Freight parameters for one group, using the address of the row just above adapter position
     * `position`; a position of 0 would read index −1. Only goods whose expressVo is non-empty are
     * included. It returns null, not an empty list, when that row has no address or no goods
     * qualify.
     */
    fun getCostData(item: OrderItem,index:Int,position:Int): MutableList<CostParam>? {
        val costList= mutableListOf<CostParam>()
        val address=list[position-1].address ?: return null
        item.order?.goods_list?.forEach {
            if (!BaseUtils.isEmptyObj(it.expressVo)){
                val costParam= CostParam(it.goods_id, it.goods_nums, address.province_id,
                    address.city_id, it.expressVo?.id, address.factory_id, address.address_id)
                costList.add(costParam)
            }
        }
        if (costList.size==0){
            return null
        }
        return costList
    }

    /**
     * Freight parameters for the whole order. Type 1 pairs every goods with the header address and
     * the shared expressVo, and returns an empty list when that shared choice is empty. Type 0
     * uses each row's address and each goods' expressVo.
     */
    fun getCostData(): MutableList<CostParam>? {
        val costList= mutableListOf<CostParam>()
        if (type == 1) {
            val address=list[0].address ?: return null
            list.forEach {
                if (it.itemType == 1) {
                    ((it.order ?: return@forEach).goods_list ?: return@forEach).forEach {
                        if (!BaseUtils.isEmptyObj(expressVo)){
                            val costParam= CostParam(it.goods_id, it.goods_nums, address.province_id,
                                address.city_id, expressVo?.id, address.factory_id, address.address_id)
                            costList.add(costParam)
                        }
                    }
                }
            }
        }else{
            list.forEachIndexed { index, orderItem ->
                if (orderItem.itemType==2){
                    orderItem.order?.goods_list?.forEach {
                        // forEach is inline, so this returns null from the whole method. That
                        // happens as soon as a type-2 row that has goods lacks an address; a row
                        // with no goods never reaches this check.
                        val address=orderItem.address ?: return null
                        if (!BaseUtils.isEmptyObj(it.expressVo)){
                            val costParam= CostParam(it.goods_id, it.goods_nums, address.province_id,
                                address.city_id, it.expressVo?.id, address.factory_id, address.address_id)
                            costList.add(costParam)
                        }
                    }
                }
            }
        }
        return costList
    }
    //按列表顺序回填各项首个商品的运费
    fun setCostData(lists:MutableList<CostB>){
        // Only type 0 uses per-goods freight. lists[index] is indexed by position in `list`, so
        // `lists` needs at least as many entries as `list`, and each type-2 row needs at least one
        // goods, or get(0) throws.
        if (type != 1) {
            list.forEachIndexed { index, orderItem ->
                if (orderItem.itemType == 2) {
                    orderItem.order?.goods_list?.get(0)?.expressVo?.price = lists[index].price
                }
            }
        }
    }
    //优惠券请求参数
    fun getGoodsIdNumData():CouponOrderParam{
        // Both branches differ only in the item type they filter. Each entry carries just goods_id
        // and goods_nums, and the result always goes into `fabric`.
        val couponOrderParam=CouponOrderParam()
        // This local shadows the adapter's list, which is why the loops read this.list.
        val list= mutableListOf<CouponOrderListParam>()
        if (type==1){
            this.list.forEachIndexed { index, orderItem ->
                    if (orderItem.itemType==1){
                        orderItem.order?.goods_list?.forEach {
                            list.add(CouponOrderListParam(it.goods_id,it.goods_nums,null,null,null))
                        }
            }
            }
            couponOrderParam.fabric=list
        }else{
            this.list.forEachIndexed { index, orderItem ->
                if (orderItem.itemType==2){
                    orderItem.order?.goods_list?.forEach {
                        list.add(CouponOrderListParam(it.goods_id,it.goods_nums,null,null,null))
                    }
                }
            }
            couponOrderParam.fabric=list
        }
        return couponOrderParam
    }


    override fun convert(holder: BaseViewHolder, item: OrderItem) {
        // Holders are never recycled, so each bind builds a fresh nested adapter for its row.
        holder.setIsRecyclable(false)
        if (item.itemType == 0) {
            // Rows without an address show the add-address prompt and hide the address card; rows
            // with an address do the opposite and fill in name, phone and full address.
            if (item?.address==null){
                holder.setGone(R.id.ll_add_address,false)
                holder.getView<LinearLayout>(R.id.ll_add_address).visibility=View.VISIBLE
                holder.setGone(R.id.rel_check,true)
            }else{
                holder.setGone(R.id.rel_check,false)
                holder.setGone(R.id.ll_add_address,true)
                item.address?.apply {
                    holder.setText(R.id.tv_user_name, this.accept_name)
                    holder.setText(R.id.tv_user_phone, this.accept_mobile)
                    holder.setText(R.id.tv_user_address, this.whole_address)
                }
            }
        }else{
            if(item.itemType == 2){
                if (item?.address==null){
                    holder.setGone(R.id.ll_add_address,false)
                    holder.getView<LinearLayout>(R.id.ll_add_address).visibility=View.VISIBLE
                    holder.setGone(R.id.rel_check,true)
                }else{
                    holder.setGone(R.id.rel_check,false)
                    holder.setGone(R.id.ll_add_address,true)
                    item.address?.apply {
                        holder.setText(R.id.tv_user_name, this.accept_name)
                        holder.setText(R.id.tv_user_phone, this.accept_mobile)
                        holder.setText(R.id.tv_user_address, this.whole_address)
                    }
                }
            }
            // The nested list of goods is rebuilt on every bind. Nested scrolling is disabled so
            // the outer list handles scrolling.
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_product_order_item)
            val context = recyclerView.context
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.setLayoutManager(layoutManager)
            recyclerView.setHasFixedSize(true)
            recyclerView.setNestedScrollingEnabled(false)
            recyclerView.setFocusable(false)
            val brandAdapter=ProductOrderBrandAdapter(item)
            recyclerView.adapter = brandAdapter
            // Hands the listener the row, the inner position, the goods' express options, its
            // current choice, the nested adapter and the outer position, so it can update both
            // lists. The options list is force-unwrapped and throws when null.
            brandAdapter.setOnItemChildClickListener { adapter, view, i ->
                when(view.id){
                    R.id.rl_express ->{
                        onExpressListener?.onClick(
                            item, i,
                            item.order?.goods_list?.get(i)?.express!!,
                            item.order?.goods_list?.get(i)?.expressVo,brandAdapter,holder.adapterPosition
                        )
                    }
                }
            }
            item?.order?.apply {
                holder.setText(R.id.tv_shop_brand, this.brand_name)
                holder.setText(R.id.tv_shop_name, this.shop_name.toNoNullString())
                val imageView = holder.getView<ImageView>(R.id.iv_brand)
                val imgUrl = this.brand_logo
                val imageLoader = imageView.context.imageLoader
                // Coil loads the brand logo into the view at the view's size, showing a
                // placeholder until it arrives.
                val imgRequest = ImageRequest.Builder(imageView.context)
                    .data(imgUrl)
                    .target(imageView)
                    .apply {
                        placeholder(R.drawable.icon_brand_logo)
                        size(ViewSizeResolver(imageView))
                    }
                imageLoader.enqueue(imgRequest.build())
                // The price flag is taken from the last goods in the group. A group ending with a
                // points-exchange goods shows its sum as whole points; otherwise the money sum is
                // shown.
                var price=0.0
                var integral_exchange=0
                if (goods_list==null) {
                    integral_exchange=0
                }else{
                    goods_list!!.forEach {
                        price+=it.goods_price*it.goods_nums
                        integral_exchange=it.goods_integral_exchange
                    }
                }
                if (integral_exchange==1){
                    holder.setText(R.id.tv_shop_price, "${price.toNumberString(0)} ${this@ProductOrderAdapter.context.getString(R.string.txt_integral)}")
                }else{
                    // The money price is shown only to logged-in users below grade 4 when price
                    // control is off; everyone else sees "--".
                    holder.setText(R.id.tv_shop_price,if (UserApi.isLogin() && UserApi.getUserGrade()<4&&!UserApi.getIsControlPrice()) { price.toMoneyString() } else "--")
                }

            }
        }
    }
    /**
     * onClick asks the host to pick an express option; onPriceChange fires after every quantity
     * change so totals can be recomputed.
     */
    interface OnExpressListener{
        fun onClick(item: OrderItem,i:Int,ls:ArrayList<OderExpress>,vo: OderExpress?,adapter: ProductOrderBrandAdapter,position:Int)
        fun onPriceChange()
    }

    fun getOnExpressListener(): OnExpressListener? {
        return onExpressListener
    }

    fun setOnExpressListener(onExpressListener: OnExpressListener?) {
        this.onExpressListener = onExpressListener
    }
    //设置为统一的地址
    fun setOneAddress(){
        // Copies the rows, then clears and refills `list`, so `list` must be non-empty. Rows with
        // a null order, including any earlier address row, are dropped.
        type=1
        var list1=ArrayList<OrderItem>()
        list1.addAll(list)
        list?.clear()
        val imap= HashMap<String?,OrderItem>()
        // The header takes the first goods' own address when present; otherwise it keeps the
        // address of the old first row.
        val address=list1[0]?.order?.goods_list?.get(0)?.address
        if (address!=null){
            list.add(OrderItem(0, null, list1[0]?.order?.goods_list?.get(0)?.address))
            // Takes the first option of the first goods' express list. This is null when that list
            // is null and throws when it is empty.
            expressVo=list1[0]?.order?.goods_list?.get(0)?.express?.get(0)
        }else{
            list.add(OrderItem(0, null, list1[0].address))
        }
        list1.forEachIndexed { index, orderItem ->
            val item1=OrderItem(1, orderItem?.order, null)
            if (orderItem.order!=null){
                // Groups are merged by brand_name. For example, brands A, B, A become header, A
                // (goods of both A groups) and B. HashMap does not keep insertion order, so group
                // order may change.
                val orderItem2=imap[item1.order?.brand_name]
                if (orderItem2==null){
                    imap.put(item1.order?.brand_name,item1)
                }else{
                    val list2 = item1.order?.goods_list
                    if (list2!=null){
                       orderItem2.order?.goods_list?.addAll(list2)
                    }
                }
            }
        }
        list.addAll(imap.values)
        notifyDataSetChanged()
    }
    //设置按工厂分开的地址
    fun setManyAddress(){
        // Expands only item-type-1 rows, turning each goods into its own type-2 row. Rows of other
        // types are dropped, so calling this twice in a row leaves the list empty.
        type=0
        val listOld=ArrayList<OrderItem>()
        listOld.addAll(list)
        list.clear()
        listOld.forEachIndexed { index1, orderItem1 ->
            if (orderItem1.itemType==1){
                orderItem1.order?.goods_list?.forEachIndexed { index, it ->
                    if (BaseUtils.isEmptyObj(it.expressVo)){
                        if (it.freight_type!=null){
                            it.express?.forEach { expressVo->
                                if (expressVo.id==it.freight_type){
                                    it.expressVo=expressVo
                                }
                            }
                        }else{
                            it.expressVo=orderItem1.order?.goods_list?.get(0)?.express?.get(0)
                        }
                    }
                    // Wraps the single goods in its own BrandListP with the group's brand name and
                    // logo.
                    val brandP = arrayListOf(it)?.let {
                        BrandListP(
                            orderItem1.order?.brand_name, orderItem1.order?.brand_logo,
                            it
                        )
                    }
                    // The goods' own address wins; otherwise the old first row's address, the
                    // type-1 header, is used.
                    if (it.address!=null){
                        val orderItem2 = OrderItem(2, address = it.address,order = brandP)
                        list.add(orderItem2)
                    }else{
                        val orderItem2 = OrderItem(2, address = listOld[0].address,order = brandP)
                        list.add(orderItem2)
                    }

                }
            }

        }
        notifyDataSetChanged()
    }
    /**
     * The goods list is the group's own list, so edits to goods_nums and user_remarks land on the
     * objects getSubmitOrder reads. It is inner so it can read `type` and onExpressListener and
     * refresh the outer adapter.
     */
    inner class ProductOrderBrandAdapter(private var item1: OrderItem): BaseQuickAdapter<OderGoodsList,BaseViewHolder>(R.layout.item_product_order_brand,item1?.order?.goods_list) {

        fun getItem1(): OrderItem {
            return item1
        }

        fun setItem1(item1: OrderItem) {
            this.item1 = item1
        }

        init {
            addChildClickViewIds(R.id.rl_express)
        }

        override fun convert(holder: BaseViewHolder, item: OderGoodsList) {
            holder.setIsRecyclable(false)
            val imageView = holder.getView<ImageView>(R.id.iv_goods)
            val imgUrl = item.goods_image
            val imageLoader = imageView.context.imageLoader
            val imgRequest = ImageRequest.Builder(imageView.context)
                .data(imgUrl)
                .target(imageView)
                .apply {
                    // Goods images get 6dp rounded corners, with the default product image used
                    // both while loading and on error.
                    transformations(RoundedCornersTransformation(imageView.dpF(6f)))
                    placeholder(R.drawable.img_product_default)
                    error(R.drawable.img_product_default)
                    crossfade(true)
                }
            imageLoader.enqueue(imgRequest.build())
            holder.getView<RatingBar>(R.id.rb_star).rating = item.appraise_star.toFloat()
            holder.setText(R.id.tv_user_name, item.brand_name)
            // The stock label is hidden when the stock text is null or empty.
            if ((item.goods_storage_str == null) || (item.goods_storage_str!!.isEmpty())) {
                holder.setGone(R.id.tv_stock, true)
            } else {
                holder.setGone(R.id.tv_stock, false)
                holder.setText(R.id.tv_stock, item.goods_storage_str?.toNoNullString())
            }
            holder.setText(R.id.tv_product_name, item.goods_describe?.toNoNullString())
            val builder = StringBuilder()
            // Specs are joined as "name:value " pairs, each followed by a space.
            item.goods_spec?.forEach { spec ->
                builder.append(spec.name).append(":").append(spec.value).append(" ")
            }
            holder.setText(R.id.tv_info, builder.toString())
            holder.setText(R.id.tv_unit,item.unit_name.toNoNullString())
            var min_count = item.minimum_purchasing

            // Binding raises the quantity to the minimum and writes it into the model. For
            // example, minimum 5 with quantity 2 becomes 5.
            if (min_count!=null){
                if(item.goods_nums<min_count){
                    item.goods_nums=min_count
                }
            }
            holder.setText(R.id.tv_item_num,"${item.goods_nums.toNumberString(item.reserve_decimal)}")
            holder.setText(R.id.tv_article_number,"${context.getString(R.string.text_article_number)}:${item.goods_number?.toNoNullString()}")
            if (item.goods_integral_exchange==1){
                holder.setText(R.id.tv_item_price,"${item.goods_price.toNumberString(0)} ${context.getString(R.string.txt_integral)}")
            }else{
                // Same visibility rule as the group price: only logged-in users below grade 4 with
                // price control off see the amount.
                holder.setText(R.id.tv_item_price,if (UserApi.isLogin()&&UserApi.getUserGrade()<4&&!UserApi.getIsControlPrice()) { item.goods_price.toMoneyString() } else "--")
            }
            holder.setText(R.id.tv_total_nums, "×${item.goods_nums.toNumberString(item.reserve_decimal)}${item.unit_name}")
            holder.getView<LinesEditView>(R.id.let_remark).apply {
                setContentText(item.user_remarks.toNoNullString())
                // Every input writes the remark straight into the goods, where getSubmitOrder
                // picks it up.
                this.setInputListener {
                    item.user_remarks=this.getContentText().toString()
                }
            }
            holder.getView<ImageView>(R.id.iv_add).setOnClickListener {
                // Group-buy goods are capped by max_quantity. Others are capped by
                // maximum_purchasing, and only when it is above 0; null or 0 means no cap.
                if (item!!.group_buying_id!=null){
                    if (item.max_quantity!=null&&item.goods_nums >= item.max_quantity!!) {
                        CustomToast.Instance().showToastCenter(context,"${context.getString(R.string.txt_buy_max_count_hint)}${item.max_quantity}")
                        return@setOnClickListener
                    }
                }else{
                    val maximum_purchasing=item.maximum_purchasing
                    if (maximum_purchasing!=null&&maximum_purchasing>0){
                        if (item.goods_nums>=maximum_purchasing) {
                            CustomToast.Instance().showToastCenter(context,"${context.getString(R.string.txt_msg_product_max_buy)}")
                            return@setOnClickListener
                        }
                    }
                }


                // Steps the quantity with the goods' decimal places, then notifies the host and
                // rebinds the whole outer list.
                item.goods_nums=item.goods_nums.toAddNum(item.reserve_decimal)
                holder.setText(R.id.tv_item_num,"${item.goods_nums.toNumberString(item.reserve_decimal)}")
                onExpressListener?.onPriceChange()
                this@ProductOrderAdapter.notifyDataSetChanged()
            }
            // Group-buy goods show goods_number as the name and the delivery cycle in the article
            // line.
            if (item!!.group_buying_id!=null){
                holder.setText(R.id.tv_product_name, item.goods_number?.toNoNullString())
                holder.setText(
                    R.id.tv_article_number,
                    "交货周期:${item.delivery_cycle?.toNoNullString()}"
                )
                holder.getView<AppCompatTextView>(R.id.tv_article_number)
                    .setTextAppearance(context, R.style.fontFamilyNormal)
                if (item.max_quantity!=null){
                    // Rounds the cap to at most two decimals with HALF_UP and writes it back. For
                    // example, 7.126 becomes 7.13.
                    item.max_quantity=item.max_quantity?.let {
                        val df=DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT))
                        df.setRoundingMode(RoundingMode.HALF_UP)
                        df.format(it).toDouble()
                    }
                    holder.setText(
                        R.id.tv_max_number,
                        "最大可购买量:${item.max_quantity}${item.unit_name}"
                    )
                    holder.setGone(R.id.tv_max_number, false)
                }
                // The minimum is replaced by purchase_quantity after the clamp above has run, so
                // the new minimum takes effect on the next bind.
                item.minimum_purchasing=item.purchase_quantity
            }
            holder.getView<ImageView>(R.id.iv_subtract).setOnClickListener {
                if (item.minimum_purchasing!=null){
                    // Decreasing is blocked at or below the minimum; with no minimum set, there is
                    // no floor here.
                    if (item.goods_nums <= item.minimum_purchasing!!) {
                        CustomToast.Instance().showToastCenter(context,"${context.getString(R.string.txt_buy_min_count_hint)}${item.minimum_purchasing}")
                        return@setOnClickListener
                    }
                }
                item.goods_nums=item.goods_nums.toSubtractNum(item.reserve_decimal)
                holder.setText(R.id.tv_item_num,"${item.goods_nums.toNumberString(item.reserve_decimal)}")
                onExpressListener?.onPriceChange()
                this@ProductOrderAdapter.notifyDataSetChanged()
            }
            holder.getView<TextView>(R.id.tv_item_num).setOnClickListener {
                // For ordinary goods, max_quantity is overwritten with maximum_purchasing so the
                // dialog uses the same cap as the + button.
                if (item!!.group_buying_id==null){
                    item.max_quantity=item.maximum_purchasing
                }
                // The adapter's context must be an Activity, or the cast throws.
                RsDialogManager.Instance().showProductCountInputDialog(
                    context as Activity,
                    item.minimum_purchasing,
                    item.max_quantity,
                    item.goods_nums.toNumberString(item.reserve_decimal),
                    item.reserve_decimal,
                    item.unit_name,
                    object : RsDialogManager.EventListener() {
                        override fun sureListener() {}
                        override fun customListener(`object`: Any) {
                            // The dialog's result is parsed as a Double; tv_item_num is updated by
                            // the full rebind that follows.
                            item.goods_nums = `object`.toString().toDouble()
                            holder.setText(R.id.tv_total_nums, "×${item.goods_nums.toNumberString(item.reserve_decimal)}${item.unit_name}")
                            onExpressListener?.onPriceChange()
                            this@ProductOrderAdapter.notifyDataSetChanged()
                        }
                    })
            }
            // In type 1 the express row is hidden because the choice is shared; in type 0 each
            // goods shows its own express name and price.
            if (type==1){
                holder.setGone(R.id.rl_express,true)
            }else{
                holder.setGone(R.id.rl_express,false)
                item.expressVo?.apply {
                    holder.setText(R.id.tv_express_name,"${this.name?.toNoNullString()},¥ ${this.price}")
                }
            }
        }

    }

}
