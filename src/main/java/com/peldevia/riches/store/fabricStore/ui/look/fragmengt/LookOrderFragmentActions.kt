/*
 * Gathers the helpers LookOrderFragment uses to build its click handlers and dialogs. Each helper
 * constructs a new object on every call and keeps nothing, so a handler made for a row holds that
 * row's item and the fragment. Every productActionN except productAction48 takes the item first
 * and the fragment second, whatever order its class's constructor wants. The View.clickWithTrigger
 * overload passes its listener on as the named argument block. That binds it to the base.ext
 * version rather than back to itself. It casts to Button before calling the listener, so used on a
 * view that is not a Button it throws ClassCastException on click.
 */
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

/**
 * The cast is worked out on every read. The fragment's getViewModel must return a
 * ProcessOrderViewModel, or reading this throws ClassCastException.
 */
internal val LookOrderFragment.viewModel get() = getViewModel() as ProcessOrderViewModel

/**
 * Binds the listener to one inventory entry and the fragment; each call makes a new listener.
 */
internal fun inventoryEventListener(inventory: OderInventory, fragment: LookOrderFragment) = LookOrderFragmentInitViewSureListener(inventory, fragment)

/**
 * The trailing () calls the new factory's invoke operator at once, so each call gets a fresh
 * factory and returns what that invoke produces.
 */
internal fun createCancelOrderFragment() = LookOrderFragmentFragmentCancelOrderFactory()()

/**
 * The order helpers take the fragment first, as their classes do, and work on a ProcessOrder
 * rather than a BatchOrder.
 */
internal fun orderAction2(fragment: LookOrderFragment, item: ProcessOrder) = LookOrderFragmentOrderAdapterConvert2(fragment, item)
internal fun orderAction3(fragment: LookOrderFragment, item: ProcessOrder) = LookOrderFragmentOrderAdapterConvert3(fragment, item)
internal fun orderAction4(fragment: LookOrderFragment, item: ProcessOrder) = LookOrderFragmentOrderAdapterConvert4(fragment, item)
internal fun orderAction5(fragment: LookOrderFragment, item: ProcessOrder) = LookOrderFragmentOrderAdapterConvert5(fragment, item)
/**
 * From here on, the order of arguments passed to each built class follows that class's
 * constructor: here fragment then item, elsewhere item then fragment.
 */
internal fun productAction3(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert3(fragment, item)
/**
 * productAction4 and productAction5 build ConvertClick classes in the middle of the
 * LookOrderFragmentLookProductAdapterConvert run, so the class family cannot be told from the
 * number alone.
 */
internal fun productAction4(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick4(fragment, item)
internal fun productAction5(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick5(item, fragment)
internal fun productAction6(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert6(fragment, item)
internal fun productAction7(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert7(item, fragment)
internal fun productAction8(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert8(fragment, item)
internal fun productAction9(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert9(item, fragment)
internal fun productAction10(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert10(item, fragment)
internal fun productAction11(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert11(fragment, item)
internal fun productAction12(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert12(item, fragment)
internal fun productAction13(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert13(fragment, item)
internal fun productAction14(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert14(fragment, item)
internal fun productAction15(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert15(fragment, item)
internal fun productAction16(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert16(item, fragment)
internal fun productAction17(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert17(fragment, item)
internal fun productAction18(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert18(item, fragment)
internal fun productAction19(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert19(item, fragment)
internal fun productAction20(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert20(item, fragment)
internal fun productAction21(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert21(fragment, item)
internal fun productAction22(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert22(item, fragment)
internal fun productAction23(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert23(fragment, item)
internal fun productAction24(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert24(item, fragment)
internal fun productAction25(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert25(fragment, item)
internal fun productAction26(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert26(item, fragment)
internal fun productAction27(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert27(item, fragment)
internal fun productAction28(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert28(item, fragment)
internal fun productAction29(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert29(fragment, item)
internal fun productAction30(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert30(fragment, item)
/**
 * ConvertClick31 to ConvertClick50 are built the same way as the classes above, from the item and
 * the fragment in their constructor's order.
 */
internal fun productAction31(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick31(item, fragment)
internal fun productAction32(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick32(fragment, item)
internal fun productAction33(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick33(item, fragment)
internal fun productAction34(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick34(fragment, item)
internal fun productAction35(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick35(item, fragment)
internal fun productAction36(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick36(fragment, item)
internal fun productAction37(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick37(item, fragment)
internal fun productAction38(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick38(fragment, item)
internal fun productAction39(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick39(fragment, item)
internal fun productAction40(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick40(item, fragment)
internal fun productAction41(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick41(fragment, item)
internal fun productAction42(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick42(item, fragment)
internal fun productAction43(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick43(fragment, item)
internal fun productAction44(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick44(item, fragment)
internal fun productAction45(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick45(fragment, item)
internal fun productAction46(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick46(fragment, item)
internal fun productAction47(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick47(item, fragment)
/**
 * The one helper without an item: ConvertClick48 is built from the fragment alone, and the caller
 * passes no BatchOrder.
 */
internal fun productAction48(fragment: LookOrderFragment) = ConvertClick48(fragment)
internal fun productAction49(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick49(fragment, item)
internal fun productAction50(item: BatchOrder, fragment: LookOrderFragment) = ConvertClick50(item, fragment)
/**
 * The numbering goes back to the LookOrderFragmentLookProductAdapterConvertN classes, still one
 * class per number.
 */
internal fun productAction51(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert51(fragment, item)
internal fun productAction52(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert52(fragment, item)
internal fun productAction53(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert53(fragment, item)
internal fun productAction54(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert54(item, fragment)
internal fun productAction55(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert55(fragment, item)
internal fun productAction56(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert56(fragment, item)
internal fun productAction57(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert57(item, fragment)
internal fun productAction58(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert58(fragment, item)
internal fun productAction59(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert59(fragment, item)
internal fun productAction60(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert60(fragment, item)
internal fun productAction61(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert61(fragment, item)
/**
 * Last of the product helpers. Like the rest it only constructs, and the behaviour of the built
 * object lives in its own class.
 */
internal fun productAction62(item: BatchOrder, fragment: LookOrderFragment) = LookOrderFragmentLookProductAdapterConvert62(item, fragment)
