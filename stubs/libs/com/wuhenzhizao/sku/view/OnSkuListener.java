// Stand-in for the SKU selector (com.wuhenzhizao.sku), written for this project: holds only the
// members the project calls.
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface OnSkuListener {
    /** A value was picked, and not every attribute has a value yet. */
    void onSelect(SkuAttribute selectAttribute);

    /** A picked value was tapped again and dropped. */
    void onUnselected(SkuAttribute unselectedAttribute);

    /** Every attribute has a value: the SKU they make. */
    void onSkuSelected(Sku sku);
}
