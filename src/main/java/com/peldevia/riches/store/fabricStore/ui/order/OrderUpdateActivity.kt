/*
 * Lets the user change the delivery addresses of an existing order and send them back. initView
 * turns the order passed in as a parameter into a flat list of OrderItem rows and hands that same
 * list to ProductOrderAdapter. Row type 0 is a shared address, type 1 is goods grouped by brand,
 * and type 2 is a single goods line with its own address. Tapping a row's address button starts
 * AddressActivity with the row position, and onActivityResult writes the picked Address back into
 * that row. The update button turns the rows into JSON through data_2, sends them with the
 * adapter's type to OrderApi.updateOrder, then closes the screen and posts an "order" event.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.BrandListP
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.been.OrderItem
import com.peldevia.base.been.OrderList
import com.peldevia.base.been.ProductParam
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.my.AddressActivity

/**
 * 订单修改地址
 * */
class OrderUpdateActivity : SimpleBaseActivity() {

    /**
     * Filled from getParam in initView; reading it before then throws because it is lateinit.
     */
    lateinit var order: OrderList
    /**
     * Created in initView; onActivityResult and the update button reach it through safe calls, so
     * they change nothing while it is still null.
     */
    private var productOrderAdapter: ProductOrderAdapter? = null
    private var count = 0
    /**
     * Rows shown on screen; this same object becomes ProductOrderAdapter.list, so setOneAddress
     * and setManyAddress rebuild it in place.
     */
    val data = mutableListOf<OrderItem>()

    override fun getLayoutId(): Int {
        return R.layout.activity_order_update_address
    }

    override fun initView() {
        setTitle(R.string.txt_edit_address)
        // The cast throws ClassCastException if the parameter is not an OrderList.
        order = getParam<Any?>() as OrderList
        // Forcing 0 sends every brand through the per-goods branch below and gives the adapter
        // type 0, the multi-address mode.
        order.same_address = 0
        order.run {
            data.clear()
            //并单地址
            info_list?.forEachIndexed { index, brandList ->
                if (same_address == null || same_address != 1) {
                    // Each goods line becomes its own type-2 row: its address fields are copied
                    // into a fresh Address, and the goods is wrapped alone in a BrandListP with
                    // the brand name and no logo. For example, a brand with 3 goods yields 3 rows.
                    brandList.goods_list?.forEach { goods ->
                        val address = Address()
                        address.whole_address = goods.whole_address
                        address.accept_mobile = goods.accept_mobile
                        address.accept_name = goods.accept_name
                        address.address_id = goods.address_id
                        // factory_id is copied only when present; otherwise Address keeps its own
                        // default.
                        goods.factory_id?.let { address.factory_id = it }
                        val goodsList = arrayListOf<OderGoodsList>()
                        val brand =
                            BrandListP(
                                brandList.brand_name,
                                null, goodsList
                            )
                        goodsList.add(goods)
                        data.add(
                            OrderItem(
                                2, brand, address
                            )
                        )
                    }
                } else {
                    // The shared type-0 address row is added once, from the first goods of the
                    // first brand; a missing goods_list leaves its fields null.
                    if (index == 0) {
                        val address = Address()
                        address.whole_address = brandList.goods_list?.get(0)?.whole_address
                        address.accept_mobile = brandList.goods_list?.get(0)?.accept_mobile
                        address.accept_name = brandList.goods_list?.get(0)?.accept_name
                        address.address_id = brandList.goods_list?.get(0)?.address_id
                        brandList.goods_list?.get(0)?.factory_id?.let { address.factory_id = it }

                        data.add(
                            OrderItem(
                                0,
                                address = address
                            )
                        )
                    }

                    // 采购清单商品
                    val multiMap = hashMapOf<String?, OrderItem>()
                    // Goods are grouped by each goods' own brand_name. The first goods with a
                    // given name creates a type-1 row whose BrandListP carries the outer brand's
                    // name and logo, and later goods with that name are appended to that row. The
                    // map is fresh for each brand entry, so equal names under different entries
                    // stay separate rows.
                    brandList.goods_list?.forEach { goods ->
                        goods?.let {
                            val value = multiMap[it.brand_name]
                            val goodsList = arrayListOf<OderGoodsList>()
                            if (value == null) {
                                val brand = BrandListP(
                                    brandList.brand_name,
                                    brandList.brand_logo, goodsList
                                )
                                goodsList.add(goods)
                                multiMap[it.brand_name] =
                                    OrderItem(1, order = brand)
                            } else {
                                goodsList.add(goods)
                                // goodsList holds only the current goods here; addAll appends it
                                // to the row that already exists.
                                value.order?.goods_list?.addAll(goodsList)
                            }
                        }

                    }
                    // HashMap values come out in hash order, not in the order the goods appeared.
                    data.addAll(multiMap.values)
                }
                brandList.goods_list?.run { this@OrderUpdateActivity.count += size }
            }

            productOrderAdapter = ProductOrderAdapter(data)
            // same_address was set to 0 above, so the !! does not throw and the adapter starts in
            // multi-address mode.
            productOrderAdapter?.type = same_address!!
            productOrderAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_order_update_address) {
                    val intent = Intent(this@OrderUpdateActivity, AddressActivity::class.java)
                    // The row position goes to AddressActivity under "ADDRESS". It must come back
                    // under the same key for onActivityResult to know which row to update.
                    intent.putExtra("ADDRESS", position)
                    startActivityForResult(intent, 300)
                }
            }
            val recyclerView = findViewById<RecyclerView>(R.id.rv_data)
            recyclerView.layoutManager = LinearLayoutManager(this@OrderUpdateActivity)
            recyclerView.adapter = productOrderAdapter

            findViewById<TextView>(R.id.tv_update).clickWithTrigger {
                // updateOrder gets the JSON from data_2 and the current mode. finish and the event
                // run after it inside the same block, so an exception from the call skips both.
                rxHttp {
                    OrderApi.updateOrder(
                        order_no,
                        productOrderAdapter?.data_2,
                        productOrderAdapter?.type
                    )
                    this@OrderUpdateActivity.finish()
                    // Posts 10 on the "order" LiveEventBus channel, so observers of that key are
                    // told of the change.
                    LiveEventBus.get<Int>("order").post(10)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; any result for request 300 that carries an Intent is handled.
        if (requestCode == 300 && data != null) {
            val index = data.getIntExtra("ADDRESS", -1)
            // -1 means the result carried no row position, so nothing is changed.
            if (index != -1) {
                val item = data.getSerializableExtra("item") as Address
                // The position is used directly as an index into list. The full refresh redraws
                // the row with the new address, and data_2 will send that address later.
                productOrderAdapter?.list?.get(index)?.address = item
                productOrderAdapter?.notifyDataSetChanged()
            }
        }
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        // Gives a white status bar and lays the content out inside the system windows.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
    }

    /**
     * Multi-type adapter over the activity's row list. Its type records which kind of rows the
     * list holds and decides which rows data_2 reads.
     */
    class ProductOrderAdapter(val list: MutableList<OrderItem>) :
        BaseMultiItemQuickAdapter<OrderItem, BaseViewHolder>(list) {
        /**
         * Per the inline note, 0 means one address per goods row and 1 means one shared address.
         * setOneAddress and setManyAddress switch it while rebuilding list.
         */
        var type = 0//0=多地址,1=单地址

        init {
            addItemType(0, R.layout.item_order_address)
            addItemType(1, R.layout.item_product_order_update)
            addItemType(2, R.layout.item_product_order_update_02)
            // Only clicks on this child view reach the activity's OnItemChildClickListener.
            addChildClickViewIds(R.id.tv_order_update_address)
        }

        override fun convert(holder: BaseViewHolder, item: OrderItem) {
            // Holders are not recycled, so each bind gets fresh views and a fresh nested adapter
            // instead of another row's leftover state.
            holder.setIsRecyclable(false)
            //收货地址
            if (item.itemType == 0) {
                // With no address, ll_order_address_other is shown and rl_update_address_null
                // hidden. Otherwise the two are swapped and the name, phone and full address are
                // filled in.
                if (item.address == null) {
                    holder.setGone(R.id.ll_order_address_other, false)
                    holder.getView<LinearLayout>(R.id.ll_order_address_other).visibility =
                        View.VISIBLE
                    holder.setGone(R.id.rl_update_address_null, true)
                } else {
                    holder.setGone(R.id.rl_update_address_null, false)
                    holder.setGone(R.id.ll_order_address_other, true)
                    item.address?.let {
                        holder.setText(R.id.tv_order_address_name, it.accept_name)
                        holder.setText(R.id.tv_order_address_phone, it.accept_mobile)
                        holder.setText(R.id.tv_order_address_address, it.whole_address)
                    }
                }

            } else {
                // Type-2 rows bind their own address the same way as the type-0 row before showing
                // their goods; type-1 rows show only goods.
                if (item.itemType == 2) {
                    if (item.address == null) {
                        holder.setGone(R.id.ll_order_address_other, false)
                        holder.getView<LinearLayout>(R.id.ll_order_address_other).visibility =
                            View.VISIBLE
                        holder.setGone(R.id.rl_update_address_null, true)
                    } else {
                        holder.setGone(R.id.rl_update_address_null, false)
                        holder.setGone(R.id.ll_order_address_other, true)
                        item.address?.let {
                            holder.setText(R.id.tv_order_address_name, it.accept_name)
                            holder.setText(R.id.tv_order_address_phone, it.accept_mobile)
                            holder.setText(R.id.tv_order_address_address, it.whole_address)
                        }
                    }
                }
                // Both goods row types host a nested, non-scrolling list of their goods, built
                // anew on every bind.
                holder.getView<RecyclerView>(R.id.rv_product_order_item).apply {
                    //定义RecyclerView布局管理器
                    val linearLayoutManager = LinearLayoutManager(context)
                    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    layoutManager = linearLayoutManager
                    //优化1
                    setHasFixedSize(true)
                    //优化2
                    isNestedScrollingEnabled = false
                    isFocusable = false
                    //定义RecyclerView适配器
                    adapter = ProductOrderBrandAdapter(item)
                }
                item.order?.let {
                    holder.setText(
                        R.id.tv_product_order_item_brand,
                        it.brand_name
                    )
                }
            }
        }

        /**
         * Inner adapter listing one row's goods from the row's goods_list; a row with no order
         * gives it a null list.
         */
        inner class ProductOrderBrandAdapter(var item: OrderItem) :
            BaseQuickAdapter<OderGoodsList, BaseViewHolder>(
                R.layout.item_product_order_brand_update, item.order?.goods_list
            ) {
            override fun convert(holder: BaseViewHolder, item: OderGoodsList) {
                holder.setIsRecyclable(false)
                //加载商品图片
                val imageView = holder.getView<ImageView>(R.id.iv_product_order_image)
                val imageSource = item.goods_image
                val imageLoader = imageView.context.imageLoader
                // Coil loads the goods image at the view's size with 5 dp corners, and shows the
                // default product image while loading and on failure.
                val request = ImageRequest.Builder(imageView.context)
                    .data(data = imageSource)
                    .target(imageView)
                    .apply {
                        placeholder(R.drawable.img_product_default)//占位图
                        error(R.drawable.img_product_default)//加载失败的图
                        size(ViewSizeResolver(imageView))
                        transformations(
                            RoundedCornersTransformation(
                                imageView.dpF(5f),
                                imageView.dpF(5f),
                                imageView.dpF(5f),
                                imageView.dpF(5f)
                            )
                        )
                    }
                    .build()
                imageLoader.enqueue(request)
                holder.getView<RatingBar>(R.id.rb_product_order_item).rating =
                    item.appraise_star.toFloat()
                holder.setText(
                    R.id.tv_order_address_name,
                    item.brand_name
                )
                holder.setText(
                    R.id.tv_product_order_item_name,
                    item.goods_describe?.toNoNullString()
                )
                // Spec pairs are joined as name:value with a trailing space: [(color, red), (size,
                // L)] gives "color:red size:L ". With no specs the text is empty and the view is
                // not made visible.
                val builder = StringBuilder()
                item.goods_spec?.forEach {
                    builder.append(it.name)
                    builder.append(":")
                    builder.append(it.value)
                    builder.append(" ")
                }
                holder.setText(R.id.tv_product_order_item_dev, builder.toString())
                holder.setVisible(
                    R.id.tv_product_order_item_dev,
                    builder.isNotEmpty()
                )
                holder.setText(
                    R.id.tv_product_order_item_no,
                    "${context.getString(R.string.text_article_number)}:${item.goods_number?.toNoNullString()}"
                )
                // The price is shown only to a logged-in user whose grade is below 4 while price
                // control is off. For example, grade 4, or price control on, shows "--".
                val isControlPrice = UserApi.getIsControlPrice()
                val price =
                    if (UserApi.isLogin() && (UserApi.getUserGrade()
                            .toInt() < 4) && !isControlPrice
                    ) item.goods_price.toMoneyString() else "--"

                holder.setText(
                    R.id.tv_product_order_item_price,
                    price
                )
                // The quantity is formatted with the goods' reserve_decimal, prefixed by × and
                // followed by unit_name.
                holder.setText(
                    R.id.tv_product_order_item_nums,
                    "×" + "${item.goods_nums.toNumberString(item.reserve_decimal)}${item.unit_name}"
                )
                holder.setText(
                    R.id.tv_product_order_item_remark,
                    item.user_remarks.toNoNullString()
                )
            }
        }

        // 拼接商品数据，传给接口
        val data_2: String
            get() {
                // data is the adapter's row list; from here on the local list shadows it and
                // collects one ProductParam per goods.
                val data = list
                val list = mutableListOf<ProductParam>()
                // In mode 1 only type-1 rows count, and every goods takes the address of row 0,
                // the shared address row. In mode 0 only type-2 rows count, and each goods takes
                // its own row's address. Type-0 rows have no order and add nothing. For example,
                // mode 0 with three single-goods rows yields three params, each with its row's
                // address_id.
                data.forEachIndexed { index, item ->
                    item.order?.goods_list?.forEach { goods ->
                        if (type == 1) {
                            //同一个地址
                            if (item.itemType == 1) {
                                val address = data[0].address
                                val param = ProductParam(
                                    goods.order_info_id,
                                    address?.address_id,
                                    address?.factory_id,
                                    address?.address_type,
                                    goods.freight_type,
                                    goods.goods_id,
                                    goods.goods_nums,
                                    null,
                                    goods.is_discount,
                                    goods.group_buying_id,
                                )
                                list.add(param)
                            }
                        } else {
                            //多地址
                            if (item.itemType == 2) {
                                val address = data[index].address
                                val param = ProductParam(
                                    goods.order_info_id,
                                    address?.address_id,
                                    address?.factory_id,
                                    address?.address_type,
                                    goods.freight_type,
                                    goods.goods_id,
                                    goods.goods_nums,
                                    null,
                                    goods.is_discount,
                                    goods.group_buying_id,
                                )
                                list.add(param)
                            }
                        }
                    }
                }
                // Returned as a JSON array string; with no matching rows it is "[]".
                return Gson().toJson(list)
            }

        /**
         * Rebuilds list into one type-0 address row followed by one type-1 row per brand name, and
         * switches to mode 1. The address comes from the current first row, so list must not be
         * empty or bufferList[0] throws. Rows keep their BrandListP objects, and a later row whose
         * brand name was already seen has its goods appended into the first such BrandListP in
         * place. For example, A[g1], B[g2], A[g3] becomes address, A[g1,g3], B[g2], with the last
         * two in hash order. Addresses on rows after the first are dropped.
         */
        fun setOneAddress() {
            type = 1
            val bufferList = mutableListOf<OrderItem>()
            // The copy is needed because list is cleared and refilled while the old rows are still
            // being read.
            bufferList.addAll(list)
            list.clear()
            val multiMap = hashMapOf<String?, OrderItem>()
            list.add(
                OrderItem(
                    0,
                    address = bufferList[0].address
                )
            )
            bufferList.forEach { item ->
                item.order?.let {
                    val new = OrderItem(1, order = it)
                    val value = multiMap[new.order?.brand_name]
                    if (value == null) {
                        multiMap[new.order?.brand_name] = new
                    } else {
                        new.order?.goods_list?.let { it1 -> value.order?.goods_list?.addAll(it1) }
                    }
                }
            }
            list.addAll(multiMap.values)
            notifyDataSetChanged()
        }

        /**
         * Rebuilds list into one type-2 row per goods from the type-1 rows, and switches to mode
         * 0. Type-0 and type-2 rows are dropped, so a list without type-1 rows ends up empty. Each
         * goods gets a new single-goods BrandListP with its brand's name and logo.
         */
        fun setManyAddress() {
            type = 0
            val bufferList = mutableListOf<OrderItem>()
            bufferList.addAll(list)
            list.clear()
            bufferList.forEach { item ->
                if (item.itemType == 1) {
                    item.order?.let { brand ->
                        //一个品牌下的循环
                        brand.goods_list?.forEach { it ->
                            if (brand.goods_list?.isNotEmpty() == true && item.order?.goods_list?.get(
                                    0
                                )?.express?.isNotEmpty() == true
                            ) {
                                // When the brand's first goods has express entries, the first
                                // entry is copied to expressVo on every goods of that brand.
                                it.expressVo = item.order!!.goods_list!![0].express?.get(0)
                            }
                            val brandName = item.order?.brand_name
                            val brandLogo = item.order?.brand_logo
                            val goodsList = arrayListOf(it)
                            val newBrand = BrandListP(brandName, brandLogo, goodsList)
                            // When the list was built by setOneAddress, bufferList[0] is its
                            // type-0 row, so every new row starts with the shared address.
                            val address = bufferList[0].address

                            val newItem =
                                OrderItem(
                                    2, newBrand,
                                    address
                                )
                            list.add(newItem)
                        }
                    }
                }
            }
            // The whole list changed shape, so every row is redrawn.
            notifyDataSetChanged()
        }

    }
}
