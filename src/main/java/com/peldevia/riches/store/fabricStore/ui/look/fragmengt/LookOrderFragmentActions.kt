package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.view.View
import android.widget.Button
import com.peldevia.base.been.BatchOrder
import com.peldevia.base.been.OderInventory
import com.peldevia.base.been.ProcessOrder
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel

/*
 * Joins LookOrderFragment to the click classes beside it: each productActionN / orderActionN
 * builds the class of the same number, the row buttons of look_item_my_order and
 * look_item_order_product being Buttons.
 */
internal fun View.clickWithTrigger(listener: (Button) -> Unit) = clickWithTrigger(block = { listener(this as Button) })

internal val LookOrderFragment.viewModel get() = getViewModel() as ProcessOrderViewModel

internal fun inventoryEventListener(inventory: OderInventory, context: LookOrderFragment) = LookOrderFragmentInitViewSureListener(inventory, context)

internal fun createCancelOrderFragment() = LookOrderFragmentFragmentCancelOrderFactory()()

internal fun orderAction2(context: LookOrderFragment, item: ProcessOrder) = LookOrderFragmentOrderAdapterConvert2(context, item)
internal fun orderAction3(context: LookOrderFragment, item: ProcessOrder) = LookOrderFragmentOrderAdapterConvert3(context, item)
internal fun orderAction4(context: LookOrderFragment, item: ProcessOrder) = LookOrderFragmentOrderAdapterConvert4(context, item)
internal fun orderAction5(context: LookOrderFragment, item: ProcessOrder) = LookOrderFragmentOrderAdapterConvert5(context, item)
internal fun productAction3(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert3(context, item)
internal fun productAction4(item: BatchOrder, context: LookOrderFragment) = ConvertClick4(context, item)
internal fun productAction5(item: BatchOrder, context: LookOrderFragment) = ConvertClick5(item, context)
internal fun productAction6(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert6(context, item)
internal fun productAction7(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert7(item, context)
internal fun productAction8(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert8(context, item)
internal fun productAction9(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert9(item, context)
internal fun productAction10(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert10(item, context)
internal fun productAction11(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert11(context, item)
internal fun productAction12(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert12(item, context)
internal fun productAction13(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert13(context, item)
internal fun productAction14(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert14(context, item)
internal fun productAction15(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert15(context, item)
internal fun productAction16(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert16(item, context)
internal fun productAction17(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert17(context, item)
internal fun productAction18(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert18(item, context)
internal fun productAction19(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert19(item, context)
internal fun productAction20(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert20(item, context)
internal fun productAction21(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert21(context, item)
internal fun productAction22(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert22(item, context)
internal fun productAction23(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert23(context, item)
internal fun productAction24(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert24(item, context)
internal fun productAction25(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert25(context, item)
internal fun productAction26(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert26(item, context)
internal fun productAction27(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert27(item, context)
internal fun productAction28(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert28(item, context)
internal fun productAction29(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert29(context, item)
internal fun productAction30(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert30(context, item)
internal fun productAction31(item: BatchOrder, context: LookOrderFragment) = ConvertClick31(item, context)
internal fun productAction32(item: BatchOrder, context: LookOrderFragment) = ConvertClick32(context, item)
internal fun productAction33(item: BatchOrder, context: LookOrderFragment) = ConvertClick33(item, context)
internal fun productAction34(item: BatchOrder, context: LookOrderFragment) = ConvertClick34(context, item)
internal fun productAction35(item: BatchOrder, context: LookOrderFragment) = ConvertClick35(item, context)
internal fun productAction36(item: BatchOrder, context: LookOrderFragment) = ConvertClick36(context, item)
internal fun productAction37(item: BatchOrder, context: LookOrderFragment) = ConvertClick37(item, context)
internal fun productAction38(item: BatchOrder, context: LookOrderFragment) = ConvertClick38(context, item)
internal fun productAction39(item: BatchOrder, context: LookOrderFragment) = ConvertClick39(context, item)
internal fun productAction40(item: BatchOrder, context: LookOrderFragment) = ConvertClick40(item, context)
internal fun productAction41(item: BatchOrder, context: LookOrderFragment) = ConvertClick41(context, item)
internal fun productAction42(item: BatchOrder, context: LookOrderFragment) = ConvertClick42(item, context)
internal fun productAction43(item: BatchOrder, context: LookOrderFragment) = ConvertClick43(context, item)
internal fun productAction44(item: BatchOrder, context: LookOrderFragment) = ConvertClick44(item, context)
internal fun productAction45(item: BatchOrder, context: LookOrderFragment) = ConvertClick45(context, item)
internal fun productAction46(item: BatchOrder, context: LookOrderFragment) = ConvertClick46(context, item)
internal fun productAction47(item: BatchOrder, context: LookOrderFragment) = ConvertClick47(item, context)
internal fun productAction48(context: LookOrderFragment) = ConvertClick48(context)
internal fun productAction49(item: BatchOrder, context: LookOrderFragment) = ConvertClick49(context, item)
internal fun productAction50(item: BatchOrder, context: LookOrderFragment) = ConvertClick50(item, context)
internal fun productAction51(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert51(context, item)
internal fun productAction52(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert52(context, item)
internal fun productAction53(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert53(context, item)
internal fun productAction54(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert54(item, context)
internal fun productAction55(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert55(context, item)
internal fun productAction56(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert56(context, item)
internal fun productAction57(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert57(item, context)
internal fun productAction58(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert58(context, item)
internal fun productAction59(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert59(context, item)
internal fun productAction60(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert60(context, item)
internal fun productAction61(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert61(context, item)
internal fun productAction62(item: BatchOrder, context: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert62(item, context)
