/*
 * Holds the cart screen state: getCartList fetches the cart only for a logged-in user, merges
 * valid and invalid groups into one list and posts it to cartData. Changes to the cart (selection,
 * quantity, delete, move to favorites) go through rxHttp. Delete and move re-fetch the list
 * themselves, while a quantity change only fires subtractCart and leaves the reload to its
 * observer.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.CartsListP
import com.peldevia.base.been.SingleLiveEvent

class ShoppingCartClothViewModel : BaseViewModel() {
    val cartData = MutableLiveData<List<CartsListP>>()

    /**商品减*/
    val subtractCart = SingleLiveEvent<String>()

    val cartsToCollect = SingleLiveEvent<String>()
    var isDel: Boolean = false//购物车-删除-记录当前状态，防止全选和删除的时候起冲突

    fun getCartList(): LiveData<List<CartsListP>> {
        // When not logged in, no request is made and the returned LiveData keeps whatever value it
        // already had, possibly none.
        if (UserApi.isLogin()) {
            rxHttp({
                val productOrder = ShoppCartApi.cartsList()
                val orders = mutableListOf<CartsListP>()
                productOrder.list?.let { orders.addAll(it) }
                // Invalid groups are flagged and unselected at both group and goods level, then
                // appended after the valid ones so they come last in the posted list.
                if (productOrder.invalid_list != null) {
                    productOrder.invalid_list!!.forEach { cart ->
                        cart.is_invalid = true
                        cart.is_selected = false
                        cart.goods_list.forEach { order ->
                            order.is_invalid = true
                            order.is_selected = 2
                        }
                    }
                    orders.addAll(productOrder.invalid_list!!)
                }
                cartData.postValue(orders)
            }, false)
        }
        return cartData
    }

    /**
     * id 商品id，isSelect 全选或者不选
     * */
    fun allSelect(
        id: String,
        isSelect: Int
    ) {
        // isDel is only read in this class, so callers must set and clear it around delete mode.
        if (isDel) return
        rxHttp({
            ShoppCartApi.cartsSelected(id, isSelect)
        })
    }

    /**
     * id 商品id
     * number 商品数量
     * */
    fun addSubtractCart(id: Int, number: Float) {
        rxHttp({
            ShoppCartApi.cartsAddSubtract(id, number)
            // Runs after the API call returns, so observers of subtractCart see the updated
            // quantity when they reload.
            refresh()
        })
    }

    /**
     * id 商品id
     * */
    fun delCart(id: String) {
        rxHttp({
            ShoppCartApi.cartsDelete(id)
            getCartList()
        })
    }

    /**
     * id : items
     * collect_type : 收藏类型
     * */
    fun cartsToCollect(id: String, collect_type: Int) {
        rxHttp({
            val msg = ShoppCartApi.cartsToCollect(id, null, collect_type)
            // A null message posts nothing, but the list is re-fetched either way.
            if (msg.msg != null) cartsToCollect.postValue(msg.msg)
            getCartList()
        })
    }


    fun refresh() {
        subtractCart.postValue("1111")
    }
}
