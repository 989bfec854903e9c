// Stand-in for the SKU selector (com.wuhenzhizao.sku), written for this project: holds only the
// members the project calls. One row per attribute of the SKU list, holding its values; a value
// that no SKU has together with the values picked in the other rows is greyed out. Picking a value
// in every row narrows to one SKU (onSkuSelected); tapping a picked value drops it (onUnselected).
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkuSelectScrollView extends ScrollView {
    private final LinearLayout rows;
    private final float density;
    private List<Sku> skus = new ArrayList<>();
    /** attribute key -> its values, both in the order the SKU list first names them */
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    private final Map<String, String> chosen = new LinkedHashMap<>();
    private final List<TextView> valueViews = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> list) {
        skus = list == null ? new ArrayList<>() : list;
        attributes.clear();
        chosen.clear();
        for (Sku sku : skus) {
            if (sku.getGoods_spec() == null) continue;
            for (SkuAttribute a : sku.getGoods_spec()) {
                List<String> values = attributes.get(a.getKey());
                if (values == null) attributes.put(a.getKey(), values = new ArrayList<>());
                if (!values.contains(a.getValue())) values.add(a.getValue());
            }
        }
        build();
    }

    /** Shows the values of the given SKU as picked, without telling the listener. */
    public void setSelectedSku(Sku sku) {
        chosen.clear();
        if (sku != null && sku.getGoods_spec() != null) {
            for (SkuAttribute a : sku.getGoods_spec()) chosen.put(a.getKey(), a.getValue());
        }
        refresh();
    }

    /** Name of the first attribute with no value picked, or "" when all have one. */
    public String getFirstUnelectedAttributeName() {
        for (String key : attributes.keySet()) if (!chosen.containsKey(key)) return key;
        return "";
    }

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private void build() {
        rows.removeAllViews();
        valueViews.clear();
        for (Map.Entry<String, List<String>> attribute : attributes.entrySet()) {
            TextView title = new TextView(getContext());
            title.setText(attribute.getKey());
            title.setTextColor(0xFF333333);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setPadding(0, px(12), 0, px(8));
            rows.addView(title);
            FlexboxLayout box = new FlexboxLayout(getContext());
            box.setFlexWrap(FlexWrap.WRAP);
            for (String value : attribute.getValue()) {
                TextView item = new TextView(getContext());
                item.setText(value);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                item.setPadding(px(12), px(6), px(12), px(6));
                item.setTag(new SkuAttribute(attribute.getKey(), value));
                item.setOnClickListener(v -> onValueClick((SkuAttribute) v.getTag()));
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, px(10), px(10));
                box.addView(item, lp);
                valueViews.add(item);
            }
            rows.addView(box);
        }
        refresh();
    }

    /** True when some SKU has this value and the values picked in the other rows. */
    private boolean available(String key, String value) {
        for (Sku sku : skus) {
            if (!value.equals(sku.valueOf(key))) continue;
            boolean fits = true;
            for (Map.Entry<String, String> c : chosen.entrySet()) {
                if (!c.getKey().equals(key) && !c.getValue().equals(sku.valueOf(c.getKey()))) fits = false;
            }
            if (fits) return true;
        }
        return false;
    }

    private void refresh() {
        for (TextView item : valueViews) {
            SkuAttribute a = (SkuAttribute) item.getTag();
            boolean picked = a.getValue().equals(chosen.get(a.getKey()));
            boolean enabled = picked || available(a.getKey(), a.getValue());
            item.setSelected(picked);
            item.setEnabled(enabled);
            item.setTextColor(picked ? Color.WHITE : enabled ? 0xFF333333 : 0xFFBBBBBB);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(px(4));
            bg.setColor(picked ? 0xFF3E6DC1 : 0xFFF2F2F2);
            item.setBackground(bg);
        }
    }

    private Sku match() {
        for (Sku sku : skus) {
            boolean fits = true;
            for (Map.Entry<String, String> c : chosen.entrySet()) {
                if (!c.getValue().equals(sku.valueOf(c.getKey()))) fits = false;
            }
            if (fits) return sku;
        }
        return null;
    }

    private void onValueClick(SkuAttribute attribute) {
        String key = attribute.getKey();
        if (attribute.getValue().equals(chosen.get(key))) {
            chosen.remove(key);
            refresh();
            if (listener != null) listener.onUnselected(attribute);
            return;
        }
        chosen.put(key, attribute.getValue());
        // picks in other rows that no SKU has together with the new value are dropped
        for (String other : new ArrayList<>(chosen.keySet())) {
            if (!other.equals(key) && !available(other, chosen.get(other))) chosen.remove(other);
        }
        refresh();
        Sku sku = chosen.size() == attributes.size() ? match() : null;
        if (listener == null) return;
        if (sku != null) listener.onSkuSelected(sku);
        else listener.onSelect(attribute);
    }
}
