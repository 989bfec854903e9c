/*
 * Carries one appraisal: star ratings, text, operation and attached media, tied to combination and
 * main ids, with every field nullable and null by default.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class TeamAppraise (var custom_combination_id:Int?= null,
                         var custom_main_id:Int?= null,
                         var appraise_star : Int?= null,
                         var appraise_content : String?= null,
                         var logistics_star : Int?= null,
                         var service_star : Int?= null,
                         var operation:String?=null,
                         var medias : ArrayList<ImageItem>?= null)
