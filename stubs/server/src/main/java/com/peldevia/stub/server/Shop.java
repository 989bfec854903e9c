// Part of the stand-in for the app's backend, written for this project: the fabric cart, addresses,
// checkout (freight, coupons), orders and their life cycle, payment, refunds, reviews, uploads.
package com.peldevia.stub.server;

import static com.peldevia.stub.server.J.*;
import static com.peldevia.stub.server.StoreServer.no;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldevia.stub.server.StoreServer.Req;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Shop {
    static final int UNPAID = 10, PAID = 20, SHIPPED = 30, RECEIVED = 40, REVIEWED = 50, CANCELLED = 0, AFTER_SALE = 60;
    static final long PAY_WINDOW = 1800;
    final StoreServer s;

    Shop(StoreServer s) {
        this.s = s;
        s.auth("carts/add-carts", this::addCart);
        s.auth("carts/carts-list", r -> cartList(r.uname()));
        s.auth("carts/carts-add-subtract", r -> {
            JsonObject c = cart(r, r.i("bag_id", 0));
            double n = r.n("goods_nums", 0);
            checkQty(s.cat.product(J.i(c, "goods_id")), s.cat.sku(J.i(c, "goods_id")), n);
            c.addProperty("goods_nums", n);
            return o();
        });
        s.auth("carts/carts-selected", r -> {
            for (int id : r.ids("bag_id")) cart(r, id).addProperty("is_selected", r.i("is_selected", 1) == 1 ? 1 : 2);
            return o();
        });
        s.auth("carts/carts-delete", r -> {
            Set<Integer> ids = Set.copyOf(r.ids("bag_id"));
            Accounts.remove(s.list("carts"), c -> r.uname().equals(J.s(c, "user")) && ids.contains(J.i(c, "bag_id")));
            return o("msg", "删除成功");
        });
        s.auth("carts/carts-user-remark", r -> {
            cart(r, r.i("bag_id", 0)).addProperty("user_remarks", r.s("user_remarks", ""));
            return o("msg", "备注已保存");
        });
        s.pub("carts/carts-nums", r -> {
            if (r.user == null) return o("count", 0, "fabric", 0, "process", 0);
            int f = mine("carts", r.uname()).size(), p = mine("bags", r.uname()).size();
            return o("count", f + p, "fabric", f, "process", p);
        });
        s.auth("useraddress/store-useraddress-list", r -> {
            String kw = r.s("search", "");
            List<JsonObject> l = mine("addresses", r.uname()).stream().filter(a -> Catalog.text(a, "accept_name", "accept_mobile",
                    "whole_address").contains(kw)).sorted((x, y) -> J.i(y, "is_default") - J.i(x, "is_default")).toList();
            return r.page(l, "list");
        });
        s.auth("useraddress/add-edit-store-user-address", this::saveAddress);
        s.auth("useraddress/del-address", r -> {
            if (Accounts.remove(s.list("addresses"), a -> r.uname().equals(J.s(a, "user")) && J.i(a, "address_id") == r.i("address_id", 0)) == 0)
                throw no("地址不存在");
            return o("msg", "删除成功");
        });
        s.auth("useraddress/store-factory-address-list", r -> {
            String kw = r.s("search", "");
            JsonArray hidden = s.acc.ids(r.user, "hidden_factories");
            return r.page(objs(s.list("factories")).filter(f -> !hidden.contains(f.get("factory_id"))).map(this::factoryAddress)
                    .filter(a -> Catalog.text(a, "factory_name", "accept_name", "whole_address").contains(kw)).toList(), "list");
        });
        s.auth("useraddress/del-store-factory-address", r -> {
            s.acc.ids(r.user, "hidden_factories").add(r.i("factory_id", 0));
            return o("msg", "删除成功");
        });
        s.auth("order/confirm-order", this::preview);
        s.auth("goods/post-cost", r -> {
            JsonArray goods = r.arr("goods");
            Map<String, Double> fr = new LinkedHashMap<>();
            JsonArray out = new JsonArray();
            for (JsonObject g : objs(goods).toList()) {
                String key = J.i(g, "address_id") + "/" + J.i(g, "factory_id") + "/" + J.i(g, "freight_type");
                JsonObject p = s.cat.product(J.i(g, "goods_id"));
                boolean points = J.i(p, "goods_integral_exchange") == 1; // points goods ship free
                double price = fr.containsKey(key) || points ? 0 : expressPrice(J.i(g, "freight_type"));
                if (!points) fr.putIfAbsent(key, price);
                out.add(o("address_id", J.i(g, "address_id"), "factory_id", J.i(g, "factory_id"), "freight_type", J.i(g, "freight_type"),
                        "goods_id", J.i(g, "goods_id"), "goods_num", J.s(g, "num", "0"), "price", price, "supplier_id", J.i(p, "brand_id")));
            }
            return o("cost", r2(fr.values().stream().mapToDouble(Double::doubleValue).sum()), "goods", out);
        });
        s.auth("order/process-coupon", r -> coupons(r.uname(), J.obj(r.d, "list")));
        s.auth("order/create-order", this::create);
        s.auth("order/update-order", r -> {
            JsonObject ord = order(r, r.need("order_no", "缺少订单号"));
            if (J.i(ord, "status") != UNPAID) throw no("只有待付款订单可以修改");
            for (JsonObject p : objs(r.arr("list")).toList()) {
                JsonObject line = find(J.arr(ord, "lines"), "order_info_id", J.i(p, "order_info_id"));
                if (line == null) continue;
                line.add("address", destination(r.user, p));
                line.addProperty("freight_type", J.i(p, "express") == 0 ? 3 : J.i(p, "express"));
                if (p.has("user_remarks")) line.addProperty("user_remarks", J.s(p, "user_remarks"));
            }
            ord.addProperty("same_address", r.i("same_address", 1));
            totals(ord);
            return o("order_list", a(), "msg", "修改成功");
        });
        s.auth("order/order-list", r -> {
            expire();
            int status = r.i("status", 0), group = r.i("is_group_buying", 0);
            String kw = r.s("search", ""), from = r.s("start_data", ""), to = r.s("end_data", "");
            List<JsonObject> l = mine("orders", r.uname()).stream().filter(o -> !o.has("deleted")
                    && (status == 0 || statusOf(o) == status || status == AFTER_SALE && refunded(o))
                    && (group == 0 || J.i(o, "group_buying_id") > 0)
                    && (kw.isEmpty() || J.s(o, "order_no").contains(kw) || objs(J.arr(o, "lines")).anyMatch(x -> J.s(x, "goods_name").contains(kw)))
                    && (from.isEmpty() || J.s(o, "created_at").compareTo(from) >= 0)
                    && (to.isEmpty() || J.s(o, "created_at").substring(0, 10).compareTo(to) <= 0))
                    .collect(Collectors.toCollection(ArrayList::new));
            Collections.reverse(l);
            JsonObject p = r.page(l.stream().map(o -> view(o, 0)).toList(), "order_list");
            return p;
        });
        s.auth("order/order-detail", r -> {
            expire();
            int info = r.i("order_info_id", 0);
            JsonObject ord = r.s("order_no") != null && !r.s("order_no").isBlank() ? order(r, r.s("order_no")) : byLine(r, info);
            return o("order_list", view(ord, r.s("order_no") == null || r.s("order_no").isBlank() ? info : 0));
        });
        s.auth("order/cancel-order", r -> {
            expire();
            JsonObject ord = order(r, r.need("order_no", "缺少订单号"));
            if (J.i(ord, "status") != UNPAID) throw no("只有待付款订单可以取消");
            cancel(ord, r.s("cancel_reason", "用户取消"));
            return o("order_list", a(), "msg", "取消成功");
        });
        s.auth("order/delete-order", r -> {
            JsonObject ord = r.s("order_no") != null ? order(r, r.s("order_no")) : byLine(r, r.i("order_info_id", 0));
            if (!Set.of(CANCELLED, RECEIVED, REVIEWED, AFTER_SALE).contains(statusOf(ord))) throw no("该订单当前不能删除");
            ord.addProperty("deleted", true);
            return o("order_list", a(), "msg", "删除成功");
        });
        s.auth("order/confirm-receipt-order", r -> {
            JsonObject ord = r.s("order_no") != null ? order(r, r.s("order_no")) : byLine(r, r.i("order_info_id", 0));
            int info = r.s("order_no") != null ? 0 : r.i("order_info_id", 0);
            List<JsonObject> lines = where(J.arr(ord, "lines"), x -> J.i(x, "single_status") == 20 && (info == 0 || J.i(x, "order_info_id") == info));
            if (lines.isEmpty()) throw no("订单尚未发货");
            for (JsonObject x : lines) {
                x.addProperty("single_status", 30);
                J.arr(x, "routes").add(o("remark", "已签收，感谢使用", "at", s.now()));
            }
            if (objs(J.arr(ord, "lines")).allMatch(x -> J.i(x, "single_status") >= 30)) {
                ord.addProperty("status", RECEIVED);
                ord.addProperty("receiving_at", s.now());
            }
            return o("order_list", a(), "msg", "已确认收货");
        });
        s.auth("order/order-refund", this::refund);
        s.auth("order/order-appraise", this::appraise);
        s.auth("order/get-express-info", r -> {
            JsonObject ord = r.s("order_no") != null ? order(r, r.s("order_no")) : byLine(r, r.i("order_info_id", 0));
            int info = r.i("order_info_id", 0);
            JsonArray res = a(objs(J.arr(ord, "lines")).filter(x -> x.has("express_number") && (info == 0 || J.i(x, "order_info_id") == info))
                    .map(x -> express(ord, x)));
            return o("deliver_num", res.size(), "result", res);
        });
        s.auth("order/select-inventory", r -> {
            List<String> out = new ArrayList<>();
            int n = 0;
            for (JsonObject g : objs(r.arr("goods_list")).toList()) {
                if (J.i(g, "custom_combination_id") > 0) continue;
                n++;
                JsonObject k = s.cat.sku(J.i(g, "goods_id")), p = s.cat.product(J.i(g, "goods_id"));
                if (k == null || J.d(k, "storage") < Math.max(J.d(g, "goods_nums"), J.d(p, "minimum_purchasing")))
                    out.add(k == null ? "商品" + J.i(g, "goods_id") : J.s(p, "goods_name") + J.s(J.arr(k, "spec").get(0).getAsJsonObject(), "value"));
            }
            if (out.isEmpty()) return o("status", 1);
            return o("status", out.size() == n ? 2 : 0, "msg", String.join("、", out) + " 库存不足");
        });
        s.auth("order/get-pay-list", this::payList);
        s.auth("pay/order-pay", this::pay);
        s.auth("pay/pay-success", r -> {
            String no = r.need("order_no", "缺少订单号");
            JsonObject ord = find(s.list("orders"), "order_no", no);
            double total = ord != null ? J.d(ord, "total") : J.d(find(s.list("look_orders"), "main_number", no), "total");
            JsonObject v = o("orderNo", no, "total", total, "list", a(objs(s.list("products")).filter(p -> J.i(p, "goods_integral_exchange") == 0)
                    .limit(6).map(p -> s.cat.card(p, r.user))), "is_clustering", 0, "remaining_in_meters", 0.0);
            JsonObject g = ord == null ? null : find(s.list("group_buys"), "group_buying_id", J.i(ord, "group_buying_id"));
            if (g != null) {
                double got = groupQuantity(J.i(g, "group_buying_id"));
                v.addProperty("is_clustering", got >= J.d(g, "min_quantity") ? 1 : 0);
                v.addProperty("max_quantity", (int) J.d(g, "max_quantity"));
                v.addProperty("residue_time", s.cat.end(g) - s.sec());
                v.addProperty("remaining_in_meters", Math.max(0, r2(J.d(g, "min_quantity") - got)));
            }
            if (ord != null && J.i(ord, "status") == UNPAID) v.addProperty("msg", "订单尚未支付");
            return v;
        });
        s.pub("upload-file", r -> {
            if (r.i("delete", 0) == 1) {
                s.uploads.remove(StoreServer.fileKey(r.need("file_path", "缺少文件路径")));
                return o("msg", "已删除");
            }
            byte[] f = r.files.get(r.s("fieldName", "file"));
            if (f == null) f = r.files.values().stream().findFirst().orElseThrow(() -> no("请选择文件"));
            String name = r.fileNames.values().stream().findFirst().orElse("file.png");
            String url = s.store(r.s("typePath", "file").replaceAll("[^A-Za-z0-9_-]", ""), name, f);
            return o("full_url", url, "url", url, "name", name, "title", name, "size", f.length, "type", "image");
        });
        s.auth("center/trading-record", r -> {
            String from = r.s("start_date", ""), to = r.s("end_date", "");
            List<JsonObject> paid = new ArrayList<>();
            mine("orders", r.uname()).stream().filter(o -> o.has("trade_time")).forEach(o -> paid.add(o("no", J.s(o, "order_no"), "type", 1, "o", o)));
            mine("look_orders", r.uname()).stream().filter(o -> o.has("trade_time")).forEach(o -> paid.add(o("no", J.s(o, "main_number"), "type", 2, "o", o)));
            List<JsonObject> l = paid.stream().map(x -> x.getAsJsonObject("o").deepCopy()).filter(o -> (from.isEmpty()
                    || J.s(o, "trade_time").compareTo(from) >= 0) && (to.isEmpty() || J.s(o, "trade_time").substring(0, 10).compareTo(to) <= 0))
                    .map(o -> o("created_at", J.s(o, "created_at"), "order_no", J.s(o, "order_no", J.s(o, "main_number")),
                            "custom_main_id", J.i(o, "main_id"), "status_text", "已支付", "time", J.s(o, "trade_time").substring(11),
                            "date", J.s(o, "trade_time").substring(0, 10), "order_type", o.has("main_id") ? 2 : 1,
                            "trade_type", J.i(o, "trade_type"), "finance_count", J.d(o, "total"),
                            "detail", a(objs(J.arr(o, o.has("main_id") ? "batches" : "lines")).map(x -> o("name", J.s(x, "goods_name", J.s(x, "category_name")),
                                    "quantity", J.d(x, x.has("goods_nums") ? "goods_nums" : "quantity"), "pay_count", J.d(x, "subtotal"),
                                    "goods_price", J.d(x, "goods_price"), "type", 1, "unit_name", J.s(x, "unit_name", "件"))))))
                    .collect(Collectors.toCollection(ArrayList::new));
            Collections.reverse(l);
            double fab = l.stream().filter(x -> J.i(x, "order_type") == 1).mapToDouble(x -> J.d(x, "finance_count")).sum();
            double pro = l.stream().filter(x -> J.i(x, "order_type") == 2).mapToDouble(x -> J.d(x, "finance_count")).sum();
            JsonObject p = r.page(l, "list");
            p.addProperty("total", r2(fab + pro));
            p.addProperty("fabric_total", r2(fab));
            p.addProperty("process_total", r2(pro));
            p.addProperty("pay_amount", r2(fab + pro));
            p.addProperty("fabric_amount", r2(fab));
            p.addProperty("process_amount", r2(pro));
            double ref = mine("orders", r.uname()).stream().flatMap(o -> objs(J.arr(o, "lines"))).mapToDouble(x -> J.d(x, "refund_count")).sum();
            p.addProperty("refund_total", r2(ref));
            p.addProperty("fabric_refund_total", r2(ref));
            p.addProperty("process_refund_total", 0.0);
            return p;
        });
        s.auth("center/express-info", r -> {
            r.user.addProperty("express_unread", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : mine("orders", r.uname()))
                for (JsonObject x : objs(J.arr(o, "lines")).filter(x -> x.has("express_number")).toList()) {
                    JsonObject v = line(o, x);
                    v.addProperty("status_text", J.i(x, "single_status") == 20 ? "运输中" : "已签收");
                    v.addProperty("time", J.s(x, "shipped_at"));
                    v.addProperty("order_type", 1);
                    l.add(0, v);
                }
            for (JsonObject o : mine("look_orders", r.uname()))
                for (JsonObject b : where(J.arr(o, "batches"), b -> b.has("express_number")))
                    l.add(0, o("order_type", 2, "order_info_id", J.i(b, "combination_id"), "order_no", J.s(o, "main_number"),
                            "goods_image", J.s(b, "image"), "goods_number", J.s(b, "look_detail_number"), "goods_describe",
                            J.s(b, "look_name") + " " + J.s(b, "category_name"), "single_status", J.i(b, "single_status"),
                            "status_text", J.i(b, "single_status") == 50 ? "运输中" : "已签收", "time", J.s(b, "shipped_at"),
                            "brand_name", J.s(find(s.list("looks"), "look_id", J.i(b, "look_id")), "look_brand_name"),
                            "goods_spec", J.s(b, "standard_code_id", "").isEmpty() ? a() : a(o("name", "尺码", "value", J.s(b, "standard_name")))));
            return r.page(l, "list");
        });
    }

    // ---- helpers for other parts ----

    List<JsonObject> mine(String list, String user) {
        return where(s.list(list), x -> user.equals(J.s(x, "user")));
    }

    JsonObject order(Req r, String no) {
        JsonObject o = find(s.list("orders"), "order_no", no);
        if (o == null || !r.uname().equals(J.s(o, "user"))) throw no("订单不存在");
        return o;
    }

    JsonObject byLine(Req r, int info) {
        return mine("orders", r.uname()).stream().filter(o -> find(J.arr(o, "lines"), "order_info_id", info) != null)
                .findFirst().orElseThrow(() -> no("订单不存在"));
    }

    static boolean refunded(JsonObject o) {
        return objs(J.arr(o, "lines")).anyMatch(x -> J.i(x, "afterSales_status") > 0);
    }

    static int statusOf(JsonObject o) {
        return J.i(o, "status") != UNPAID && J.i(o, "status") != CANCELLED && refunded(o) ? AFTER_SALE : J.i(o, "status");
    }

    /** Unpaid orders are cancelled once the 30-minute payment window has passed. */
    void expire() {
        for (JsonObject o : objs(s.list("orders")).toList())
            if (J.i(o, "status") == UNPAID && s.sec() - J.d(o, "created_sec") > PAY_WINDOW) cancel(o, "超时未支付，系统自动取消");
    }

    void cancel(JsonObject ord, String why) {
        for (JsonObject x : objs(J.arr(ord, "lines")).toList()) inc(s.cat.sku(J.i(x, "goods_id")), "storage", J.d(x, "goods_nums"));
        objs(s.list("user_coupons")).filter(c -> J.s(ord, "order_no").equals(J.s(c, "order_no"))).forEach(c -> {
            c.addProperty("used", 0);
            c.remove("order_no");
        });
        ord.addProperty("status", CANCELLED);
        ord.addProperty("cancel_reason", why);
    }

    double due(String user, String no) {
        JsonObject o = find(s.list("orders"), "order_no", no);
        if (o == null) o = find(s.list("look_orders"), "main_number", no);
        return o == null || !user.equals(J.s(o, "user")) || o.has("trade_time") ? 0 : J.d(o, "total");
    }

    double sold(int commonId) {
        return objs(s.list("orders")).filter(o -> o.has("trade_time")).flatMap(o -> objs(J.arr(o, "lines")))
                .filter(x -> J.i(x, "goods_common_id") == commonId).mapToDouble(x -> J.d(x, "goods_nums")).sum();
    }

    double groupQuantity(int groupId) {
        return objs(s.list("orders")).filter(o -> J.i(o, "group_buying_id") == groupId && J.i(o, "status") != CANCELLED)
                .flatMap(o -> objs(J.arr(o, "lines"))).mapToDouble(x -> J.d(x, "goods_nums")).sum();
    }

    List<String> groupBuyers(int groupId) {
        return objs(s.list("orders")).filter(o -> J.i(o, "group_buying_id") == groupId && J.i(o, "status") != CANCELLED)
                .map(o -> J.s(o, "user")).distinct().toList();
    }

    JsonArray groupOrders(String user) {
        return a(mine("orders", user).stream().filter(o -> J.i(o, "group_buying_id") > 0 && J.i(o, "status") != CANCELLED && !o.has("deleted"))
                .flatMap(o -> objs(J.arr(o, "lines")).map(x -> {
                    JsonObject v = pick(x, "goods_common_id", "order_info_id", "goods_id", "goods_image", "goods_number", "unit_name",
                            "single_status", "goods_integral_exchange");
                    v.addProperty("goods_nums", J.s(x, "goods_nums"));
                    v.addProperty("goods_price", J.s(x, "goods_price"));
                    v.addProperty("single_status_text", J.s(view(o, 0), "status_text"));
                    v.addProperty("brand_name", J.s(x, "brand_name"));
                    return v;
                })));
    }

    JsonObject dashboard(String user) {
        List<JsonObject> os = mine("orders", user).stream().filter(o -> !o.has("deleted")).toList();
        String[][] cells = {{"待付款", "10"}, {"待发货", "20"}, {"待收货", "30"}, {"待评价", "40"}, {"退款/售后", "60"}};
        JsonArray detail = new JsonArray();
        for (String[] c : cells) {
            int k = Integer.parseInt(c[1]);
            detail.add(o("name", c[0], "key", k, "count", os.stream().filter(o -> statusOf(o) == k).count()));
        }
        return o("name", "面料订单", "key", 1, "count", os.size(), "detail", detail);
    }

    /** Sales by category: type 1 fabric orders, 2 processing orders by size (看款下单), 3 by measurement (定制). */
    JsonObject panel(String user, String from0, String to0, int type) {
        String from = day(from0), to = day(to0); // the app writes days unpadded, e.g. 2024-3-5
        Map<String, double[]> byCat = new LinkedHashMap<>();
        mine(type == 1 ? "orders" : "look_orders", user).stream().filter(o -> (type == 1 || J.i(o, "look_measure_type") == type - 1)
                && o.has("trade_time") && (from.isEmpty() || J.s(o, "trade_time").compareTo(from) >= 0)
                && (to.isEmpty() || J.s(o, "trade_time").substring(0, 10).compareTo(to) <= 0)).flatMap(o -> objs(J.arr(o, type == 1 ? "lines" : "batches")))
                .forEach(x -> {
                    double[] v = byCat.computeIfAbsent(J.s(x, "gc_name", J.s(x, "category_name", "其他")), k -> new double[2]);
                    v[0] += J.d(x, "subtotal") - J.d(x, "refund_count");
                    v[1] += J.d(x, type == 1 ? "goods_nums" : "quantity");
                });
        double all = byCat.values().stream().mapToDouble(v -> v[1]).sum();
        return o("x_data", byCat.keySet(), "y_data", o("price", a(byCat.values().stream().map(v -> r2(v[0]))),
                "num", a(byCat.values().stream().map(v -> r2(v[1]))),
                "num_ratio", a(byCat.values().stream().map(v -> all == 0 ? 0 : r2(100 * v[1] / all)))));
    }

    static String day(String d) {
        try {
            return java.time.LocalDate.parse(d, java.time.format.DateTimeFormatter.ofPattern("y-M-d")).toString();
        } catch (java.time.format.DateTimeParseException e) {
            return d;
        }
    }

    /** The warehouse ships every paid, unshipped line of an order. */
    static boolean ship(StoreServer s, String no) {
        JsonObject o = find(s.list("orders"), "order_no", no);
        if (o == null || J.i(o, "status") != PAID) return false;
        JsonObject co = s.list("express_companies").get(0).getAsJsonObject();
        for (JsonObject x : where(J.arr(o, "lines"), x -> J.i(x, "single_status") == 10 && J.i(x, "afterSales_status") == 0)) {
            x.addProperty("single_status", 20);
            x.addProperty("express_name", J.s(co, "expressage_name"));
            x.addProperty("express_number", "SF" + (1_000_000_000L + s.next("express")));
            x.addProperty("shipped_at", s.now());
            x.add("routes", a(o("remark", "商家已发货", "at", s.now()), o("remark", "快件已由" + J.s(co, "expressage_name") + "揽收", "at", s.now())));
        }
        o.addProperty("status", SHIPPED);
        inc(s.userByName(J.s(o, "user")), "express_unread", 1);
        return true;
    }

    // ---- cart ----

    JsonObject cart(Req r, int id) {
        JsonObject c = find(s.list("carts"), "bag_id", id);
        if (c == null || !r.uname().equals(J.s(c, "user"))) throw no("购物车商品不存在");
        return c;
    }

    static void checkQty(JsonObject p, JsonObject k, double n) {
        if (k == null) throw no("商品不存在或已下架");
        if (n <= 0) throw no("请输入购买数量");
        if (n < J.d(p, "minimum_purchasing")) throw no(J.s(p, "goods_name") + " 最低起购量为" + J.d(p, "minimum_purchasing") + J.s(p, "unit_name"));
        if (J.d(p, "maximum_purchasing") > 0 && n > J.d(p, "maximum_purchasing"))
            throw no(J.s(p, "goods_name") + " 最多可购买" + J.d(p, "maximum_purchasing") + J.s(p, "unit_name"));
        if (n > J.d(k, "storage")) throw no(J.s(p, "goods_name") + " 库存不足，剩余" + J.d(k, "storage") + J.s(p, "unit_name"));
    }

    JsonElement addCart(Req r) {
        int id = r.i("goods_id", 0);
        JsonObject p = s.cat.product(id), k = s.cat.sku(id);
        if (p == null) throw no("商品不存在或已下架");
        if (J.i(p, "goods_integral_exchange") == 1) throw no("积分商品请直接兑换");
        JsonObject c = objs(s.list("carts")).filter(x -> r.uname().equals(J.s(x, "user")) && J.i(x, "goods_id") == id).findFirst().orElse(null);
        double n = r.n("goods_nums", 0) + (c == null ? 0 : J.d(c, "goods_nums"));
        checkQty(p, k, n);
        if (c == null) s.list("carts").add(c = o("bag_id", s.next("bag"), "user", r.uname(), "goods_id", id, "is_selected", 1));
        c.addProperty("goods_nums", n);
        c.addProperty("user_remarks", r.s("user_remarks", J.s(c, "user_remarks", "")));
        return o("msg", "已加入购物车");
    }

    JsonObject cartList(String user) {
        Map<Boolean, List<JsonObject>> parts = mine("carts", user).stream()
                .collect(Collectors.partitioningBy(c -> J.d(s.cat.sku(J.i(c, "goods_id")), "storage") > 0));
        return o("list", brandGroups(parts.get(true)), "invalid_list", brandGroups(parts.get(false)));
    }

    JsonArray brandGroups(List<JsonObject> carts) {
        Map<Integer, List<JsonObject>> byBrand = carts.stream().collect(Collectors.groupingBy(
                c -> J.i(s.cat.product(J.i(c, "goods_id")), "brand_id"), LinkedHashMap::new, Collectors.toList()));
        return a(byBrand.entrySet().stream().map(e -> {
            JsonObject b = find(s.list("brands"), "brand_id", e.getKey());
            return o("brand_name", J.s(b, "brand_name"), "brand_logo", J.s(b, "brand_logo_url"),
                    "is_selected", e.getValue().stream().allMatch(c -> J.i(c, "is_selected") == 1),
                    "goods_list", a(e.getValue().stream().map(c -> {
                        int id = J.i(c, "goods_id");
                        JsonObject p = s.cat.product(id), k = s.cat.sku(id), card = s.cat.card(p, s.userByName(J.s(c, "user")));
                        JsonObject v = pick(card, "goods_image", "goods_name", "brand_name", "brand_source", "goods_producing_area",
                                "goods_describe", "unit_name", "minimum_purchasing", "goods_common_id", "is_collect", "producing_area",
                                "reserve_decimal", "goods_storage_str");
                        v.add("bag_id", c.get("bag_id"));
                        v.add("goods_nums", c.get("goods_nums"));
                        v.add("is_selected", c.get("is_selected"));
                        v.addProperty("user_remarks", J.s(c, "user_remarks", ""));
                        v.addProperty("goods_number", J.s(k, "goods_number"));
                        v.addProperty("goods_price", s.cat.price(p, k));
                        v.add("goods_spec", a(objs(J.arr(k, "spec")).map(x -> J.s(x, "value"))));
                        v.addProperty("goods_storage", (int) J.d(k, "storage"));
                        v.addProperty("goods_status", 0);
                        v.addProperty("maximum_purchasing", J.d(p, "maximum_purchasing"));
                        v.addProperty("brand_flag_url", "/files/flag.png");
                        return v;
                    })));
        }));
    }

    // ---- addresses ----

    String place(int id) {
        return J.s(find(s.list("districts"), "district_id", id), "district_name", "");
    }

    JsonElement saveAddress(Req r) {
        JsonObject a = r.i("address_id", 0) > 0 ? find(s.list("addresses"), "address_id", r.i("address_id", 0)) : null;
        if (r.i("address_id", 0) > 0 && (a == null || !r.uname().equals(J.s(a, "user")))) throw no("地址不存在");
        String name = r.need("accept_name", "请输入收货人"), mobile = r.need("accept_mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw no("手机号格式不正确");
        if (r.i("province_id", 0) == 0) throw no("请选择所在地区");
        String detail = r.need("detail_address", "请输入详细地址");
        boolean first = mine("addresses", r.uname()).isEmpty();
        if (a == null) s.list("addresses").add(a = o("address_id", s.next("address"), "user", r.uname(), "user_id", J.i(r.user, "user_id")));
        int dflt = first || r.i("is_default", 0) == 1 ? 1 : 0;
        if (dflt == 1) mine("addresses", r.uname()).forEach(x -> x.addProperty("is_default", 0));
        String whole = place(r.i("province_id", 0)) + place(r.i("city_id", 0)) + place(r.i("area_id", 0)) + place(r.i("street_id", 0)) + detail;
        for (String k : new String[] {"province_id", "city_id", "area_id", "street_id"}) a.addProperty(k, r.i(k, 0));
        for (String k : new String[] {"province", "city", "area", "street"}) a.addProperty(k + "_name", place(r.i(k + "_id", 0)));
        a.addProperty("accept_name", name);
        a.addProperty("accept_mobile", mobile);
        a.addProperty("detail_address", detail);
        a.addProperty("whole_address", whole);
        a.addProperty("postcode", r.s("postcode", ""));
        a.addProperty("is_default", dflt);
        a.addProperty("is_initial", 0);
        a.addProperty("address_type", 0);
        a.addProperty("info_id", 0);
        a.addProperty("factory_id", 0);
        return o("msg", "保存成功");
    }

    JsonObject factoryAddress(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("address_type", 2);
        v.addProperty("address_id", 0);
        v.addProperty("is_default", 0);
        v.addProperty("whole_address", J.s(f, "province_name") + J.s(f, "city_name") + J.s(f, "area_name") + J.s(f, "detail_address"));
        return v;
    }

    /** Where a line goes: the user's address, or a processing factory (address_type 2). */
    JsonObject destination(JsonObject u, JsonObject p) {
        if (J.i(p, "factory_id") > 0 || J.i(p, "address_type") == 2) {
            JsonObject f = find(s.list("factories"), "factory_id", J.i(p, "factory_id"));
            if (f == null) throw no("加工厂不存在");
            return factoryAddress(f);
        }
        JsonObject a = find(s.list("addresses"), "address_id", J.i(p, "address_id"));
        if (a == null || !J.s(u, "username").equals(J.s(a, "user"))) throw no("请选择收货地址");
        return a.deepCopy();
    }

    JsonObject defaultAddress(String user) {
        return mine("addresses", user).stream().filter(x -> J.i(x, "is_default") == 1).findFirst()
                .orElse(mine("addresses", user).stream().findFirst().orElse(null));
    }

    double expressPrice(int id) {
        JsonObject e = find(s.list("express"), "id", id == 0 ? 3 : id);
        return e == null ? 0 : J.d(e, "price");
    }

    // ---- checkout ----

    /** One goods line of an order or a preview, priced by the server. */
    JsonObject newLine(JsonObject u, int goodsId, double n, int groupId) {
        JsonObject p = s.cat.product(goodsId), k = s.cat.sku(goodsId);
        if (p == null) throw no("商品不存在或已下架");
        JsonObject g = groupId > 0 ? find(s.list("group_buys"), "group_buying_id", groupId) : null;
        if (groupId > 0 && (g == null || J.i(g, "goods_id") != goodsId)) throw no("该规格不参与此拼团");
        if (g != null && s.cat.groupStatus(g) != 1) throw no("拼团活动未开始或已结束");
        JsonObject card = s.cat.card(p, u);
        // A points item is priced in points, as the confirm screen shows it.
        double price = g != null ? J.d(g, "group_buying_price") : J.i(p, "goods_integral_exchange") == 1 ? J.i(p, "integral_nums")
                : s.cat.price(p, k);
        JsonObject c = find(s.list("categories"), "id", J.i(p, "gc_id_1"));
        return o("order_info_id", 0, "goods_id", goodsId, "goods_common_id", J.i(p, "goods_common_id"), "goods_name", J.s(p, "goods_name"),
                "goods_image", J.s(p, "goods_image"), "goods_number", J.s(k, "goods_number"), "goods_describe", J.s(p, "goods_describe"),
                "brand_id", J.i(p, "brand_id"), "brand_name", J.s(card, "brand_name"), "unit_name", J.s(p, "unit_name"),
                "goods_price", price, "goods_nums", n, "subtotal", r2(price * n), "group_buying_id", g != null ? groupId : null,
                "goods_integral_exchange", J.i(p, "goods_integral_exchange"), "integral", J.i(p, "integral_nums"),
                "gc_name", J.s(c, "name"), "goods_spec", a(objs(J.arr(k, "spec")).map(x -> o("name", J.s(x, "key"), "value", J.s(x, "value")))),
                "minimum_purchasing", g != null ? J.d(g, "buying_quantity") : J.d(p, "minimum_purchasing"), "delivery_cycle", J.s(g, "delivery_cycle_description"),
                "maximum_purchasing", g != null ? J.d(g, "max_purchasing") : J.d(p, "maximum_purchasing"),
                "max_quantity", g != null ? J.d(g, "max_purchasing") : null, "goods_storage", String.valueOf(J.d(k, "storage")),
                "goods_storage_str", J.s(card, "goods_storage_str"), "reserve_decimal", J.i(p, "reserve_decimal"),
                "goods_producing_area", J.s(p, "goods_producing_area"), "freight_type", 3, "single_status", 0, "afterSales_status", 0);
    }

    JsonElement preview(Req r) {
        JsonObject u = r.user;
        List<JsonObject> lines = new ArrayList<>();
        String bags = r.s("bag_id", "");
        JsonObject existing = null;
        if (r.s("order_no") != null && !r.s("order_no").isBlank()) {
            existing = order(r, r.s("order_no"));
            lines.addAll(objs(J.arr(existing, "lines")).map(JsonObject::deepCopy).toList());
        } else if (!bags.isBlank()) {
            for (int id : r.ids("bag_id")) {
                JsonObject c = cart(r, id);
                JsonObject l = newLine(u, J.i(c, "goods_id"), J.d(c, "goods_nums"), 0);
                l.addProperty("user_remarks", J.s(c, "user_remarks", ""));
                l.addProperty("bag_id", id);
                lines.add(l);
            }
        } else if (!r.arr("order_list").isEmpty()) {
            for (JsonObject g : objs(r.arr("order_list")).toList()) {
                JsonObject p = s.cat.product(J.i(g, "goods_id"));
                lines.add(newLine(u, J.i(g, "goods_id"), Math.max(J.d(g, "goods_nums"), J.d(p, "minimum_purchasing")), 0));
            }
        } else lines.add(newLine(u, r.i("goods_id", 0), r.n("goods_nums", 1), r.i("group_buying_id", 0)));
        JsonArray express = s.list("express");
        JsonObject addr = defaultAddress(r.uname());
        for (JsonObject l : lines) {
            l.add("express", express.deepCopy());
            if (existing == null) l.add("address", addr == null ? null : addr.deepCopy());
            l.addProperty("order_supplier_id", J.i(l, "brand_id"));
        }
        boolean integral = lines.stream().allMatch(l -> J.i(l, "goods_integral_exchange") == 1);
        JsonObject v = o("list", brands(lines, 0), "freight", existing != null ? J.d(existing, "freight") : integral ? 0 : expressPrice(3),
                "address", addr == null ? a() : a(addr), "bag_id", bags,
                "integral", lines.stream().mapToInt(l -> (int) (J.i(l, "integral") * J.d(l, "goods_nums"))).sum(),
                "goods_integral_exchange", integral ? 1 : 0, "online_service", J.s(s.st, "online_service"),
                "same_address", existing == null ? 1 : J.i(existing, "same_address"));
        if (existing != null) {
            v.addProperty("coupon_ids", J.s(existing, "coupon_ids", ""));
            v.addProperty("coupon_count", J.d(existing, "coupon_count"));
        }
        return v;
    }

    JsonArray brands(List<JsonObject> lines, int onlyLine) {
        Map<Integer, List<JsonObject>> byBrand = lines.stream().filter(l -> onlyLine == 0 || J.i(l, "order_info_id") == onlyLine)
                .collect(Collectors.groupingBy(l -> J.i(l, "brand_id"), LinkedHashMap::new, Collectors.toList()));
        return a(byBrand.entrySet().stream().map(e -> {
            JsonObject b = find(s.list("brands"), "brand_id", e.getKey());
            return o("brand_name", J.s(b, "brand_name"), "brand_logo", J.s(b, "brand_logo_url"), "shop_name", J.s(b, "brand_name"),
                    "refund_count", String.valueOf(r2(e.getValue().stream().mapToDouble(x -> J.d(x, "refund_count")).sum())),
                    "goods_list", e.getValue());
        }));
    }

    JsonObject coupons(String user, JsonObject param) {
        double fabric = 0, factory = 0;
        for (JsonObject g : objs(J.arr(param, "fabric")).toList()) {
            JsonObject p = s.cat.product(J.i(g, "goods_id"));
            fabric += J.d(g, "price") > 0 ? J.d(g, "price") : p == null ? 0 : s.cat.price(p, s.cat.sku(J.i(g, "goods_id"))) * J.d(g, "goods_nums");
        }
        for (JsonObject g : objs(J.arr(param, "factory")).toList()) factory += J.d(g, "price");
        double fab = fabric, fac = factory;
        List<JsonObject> held = where(s.list("user_coupons"), c -> user.equals(J.s(c, "user")) && Accounts.couponState(c) == 1);
        Map<Boolean, List<JsonObject>> fabricC = held.stream().filter(c -> !"factory".equals(kind(c)))
                .collect(Collectors.partitioningBy(c -> fab > 0 && fab >= J.d(coupon(c), "full")));
        Map<Boolean, List<JsonObject>> factoryC = held.stream().filter(c -> "factory".equals(kind(c)))
                .collect(Collectors.partitioningBy(c -> fac > 0 && fac >= J.d(coupon(c), "full")));
        return o("coupon", o("is_look", J.s(param, "is_look", "0"),
                "applicative", o("fabric", supplier(fabricC.get(true)), "factory", supplier(factoryC.get(true))),
                "inapplicability", o("fabric", a(fabricC.get(false).stream().map(s.acc::couponView)),
                        "factory", a(factoryC.get(false).stream().map(s.acc::couponView)))),
                "coupon_ids", a(), "coupon_list", a());
    }

    JsonArray supplier(List<JsonObject> cs) {
        return cs.isEmpty() ? a() : a(o("supplier_id", 0, "supplier_name", "平台", "coupon_list", a(cs.stream().map(s.acc::couponView))));
    }

    JsonObject coupon(JsonObject uc) {
        return find(s.list("coupons"), "coupon_id", J.i(uc, "coupon_id"));
    }

    String kind(JsonObject uc) {
        return J.s(coupon(uc), "kind");
    }

    /** Validates the chosen user coupons against an amount, marks them used and returns the discount. */
    double useCoupons(String user, String ids, double amount, String kind, String orderNo) {
        double off = 0;
        for (String id : Catalog.csvSet(ids)) {
            JsonObject uc = find(s.list("user_coupons"), "user_coupon_id", id);
            if (uc == null || !user.equals(J.s(uc, "user")) || Accounts.couponState(uc) != 1) throw no("优惠券不可用");
            JsonObject c = coupon(uc);
            if (!kind.equals(J.s(c, "kind")) || amount < J.d(c, "full")) throw no(J.s(c, "coupon_name") + " 未满足使用条件");
            off += J.d(c, "coupon_amount");
            uc.addProperty("used", 1);
            uc.addProperty("order_no", orderNo);
        }
        return Math.min(off, amount);
    }

    JsonElement create(Req r) {
        JsonObject u = r.user;
        JsonObject ord;
        String reuse = r.s("order_no");
        boolean edit = reuse != null && !reuse.isBlank();
        List<JsonObject> lines = new ArrayList<>();
        if (edit) {
            ord = order(r, reuse);
            if (J.i(ord, "status") != UNPAID) throw no("订单已支付或已取消");
            cancel(ord, "重新提交");
            ord.remove("cancel_reason");
        } else ord = o("order_no", s.serial("F"), "user", r.uname());
        JsonArray list = r.arr("list");
        if (list.isEmpty()) throw no("请选择商品");
        int group = 0;
        for (JsonObject p : objs(list).toList()) {
            int gid = J.i(p, "group_buying_id");
            JsonObject l = newLine(u, J.i(p, "goods_id"), J.d(p, "goods_nums"), gid);
            JsonObject prod = s.cat.product(J.i(p, "goods_id")), k = s.cat.sku(J.i(p, "goods_id"));
            if (gid > 0) {
                group = gid;
                if (J.d(p, "goods_nums") <= 0 || J.d(p, "goods_nums") > J.d(l, "maximum_purchasing")) throw no("您最多可购买" + J.d(l, "maximum_purchasing") + J.s(l, "unit_name"));
                if (J.d(p, "goods_nums") > J.d(k, "storage")) throw no(J.s(prod, "goods_name") + " 库存不足");
            } else checkQty(prod, k, J.d(p, "goods_nums"));
            int express = J.i(p, "express") == 0 ? 3 : J.i(p, "express");
            l.addProperty("freight_type", express);
            l.add("address", destination(u, p));
            l.addProperty("user_remarks", J.s(p, "user_remarks", ""));
            l.addProperty("order_info_id", s.next("order_info"));
            lines.add(l);
        }
        boolean integral = lines.stream().allMatch(l -> J.i(l, "goods_integral_exchange") == 1);
        if (!integral && lines.stream().anyMatch(l -> J.i(l, "goods_integral_exchange") == 1)) throw no("积分商品需单独兑换");
        for (JsonObject l : lines) inc(s.cat.sku(J.i(l, "goods_id")), "storage", -J.d(l, "goods_nums"));
        ord.add("lines", a(lines));
        ord.addProperty("created_at", s.now());
        ord.addProperty("created_sec", s.sec());
        ord.addProperty("status", UNPAID);
        ord.addProperty("same_address", r.i("same_address", 1));
        ord.addProperty("group_buying_id", group);
        ord.addProperty("integral_exchange", integral ? 1 : 0);
        totals(ord);
        double coupon = integral ? 0 : useCoupons(r.uname(), r.s("coupon_ids"), J.d(ord, "goods_count"), "fabric", J.s(ord, "order_no"));
        ord.addProperty("coupon_ids", r.s("coupon_ids", ""));
        ord.addProperty("coupon_count", coupon);
        totals(ord);
        if (!edit) s.list("orders").add(ord);
        Set<Integer> bags = Set.copyOf(r.ids("bag_id"));
        Accounts.remove(s.list("carts"), c -> r.uname().equals(J.s(c, "user")) && bags.contains(J.i(c, "bag_id")));
        if (integral) {
            int pts = lines.stream().mapToInt(l -> (int) Math.round(J.i(l, "integral") * J.d(l, "goods_nums"))).sum();
            s.acc.points(u, -pts, "积分兑换", J.s(ord, "order_no"));
            ord.addProperty("integral_count", pts);
            ord.addProperty("total", 0.0);
            paid(ord, 0);
        }
        return o("order_no", J.s(ord, "order_no"), "total", J.d(ord, "total"), "order_type", "1", "discount_status", 0,
                "goods_integral_exchange", integral ? 1 : 0, "isGroup", group > 0, "status", J.i(ord, "status"));
    }

    /** Recomputes goods total, freight (once per destination and delivery way) and the amount due. */
    void totals(JsonObject ord) {
        List<JsonObject> lines = objs(J.arr(ord, "lines")).toList();
        double goods = r2(lines.stream().mapToDouble(l -> J.d(l, "subtotal")).sum());
        double freight = J.i(ord, "integral_exchange") == 1 ? 0 : lines.stream().map(l -> J.i(J.obj(l, "address"), "address_id") + "/"
                + J.i(J.obj(l, "address"), "factory_id") + "/" + J.i(l, "freight_type")).distinct()
                .mapToDouble(k -> expressPrice(Integer.parseInt(k.substring(k.lastIndexOf('/') + 1)))).sum();
        ord.addProperty("goods_count", goods);
        ord.addProperty("freight", r2(freight));
        ord.addProperty("total", J.i(ord, "integral_exchange") == 1 ? 0 : r2(Math.max(0, goods + freight - J.d(ord, "coupon_count"))));
    }

    static final Map<Integer, String> STATUS_TEXT = Map.of(UNPAID, "待付款", PAID, "待发货", SHIPPED, "待收货", RECEIVED, "待评价",
            REVIEWED, "已完成", CANCELLED, "已取消", AFTER_SALE, "退款/售后");

    JsonObject line(JsonObject o, JsonObject x) {
        JsonObject v = x.deepCopy();
        v.remove("routes");
        JsonObject a = J.obj(x, "address");
        v.addProperty("order_no", J.s(o, "order_no"));
        v.addProperty("order_type", 1);
        v.addProperty("goods_status", "0");
        v.addProperty("user_id", J.i(s.userByName(J.s(o, "user")), "user_id"));
        v.addProperty("appraise_star", J.i(x, "appraise_star"));
        v.addProperty("accept_name", J.s(a, "accept_name"));
        v.addProperty("accept_mobile", J.s(a, "accept_mobile"));
        v.addProperty("whole_address", J.s(a, "whole_address"));
        v.addProperty("address_id", J.i(a, "address_id"));
        v.addProperty("factory_id", J.i(a, "factory_id"));
        v.addProperty("expressage_name", J.s(find(s.list("express"), "id", J.i(x, "freight_type")), "name"));
        v.add("express", s.list("express").deepCopy());
        v.add("delivery", a(find(s.list("express"), "id", J.i(x, "freight_type"))));
        v.addProperty("goods_pay_count", J.d(x, "subtotal"));
        v.addProperty("refund_count", String.valueOf(J.d(x, "refund_count")));
        v.addProperty("single_status_text", switch (J.i(x, "afterSales_status") > 0 ? 99 : J.i(x, "single_status")) {
            case 99 -> "已退款";
            case 10 -> "待发货";
            case 20 -> "待收货";
            case 30 -> "待评价";
            case 40 -> "已评价";
            default -> J.i(o, "status") == CANCELLED ? "已取消" : "待付款";
        });
        v.addProperty("is_unpaid", J.i(o, "status") == UNPAID ? 1 : 0);
        return v;
    }

    JsonObject view(JsonObject o, int onlyLine) {
        List<JsonObject> lines = objs(J.arr(o, "lines")).map(x -> line(o, x)).toList();
        int st = statusOf(o);
        JsonArray bottom = a(o("name", "订单编号", "text", J.s(o, "order_no"), "time", J.s(o, "order_no")),
                o("name", "下单时间", "text", J.s(o, "created_at"), "time", J.s(o, "created_at")));
        if (o.has("trade_time")) bottom.add(o("name", "付款时间", "text", J.s(o, "trade_time"), "time", J.s(o, "trade_time")));
        if (o.has("receiving_at")) bottom.add(o("name", "收货时间", "text", J.s(o, "receiving_at"), "time", J.s(o, "receiving_at")));
        JsonObject first = lines.get(0);
        JsonObject v = o("created_at", J.s(o, "created_at"), "order_no", J.s(o, "order_no"), "order_pay_count",
                J.i(o, "integral_exchange") == 1 ? J.i(o, "integral_count") : J.d(o, "total"),
                "refund_count", String.valueOf(r2(lines.stream().mapToDouble(x -> J.d(x, "refund_count")).sum())),
                "same_address", J.i(o, "same_address"), "is_group_buying", J.i(o, "group_buying_id") > 0 ? 1 : 0,
                "freight_type", J.i(first, "freight_type"), "status", st, "trade_time", J.s(o, "trade_time"),
                "status_text", STATUS_TEXT.get(st), "info_list", brands(lines, onlyLine),
                "coupon_count", String.valueOf(J.d(o, "coupon_count")), "all_freight_count", String.valueOf(J.d(o, "freight")),
                "goods_count", String.valueOf(J.d(o, "goods_count")), "receiving_at", J.s(o, "receiving_at"),
                "express_text", J.s(first, "express_name"), "express_date", J.s(first, "shipped_at"), "bottom", bottom,
                "integral_exchange", J.i(o, "integral_exchange"), "integral_count", J.i(o, "integral_count"), "order_type", 1,
                "online_service", J.s(s.st, "online_service"), "name", J.s(first, "goods_name"));
        if (st == UNPAID) v.addProperty("count_down", Math.max(0, PAY_WINDOW - (s.sec() - J.d(o, "created_sec"))));
        return v;
    }

    JsonObject express(JsonObject o, JsonObject x) {
        JsonObject a = J.obj(x, "address");
        JsonArray routes = a(objs(J.arr(x, "routes")).map(rt -> o("status", J.s(rt, "remark"), "remark", J.s(rt, "remark"),
                "time", J.s(rt, "at").substring(11), "time_time", J.s(rt, "at").substring(11), "date", J.s(rt, "at").substring(0, 10),
                "time_data", J.s(rt, "at").substring(0, 10),
                "week", LocalDateTime.parse(J.s(rt, "at"), StoreServer.TIME).getDayOfWeek().toString())));
        return o("express_name", J.s(x, "express_name"), "express_number", J.s(x, "express_number"), "express_num", J.s(x, "express_number"),
                "accept_name", J.s(a, "accept_name"), "accept_phone", J.s(a, "accept_mobile"), "accept_mobile", J.s(a, "accept_mobile"),
                "whole_address", J.s(a, "whole_address"), "express_phone", "95338", "goods_image", J.s(x, "goods_image"),
                "goods_nums", J.s(x, "goods_nums"), "goods_number", J.s(x, "goods_number"), "unit_name", J.s(x, "unit_name"),
                "state", J.i(x, "single_status") >= 30 ? 2 : 1, "status_text", J.i(x, "single_status") >= 30 ? "已签收" : "运输中",
                "express_text", J.s(x, "express_name"), "list", routes, "routs", routes.deepCopy());
    }

    // ---- payment ----

    JsonElement payList(Req r) {
        JsonObject u = r.user;
        int type = r.i("type", 0);
        JsonArray methods = s.list("pay_methods");
        JsonObject wx = find(methods, "type", "wechat_app_pay"), ali = find(methods, "type", "ali_app_pay");
        JsonObject bal = find(methods, "type", "balance_pay").deepCopy();
        bal.addProperty("balance", J.d(u, "balance"));
        if (type == 2) return o("pay_list", a(wx, ali), "total", 0.0, "is_password", u.has("pay_pwd") ? 1 : 0);
        if (type == 3) {
            bal.addProperty("trade_type", 1);
            return o("pay_list", a(bal, wx, ali), "total", 0.0, "is_password", u.has("pay_pwd") ? 1 : 0);
        }
        String no = r.need("order_no", "缺少订单号");
        JsonObject ord = payable(r.uname(), no);
        JsonArray list = a(bal);
        for (String[] c : new String[][] {{"moth_credit_pay", "monthly"}, {"temporary_credit_pay", "temporary"}})
            if (J.d(u, c[1] + "_credit") > 0) {
                JsonObject m = find(methods, "type", c[0]).deepCopy();
                m.addProperty("balance", r2(J.d(u, c[1] + "_credit") - J.d(u, c[1] + "_used")));
                list.add(m);
            }
        list.add(wx);
        list.add(ali);
        return o("orderNo", no, "total", J.d(ord, "total"), "is_password", u.has("pay_pwd") ? 1 : 0, "pay_list", list);
    }

    JsonObject payable(String user, String no) {
        expire();
        s.looks.expire();
        JsonObject ord = find(s.list("orders"), "order_no", no);
        if (ord == null) ord = find(s.list("look_orders"), "main_number", no);
        if (ord == null || !user.equals(J.s(ord, "user"))) throw no("订单不存在");
        if (ord.has("trade_time")) throw no("订单已支付");
        if (J.i(ord, "status") == CANCELLED || ord.has("cancel_reason")) throw no("订单已取消");
        return ord;
    }

    JsonElement pay(Req r) {
        JsonObject u = r.user;
        if (r.s("expressage_number") != null && r.s("expressage_number").length() > 0 && ("2".equals(r.s("order_type")) || "6".equals(r.s("order_type"))))
            return s.looks.confirmRepair(r);
        String no = r.need("order_no", "缺少订单号");
        JsonObject ord = payable(r.uname(), no);
        double due = J.d(ord, "total");
        int tt = r.i("trade_type", 0);
        if (tt == 2 || tt == 3) {
            if ("1".equals(r.s("is_mixture"))) Accounts.checkPayPassword(u, r.s("password"));
            JsonObject v = s.acc.bill(r.uname(), no, due, tt);
            v.addProperty("order_no", no);
            v.addProperty("order_type", r.s("order_type", "1"));
            return v;
        }
        Accounts.checkPayPassword(u, r.s("password"));
        switch (tt) {
            case 8 -> {
                if (J.d(u, "balance") < due) throw no("余额不足");
                inc(u, "balance", -due);
                s.acc.money(u, "balance", -due, "订单支付 " + no);
            }
            case 9, 10 -> {
                String k = tt == 9 ? "monthly" : "temporary";
                if (J.d(u, k + "_credit") - J.d(u, k + "_used") < due) throw no("授信额度不足");
                inc(u, k + "_used", due);
                s.acc.money(u, "credit", due, (tt == 9 ? "月结授信" : "临时授信") + "支付 " + no);
            }
            default -> throw no("不支持的支付方式");
        }
        ord.addProperty("trade_type", tt);
        if (ord.has("main_id")) s.looks.paid(ord);
        else paid(ord, tt);
        s.acc.points(u, (int) Math.floor(due), "购物奖励", no);
        return o("order_no", no, "total", due, "status", 1, "msg", "支付成功", "order_type", r.s("order_type", "1"));
    }

    void paid(JsonObject ord, int tt) {
        ord.addProperty("status", PAID);
        ord.addProperty("trade_time", s.now());
        ord.addProperty("paid", J.d(ord, "total"));
        ord.addProperty("trade_type", tt);
        objs(J.arr(ord, "lines")).forEach(x -> x.addProperty("single_status", 10));
    }

    /** Gives money back the way it was paid: balance, credit or points. */
    void giveBack(JsonObject u, JsonObject ord, double amount, String why) {
        int tt = J.i(ord, "trade_type");
        if (J.i(ord, "integral_exchange") == 1) s.acc.points(u, (int) amount, why, J.s(ord, "order_no", J.s(ord, "main_number")));
        else if (tt == 9 || tt == 10) {
            String k = tt == 9 ? "monthly_used" : "temporary_used";
            inc(u, k, -Math.min(amount, J.d(u, k)));
            s.acc.money(u, "credit", -amount, why);
        } else {
            inc(u, "balance", amount);
            s.acc.money(u, "balance", amount, why);
        }
        if (J.i(ord, "integral_exchange") != 1) s.acc.points(u, -Math.min(J.i(u, "integral"), (int) Math.floor(amount)), "退款扣回积分", null);
    }

    JsonElement refund(Req r) {
        JsonObject ord = order(r, r.need("order_no", "缺少订单号"));
        if (!ord.has("trade_time") || J.i(ord, "status") == CANCELLED) throw no("订单未支付，不能退款");
        int info = r.i("order_info_id", 0);
        List<JsonObject> lines = where(J.arr(ord, "lines"), x -> (info == 0 || J.i(x, "order_info_id") == info) && J.i(x, "afterSales_status") == 0);
        if (lines.isEmpty()) throw no("该商品已申请过退款");
        String reason = r.need("refund_reason", "请填写退款原因");
        double left = J.d(ord, "paid") - objs(J.arr(ord, "lines")).mapToDouble(x -> J.d(x, "refund_count")).sum();
        double goods = J.d(ord, "goods_count");
        for (JsonObject x : lines) {
            double amount = J.i(ord, "integral_exchange") == 1 ? J.i(x, "integral") * J.d(x, "goods_nums")
                    : r2(Math.min(left, goods == 0 ? 0 : J.d(x, "subtotal") * (goods - J.d(ord, "coupon_count")) / goods));
            if (objs(J.arr(ord, "lines")).filter(y -> J.i(y, "afterSales_status") == 0).count() == 1) amount = r2(left);
            left -= amount;
            if (J.i(x, "single_status") == 10) inc(s.cat.sku(J.i(x, "goods_id")), "storage", J.d(x, "goods_nums"));
            x.addProperty("afterSales_status", 20); // 退款成功
            x.addProperty("refund_type", 0);
            x.addProperty("refund_count", amount);
            x.addProperty("after_sales_reason", reason);
            x.addProperty("after_sales_remarks", "退款已原路退回");
            x.add("refund_image", r.arr("images"));
            giveBack(r.user, ord, amount, "订单退款 " + J.s(ord, "order_no"));
        }
        return o("msg", "退款成功，款项已原路退回");
    }

    JsonElement appraise(Req r) {
        JsonObject ord = order(r, r.need("order_no", "缺少订单号"));
        if (statusOf(ord) != RECEIVED) throw no("确认收货后才能评价");
        JsonArray list = r.arr("list");
        if (list.isEmpty()) throw no("请填写评价");
        for (JsonObject p : objs(list).toList()) {
            JsonObject x = find(J.arr(ord, "lines"), "order_info_id", J.i(p, "order_info_id"));
            if (x == null) x = J.arr(ord, "lines").get(0).getAsJsonObject();
            int star = Math.max(1, Math.min(5, J.i(p, "appraise_star") == 0 ? 5 : J.i(p, "appraise_star")));
            x.addProperty("single_status", 40);
            x.addProperty("appraise_star", star);
            x.addProperty("evaluate", J.s(p, "appraise_content", ""));
            s.list("comments").add(o("goods_common_id", J.i(x, "goods_common_id"), "username", J.s(r.user, "nickname", r.uname()),
                    "avatar", J.s(r.user, "avatar"), "appraise_content", J.s(p, "appraise_content", ""), "appraise_star", star,
                    "logistics_star", J.i(p, "logistics_star"), "service_star", J.i(p, "service_star"), "created_at", s.now(),
                    "goods_attribute", objs(J.arr(x, "goods_spec")).map(g -> J.s(g, "value")).collect(Collectors.joining(" ")),
                    "media", a(objs(J.arr(p, "images")).map(i -> o("media_name", J.s(i, "name"), "media_type", 1,
                            "media_url", J.s(i, "full_url", J.s(i, "url")))))));
        }
        ord.addProperty("status", REVIEWED);
        s.acc.points(r.user, J.i(s.st.getAsJsonObject("integral_rules"), "appraise"), "评价奖励", J.s(ord, "order_no"));
        return o("msg", "评价成功");
    }
}
