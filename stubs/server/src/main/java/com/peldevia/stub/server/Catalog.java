// Part of the stand-in for the app's backend, written for this project: home page, goods, search,
// filters, comments, photo search, group-buys, points goods, news, favourites, districts, calculator.
package com.peldevia.stub.server;

import static com.peldevia.stub.server.J.*;
import static com.peldevia.stub.server.StoreServer.no;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldevia.stub.server.StoreServer.Req;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

final class Catalog {
    final StoreServer s;

    Catalog(StoreServer s) {
        this.s = s;
        s.pub("home-page/get-home-page-phone", r -> home(r.user));
        s.pub("home-page/get-goods-info-by-code", r -> {
            String code = r.need("goods_barcode", "请扫描商品条码");
            JsonObject p = objs(s.list("products")).filter(x -> code.equals(J.s(x, "goods_barcode"))
                    || code.equals(J.s(x, "goods_number"))).findFirst().orElse(null);
            if (p != null) return o("goods_detail", a(o("goods_id", J.s(p, "goods_common_id"), "image", J.s(p, "goods_image"),
                    "name", J.s(p, "goods_name"), "type", 1)));
            JsonObject l = find(s.list("looks"), "look_number", code);
            if (l != null) return o("goods_detail", a(o("goods_id", J.s(l, "look_id"), "image", J.s(l, "goods_image"),
                    "name", J.s(l, "look_name"), "type", 2)));
            throw no("未找到该条码对应的商品");
        });
        s.pub("goods/get-lists", this::list);
        s.pub("goods/get-goods-list", this::list);
        s.pub("goods/detail", r -> {
            JsonObject p = resolve(r.i("goods_common_id", 0));
            if (p == null) throw no("商品不存在或已下架");
            seen(r.user, 1, J.i(p, "goods_common_id"));
            return detail(p, r.user);
        });
        s.pub("goods/spu", r -> {
            JsonObject p = resolve(r.i("goods_common_id", 0));
            if (p == null) throw no("商品不存在或已下架");
            JsonObject v = pick(p, "goods_common_id", "goods_describe", "goods_image", "goods_marketprice", "goods_number",
                    "unit_name", "minimum_purchasing", "maximum_purchasing", "reserve_decimal");
            v.addProperty("goods_status", 1); // on sale (0 is off the shelf)
            v.addProperty("goods_price", price(p, skus(p).get(0)));
            v.addProperty("appraise_star", stars(J.i(p, "goods_common_id")));
            v.addProperty("max_purchasing", J.d(p, "maximum_purchasing"));
            v.addProperty("type", 0);
            v.add("goods_detail", a(skus(p).stream().map(k -> o("goods_id", J.i(k, "goods_id"), "goods_image", J.s(p, "goods_image"),
                    "goods_price", price(p, k), "goods_number", J.s(k, "goods_number"), "appraise_star", stars(J.i(p, "goods_common_id")),
                    "is_vip", 0, "goods_storage", J.d(k, "storage"), "goods_spec", J.arr(k, "spec")))));
            return v;
        });
        s.pub("goods/get-cates", r -> {
            int pid = r.i("pid", 0);
            return o("list", a(objs(s.list("categories")).filter(c -> J.i(c, "pid") == pid).map(c -> {
                JsonObject v = pick(c, "id", "name", "pic", "pid", "jump_type");
                v.add("son", a(objs(s.list("categories")).filter(x -> J.i(x, "pid") == J.i(c, "id")).map(x -> {
                    JsonObject y = pick(x, "id", "name", "pic", "pid", "jump_type");
                    y.addProperty("isSelect", false);
                    return y;
                })));
                return v;
            })));
        });
        s.pub("goods/get-brand-list", r -> {
            int g1 = r.i("gc_id_1", 0), g2 = r.i("gc_id_2", 0);
            Set<Integer> ids = objs(s.list("products")).filter(p -> (g1 == 0 || J.i(p, "gc_id_1") == g1)
                    && (g2 == 0 || J.i(p, "gc_id_2") == g2)).map(p -> J.i(p, "brand_id")).collect(Collectors.toSet());
            return o("list", a(objs(s.list("brands")).filter(b -> ids.contains(J.i(b, "brand_id")))
                    .map(b -> pick(b, "brand_id", "brand_name", "brand_logo_url"))));
        });
        s.pub("goods/spec-browse", r -> {
            JsonObject p = resolve(r.i("goods_common_id", 0));
            if (p == null) p = resolve(r.i("goods_id", 0));
            if (p != null) seen(r.user, 1, J.i(p, "goods_common_id"));
            return o();
        });
        s.pub("goods/search-history", r -> {
            if (r.user == null) return o("list", a());
            JsonObject h = J.obj(r.user, "history");
            String key = r.s("goods_type", "1");
            if ("delete".equals(r.s("type"))) {
                if (key.equals("-1")) h = new JsonObject();
                h.remove(key);
                r.user.add("history", h);
                return o("list", a(), "msg", "已清空搜索历史");
            }
            java.util.stream.Stream<String> l = key.equals("-1") ? h.entrySet().stream()
                    .flatMap(e -> strings(e.getValue().getAsJsonArray())).distinct() : strings(J.arr(h, key));
            return o("list", a(l.limit(r.size())));
        });
        s.pub("goods/get-search-hot", r -> {
            JsonObject hot = s.st.getAsJsonObject("search_hot");
            String key = r.s("goods_type", "");
            JsonArray l = hot.has(key) ? hot.getAsJsonArray(key) : a(hot.entrySet().stream()
                    .flatMap(e -> strings(e.getValue().getAsJsonArray())).distinct());
            return o("list", l);
        });
        s.pub("goods/get-search-think", r -> {
            String kw = r.s("keyword", "").trim();
            int gt = r.i("goods_type", -1);
            List<JsonObject> out = new ArrayList<>();
            if (gt == 11 || gt == 13) { // order search: the user's fabric orders (13: group-buy ones), opened by number
                if (r.user != null && !kw.isEmpty()) s.shop.mine("orders", r.uname()).stream().filter(o -> !o.has("deleted")
                        && (gt == 11 || J.i(o, "group_buying_id") > 0) && (J.s(o, "order_no").contains(kw)
                        || objs(J.arr(o, "lines")).anyMatch(x -> J.s(x, "goods_name").contains(kw))))
                        .forEach(o -> out.add(o("id", J.s(o, "order_no"), "name", J.s(o, "order_no"), "type", 4)));
            } else if (!kw.isEmpty()) {
                if (gt != 2) objs(s.list("products")).filter(p -> text(p, "goods_name", "goods_number", "goods_describe").contains(kw))
                        .forEach(p -> out.add(o("id", J.s(p, "goods_common_id"), "name", J.s(p, "goods_name"), "type", 1, "goods_type", 1)));
                if (gt != 1) objs(s.list("looks")).filter(l -> text(l, "look_name", "look_number").contains(kw))
                        .forEach(l -> out.add(o("id", J.s(l, "look_id"), "name", J.s(l, "look_name"), "type", 1, "goods_type", 2,
                                "look_measure_type", 1)));
                objs(s.list("categories")).filter(c -> J.s(c, "name").contains(kw))
                        .forEach(c -> out.add(o("id", J.s(c, "id"), "name", J.s(c, "name"), "type", 2, "goods_type", 1)));
            }
            return o("list", a(out.stream().limit(r.size())));
        });
        s.pub("goods/get-products-filters", this::filters);
        s.pub("goods/get-comments", r -> {
            int id = J.i(resolve(r.i("goods_common_id", 0)), "goods_common_id"), type = r.i("type", 0);
            List<JsonObject> all = where(s.list("comments"), c -> J.i(c, "goods_common_id") == id);
            List<JsonObject> l = all.stream().filter(c -> type == 0 || type == 1 && J.i(c, "appraise_star") >= 4
                    || type == 2 && !J.arr(c, "media").isEmpty()).collect(Collectors.toCollection(ArrayList::new));
            java.util.Collections.reverse(l);
            JsonObject p = r.page(l, "list");
            p.addProperty("good_rate", goodRate(all));
            return p;
        });
        s.pub("get-img-by-img", this::photoSearch);
        s.pub("group-buying/list", r -> {
            boolean future = "future".equals(r.s("type"));
            List<JsonObject> l = objs(s.list("group_buys")).filter(g -> (groupStatus(g) == 0) == future && groupStatus(g) < 2)
                    .map(g -> groupModule(g, r.user)).toList();
            JsonObject p = r.page(l, "group_list");
            p.addProperty("page", r.page());
            return p;
        });
        s.pub("group-buying/detail", r -> {
            JsonObject g = find(s.list("group_buys"), "group_buying_id", r.i("group_buying_id", 0));
            if (g == null) throw no("拼团活动不存在");
            JsonObject v = detail(resolve(J.i(g, "goods_common_id")), r.user);
            merge(v, groupFields(g, r.user));
            seen(r.user, 1, J.i(g, "goods_common_id"));
            return v;
        });
        s.auth("group-buying/subscribe", r -> {
            JsonObject g = find(s.list("group_buys"), "group_buying_id", r.i("group_buying_id", 0));
            if (g == null) throw no("拼团活动不存在");
            JsonArray subs = s.acc.ids(r.user, "subscribed");
            boolean on = r.i("subscribe", 1) == 1;
            subs.remove(g.get("group_buying_id"));
            if (on) subs.add(g.get("group_buying_id"));
            return o("msg", on ? "预约成功，开团时将通知您" : "已取消预约");
        });
        s.pub("goods/get-integral-goods-list", r -> {
            String kw = r.s("keyword", ""), mt = r.s("module_type", "");
            double lo = r.n("low_integral_nums", 0), hi = r.n("tall_integral_nums", Double.MAX_VALUE);
            return r.page(integralGoods(r.user).filter(g -> J.s(g, "goods_name").contains(kw) && J.d(g, "integral_nums") >= lo
                    && J.d(g, "integral_nums") <= hi && (mt.isEmpty() || mt.equals(J.s(g, "module_type"))
                    || mt.equals("ican") && r.user != null && J.d(g, "integral_nums") <= J.i(r.user, "integral"))).toList(), "list");
        });
        s.pub("goods/integral-store-home", r -> o("list", a(), "module_list", a(o("module_id", 1, "module_name", "积分好礼",
                "module_enname", "GIFT", "module_type", "gift", "goods_list", a(integralGoods(r.user).filter(g ->
                        J.s(g, "goods_name").contains(r.s("keyword", "")))))), "integral_sum",
                r.user == null ? "0" : String.valueOf(J.i(r.user, "integral"))));
        s.pub("information/type", r -> o("list", a(objs(s.list("information_types"))
                .map(t -> pick(t, "information_type_id", "information_type_name", "information_type_logo")))));
        s.pub("information/information-list", r -> {
            String kw = r.s("search", "");
            int type = r.i("type_id", 0);
            List<JsonObject> l = objs(s.list("information")).filter(i -> (type == 0 || J.i(i, "information_type_id") == type)
                    && text(i, "information_title", "information_subhead", "information_content").contains(kw))
                    .map(i -> info(i, r.user)).toList();
            JsonObject p = r.page(l, "list");
            p.add("history", a());
            JsonObject t = find(s.list("information_types"), "information_type_id", type);
            if (t != null) p.add("information_type", pick(t, "information_type_id", "information_type_name", "information_type_enname"));
            return p;
        });
        s.pub("information/information-info", r -> {
            JsonObject i = find(s.list("information"), "information_id", r.i("information_id", 0));
            if (i == null) throw no("资讯不存在");
            inc(i, "information_browse_quantity", 1);
            return o("list", a(info(i, r.user)));
        });
        s.auth("information/like-record", r -> {
            JsonObject i = find(s.list("information"), "information_id", r.i("information_id", 0));
            if (i == null) throw no("资讯不存在");
            JsonArray liked = s.acc.ids(r.user, "info_liked");
            boolean like = r.i("status", 1) == 1, had = liked.contains(i.get("information_id"));
            if (like != had) {
                if (like) liked.add(i.get("information_id"));
                else liked.remove(i.get("information_id"));
                inc(i, "information_like_quantity", like ? 1 : -1);
            }
            return o("msg", like ? "点赞成功" : "已取消点赞");
        });
        s.auth("carts/carts-to-collect", r -> {
            List<Integer> ids = new ArrayList<>();
            for (int bag : r.ids("bag_id")) {
                JsonObject c = find(s.list("carts"), "bag_id", bag);
                if (c != null) ids.add(J.i(product(J.i(c, "goods_id")), "goods_common_id"));
            }
            if (r.s("goods_common_id") != null) {
                JsonObject p = resolve(r.i("goods_common_id", 0));
                if (p == null) throw no("商品不存在");
                ids.add(J.i(p, "goods_common_id"));
            }
            return collect(r, 1, ids, r.i("collect_type", 1) == 1, 0);
        });
        s.auth("look/look-cellect", r -> {
            int look = r.i("look_id", 0), detail = r.i("look_detail_id", 0);
            if (look == 0 && detail != 0) look = J.i(s.looks.lookOfDetail(detail), "look_id");
            if (find(s.list("looks"), "look_id", look) == null) throw no("款式不存在");
            return collect(r, 2, List.of(look), r.i("collect_status", 1) == 1, detail);
        });
        s.pub("useraddress/districts", r -> {
            int up = r.i("district_id", 0);
            return o("list", a(objs(s.list("districts")).filter(d -> J.i(d, "upid") == up)));
        });
        s.pub("measure/get-group-params", this::calculator);
        s.pub("measure/get-consumption-length", r -> {
            JsonObject p = r.obj("params"), calc = s.st.getAsJsonObject("calculator");
            JsonObject g = find(J.arr(calc, "groups"), "group_id", J.s(p, "group", "1"));
            if (g == null) throw no("请选择品类");
            double len = J.d(g, "base");
            for (var f : J.obj(g, "factors").entrySet()) {
                double v = J.d(p, f.getKey());
                if (v <= 0) throw no("请输入" + f.getKey());
                len += f.getValue().getAsDouble() * v;
            }
            double breadth = J.d(p, "breadth") > 0 ? J.d(p, "breadth") : 150;
            return o("length", String.format("%.2f米", len * 150 / breadth));
        });
    }

    // ---- goods ----

    JsonObject resolve(int id) {
        JsonObject p = find(s.list("products"), "goods_common_id", id);
        return p != null ? p : product(id);
    }

    /** The product a goods_id (sku) belongs to. */
    JsonObject product(int goodsId) {
        return objs(s.list("products")).filter(p -> skus(p).stream().anyMatch(k -> J.i(k, "goods_id") == goodsId))
                .findFirst().orElse(null);
    }

    JsonObject sku(int goodsId) {
        JsonObject p = product(goodsId);
        return p == null ? null : find(J.arr(p, "skus"), "goods_id", goodsId);
    }

    static List<JsonObject> skus(JsonObject p) {
        return objs(J.arr(p, "skus")).toList();
    }

    boolean discounted(JsonObject p) {
        JsonObject d = J.obj(p, "discount");
        if (!d.has("rate")) return false;
        return s.sec() >= start(d) && s.sec() < end(d);
    }

    long start(JsonObject d) {
        return boot() + J.i(d, "start_h") * 3600L;
    }

    long end(JsonObject d) {
        return boot() + J.i(d, "end_h") * 3600L;
    }

    long boot() {
        if (!s.st.has("boot")) s.st.addProperty("boot", s.sec());
        return s.st.get("boot").getAsLong();
    }

    double price(JsonObject p, JsonObject sku) {
        double v = J.d(sku, "goods_price");
        return discounted(p) ? r2(v * J.d(J.obj(p, "discount"), "rate")) : v;
    }

    int stars(int commonId) {
        List<JsonObject> c = where(s.list("comments"), x -> J.i(x, "goods_common_id") == commonId);
        return c.isEmpty() ? 5 : (int) Math.round(c.stream().mapToDouble(x -> J.d(x, "appraise_star")).average().orElse(5));
    }

    static String goodRate(List<JsonObject> c) {
        return c.isEmpty() ? "100%" : Math.round(100.0 * c.stream().filter(x -> J.i(x, "appraise_star") >= 4).count() / c.size()) + "%";
    }

    boolean collected(JsonObject u, int type, int id) {
        return u != null && objs(s.list("collects")).anyMatch(c -> J.s(u, "username").equals(J.s(c, "user"))
                && J.i(c, "type") == type && J.i(c, "id") == id);
    }

    JsonObject card(JsonObject p, JsonObject u) {
        JsonObject v = pick(p, "goods_common_id", "goods_name", "goods_number", "goods_describe", "goods_image",
                "goods_marketprice", "unit_name", "minimum_purchasing", "reserve_decimal", "goods_barcode", "goods_selltime",
                "goods_integral_exchange", "integral_nums", "gc_id_1", "gc_id_2", "brand_id", "goods_composition",
                "goods_breadth", "goods_producing_area");
        List<JsonObject> ks = skus(p);
        JsonObject k = ks.stream().filter(x -> J.d(x, "storage") > 0).findFirst().orElse(ks.get(0));
        double stock = ks.stream().mapToDouble(x -> J.d(x, "storage")).sum();
        JsonObject b = find(s.list("brands"), "brand_id", J.i(p, "brand_id"));
        boolean col = collected(u, 1, J.i(p, "goods_common_id"));
        int id = J.i(p, "goods_common_id");
        v.add("goods_id", el(J.i(k, "goods_id")));
        v.add("goods_price", el(price(p, k)));
        v.add("price", el(String.valueOf(price(p, k))));
        v.add("goods_storage", el(String.valueOf(stock)));
        v.add("goods_storage_str", el(stock > 0 ? "现货" : "缺货"));
        v.add("storage_type", el(stock > 0 ? "现货" : "缺货"));
        v.add("storage_type_color", el(stock > 0 ? "0" : "1"));
        v.add("brand_name", el(J.s(b, "brand_name")));
        v.add("goods_brand", el(J.s(b, "brand_name")));
        v.add("brand_source", el(J.s(b, "brand_source")));
        v.add("producing_area", el(J.s(p, "goods_producing_area")));
        v.add("goods_producing_area_en", el(J.s(p, "goods_producing_area")));
        v.add("goods_category_name", el(J.s(find(s.list("categories"), "id", J.i(p, "gc_id_2")), "name")));
        v.add("goods_collect", el(col));
        v.add("isCollected", el(col));
        v.add("is_collect", el(col ? 1 : 0));
        v.add("appraise_star", el(stars(id)));
        v.add("goods_star", el(stars(id)));
        v.add("img_list", a(J.s(p, "goods_image")));
        v.add("goods_status", el(1));
        v.add("goods_type", el(1));
        v.add("type_id", el(1));
        if (discounted(p)) {
            JsonObject d = J.obj(p, "discount");
            v.add("is_discount", el(1));
            v.add("discount", el(Math.round(J.d(d, "rate") * 100) / 10.0 + "折"));
            v.add("discount_info", o("start", start(d), "now", s.sec(), "end", end(d)));
            v.add("active_time", el(end(d)));
            v.add("now", el(s.sec()));
        } else v.add("is_discount", el(0));
        return v;
    }

    JsonObject detail(JsonObject p, JsonObject u) {
        JsonObject v = card(p, u);
        for (String k : new String[] {"goods_body", "attribute", "goods_leadtime", "goods_purpose", "goods_shipments_address", "maximum_purchasing", "unit_id"})
            if (p.has(k)) v.add(k, p.get(k).deepCopy());
        v.addProperty("goods_position", J.s(p, "goods_shipments_address"));
        v.addProperty("brand_story", J.s(find(s.list("brands"), "brand_id", J.i(p, "brand_id")), "brand_story"));
        v.addProperty("online_service", J.s(s.st, "online_service"));
        v.add("recommend", a(objs(s.list("products")).filter(x -> x != p && J.i(x, "gc_id_1") == J.i(p, "gc_id_1")
                && J.i(x, "goods_integral_exchange") == 0).limit(6).map(x -> card(x, u))));
        List<JsonObject> c = where(s.list("comments"), x -> J.i(x, "goods_common_id") == J.i(p, "goods_common_id"));
        java.util.Collections.reverse(c);
        v.add("comment", o("count", c.size(), "good_rate", goodRate(c), "list", a(c.stream().limit(2))));
        return v;
    }

    static String text(JsonObject o, String... keys) {
        return Arrays.stream(keys).map(k -> J.s(o, k, "")).collect(Collectors.joining(" "));
    }

    static Set<String> csvSet(String v) {
        return v == null ? Set.of() : Arrays.stream(v.split("[,;]")).map(String::trim).filter(x -> !x.isEmpty())
                .collect(Collectors.toSet());
    }

    /** The goods a list, search or filter call selects, sorted as asked. */
    List<JsonObject> select(Req r, boolean withNature) {
        String kw = r.s("keyword", "").trim(), mold = r.s("mold", ""), price = r.s("price", "");
        Set<String> cates = new java.util.HashSet<>(csvSet(r.s("cate")));
        cates.addAll(csvSet(r.s("gc_id_2s")));
        Set<String> cates1 = csvSet(r.s("gc_id_1s")), brands = new java.util.HashSet<>(csvSet(r.s("brand")));
        brands.addAll(csvSet(r.s("brand_ids")));
        boolean integral = "1".equals(r.s("is_integral")) || mold.equals("integral");
        Predicate<JsonObject> ok = p -> (J.i(p, "goods_integral_exchange") == 1) == integral
                && (kw.isEmpty() || text(p, "goods_name", "goods_number", "goods_describe", "goods_composition").contains(kw)
                || kw.equals(J.s(find(s.list("brands"), "brand_id", J.i(p, "brand_id")), "brand_name")))
                && (mold.isEmpty() || mold.equals("integral") || mold.equals(J.s(p, "mold")) || mold.equals("discount") && discounted(p))
                && (cates.isEmpty() || cates.contains(J.s(p, "gc_id_2")) || cates.contains(J.s(p, "gc_id_1")))
                && (cates1.isEmpty() || cates1.contains(J.s(p, "gc_id_1")))
                && (brands.isEmpty() || brands.contains(J.s(p, "brand_id")));
        Stream<JsonObject> st = objs(s.list("products")).filter(ok);
        if (!price.isEmpty()) {
            String[] b = price.split(",");
            double lo = Double.parseDouble(b[0]), hi = b.length > 1 && !b[1].isBlank() ? Double.parseDouble(b[1]) : Double.MAX_VALUE;
            st = st.filter(p -> price(p, skus(p).get(0)) >= lo && price(p, skus(p).get(0)) <= hi);
        }
        if (withNature) for (var e : r.obj("nature").entrySet()) {
            Set<String> want = csvSet(e.getValue().getAsString());
            if (!want.isEmpty()) st = st.filter(p -> J.arr(p, "property").asList().stream().anyMatch(x -> want.contains(x.getAsString())));
        }
        List<JsonObject> l = st.collect(Collectors.toCollection(ArrayList::new));
        String sort = r.s("mold_sort", "") + r.s("sorord", "");
        if (sort.contains("price_asc")) l.sort(Comparator.comparingDouble(p -> price(p, skus(p).get(0))));
        if (sort.contains("price_desc")) l.sort(Comparator.comparingDouble((JsonObject p) -> price(p, skus(p).get(0))).reversed());
        if (sort.contains("new")) l.sort(Comparator.comparing((JsonObject p) -> J.s(p, "goods_selltime", "")).reversed());
        if (sort.contains("sales")) l.sort(Comparator.comparingDouble((JsonObject p) -> s.shop.sold(J.i(p, "goods_common_id"))).reversed());
        remember(r.user, "1", kw);
        return l;
    }

    /** Adds a keyword to the user's search history for one kind of goods, newest first. */
    void remember(JsonObject u, String goodsType, String kw) {
        if (u == null || kw == null || kw.isBlank()) return;
        JsonObject h = J.obj(u, "history");
        JsonArray l = J.arr(h, goodsType);
        l.remove(new com.google.gson.JsonPrimitive(kw));
        JsonArray n = a(kw);
        n.addAll(l);
        while (n.size() > 20) n.remove(20);
        h.add(goodsType, n);
        u.add("history", h);
    }

    JsonElement list(Req r) {
        List<JsonObject> l = select(r, true).stream().map(p -> card(p, r.user)).collect(Collectors.toCollection(ArrayList::new));
        if (r.i("goods_type", 0) == -1) objs(s.list("looks")).filter(x -> text(x, "look_name", "look_number", "look_enname")
                .contains(r.s("keyword", "").trim())).map(x -> merge(s.looks.card(x, r.user), o("goods_type", 2))).forEach(l::add);
        JsonObject out = r.page(l, "list");
        out.remove("page");
        JsonObject desc = null;
        Set<String> brands = csvSet(r.s("brand")), cates = csvSet(r.s("cate"));
        if (brands.size() == 1) {
            JsonObject b = find(s.list("brands"), "brand_id", brands.iterator().next());
            if (b != null) desc = o("name", J.s(b, "brand_name"), "en_name", J.s(b, "brand_name"), "describe", J.s(b, "brand_story"),
                    "image", J.s(b, "brand_logo_url"));
        } else if (cates.size() == 1) {
            JsonObject c = find(s.list("categories"), "id", cates.iterator().next());
            if (c != null) desc = o("name", J.s(c, "name"), "en_name", J.s(c, "en_name", ""), "describe", J.s(c, "name"), "image", J.s(c, "pic"));
        }
        if (desc != null) out.add("description", desc);
        return out;
    }

    JsonElement filters(Req r) {
        List<JsonObject> l = select(r, false);
        JsonArray brands = a(objs(s.list("brands")).filter(b -> l.stream().anyMatch(p -> J.i(p, "brand_id") == J.i(b, "brand_id")))
                .map(b -> pick(b, "brand_id", "brand_name", "brand_logo_url")));
        JsonArray cates = a(objs(s.list("categories")).filter(c -> l.stream().anyMatch(p -> J.i(p, "gc_id_2") == J.i(c, "id")))
                .map(c -> o("gc_id", J.i(c, "id"), "gc_name", J.s(c, "name"))));
        JsonArray props = a(objs(s.list("properties")).map(p -> {
            JsonObject v = pick(p, "id", "name", "type", "title", "type_name");
            v.add("values", a(objs(J.arr(p, "values")).map(x -> o("sign", J.i(x, "sign"), "name", J.s(x, "name"),
                    "ids", J.s(x, "sign"), "value", J.s(x, "sign"), "checked", false, "click", true))));
            return v;
        }));
        return o("sort", a(o("value", "价格从低到高", "sign", "price_asc", "group", "price"), o("value", "价格从高到低", "sign", "price_desc", "group", "price"),
                o("value", "最新上架", "sign", "new", "group", "time"), o("value", "销量优先", "sign", "sales", "group", "sales")),
                "filter", o("products_total", l.size(), "info", o("brands", brands, "cates", cates, "property", props,
                        "is_coupon", a(o("value", 1, "name", "可用券")), "is_integral", a(o("value", 1, "name", "积分兑换")))));
    }

    JsonElement photoSearch(Req r) throws Exception {
        String img = r.need("image", "请选择图片").replaceAll("^data:[^,]*,", "");
        BufferedImage bi = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(img)));
        if (bi == null) throw no("图片无法识别");
        long rs = 0, gs = 0, bs = 0, n = 0;
        for (int x = 0; x < bi.getWidth(); x += Math.max(1, bi.getWidth() / 64))
            for (int y = 0; y < bi.getHeight(); y += Math.max(1, bi.getHeight() / 64)) {
                Color c = new Color(bi.getRGB(x, y));
                rs += c.getRed();
                gs += c.getGreen();
                bs += c.getBlue();
                n++;
            }
        Color mean = new Color((int) (rs / n), (int) (gs / n), (int) (bs / n));
        List<JsonObject> l = objs(s.list("products")).filter(p -> J.i(p, "goods_integral_exchange") == 0)
                .filter(p -> dist(mean, StoreServer.colour(J.s(p, "goods_image"))) < 90)
                .sorted(Comparator.comparingDouble(p -> dist(mean, StoreServer.colour(J.s(p, "goods_image")))))
                .limit(5).map(p -> card(p, r.user)).toList();
        return o("list", l, "count", l.size());
    }

    static double dist(Color a, Color b) {
        return Math.sqrt(Math.pow(a.getRed() - b.getRed(), 2) + Math.pow(a.getGreen() - b.getGreen(), 2) + Math.pow(a.getBlue() - b.getBlue(), 2));
    }

    // ---- home ----

    JsonObject home(JsonObject u) {
        JsonObject h = s.st.getAsJsonObject("home");
        JsonArray mods = new JsonArray();
        for (JsonObject m : objs(J.arr(h, "modules")).toList()) {
            JsonObject v = m.deepCopy();
            int style = J.i(m, "style");
            String type = J.s(m, "type");
            Stream<JsonObject> items = switch (style) {
                case 1, 3 -> objs(s.list("products")).filter(p -> type.equals(J.s(p, "mold"))).map(p -> card(p, u));
                case 2 -> objs(s.list("products")).filter(this::discounted).map(p -> card(p, u));
                case 4 -> objs(s.list("group_buys")).filter(g -> groupStatus(g) < 2).map(g -> groupCard(g, u));
                case 5 -> objs(s.list("information")).map(i -> o("information_id", J.i(i, "information_id"), "information_image",
                        J.s(i, "information_image"), "information_subhead", J.s(i, "information_subhead"), "goods_name",
                        J.s(i, "information_title"), "goods_image", J.s(i, "information_image"), "created_at", J.s(i, "created_at"),
                        "information_browse_quantity", J.s(i, "information_browse_quantity")));
                default -> objs(s.list("brands")).map(b -> o("brand_id", J.s(b, "brand_id"), "brand_name", J.s(b, "brand_name"),
                        "image", J.s(b, "brand_logo_url"), "goods_image", J.s(b, "brand_logo_url"), "brand_source", J.s(b, "brand_source")));
            };
            JsonArray list = a(items);
            if (list.isEmpty()) continue;
            v.add("type_list", list);
            v.add("goods_list", a());
            v.add("home_image", a());
            JsonObject first = list.get(0).getAsJsonObject();
            if (style == 2 || style == 4) {
                JsonObject t = J.obj(first, "discount_info");
                if (t.has("end")) v.add("time_info", t);
                v.addProperty("now", s.sec());
            }
            if (style == 4) v.add("bought_user", buyers(J.i(first, "group_buying_id")));
            mods.add(v);
        }
        JsonArray cats = a(objs(s.list("categories")).filter(c -> J.i(c, "pid") == 0).map(c -> o("gc_id_1", J.s(c, "id"),
                "zh_name", J.s(c, "name"), "en_name", J.s(c, "en_name"), "picture_url", J.s(c, "pic"), "jump_type", J.i(c, "jump_type"),
                "filtrate", "")));
        return o("banner", h.get("banner"), "product", cats, "goods_list", mods, "goods_type", a());
    }

    // ---- group-buys ----

    /** 0 not started, 1 running, 2 ended. */
    int groupStatus(JsonObject g) {
        long now = s.sec();
        return now < start(g) ? 0 : now < end(g) ? 1 : 2;
    }

    JsonObject groupFields(JsonObject g, JsonObject u) {
        int st = groupStatus(g), id = J.i(g, "group_buying_id");
        double bought = s.shop.groupQuantity(id);
        JsonObject v = pick(g, "group_buying_id", "goods_id", "group_buying_price", "min_quantity", "max_quantity", "max_purchasing",
                "buying_quantity", "description", "delivery_cycle_description", "detail_description", "quantity_description");
        v.addProperty("group_buying_status", st);
        v.addProperty("purchase_quantity", bought);
        v.addProperty("paying_quantity", bought);
        v.addProperty("bought", (int) buyers(id).size());
        v.addProperty("is_clustering", bought >= J.d(g, "min_quantity") ? 1 : 0);
        v.addProperty("subscribe", u != null && s.acc.ids(u, "subscribed").contains(g.get("group_buying_id")) ? 1 : 0);
        v.addProperty("type", st == 0 ? "future" : st == 1 ? "start" : "end");
        v.addProperty("now", s.sec());
        v.addProperty("active_time", end(g));
        v.addProperty("residue_time", (st == 0 ? start(g) : end(g)) - s.sec());
        v.add("discount_info", o("start", start(g), "now", s.sec(), "end", end(g)));
        v.addProperty("goods_price", J.d(g, "group_buying_price"));
        v.addProperty("goods_type", 2);
        return v;
    }

    JsonObject groupCard(JsonObject g, JsonObject u) {
        JsonObject v = card(resolve(J.i(g, "goods_common_id")), u);
        merge(v, groupFields(g, u));
        return v;
    }

    JsonArray buyers(int groupId) {
        return a(s.shop.groupBuyers(groupId).stream().map(n -> {
            JsonObject u = s.userByName(n);
            return o("head_photo", J.s(u, "avatar"), "user_name", J.s(u, "nickname", n));
        }));
    }

    JsonObject groupModule(JsonObject g, JsonObject u) {
        JsonObject c = groupCard(g, u);
        return o("style", 5, "module_id", J.i(g, "group_buying_id"), "module_name", J.s(c, "goods_name"), "type", J.s(c, "type"),
                "type_name_zh", J.s(c, "goods_name"), "type_list", a(c), "goods_list", a(), "home_image", a(), "now", s.sec(),
                "residue_time", J.d(c, "residue_time"), "active_time", end(g), "time_info", c.get("discount_info"),
                "bought_user", buyers(J.i(g, "group_buying_id")), "description", J.s(g, "description"));
    }

    // ---- points goods, news ----

    Stream<JsonObject> integralGoods(JsonObject u) {
        return objs(s.list("products")).filter(p -> J.i(p, "goods_integral_exchange") == 1).map(p -> {
            JsonObject v = card(p, u);
            v.addProperty("goods_storage", (int) skus(p).stream().mapToDouble(k -> J.d(k, "storage")).sum());
            v.addProperty("module_type", J.s(p, "integral_module"));
            v.addProperty("brand_number", J.s(p, "goods_number"));
            v.addProperty("goods_storage_type", 1);
            v.addProperty("goods_storage_alarm", 0);
            return v;
        });
    }

    JsonObject info(JsonObject i, JsonObject u) {
        JsonObject v = i.deepCopy();
        v.addProperty("can_like", u != null && s.acc.ids(u, "info_liked").contains(i.get("information_id")) ? 0 : 1);
        v.addProperty("time", J.s(i, "created_at").substring(0, 10));
        if (!v.has("information_link")) v.addProperty("information_link", "");
        return v;
    }

    // ---- favourites, footprints ----

    JsonObject collect(Req r, int type, List<Integer> ids, boolean on, int detail) {
        String user = r.uname();
        for (int id : ids) {
            Accounts.remove(s.list("collects"), c -> user.equals(J.s(c, "user")) && J.i(c, "type") == type && J.i(c, "id") == id);
            if (on) s.list("collects").add(o("collect_id", s.next("collect"), "user", user, "type", type, "id", id,
                    "look_detail_id", detail, "created_at", s.now()));
        }
        return o("msg", on ? "收藏成功" : "已取消收藏");
    }

    void seen(JsonObject u, int type, int id) {
        if (u == null) return;
        String user = J.s(u, "username"), day = s.today();
        Accounts.remove(s.list("footprints"), f -> user.equals(J.s(f, "user")) && J.i(f, "type") == type && J.i(f, "id") == id
                && day.equals(J.s(f, "date")));
        s.list("footprints").add(o("browse_id", s.next("browse"), "user", user, "type", type, "id", id, "date", day, "created_at", s.now()));
    }

    JsonObject footView(JsonObject u, JsonObject f) {
        JsonObject v;
        if (J.i(f, "type") == 2) {
            JsonObject l = find(s.list("looks"), "look_id", J.i(f, "id"));
            if (l == null) return null;
            v = s.looks.card(l, u);
            v.addProperty("goods_price", J.d(v, "look_price"));
            v.addProperty("goods_describe", J.s(l, "look_enname"));
        } else {
            JsonObject p = resolve(J.i(f, "id"));
            if (p == null) return null;
            v = card(p, u);
            v.addProperty("goods_storage", (int) J.d(v, "goods_storage"));
        }
        v.addProperty("browse_id", J.i(f, "browse_id"));
        v.addProperty("created_at", J.s(f, "created_at"));
        v.addProperty("type", J.i(f, "type"));
        v.addProperty("goods_storage_type", 1);
        v.addProperty("goods_leadtime", "3天");
        return v;
    }

    JsonObject collectView(JsonObject c) {
        JsonObject v;
        if (J.i(c, "type") == 2) {
            JsonObject l = find(s.list("looks"), "look_id", J.i(c, "id"));
            if (l == null) return null;
            JsonObject d = J.i(c, "look_detail_id") != 0 ? s.looks.detailOf(J.i(c, "look_detail_id")) : null;
            v = o("look_name", J.s(l, "look_name"), "goods_common_id", J.i(l, "look_id"), "goods_image", J.s(l, "goods_image"),
                    "goods_number", J.s(l, "look_number"), "goods_price", s.looks.lookPrice(l), "goods_describe", J.s(l, "look_enname"),
                    "brand_name", J.s(l, "look_brand_name"), "look_detail_id", d == null ? null : J.i(d, "look_detail_id"),
                    "category_name", d == null ? null : J.s(d, "category_name"), "minimum_purchasing", 1.0);
        } else {
            JsonObject p = resolve(J.i(c, "id"));
            if (p == null) return null;
            JsonObject k = card(p, null);
            v = pick(k, "goods_common_id", "goods_describe", "goods_image", "goods_number", "goods_price", "goods_producing_area",
                    "goods_storage_str", "minimum_purchasing", "goods_integral_exchange", "brand_name");
            v.addProperty("gc_id", J.i(p, "gc_id_2"));
        }
        v.addProperty("collect_id", J.i(c, "collect_id"));
        v.addProperty("goods_status", 1); // on sale, as goods/spu tells
        return v;
    }

    // ---- calculator ----

    JsonElement calculator(Req r) {
        JsonObject calc = s.st.getAsJsonObject("calculator");
        JsonArray groups = J.arr(calc, "groups");
        JsonObject g = find(groups, "group_id", r.i("group_id", 0));
        if (g == null) g = groups.get(0).getAsJsonObject();
        JsonObject fs = J.obj(g, "factors");
        JsonArray params = a(objs(J.arr(calc, "inputs")).filter(x -> fs.has(J.s(x, "key"))).map(x -> {
            JsonObject v = x.deepCopy();
            v.addProperty("input_type", "input");
            v.addProperty("type", 1);
            return v;
        }));
        params.add(o("key", "breadth", "label", "门幅", "input_type", "select", "type", 2, "option",
                a(J.arr(calc, "breadths").asList().stream().map(b -> o("id", b.getAsString(), "label", b.getAsString() + "cm",
                        "send_value", b.getAsString())))));
        return o("category", o("key", "group", "label", "品类", "input_type", "select", "type", 1, "value", J.s(g, "group_id"),
                "option", a(objs(groups).map(x -> o("id", J.s(x, "group_id"), "group_id", J.i(x, "group_id"), "group_name", J.s(x, "label"),
                        "label", J.s(x, "label"), "send_value", J.s(x, "group_id"))))), "params", o("title", "净体数据", "list", params));
    }
}
