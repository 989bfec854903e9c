/*
 * Bundles category, fabric and lining lists, each defaulting to an empty list.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class FabricVo(
    var category_list: List<GroupSingle> = ArrayList(),
    var fabric_supply: List<Fabric> = ArrayList(),
    var lining_supply: List<Fabric> = ArrayList()
) : Token()
