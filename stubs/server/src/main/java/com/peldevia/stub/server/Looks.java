// Part of the stand-in for the app's backend, written for this project: the processing ("look")
// store: styles, filters, the bag (cart), measurements and templates, processing orders.
package com.peldevia.stub.server;

import static com.peldevia.stub.server.J.*;
import static com.peldevia.stub.server.StoreServer.no;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldevia.stub.server.StoreServer.Req;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Looks {
    static final Map<Integer, String> BATCH_TEXT = Map.of(0, "待付款", 40, "生产中", 50, "待收货", 60, "待评价", 70, "已完成");
    final StoreServer s;

    Looks(StoreServer s) {
        this.s = s;
        s.pub("look/get-mobile-top", r -> o("banner", s.list("look_banner"), "top_tab", o("list", a(objs(s.list("look_categories"))
                .map(c -> o("category_code", J.s(c, "category_code"), "category_enname", J.s(c, "category_enname"), "category_id",
                        J.s(c, "category_id"), "filtrate", "category:" + J.s(c, "category_id"), "category_logo", "/files/lc" + J.s(c, "category_id") + ".png",
                        "category_name", J.s(c, "category_name"), "cloth_type_id", J.s(c, "cloth_type_id"),
                        "cloth_type_name", J.s(find(s.list("cloth_types"), "cloth_type_id", J.i(c, "cloth_type_id")), "cloth_type_name"))))),
                "product", a(), "goods_list", a()));
        s.pub("look/get-mobile-home", r -> {
            int ct = r.i("cloth_type_id", J.i(s.list("cloth_types").get(0).getAsJsonObject(), "cloth_type_id"));
            int cat = r.i("category_id", 0);
            JsonArray mods = new JsonArray();
            for (String[] m : new String[][] {{"new", "新品推荐", "NEW"}, {"hot", "热门款式", "HOT"}}) {
                List<JsonObject> l = objs(s.list("looks")).filter(x -> J.i(x, "cloth_type_id") == ct && m[0].equals(J.s(x, "module_type"))
                        && (cat == 0 || J.i(x, "category_id") == cat)).map(x -> card(x, r.user)).toList();
                if (!l.isEmpty()) mods.add(o("style", 1, "module_id", mods.size() + 1, "module_name", m[1], "module_enname", m[2],
                        "module_type", m[0], "category_id", cat == 0 ? null : String.valueOf(cat), "home_image", a("/files/lhome_" + m[0] + ".png"),
                        "goods_list", l));
            }
            return o("module_list", mods, "cloth_type", a(objs(s.list("cloth_types")).map(c -> {
                JsonObject v = c.deepCopy();
                v.addProperty("checked", J.i(c, "cloth_type_id") == ct);
                return v;
            })));
        });
        s.pub("look/get-category", r -> o("list", a(objs(s.list("look_categories")).map(c -> o("category_id", J.s(c, "category_id"),
                "category_name", J.s(c, "category_name"), "category_enname", J.s(c, "category_enname"),
                "category_banner", "/files/lc" + J.s(c, "category_id") + ".png", "filtrate", "category:" + J.s(c, "category_id"))))));
        s.pub("look/get-mobile-filters", r -> {
            Map<String, Set<String>> chosen = chosen(r.s("filtrate"));
            JsonObject cats = o("id", 1, "name", "品类", "type", 1, "title", "品类", "type_name", "category", "list",
                    a(objs(s.list("look_categories")).map(c -> value(J.i(c, "category_id"), J.s(c, "category_name"), chosen.get("category")))));
            JsonObject styles = o("id", 2, "name", "风格", "type", 1, "title", "风格", "type_name", "style", "list",
                    a(objs(s.list("look_styles")).map(c -> value(J.i(c, "sign"), J.s(c, "name"), chosen.get("style")))));
            return o("filtrate", a(cats, styles), "list", a());
        });
        s.pub("look/get-mobile-goods-list", r -> {
            String kw = r.s("keyword", ""), mt = r.s("module_type", ""), sort = r.s("sorord", "");
            int ct = r.i("cloth_type_id", 0), cat = r.i("category_id", 0);
            Map<String, Set<String>> f = chosen(r.s("filtrate"));
            Set<String> types = Catalog.csvSet(r.s("look_type_ids"));
            List<JsonObject> l = objs(s.list("looks")).filter(x -> (ct == 0 || f.containsKey("category") || J.i(x, "cloth_type_id") == ct)
                    && (cat == 0 || J.i(x, "category_id") == cat) && (mt.isEmpty() || mt.equals(J.s(x, "module_type")))
                    && (types.isEmpty() || types.contains(J.s(x, "category_id")))
                    && (!f.containsKey("category") || f.get("category").contains(J.s(x, "category_id")))
                    && (!f.containsKey("style") || J.arr(x, "style").asList().stream().anyMatch(v -> f.get("style").contains(v.getAsString())))
                    && Catalog.text(x, "look_name", "look_number", "look_enname").contains(kw))
                    .map(x -> card(x, r.user)).collect(Collectors.toCollection(ArrayList::new));
            if (sort.contains("price")) l.sort(Comparator.comparingDouble(x -> J.d(x, "look_price")));
            if (sort.equals("new")) Collections.reverse(l);
            s.cat.remember(r.user, "2", kw);
            JsonObject p = r.page(l, "list");
            p.addProperty("count", String.valueOf(l.size()));
            p.addProperty("module_type", mt);
            p.addProperty("cloth_type_id", String.valueOf(ct));
            p.addProperty("category_id", String.valueOf(cat));
            p.addProperty("look_type_ids", r.s("look_type_ids", ""));
            p.add("sort", a(o("title", "综合", "sorord", "", "checked", sort.isEmpty()), o("title", "价格", "sorord", "price", "checked", sort.contains("price")),
                    o("title", "新品", "sorord", "new", "checked", sort.equals("new"))));
            return p;
        });
        s.pub("look/get-goods-detail", r -> detail(r.i("look_id", r.i("goods_common_id", 0)), r.user));
        s.pub("look/get-look-detail", r -> detail(r.i("look_id", 0), r.user));
        s.auth("look/look-measure-list", this::measureList);
        s.auth("measure/save-measure-template-one", r -> o("template", saveTemplate(r.user, r.d)));
        s.auth("measure/save-measure-template", r -> {
            JsonObject last = null;
            for (JsonObject t : objs(r.arr("class")).toList()) {
                if (!t.has("customer_id")) t.add("customer_id", r.d.get("customer_id"));
                last = saveTemplate(r.user, t);
            }
            if (last == null) throw no("请填写量体数据");
            return o("template", last);
        });
        s.auth("measure/get-history-info", r -> {
            JsonObject t = find(s.list("templates"), "measure_template_id", r.i("measure_template_id", 0));
            if (t == null || !r.uname().equals(J.s(t, "user"))) throw no("模板不存在");
            return templateView(t);
        });
        s.auth("look/add-bags", r -> {
            JsonArray info = r.arr("look_info");
            if (info.isEmpty()) throw no("请选择尺码");
            for (JsonObject c : objs(info).toList()) {
                JsonObject d = detailOf(J.i(c, "look_detail_id"));
                if (d == null || size(d, J.s(c, "standard_code_id")) == null) throw no("尺码不存在");
                double n = Math.max(1, J.d(c, "look_nums"));
                JsonObject b = objs(s.list("bags")).filter(x -> r.uname().equals(J.s(x, "user")) && J.i(x, "look_detail_id") == J.i(d, "look_detail_id")
                        && J.s(c, "standard_code_id").equals(J.s(x, "standard_code_id"))).findFirst().orElse(null);
                if (b == null) s.list("bags").add(b = o("bag_detail_id", s.next("bag_detail"), "user", r.uname(), "look_id",
                        J.i(lookOfDetail(J.i(d, "look_detail_id")), "look_id"), "look_detail_id", J.i(d, "look_detail_id"),
                        "standard_code_id", J.s(c, "standard_code_id"), "look_nums", 0.0, "is_selected", 1));
                inc(b, "look_nums", n);
            }
            return o("msg", "已加入购物袋");
        });
        s.auth("look/bag-list", r -> {
            Map<Integer, List<JsonObject>> byLook = s.shop.mine("bags", r.uname()).stream()
                    .collect(Collectors.groupingBy(b -> J.i(b, "look_id"), LinkedHashMap::new, Collectors.toList()));
            return o("list", a(byLook.entrySet().stream().map(e -> {
                JsonObject l = find(s.list("looks"), "look_id", e.getKey());
                return o("look_id", e.getKey(), "look_name", J.s(l, "look_name"), "brand_name", J.s(l, "look_brand_name"),
                        "brand_logo", J.s(l, "goods_image"), "cloth_type_id", J.i(l, "cloth_type_id"), "shopping_bag_id", e.getKey(),
                        "sell_status", 1, "is_selected", e.getValue().stream().allMatch(b -> J.i(b, "is_selected") == 1), "goods_list", a(),
                        "list", a(e.getValue().stream().map(b -> bagView(r.user, b))));
            })), "invalid_list", a());
        });
        s.auth("look/delete-bags", r -> {
            Set<Integer> ids = Set.copyOf(r.ids("bag_detail_ids"));
            Accounts.remove(s.list("bags"), b -> r.uname().equals(J.s(b, "user")) && ids.contains(J.i(b, "bag_detail_id")));
            return o("msg", "删除成功");
        });
        s.auth("look/bags-look-nums", r -> {
            double n = r.n("look_nums", 0);
            if (n < 1) throw no("数量至少为1");
            bag(r, r.i("bag_detail_id", 0)).addProperty("look_nums", n);
            return o();
        });
        s.auth("look/bags-selected", r -> {
            for (int id : r.ids("bag_detail_ids")) bag(r, id).addProperty("is_selected", r.i("is_selected", 1) == 1 ? 1 : 2);
            return o();
        });
        s.auth("look/confirm-order-info", r -> {
            JsonArray items = new JsonArray();
            if (r.i("look_order_type", 1) == 2) {
                for (JsonObject x : objs(r.arr("list")).toList()) items.add(o("look_detail_id", J.i(x, "look_detail_id"), "look_nums", 1));
                return orderInfo(r.user, items, 2);
            }
            for (JsonObject g : objs(r.arr("list")).toList()) items.addAll(J.arr(g, "list"));
            return orderInfo(r.user, items, 1);
        });
        s.auth("look/confirm-order", this::createOrder);
        s.auth("look/again-order", r -> {
            JsonObject[] ob = batch(r, r.i("custom_combination_id", 0));
            JsonObject b = ob[1];
            JsonArray items = a(o("look_detail_id", J.i(b, "look_detail_id"), "look_nums", J.d(b, "quantity"),
                    "standard_code_id", J.s(b, "standard_code_id")));
            JsonObject p = orderInfo(r.user, items, J.i(ob[0], "look_measure_type"));
            if (J.i(ob[0], "look_measure_type") == 2) p.add("category_info", a(o("look_detail_id", J.i(b, "look_detail_id"),
                    "category_id", J.i(b, "category_id"), "customer_id", J.i(J.obj(b, "measure"), "customer_id"), "measure_model_id", 3,
                    "is_look", 1, "look_nums", J.d(b, "quantity"), "observe", J.arr(J.obj(b, "measure"), "observe"),
                    "tailoring", a(J.obj(b, "values").entrySet().stream().map(e -> o("tai_option_id", Integer.parseInt(e.getKey()),
                            "tai_option_value", e.getValue(), "measure_option", Integer.parseInt(e.getKey()), "measure_value", e.getValue()))))));
            return p;
        });
        s.auth("center/get-my-order-top", r -> {
            String[][] tabs = r.i("type", 1) == 2 ? new String[][] {{"全部", "0"}, {"待付款", "30"}, {"生产中", "40"}, {"待收货", "50"},
                    {"待评价", "60"}, {"退款/售后", "80"}} : new String[][] {{"全部", "0"}, {"待付款", "10"}, {"待发货", "20"}, {"待收货", "30"},
                    {"待评价", "40"}, {"退款/售后", "60"}};
            return o("content", a(java.util.Arrays.stream(tabs).map(t -> o("name", t[0], "status", Integer.parseInt(t[1]),
                    "key", Integer.parseInt(t[1])))), "list", a());
        });
        s.auth("center/get-my-order-process-list-phone", r -> {
            s.shop.expire();
            expire();
            int key = r.i("status", 0);
            String kw = r.s("search", "");
            List<JsonObject> l = s.shop.mine("look_orders", r.uname()).stream().filter(o -> !o.has("deleted") && inTab(o, key)
                    && (kw.isEmpty() || Catalog.text(o, "main_number").contains(kw) || objs(J.arr(o, "batches"))
                    .anyMatch(b -> Catalog.text(b, "combination_number", "look_name", "category_name").contains(kw))))
                    .collect(Collectors.toCollection(ArrayList::new));
            Collections.reverse(l);
            JsonObject p = r.page(l.stream().map(this::mainView).toList(), "content");
            return o("current_page", r.page(), "total_page", J.i(p, "total_page"), "content", p.get("content"));
        });
        s.auth("center/my-order-cancel-phone", r -> {
            expire();
            JsonObject o = main(r, r.i("main_id", 0));
            if (J.i(o, "status") != 1) throw no("只有待付款订单可以取消");
            cancel(o, r.s("reason", "用户取消"));
            return o("msg", "取消成功");
        });
        s.auth("center/my-order-delete-phone", r -> {
            if (r.i("type", 2) == 1) {
                JsonObject o = main(r, r.i("order_id", 0));
                if (J.i(o, "status") != 0 && objs(J.arr(o, "batches")).anyMatch(b -> J.i(b, "is_refund") == 0 && J.i(b, "single_status") < 60))
                    throw no("该订单当前不能删除");
                o.addProperty("deleted", true);
            } else {
                JsonObject[] ob = batch(r, r.i("order_id", 0));
                if (J.i(ob[0], "status") != 0 && J.i(ob[1], "is_refund") == 0 && J.i(ob[1], "single_status") < 60) throw no("该订单当前不能删除");
                ob[1].addProperty("deleted", true);
                if (objs(J.arr(ob[0], "batches")).allMatch(b -> b.has("deleted"))) ob[0].addProperty("deleted", true);
            }
            return o("msg", "删除成功");
        });
        s.auth("center/get-my-order-process-express-info-phone", r -> {
            JsonObject[] ob = batch(r, r.i("combination_id", 0));
            if (!ob[1].has("express_number")) throw no("该订单尚未发货");
            JsonObject v = s.shop.express(ob[0], ob[1]);
            v.addProperty("goods_nums", J.s(ob[1], "quantity"));
            return v;
        });
        s.auth("center/my-order-refund-process-phone", r -> {
            JsonObject[] ob = batch(r, r.i("combination_id", 0));
            JsonObject o = ob[0], b = ob[1];
            if (!o.has("trade_time") || J.i(o, "status") == 0) throw no("订单未支付，不能退款");
            if (J.i(b, "is_refund") > 0) throw no("该订单已申请过退款");
            String reason = r.need("reason", "请填写退款原因");
            double goods = J.d(o, "goods_amount"), left = J.d(o, "total") - objs(J.arr(o, "batches")).mapToDouble(x -> J.d(x, "refund_count")).sum();
            double amount = objs(J.arr(o, "batches")).filter(x -> J.i(x, "is_refund") == 0).count() == 1 ? left
                    : r2(Math.min(left, goods == 0 ? 0 : J.d(b, "subtotal") * (goods - J.d(o, "coupon_amount")) / goods));
            b.addProperty("is_refund", 20);
            b.addProperty("refund_count", r2(amount));
            b.addProperty("refund_reason", reason);
            b.add("refund_media", r.arr("medias"));
            b.addProperty("refund_at", s.now());
            s.shop.giveBack(r.user, o, r2(amount), "加工订单退款 " + J.s(b, "combination_number"));
            return o("msg", "退款成功，款项已原路退回");
        });
        s.auth("center/get-refund-reason-phone", r -> {
            JsonObject b = batch(r, r.i("combination_id", 0))[1];
            return o("reason", J.s(b, "refund_reason", ""), "refund_count", J.d(b, "refund_count"), "media", J.arr(b, "refund_media"),
                    "content", a(o("title", "退款原因", "detail", J.s(b, "refund_reason", ""), "time", J.s(b, "refund_at"),
                            "refund_price", J.d(b, "refund_count"), "combination_number", J.s(b, "combination_number"))),
                    "category", a(o("category_name", J.s(b, "category_name"), "quantity", (int) J.d(b, "quantity"),
                            "refund_price", J.d(b, "refund_count"), "image", J.s(b, "image"), "factory_name", J.s(b, "factory_name"))));
        });
        s.auth("center/get-refund-reject-reason-phone", r -> o("content", J.s(batch(r, r.i("combination_id", 0))[1], "reject_reason", "")));
        s.auth("center/get-repair-reject-reason-phone", r -> o("reason", J.s(batch(r, r.i("combination_id", 0))[1], "repair_reject_reason", ""),
                "media", a(), "content", a(), "category", a()));
        s.auth("center/get-my-order-process-abnormal-cause-phone", r -> o("reason", J.s(batch(r, r.i("combination_id", 0))[1], "abnormal_cause", ""),
                "media", a(), "content", a(), "category", a()));
        s.auth("center/goods-appraise-phone", r -> {
            JsonObject b = batch(r, r.i("combination_id", 0))[1];
            if (J.i(b, "single_status") != 60) throw no("确认收货后才能评价");
            b.addProperty("single_status", 70);
            b.add("appraise", o("content", r.s("appraise_content", ""), "appraise_star", r.i("appraise_star", 5),
                    "logistics_star", r.i("logistics_star", 5), "service_star", r.i("service_star", 5), "media", r.arr("medias")));
            s.acc.points(r.user, J.i(s.st.getAsJsonObject("integral_rules"), "appraise"), "评价奖励", J.s(b, "combination_number"));
            return o("msg", "评价成功");
        });
        s.auth("center/get-goods-appraise-phone", r -> {
            JsonObject b = batch(r, r.i("combination_id", 0))[1];
            if (!b.has("appraise")) throw no("该订单尚未评价");
            return b.getAsJsonObject("appraise").deepCopy();
        });
        s.auth("center/my-order-confirm-receipt-phone", r -> {
            JsonObject[] ob = batch(r, r.i("combination_id", 0));
            if (J.i(ob[1], "single_status") != 50) throw no("订单尚未发货");
            ob[1].addProperty("single_status", 60);
            J.arr(ob[1], "routes").add(o("remark", "已签收，感谢使用", "at", s.now()));
            return o("msg", "已确认收货");
        });
        s.auth("center/get-my-order-repair-data-phone", r -> repairData(batch(r, r.i("combination_id", 0))));
        s.auth("center/get-my-order-confirm-repair-data-phone", r -> repairData(batch(r, r.i("combination_id", 0))));
        s.auth("center/my-order-cancel-repair-phone", r -> {
            JsonObject b = batch(r, r.i("combination_id", 0))[1];
            if (J.i(b, "repair_status") == 0) throw no("该订单没有返修申请");
            b.remove("repair");
            b.addProperty("repair_status", 0);
            return o("msg", "已取消返修");
        });
        s.auth("center/get-my-order-process-detail-phone", r -> detailView(batch(r, r.i("combination_id", 0))));
    }

    // ---- styles ----

    JsonObject detailOf(int detailId) {
        return objs(s.list("looks")).flatMap(l -> objs(J.arr(l, "details"))).filter(d -> J.i(d, "look_detail_id") == detailId)
                .findFirst().map(d -> {
                    JsonObject v = d.deepCopy();
                    v.addProperty("category_name", J.s(find(s.list("look_categories"), "category_id", J.i(d, "category_id")), "category_name"));
                    return v;
                }).orElse(null);
    }

    JsonObject lookOfDetail(int detailId) {
        return objs(s.list("looks")).filter(l -> find(J.arr(l, "details"), "look_detail_id", detailId) != null).findFirst().orElse(null);
    }

    /** The standard sizes of one garment: code id = detail id * 10 + position. */
    JsonArray sizes(JsonObject d) {
        JsonArray names = s.list("sizes");
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            int id = J.i(d, "look_detail_id") * 10 + i + 1;
            out.add(o("look_size_id", String.valueOf(id), "standard_code_id", String.valueOf(id), "standard_category_id", J.s(d, "category_id"),
                    "standard_name", names.get(i).getAsString(), "look_size_price", String.valueOf(J.d(d, "look_detail_price")),
                    "look_size_marketprice", String.valueOf(r2(J.d(d, "look_detail_price") * 1.3)), "look_detail_id", J.i(d, "look_detail_id"),
                    "look_nums", "1", "isSelect", false));
        }
        return out;
    }

    JsonObject size(JsonObject d, String code) {
        return find(sizes(d), "standard_code_id", code);
    }

    double lookPrice(JsonObject l) {
        return r2(objs(J.arr(l, "details")).mapToDouble(d -> J.d(d, "look_detail_price")).sum());
    }

    JsonObject card(JsonObject l, JsonObject u) {
        boolean col = s.cat.collected(u, 2, J.i(l, "look_id"));
        double price = lookPrice(l);
        return o("look_id", J.i(l, "look_id"), "goods_common_id", J.i(l, "look_id"), "look_name", J.s(l, "look_name"),
                "goods_name", J.s(l, "look_name"), "look_enname", J.s(l, "look_enname"), "look_number", J.s(l, "look_number"),
                "goods_number", J.s(l, "look_number"), "look_brand_name", J.s(l, "look_brand_name"), "brand_name", J.s(l, "look_brand_name"),
                "look_price", String.valueOf(price), "goods_price", String.valueOf(price), "look_marketprice", String.valueOf(J.d(l, "look_marketprice")),
                "goods_marketprice", String.valueOf(J.d(l, "look_marketprice")), "goods_image", J.s(l, "goods_image"),
                "img_list", a(J.s(l, "goods_image")), "cloth_type_id", J.s(l, "cloth_type_id"), "goods_collect", col, "isCollected", col,
                "is_collect", col ? 1 : 0, "appraise_star", 5, "goods_type", 1, "type_id", 1, "module_type", J.s(l, "module_type"),
                "unit_name", "件", "minimum_purchasing", 1.0);
    }

    JsonObject detail(int lookId, JsonObject u) {
        JsonObject l = find(s.list("looks"), "look_id", lookId);
        if (l == null) throw no("款式不存在或已下架");
        s.cat.seen(u, 2, lookId);
        JsonObject v = card(l, u);
        JsonArray model = new JsonArray(), attrs = new JsonArray();
        for (JsonObject d : objs(J.arr(l, "details")).map(d -> detailOf(J.i(d, "look_detail_id"))).toList()) {
            JsonObject fabric = s.cat.resolve(J.i(d, "fabric_goods_id"));
            model.add(o("look_detail_id", J.i(d, "look_detail_id"), "category_id", J.i(d, "category_id"), "category_name", J.s(d, "category_name"),
                    "look_detail_price", String.valueOf(J.d(d, "look_detail_price")), "look_detail_marketprice",
                    String.valueOf(r2(J.d(d, "look_detail_price") * 1.3)), "look_detail_number", J.s(d, "look_detail_number"),
                    "look_detail_image", J.s(l, "goods_image"), "look_measure_type", J.i(d, "look_measure_type"), "standard_code", sizes(d),
                    "look_fabric", J.s(fabric, "goods_name"), "isSelect", false, "ischeck", false));
            attrs.add(o("category_name", J.s(d, "category_name"), "name", J.s(d, "category_name"), "label", J.s(d, "look_detail_number"),
                    "list", a(o("name", "面料", "label", J.s(fabric, "goods_name") + " " + J.s(d, "fabric_number")),
                            o("name", "用料", "label", J.d(d, "fabric_nums") + "米"))));
        }
        v.add("model", model);
        v.add("look_attribute", attrs);
        List<JsonObject> rec = objs(s.list("looks")).filter(x -> x != l).map(x -> o("look_id", J.i(x, "look_id"), "look_price",
                String.valueOf(lookPrice(x)), "look_brand_name", J.s(x, "look_brand_name"), "look_number", J.s(x, "look_number"),
                "look_name", J.s(x, "look_name"), "goods_image", J.s(x, "goods_image"), "goods_collect", s.cat.collected(u, 2, J.i(x, "look_id")),
                "appraise_star", 5)).toList();
        v.add("look_recommend", o("style", 1, "module_id", 0, "module_name", "推荐款式", "list", rec));
        v.addProperty("goods_body", "<p>" + J.s(l, "look_name") + "，支持标准尺码与量体定制。</p>");
        v.addProperty("online_service", J.s(s.st, "online_service"));
        v.addProperty("goods_status", 1); // on sale, as goods/spu tells
        return v;
    }

    static Map<String, Set<String>> chosen(String filtrate) {
        Map<String, Set<String>> m = new LinkedHashMap<>();
        if (filtrate != null) for (String part : filtrate.split(";")) {
            int c = part.indexOf(':');
            if (c > 0 && !Catalog.csvSet(part.substring(c + 1)).isEmpty()) m.put(part.substring(0, c), Catalog.csvSet(part.substring(c + 1)));
        }
        return m;
    }

    static JsonObject value(int id, String name, Set<String> on) {
        return o("sign", id, "name", name, "ids", String.valueOf(id), "value", String.valueOf(id),
                "checked", on != null && on.contains(String.valueOf(id)), "click", true);
    }

    // ---- bag ----

    JsonObject bag(Req r, int id) {
        JsonObject b = find(s.list("bags"), "bag_detail_id", id);
        if (b == null || !r.uname().equals(J.s(b, "user"))) throw no("购物袋商品不存在");
        return b;
    }

    JsonObject bagView(JsonObject u, JsonObject b) {
        JsonObject d = detailOf(J.i(b, "look_detail_id")), l = lookOfDetail(J.i(b, "look_detail_id")), z = size(d, J.s(b, "standard_code_id"));
        double price = J.d(z, "look_size_price");
        return o("bag_detail_id", J.i(b, "bag_detail_id"), "category_id", J.i(d, "category_id"), "category_name", J.s(d, "category_name"),
                "fabric_goods_id", J.i(d, "fabric_goods_id"), "fabric_number", J.s(d, "fabric_number"), "goods_image", J.s(l, "goods_image"),
                "fabric_type", 1, "goods_collect", s.cat.collected(u, 2, J.i(l, "look_id")), "is_selected", J.i(b, "is_selected"),
                "lining_type", 0, "look_detail_id", J.i(d, "look_detail_id"), "look_detail_number", J.s(d, "look_detail_number"),
                "look_number", J.s(l, "look_number"), "look_nums", J.d(b, "look_nums"), "look_count", r2(price * J.d(b, "look_nums")),
                "look_size_price", price, "look_name", J.s(l, "look_name"), "standard_category_id", J.i(d, "category_id"),
                "shopping_bag_id", J.i(l, "look_id"), "standard_code_id", J.i(b, "standard_code_id"), "standard_name", J.s(z, "standard_name"));
    }

    // ---- measurements ----

    JsonElement measureList(Req r) {
        List<Integer> ids = new ArrayList<>();
        for (String k : new String[] {"look_detail_ids", "sex", "ids"}) for (String x : Catalog.csvSet(r.s(k)))
            if (x.matches("\\d+")) ids.add(Integer.parseInt(x));
        if (ids.isEmpty()) throw no("请选择需要定制的品类");
        String name = r.s("customer_name", r.s("real_name", r.s("name", "")));
        if (name.isBlank()) throw no("请输入客户姓名");
        JsonObject c = o("customer_id", s.next("customer"), "user", r.uname(), "customer_name", name,
                "customer_mobile", r.s("customer_mobile", r.s("mobile", "")), "customer_height", r.n("customer_height", r.n("height", 0)),
                "customer_weight", r.n("customer_weight", r.n("weight", 0)));
        s.list("customers").add(c);
        JsonArray classes = new JsonArray();
        for (int id : ids) {
            JsonObject d = detailOf(id);
            if (d == null) throw no("款式不存在");
            JsonObject m = measureCategory(d, J.i(c, "customer_id"), null);
            m.add("history", a(s.shop.mine("templates", r.uname()).stream().filter(t -> J.i(t, "category_id") == J.i(d, "category_id"))
                    .map(this::templateView)));
            classes.add(m);
        }
        return o("class_list", classes, "image", a(), "height", J.d(c, "customer_height"), "weight", J.d(c, "customer_weight"));
    }

    /** The measurement form of one garment, filled from saved values (option -> value) when given. */
    JsonObject measureCategory(JsonObject d, int customer, JsonObject values) {
        JsonObject cat = find(s.list("look_categories"), "category_id", J.i(d, "category_id"));
        JsonArray items = a(J.arr(cat, "measure").asList().stream().map(x -> {
            JsonObject m = find(s.list("measure_items"), "measure_option", x.getAsInt()).deepCopy();
            m.addProperty("scope", J.i(m, "min_value") + "-" + J.i(m, "max_value"));
            m.addProperty("is_show", 1);
            m.addProperty("detail_type", 1);
            m.addProperty("image", "/files/measure" + x.getAsInt() + ".png");
            if (values != null && values.has(x.getAsString())) m.add("measure_value", values.get(x.getAsString()));
            return o("tailoring", m);
        }));
        return o("category_id", J.i(d, "category_id"), "category_name", J.s(d, "category_name"), "look_detail_id", J.i(d, "look_detail_id"),
                "customer_id", customer, "measure_template_id", 0, "measure_template_name", "", "measure_model_id", 3,
                "factory_id", J.i(d, "factory_id"), "fabric_goods_id", J.i(d, "fabric_goods_id"), "fabric_number", J.s(d, "fabric_number"),
                "fabric_type", 1, "look_detail_number", J.s(d, "look_detail_number"), "look_price", J.d(d, "look_detail_price"),
                "list", items, "observe", observeForm(), "style", a(), "edition_list", a(), "dress_type_list", a(),
                "cloth_style", a(), "style_template_name", "", "style_template_id", 0);
    }

    /** The body-shape observations, each preset to its first option, where a new customer starts. */
    JsonArray observeForm() {
        JsonArray obs = s.list("observe").deepCopy();
        for (JsonObject o : objs(obs).toList()) o.addProperty("measure_value",
                J.s(J.arr(J.arr(o, "observe_list").get(0).getAsJsonObject(), "list").get(0).getAsJsonObject(), "measure_value"));
        return obs;
    }

    /** Measured values by option id, from tailoring rows sent as tai_option_id/value or measure_option/value. */
    JsonObject values(JsonObject cat, JsonArray tailoring) {
        JsonObject v = new JsonObject();
        for (JsonObject t : objs(tailoring).toList()) {
            int opt = t.has("tai_option_id") ? J.i(t, "tai_option_id") : J.i(t, "measure_option");
            double val = t.has("tai_option_value") ? J.d(t, "tai_option_value") : J.d(t, "measure_value");
            JsonObject m = find(s.list("measure_items"), "measure_option", opt);
            if (m == null) continue;
            if (val < J.d(m, "min_value") || val > J.d(m, "max_value"))
                throw no(J.s(m, "name") + "为" + J.i(m, "min_value") + "-" + J.i(m, "max_value") + "cm");
            v.addProperty(String.valueOf(opt), val);
        }
        if (cat != null) for (JsonElement x : J.arr(cat, "measure"))
            if (!v.has(x.getAsString())) throw no("请完善" + J.s(find(s.list("measure_items"), "measure_option", x.getAsInt()), "name"));
        return v;
    }

    JsonObject saveTemplate(JsonObject u, JsonObject t) {
        JsonObject cat = find(s.list("look_categories"), "category_id", J.i(t, "category_id"));
        if (cat == null) throw no("品类不存在");
        JsonObject vals = values(cat, J.arr(t, "tailoring"));
        JsonObject tpl = J.i(t, "measure_template_id") > 0 ? find(s.list("templates"), "measure_template_id", J.i(t, "measure_template_id")) : null;
        if (tpl == null || !J.s(u, "username").equals(J.s(tpl, "user")))
            s.list("templates").add(tpl = o("measure_template_id", s.next("template"), "user", J.s(u, "username")));
        tpl.addProperty("measure_template_name", J.s(t, "measure_template_name", "模板" + J.s(tpl, "measure_template_id")));
        tpl.addProperty("category_id", J.i(cat, "category_id"));
        tpl.addProperty("customer_id", J.i(t, "customer_id"));
        tpl.add("values", vals);
        tpl.add("observe", J.arr(t, "observe"));
        tpl.addProperty("look_detail_id", J.i(t, "look_detail_id"));
        return templateView(tpl);
    }

    JsonObject templateView(JsonObject tpl) {
        JsonObject d = objs(s.list("looks")).flatMap(l -> objs(J.arr(l, "details"))).filter(x -> J.i(x, "category_id") == J.i(tpl, "category_id"))
                .findFirst().map(x -> detailOf(J.i(x, "look_detail_id"))).orElseThrow();
        JsonObject v = measureCategory(d, J.i(tpl, "customer_id"), J.obj(tpl, "values"));
        v.addProperty("measure_template_id", J.i(tpl, "measure_template_id"));
        v.addProperty("measure_template_name", J.s(tpl, "measure_template_name"));
        JsonArray obs = v.getAsJsonArray("observe");
        for (JsonObject chosen : objs(J.arr(tpl, "observe")).toList()) {
            JsonObject o = find(obs, "measure_option", J.i(chosen, "measure_option"));
            if (o != null) o.addProperty("measure_value", J.s(chosen, "measure_value"));
        }
        return v;
    }

    // ---- processing orders ----

    JsonObject address(JsonObject u) {
        JsonObject a = s.shop.defaultAddress(J.s(u, "username"));
        return a == null ? o("address_id", "0") : o("address_id", J.s(a, "address_id"), "accept_name", J.s(a, "accept_name"),
                "accept_mobile", J.s(a, "accept_mobile"), "whole_address", J.s(a, "whole_address"), "detail_address", J.s(a, "detail_address"));
    }

    /** A MeasureTemplate row: one garment of a style, in a size (type 1) or by measurement (type 2). */
    JsonObject row(JsonObject item, int type) {
        JsonObject d = detailOf(J.i(item, "look_detail_id"));
        if (d == null) throw no("款式不存在");
        JsonObject l = lookOfDetail(J.i(d, "look_detail_id"));
        double n = Math.max(1, J.d(item, "look_nums")), price = J.d(d, "look_detail_price");
        JsonObject v = o("category_id", J.i(d, "category_id"), "look_detail_id", J.i(d, "look_detail_id"), "customer_id", J.i(item, "customer_id"),
                "factory_id", J.i(d, "factory_id"), "is_look", 1, "measure_model_id", 3, "cloth_type_id", J.s(l, "cloth_type_id"),
                "category_name", J.s(d, "category_name"), "look_detail_number", J.s(d, "look_detail_number"), "look_id", J.i(l, "look_id"),
                "fabric_goods_id", J.i(d, "fabric_goods_id"), "fabric_number", J.s(d, "fabric_number"), "fabric_type", 1,
                "minimum_purchasing", 1.0, "reserve_decimal", 0, "look_detail_price", price, "look_nums", n, "purchase_quantity", n,
                "look_count", r2(price * n), "fabric_price", 0.0, "process_price", price, "freight", "0",
                "size_fabric_nums", r2(J.d(d, "fabric_nums") * n), "user_remarks", J.s(item, "user_remarks", ""));
        if (type == 1) {
            JsonObject z = size(d, J.s(item, "standard_code_id"));
            if (z == null) throw no("请选择尺码");
            v.addProperty("standard_code_id", J.s(z, "standard_code_id"));
            v.addProperty("standard_name", J.s(z, "standard_name"));
            v.addProperty("standard_category_id", J.s(z, "standard_category_id"));
            v.addProperty("look_size_price", J.d(z, "look_size_price"));
            v.addProperty("look_count", r2(J.d(z, "look_size_price") * n));
        }
        return v;
    }

    JsonObject orderInfo(JsonObject u, JsonArray items, int type) {
        if (items.isEmpty()) throw no("请选择商品");
        List<JsonObject> rows = objs(items).map(x -> row(x, type)).toList();
        JsonObject p = address(u);
        p.addProperty("look_order_type", String.valueOf(type));
        double amount = r2(rows.stream().mapToDouble(x -> J.d(x, "look_count")).sum());
        p.addProperty("goods_amount", String.valueOf(amount));
        p.addProperty("total_amount", String.valueOf(amount));
        p.addProperty("main_count", String.valueOf(amount));
        p.addProperty("freight_count", "0");
        p.addProperty("coupon_amount", 0.0);
        p.addProperty("main_coupon_ids", "");
        p.addProperty("cloth_type_id", J.i(rows.get(0), "cloth_type_id"));
        if (type == 2) {
            p.add("measure_list", a(rows));
            return p;
        }
        Map<Integer, List<JsonObject>> byLook = rows.stream().collect(Collectors.groupingBy(x -> J.i(x, "look_id"), LinkedHashMap::new, Collectors.toList()));
        p.add("list", a(byLook.entrySet().stream().map(e -> {
            JsonObject l = find(s.list("looks"), "look_id", e.getKey());
            return o("look_id", e.getKey(), "look_name", J.s(l, "look_name"), "name", J.s(l, "look_name"), "look_number", J.s(l, "look_number"),
                    "image", J.s(l, "goods_image"), "cloth_type_id", J.i(l, "cloth_type_id"), "list", e.getValue());
        })));
        return p;
    }

    JsonElement createOrder(Req r) {
        JsonObject u = r.user;
        int type = r.i("look_order_type", 1);
        JsonObject addr = find(s.list("addresses"), "address_id", r.i("address_id", 0));
        if (addr == null || !r.uname().equals(J.s(addr, "user"))) throw no("请选择收货地址");
        List<JsonObject> sent = new ArrayList<>();
        if (type == 1) objs(r.arr("list")).forEach(g -> sent.addAll(objs(J.arr(g, "list")).toList()));
        else {
            JsonArray m = r.arr("category_info").isEmpty() ? r.arr("measure_list") : r.arr("category_info");
            sent.addAll(objs(m).toList());
        }
        if (sent.isEmpty()) throw no("请选择商品");
        JsonObject main = o("main_id", s.next("main"), "user", r.uname(), "status", 1, "pay_status", 0, "is_full", 1,
                "look_measure_type", type, "created_at", s.now(), "created_sec", s.sec(), "address", addr.deepCopy(),
                "user_remarks", r.s("user_remarks", ""));
        main.addProperty("main_number", "M" + s.serial("L").substring(1));
        JsonArray batches = new JsonArray();
        JsonObject customer = find(s.list("customers"), "customer_id", r.i("customer_id", 0));
        for (JsonObject x : sent) {
            JsonObject in = x.deepCopy();
            if (!in.has("look_nums") || J.d(in, "look_nums") <= 0) in.addProperty("look_nums", J.d(x, "purchase_quantity"));
            JsonObject row = row(in, type);
            JsonObject d = detailOf(J.i(row, "look_detail_id")), l = lookOfDetail(J.i(row, "look_detail_id"));
            JsonObject b = o("combination_id", s.next("combination"), "look_id", J.i(l, "look_id"), "look_name", J.s(l, "look_name"),
                    "look_number", J.s(l, "look_number"), "look_detail_id", J.i(d, "look_detail_id"), "category_id", J.i(d, "category_id"),
                    "category_name", J.s(d, "category_name"), "look_detail_number", J.s(d, "look_detail_number"),
                    "standard_code_id", J.s(row, "standard_code_id"), "standard_name", J.s(row, "standard_name", "量体定制"),
                    "quantity", J.d(row, "look_nums"), "price", type == 1 ? J.d(row, "look_size_price") : J.d(row, "look_detail_price"),
                    "subtotal", J.d(row, "look_count"), "factory_id", J.i(d, "factory_id"), "fabric_number", J.s(d, "fabric_number"),
                    "fabric_goods_id", J.i(d, "fabric_goods_id"), "image", J.s(l, "goods_image"), "user_remarks", J.s(x, "user_remarks", ""),
                    "single_status", 0, "is_refund", 0, "repair_status", 0, "audit_status", 0);
            b.addProperty("combination_number", "C" + J.i(b, "combination_id") + J.s(main, "main_number").substring(1, 9));
            if (type == 2) {
                JsonObject cat = find(s.list("look_categories"), "category_id", J.i(d, "category_id"));
                JsonObject vals = values(cat, J.arr(x, "tailoring"));
                JsonObject form = measureCategory(d, J.i(x, "customer_id"), vals);
                form.add("observe", J.arr(x, "observe"));
                b.add("measure", form);
                b.add("values", vals);
                b.addProperty("customer_name", J.s(customer, "customer_name"));
            }
            batches.add(b);
        }
        main.add("batches", batches);
        double goods = r2(objs(batches).mapToDouble(b -> J.d(b, "subtotal")).sum());
        main.addProperty("goods_amount", goods);
        double off = s.shop.useCoupons(r.uname(), r.s("main_coupon_ids"), goods, "factory", J.s(main, "main_number"));
        main.addProperty("coupon_amount", off);
        main.addProperty("coupon_ids", r.s("main_coupon_ids", ""));
        main.addProperty("total", r2(goods - off));
        if (customer != null) {
            main.addProperty("customer_height", J.s(customer, "customer_height"));
            main.addProperty("customer_weight", J.s(customer, "customer_weight"));
        }
        s.list("look_orders").add(main);
        Set<Integer> bags = Set.copyOf(r.ids("bag_detail_ids"));
        Accounts.remove(s.list("bags"), b -> r.uname().equals(J.s(b, "user")) && bags.contains(J.i(b, "bag_detail_id")));
        return o("order_no", J.s(main, "main_number"), "main_number", J.s(main, "main_number"), "total", J.d(main, "total"),
                "order_type", "2", "custom_combination_id", J.i(batches.get(0).getAsJsonObject(), "combination_id"));
    }

    void expire() {
        for (JsonObject o : objs(s.list("look_orders")).toList())
            if (J.i(o, "status") == 1 && !o.has("trade_time") && s.sec() - J.d(o, "created_sec") > Shop.PAY_WINDOW) cancel(o, "超时未支付，系统自动取消");
    }

    void cancel(JsonObject o, String why) {
        o.addProperty("status", 0);
        o.addProperty("cancel_reason", why);
        objs(s.list("user_coupons")).filter(c -> J.s(o, "main_number").equals(J.s(c, "order_no"))).forEach(c -> {
            c.addProperty("used", 0);
            c.remove("order_no");
        });
    }

    void paid(JsonObject o) {
        o.addProperty("status", 2);
        o.addProperty("pay_status", 1);
        o.addProperty("trade_time", s.now());
        objs(J.arr(o, "batches")).forEach(b -> b.addProperty("single_status", 40));
    }

    static boolean ship(StoreServer s, String no) {
        JsonObject o = objs(s.list("look_orders")).filter(x -> no.equals(J.s(x, "main_number"))).findFirst().orElse(null);
        if (o == null || !o.has("trade_time")) return false;
        JsonObject co = s.list("express_companies").get(0).getAsJsonObject();
        boolean any = false;
        for (JsonObject b : where(J.arr(o, "batches"), b -> J.i(b, "single_status") == 40 && J.i(b, "is_refund") == 0)) {
            b.addProperty("single_status", 50);
            b.addProperty("express_name", J.s(co, "expressage_name"));
            b.addProperty("express_number", "SF" + (1_000_000_000L + s.next("express")));
            b.addProperty("shipped_at", s.now());
            b.add("routes", a(o("remark", "工厂已完工发货", "at", s.now()), o("remark", "快件已由" + J.s(co, "expressage_name") + "揽收", "at", s.now())));
            b.addProperty("goods_image", J.s(b, "image"));
            b.addProperty("goods_nums", J.s(b, "quantity"));
            b.add("address", J.obj(o, "address"));
            any = true;
        }
        if (any) inc(s.userByName(J.s(o, "user")), "express_unread", 1);
        return any;
    }

    /** The factory calls the received garments of an order back for repair: the buyer is to confirm and send them. */
    static boolean repair(StoreServer s, String no) {
        JsonObject o = find(s.list("look_orders"), "main_number", no);
        List<JsonObject> bs = o == null ? List.of() : where(J.arr(o, "batches"), b -> J.i(b, "single_status") == 60 && J.i(b, "is_refund") == 0);
        bs.forEach(b -> b.addProperty("repair_status", 11));
        return !bs.isEmpty();
    }

    boolean inTab(JsonObject o, int key) {
        List<JsonObject> bs = objs(J.arr(o, "batches")).filter(b -> !b.has("deleted")).toList();
        return switch (key) {
            case 30 -> J.i(o, "status") == 1;
            case 40, 50, 60 -> J.i(o, "status") == 2 && bs.stream().anyMatch(b -> J.i(b, "single_status") == key && J.i(b, "is_refund") == 0);
            case 80 -> bs.stream().anyMatch(b -> J.i(b, "is_refund") > 0);
            default -> true;
        };
    }

    JsonObject dashboard(String user) {
        List<JsonObject> os = s.shop.mine("look_orders", user).stream().filter(o -> !o.has("deleted")).toList();
        JsonArray detail = new JsonArray();
        for (String[] c : new String[][] {{"待付款", "30"}, {"生产中", "40"}, {"待收货", "50"}, {"待评价", "60"}, {"退款/售后", "80"}}) {
            int k = Integer.parseInt(c[1]);
            detail.add(o("name", c[0], "key", k, "count", os.stream().filter(o -> inTab(o, k)).count()));
        }
        return o("name", "加工订单", "key", 2, "count", os.size(), "detail", detail);
    }

    JsonObject main(Req r, int id) {
        JsonObject o = find(s.list("look_orders"), "main_id", id);
        if (o == null || !r.uname().equals(J.s(o, "user"))) throw no("订单不存在");
        return o;
    }

    JsonObject[] batch(Req r, int id) {
        for (JsonObject o : s.shop.mine("look_orders", r.uname())) {
            JsonObject b = find(J.arr(o, "batches"), "combination_id", id);
            if (b != null) return new JsonObject[] {o, b};
        }
        throw no("订单不存在");
    }

    JsonObject batchView(JsonObject o, JsonObject b) {
        JsonObject v = pick(b, "combination_id", "combination_number", "category_name", "fabric_number", "customer_name", "express_name",
                "image", "is_refund", "audit_status", "repair_status", "single_status", "user_remarks", "look_measure_type");
        v.addProperty("custom_combination_id", J.i(b, "combination_id"));
        v.addProperty("is_three", 0);
        v.addProperty("is_look", 1);
        v.addProperty("is_team", 0);
        v.addProperty("after_sales_status", J.i(b, "is_refund") > 0 ? 30 : 0);
        v.addProperty("group_name", J.s(b, "look_name") + "-" + J.s(b, "category_name")); // style-category, as the list splits it
        v.addProperty("created_time", J.s(o, "created_at"));
        v.addProperty("fabric_lining_count", "");
        v.addProperty("factory_name", J.s(find(s.list("factories"), "factory_id", J.i(b, "factory_id")), "factory_name"));
        v.addProperty("deliver_date", J.s(b, "shipped_at"));
        v.addProperty("thumbnail", J.s(b, "image"));
        v.addProperty("receiving_address", J.s(J.obj(o, "address"), "whole_address"));
        v.addProperty("is_repair_reject", 0);
        v.addProperty("process_total", String.valueOf(J.d(b, "subtotal")));
        v.addProperty("total_price", String.valueOf(J.d(b, "subtotal")));
        v.addProperty("detail_price", String.valueOf(J.d(b, "price")));
        v.addProperty("process_count", String.valueOf(J.d(b, "subtotal")));
        v.addProperty("process_coupon", "0");
        v.addProperty("quantity", (int) J.d(b, "quantity"));
        v.addProperty("appraise_star", b.has("appraise") ? 1 : 0);
        v.addProperty("single_status_text", J.i(o, "status") == 0 ? "已取消" : BATCH_TEXT.getOrDefault(J.i(b, "single_status"), ""));
        v.addProperty("after_single_status_text", J.i(b, "is_refund") > 0 ? "已退款 ¥" + J.d(b, "refund_count") : "");
        v.add("images", a());
        v.addProperty("look_fabric_id", J.i(b, "fabric_goods_id"));
        v.addProperty("look_measure_type", J.i(o, "look_measure_type"));
        v.addProperty("type", J.i(o, "look_measure_type"));
        return v;
    }

    JsonObject mainView(JsonObject o) {
        return o("batch", a(objs(J.arr(o, "batches")).filter(b -> !b.has("deleted")).map(b -> batchView(o, b))), "is_full", 1,
                "main_id", J.i(o, "main_id"), "is_return", 0, "type", 3, "is_three", 0, "is_look", 1, "is_team", 0,
                "main_number", J.s(o, "main_number"), "created_time", J.s(o, "created_at"), "main_pay_count", J.d(o, "total"),
                "pay_status", J.i(o, "pay_status"), "status", J.i(o, "status"), "document_image", "",
                "look_measure_type", J.i(o, "look_measure_type"), "name", J.s(J.arr(o, "batches").get(0).getAsJsonObject(), "look_name"));
    }

    JsonObject repairData(JsonObject[] ob) {
        JsonObject b = ob[1];
        return o("combination_id", J.i(b, "combination_id"), "category", a(o("category_name", J.s(b, "category_name"), "name", J.s(b, "look_name"),
                "status", 0, "status_text", b.has("repair") ? "返修中" : "无返修", "total_price", 0.0, "price", 0.0, "refund_price", 0.0, "list", a())),
                "expressage_company", s.list("express_companies"), "is_look", 1, "remark", J.s(J.obj(b, "repair"), "remark", ""),
                "expressage", b.has("repair") ? o("expressage_company", J.s(J.obj(b, "repair"), "express_name"),
                        "expressage_number", J.s(J.obj(b, "repair"), "express_number")) : null,
                "uporder_number", J.s(b, "combination_number"), "total_price", 0.0);
    }

    JsonElement confirmRepair(Req r) {
        JsonObject b = s.shop.mine("look_orders", r.uname()).stream().flatMap(o -> objs(J.arr(o, "batches")))
                .filter(x -> J.s(x, "combination_number").equals(r.s("order_no")) || J.s(x, "combination_id").equals(r.s("order_no")))
                .findFirst().orElseThrow(() -> no("订单不存在"));
        if (J.i(b, "repair_status") != 11) throw no("该订单不需要返修");
        b.add("repair", o("express_id", r.s("expressage_id"), "express_name", r.s("expressage_name"), "express_number",
                r.s("expressage_number"), "remark", r.s("user_remark", ""), "at", s.now()));
        b.addProperty("repair_status", 12);
        return o("order_no", r.s("order_no"), "total", 0.0, "msg", "确认返修成功");
    }

    JsonObject detailView(JsonObject[] ob) {
        JsonObject o = ob[0], b = ob[1], a = J.obj(o, "address");
        String unit = String.valueOf(J.d(b, "price")), qty = String.valueOf((int) J.d(b, "quantity"));
        JsonArray rows = a(o("name", "尺码", "value", J.s(b, "standard_name"), "price", ""), o("name", "数量", "value", qty, "price", ""),
                o("name", "面料", "value", J.s(b, "fabric_number"), "price", ""));
        JsonObject v = o("category_info", a(o("title", J.s(b, "category_name"), "list", rows)), "combination_number", J.s(b, "combination_number"),
                "design_info", a(o("title", "款式", "content", a(o("title", "款号", "value", J.s(b, "look_detail_number"))))),
                "price_info", a(o("category", J.s(b, "category_name"), "content", a(o("title", "单价", "value", unit), o("title", "数量", "value", qty)))),
                "receiving_info", o("address", J.s(a, "whole_address"), "mobile", J.s(a, "accept_mobile"), "name", J.s(a, "accept_name")),
                "status_text", J.i(o, "status") == 0 ? "已取消" : J.i(o, "status") == 1 ? "待付款" : BATCH_TEXT.get(J.i(b, "single_status")),
                "remarks", J.s(o, "user_remarks", ""), "user_remarks", J.s(b, "user_remarks", ""),
                "total_price_info", a(o("name", "商品金额", "price", String.valueOf(J.d(b, "subtotal"))), o("name", "运费", "price", "0.0")),
                "appraise_star", b.has("appraise") ? 1 : 0, "goods_amount", String.valueOf(J.d(b, "subtotal")), "refund_amount", J.d(b, "refund_count"),
                "total_refund_count", String.valueOf(J.d(b, "refund_count")), "created_at", J.s(o, "created_at"), "freight_count", "0",
                "look_coupon_count", String.valueOf(J.d(o, "coupon_amount")), "combination_pay_count", String.valueOf(J.d(b, "subtotal")),
                "goods_image", J.s(b, "image"), "look_name", J.s(b, "look_name"), "look_number", J.s(b, "look_number"), "look_price", unit,
                "look_marketprice", String.valueOf(r2(J.d(b, "price") * 1.3)), "customer_height", J.s(o, "customer_height"),
                "customer_weight", J.s(o, "customer_weight"), "look_measure_type", J.i(o, "look_measure_type"),
                "main_number", J.s(o, "main_number"), "trade_time", J.s(o, "trade_time"));
        // the garment as a category card; a measured one also carries its measurements
        JsonObject m = b.has("measure") ? b.getAsJsonObject("measure").deepCopy() : new JsonObject();
        m.add("measure_info", b.has("measure") ? o("customer_height", J.s(o, "customer_height"), "customer_weight", J.s(o, "customer_weight"),
                "measure_model_id", "3", "observe", J.arr(m, "observe"), "tailoring", a(objs(J.arr(m, "list")).map(t -> t.get("tailoring")))) : null);
        m.addProperty("category_name", J.s(b, "category_name"));
        m.addProperty("look_count", String.valueOf(J.d(b, "subtotal")));
        m.addProperty("standard_name", J.s(b, "standard_name"));
        m.addProperty("look_detail_number", J.s(b, "look_detail_number"));
        m.addProperty("fabric_number", J.s(b, "fabric_number"));
        m.addProperty("purchase_quantity", (int) J.d(b, "quantity"));
        if (J.i(b, "is_refund") > 0) m.addProperty("refund_count", String.valueOf(J.d(b, "refund_count")));
        m.addProperty("status_text", J.s(v, "status_text"));
        m.addProperty("user_remarks", J.s(b, "user_remarks", ""));
        v.add("look_info", a(m));
        return v;
    }
}
