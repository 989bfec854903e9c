// Stand-in for the SKU selector (com.wuhenzhizao.sku), written for this project: holds only the
// members the project calls.
package com.wuhenzhizao.sku.bean;

import java.io.Serializable;

/** One attribute of a SKU, e.g. key "colour", value "red". */
public class SkuAttribute implements Serializable {
    private String key;
    private String value;

    public SkuAttribute() {
    }

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }

    public String getValue() { return value; }

    @Override
    public String toString() {
        return key + ":" + value;
    }
}
