/*
 * Carries a customer's height, weight, contacts and ids alongside one input field's InputFilters,
 * label, value, unit, hint and required flag.
 */
package com.peldevia.base.been

import android.text.InputFilter

/**
 * Every parameter has a default, so an empty instance can be filled later.
 */
data class CustomerInfo(
     var customer_height:  Double?=0.0,
     var customer_weight: Double?=0.0,
     var customer_mobile: String?=null,
     var customer_email: String?=null,
     var customer_nickname: String?=null,
     var customer_name: String?=null,
     var customer_id: Int?=null,
     var person_id: Int?=null,
     var filters:Array<InputFilter>?=null,
     var name:String?=null,
     var value:String?=null,
     var unit:String?=null,
     var isMust:Boolean=false,
     var hint:String?=null
)
