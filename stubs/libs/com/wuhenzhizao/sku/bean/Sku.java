// Stand-in for the SKU selector (com.wuhenzhizao.sku), written for this project: holds only the
// members the project calls.
package com.wuhenzhizao.sku.bean;

import java.io.Serializable;
import java.util.List;

/** One buyable variant of a product (read from the server's goods_detail list by Gson). */
public class Sku implements Serializable {
    private Integer goods_id;
    private String goods_image;
    private Double goods_price;
    private String goods_number;
    private int is_vip;
    private int appraise_star;
    private List<SkuAttribute> goods_spec;

    public Integer getGoods_id() { return goods_id; }

    public String getGoods_image() { return goods_image; }

    public Double getGoods_price() { return goods_price; }

    public String getGoods_number() { return goods_number; }

    public int getIs_vip() { return is_vip; }

    public int getAppraise_star() { return appraise_star; }

    public List<SkuAttribute> getGoods_spec() { return goods_spec; }

    /** The value this SKU has for the attribute key, or null. */
    public String valueOf(String key) {
        if (goods_spec != null) for (SkuAttribute a : goods_spec) if (key.equals(a.getKey())) return a.getValue();
        return null;
    }
}
