/*
 * Search form parameters built on Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

class SearchForm(is_group_buying: Int = 0) : Form() {
    //商品分类标记（0：智能，1：面料，2：辅料）
    var goods_type = 0
    //删选条件（0：综合，1：销量，2：上新，3：价格）
    var status = 0
    //0：综合。1：销量。2：上新。3:价格
    var type: Int? = null
    //0-商品。1-拼团商品
    var is_group_buying = 0
    //搜索内容
    var keyword = ""
    //选择分类的index位置
    var index = -1

    init
    {
        // Property initializers run before this init block, so this replaces the 0 default with
        // the constructor argument.
        this.is_group_buying = is_group_buying
    }

}
