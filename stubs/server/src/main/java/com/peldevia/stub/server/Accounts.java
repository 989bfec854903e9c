// Part of the stand-in for the app's backend, written for this project: accounts, sessions, codes,
// profile, sign-in and points, coupons, wallet and credit, footprints, favourites, messages.
package com.peldevia.stub.server;

import static com.peldevia.stub.server.J.*;
import static com.peldevia.stub.server.StoreServer.no;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldevia.stub.server.StoreServer.No;
import com.peldevia.stub.server.StoreServer.Req;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class Accounts {
    final StoreServer s;

    Accounts(StoreServer s) {
        this.s = s;
        s.pub("login/user-login", this::login);
        s.pub("login/refresh-token", r -> {
            String name = J.s(s.st.getAsJsonObject("refresh"), r.need("refresh_token", "缺少 refresh_token"));
            if (name == null) throw new No(403, "登录已过期，请重新登录");
            return session(s.userByName(name));
        });
        s.pub("user-register", this::register);
        s.pub("get-android-latest-version", r -> {
            JsonObject v = s.st.getAsJsonObject("version");
            return o("exist", r.i("version", 0) < J.i(v, "version_code") ? 1 : 0, "latest", v);
        });
        s.pub("jpush/save_registration_id", r -> {
            if (r.user != null) r.user.addProperty("registration_id", r.s("registration_id"));
            return o();
        });
        s.pub("center/send-code", this::sendCode);
        s.auth("center/my-center", r -> userItem(r.user));
        s.pub("center/my-center-modify", this::modify);
        s.auth("center/verify-code", r -> {
            s.useCode(r.need("verify_account", "缺少验证账号"), r.s("code_type", "retrieve_paypassword"), r.s("code"));
            r.user.addProperty("verified_at", s.sec());
            return o("msg", "验证成功");
        });
        s.auth("center/verify-pwd", r -> {
            String pwd = r.s("password", "");
            String pay = J.s(r.user, "pay_pwd");
            if (pwd.isEmpty()) return o("verify_code", pay == null ? 201 : 200);
            if (!pwd.equals(pay)) return o("verify_code", 301, "msg", "支付密码错误");
            r.user.addProperty("verified_at", s.sec());
            return o("verify_code", 300);
        });
        s.auth("center/account_binding", r -> {
            if ("1".equals(r.s("unbind"))) {
                r.user.remove("wx");
                return o("msg", "解绑成功");
            }
            String code = r.need("code", "微信授权失败");
            JsonObject other = find(s.list("users"), "wx", code);
            if (other != null && other != r.user) throw no("该微信已绑定其他账号");
            r.user.addProperty("wx", code);
            return o("msg", "绑定成功");
        });
        s.auth("center/add-feedback", r -> {
            s.list("feedback").add(o("user", r.uname(), "feedback_content",
                    r.need("feedback_content", "请输入反馈内容"), "feedback_type_id", r.s("feedback_type_id"), "created_at", s.now()));
            return o("msg", "感谢您的反馈");
        });
        s.auth("center/my-dashboard", r -> o("is_sign", signedToday(r.user), "integral_info", integralInfo(r.user),
                "order_info", o("store_order", s.shop.dashboard(r.uname()), "factory_order", s.looks.dashboard(r.uname()))));
        s.auth("center/my-data-panel", r -> {
            int type = r.i("type", 1);
            JsonObject stat = s.shop.panel(r.uname(), r.s("start_time", ""), r.s("end_time", ""), type);
            stat.addProperty("type", type);
            return o("data", stat, type == 1 ? "store_stat" : type == 2 ? "factory_look_stat" : "factory_custom_stat", stat);
        });
        s.auth("sign/sign", this::sign);
        s.auth("sign/sign-info", r -> o("list", signInfo(r.user)));
        s.auth("coupon/coupon-list", r -> {
            int type = r.i("type", 1);
            List<JsonObject> l = where(s.list("user_coupons"), c -> r.uname().equals(J.s(c, "user")) && couponState(c) == type);
            l.sort(Comparator.comparing((JsonObject c) -> J.i(c, "user_coupon_id")).reversed());
            JsonObject p = r.page(l.stream().map(this::couponView).toList(), "coupon_list");
            return p;
        });
        s.pub("coupon/get-all-self-receive-coupon", r -> o("coupon_list", a(objs(s.list("coupons")).map(c -> {
            JsonObject v = couponView(o("coupon_id", J.i(c, "coupon_id")));
            if (r.user != null) held(r.uname(), J.i(c, "coupon_id")).ifPresent(h -> v.addProperty("user_coupon_id", J.i(h, "user_coupon_id")));
            return v;
        })), "list", a()));
        s.auth("coupon/user-receive-coupon", r -> {
            JsonObject c = find(s.list("coupons"), "coupon_id", r.i("coupon_id", 0));
            if (c == null) throw no("优惠券不存在");
            if (held(r.uname(), J.i(c, "coupon_id")).isPresent()) throw no("您已领取过该优惠券");
            LocalDate end = LocalDate.now().plusDays(J.i(c, "days"));
            s.list("user_coupons").add(o("user_coupon_id", s.next("user_coupon"), "user", r.uname(), "coupon_id",
                    J.i(c, "coupon_id"), "used", 0, "use_start_at", s.today(), "use_end_at", end.toString()));
            return o("msg", "领取成功");
        });
        s.auth("center/my-wallet", r -> wallet(r, "balance"));
        s.auth("center/my-credit", r -> wallet(r, "credit"));
        s.auth("center/recharge-balance", r -> {
            double total = r.n("total", 0);
            if (total <= 0) throw no("请输入充值金额");
            return bill(r.uname(), "recharge", total, r.i("trade_type", 1) == 2 ? 3 : 2);
        });
        s.auth("pay/credit-bill-repayment", this::repay);
        s.auth("pay/get-user-balance", r -> {
            double due = s.shop.due(r.uname(), r.s("order_no"));
            double bal = J.d(r.user, "balance");
            return o("balance", bal, "status", bal >= due ? 1 : 0, "msg", bal >= due ? "余额充足" : "余额不足，剩余部分可用其他方式支付");
        });
        s.auth("center/get-integral-record", r -> {
            int dir = r.i("change_direction", 0);
            List<JsonObject> l = where(s.list("integral_log"), x -> r.uname().equals(J.s(x, "user"))
                    && (dir == 0 || J.i(x, "change_direction") == dir));
            java.util.Collections.reverse(l);
            JsonObject p = r.page(l, "list");
            p.addProperty("integral_sum", String.valueOf(J.i(r.user, "integral")));
            return p;
        });
        s.auth("center/footprint", this::footprints);
        s.auth("center/delete-footprint", r -> {
            int n = 0;
            for (JsonObject g : objs(r.arr("list")).toList())
                for (JsonObject id : objs(J.arr(g, "ids")).toList())
                    n += remove(s.list("footprints"), f -> r.uname().equals(J.s(f, "user")) && J.i(f, "id") == J.i(id, "id")
                            && J.i(f, "type") == J.i(id, "type") && J.s(f, "date").equals(J.s(g, "date")));
            return o("msg", "已删除" + n + "条足迹");
        });
        s.auth("store-goods-collect/get-collect-list", this::collects);
        s.pub("center/get-message", r -> o("message", counts(r.user)));
        s.pub("home-page/get-home-notice", r -> {
            JsonObject c = counts(r.user);
            c.add("list", r.user == null ? a() : a(objs(s.list("messages")).filter(m -> J.i(m, "notice") == 1 && !read(r.user, m))
                    .map(m -> message(r.user, m))));
            return c;
        });
        s.auth("message/message-detail", r -> {
            JsonObject m = find(s.list("messages"), "message_id", r.i("message_id", 0));
            if (m == null) throw no("消息不存在");
            if (!read(r.user, m)) ids(r.user, "read").add(J.i(m, "message_id"));
            inc(m, "message_browse_quantity", 1);
            return o("list", message(r.user, m));
        });
        s.auth("message/message-like", r -> {
            JsonObject m = find(s.list("messages"), "message_id", r.i("message_id", 0));
            if (m == null) throw no("消息不存在");
            boolean like = r.i("like_status", 1) == 1, had = ids(r.user, "liked").contains(m.get("message_id"));
            if (like != had) {
                if (like) ids(r.user, "liked").add(m.get("message_id"));
                else ids(r.user, "liked").remove(m.get("message_id"));
                inc(m, "message_like_quantity", like ? 1 : -1);
            }
            return o("msg", like ? "点赞成功" : "已取消点赞");
        });
        s.auth("message/message-list", r -> {
            int type = r.i("message_type", 1), genre = r.i("message_genre", 0);
            List<JsonObject> l = where(s.list("messages"), m -> J.i(m, "message_type") == type
                    && (genre == 0 || J.i(m, "message_genre") == genre));
            l.sort(Comparator.comparing((JsonObject m) -> J.s(m, "issue_at")).reversed());
            return r.page(l.stream().map(m -> o("message_id", J.i(m, "message_id"), "message_title", J.s(m, "message_title"),
                    "message_subhead", J.s(m, "message_subhead"), "message_image", J.s(m, "message_image"),
                    "message_author", J.s(m, "message_author"), "issue_at", J.s(m, "issue_at"), "have_read", read(r.user, m) ? 1 : 0))
                    .toList(), "list");
        });
        s.auth("center/read-all-message", r -> {
            objs(s.list("messages")).filter(m -> !read(r.user, m)).forEach(m -> ids(r.user, "read").add(J.i(m, "message_id")));
            r.user.addProperty("express_unread", 0);
            return o("msg", "已全部标为已读");
        });
    }

    // ---- sessions ----

    JsonElement login(Req r) {
        String type = r.s("type", "");
        JsonObject u;
        if (type.equals("1")) {
            String mobile = r.need("username", "请输入手机号");
            u = find(s.list("users"), "mobile", mobile);
            if (u == null) throw no("该手机号未注册");
            s.useCode(mobile, "account_login", r.s("code"));
        } else if (type.equals("2")) {
            u = find(s.list("users"), "wx", r.need("code", "微信授权失败"));
            if (u == null) throw no("该微信未绑定账号，请先用账号登录后在设置中绑定");
        } else {
            u = byAccount(r.need("username", "请输入账号"));
            if (u == null || !r.need("password", "请输入密码").equals(J.s(u, "password"))) throw no("账号或密码错误");
        }
        return session(u);
    }

    JsonObject session(JsonObject u) {
        String tok = s.token(), rt = s.token();
        s.st.getAsJsonObject("sessions").addProperty(tok, J.s(u, "username"));
        s.st.getAsJsonObject("refresh").addProperty(rt, J.s(u, "username"));
        JsonObject item = userItem(u);
        item.addProperty("token", tok);
        item.addProperty("refresh_token", rt);
        item.addProperty("account", J.s(u, "username"));
        return item;
    }

    JsonObject byAccount(String a) {
        return objs(s.list("users")).filter(u -> a.equals(J.s(u, "username")) || a.equals(J.s(u, "mobile"))
                || a.equals(J.s(u, "email"))).findFirst().orElse(null);
    }

    JsonElement register(Req r) {
        String name = r.need("username", "请输入登录账号"), pwd = r.need("password", "请输入密码");
        String mobile = r.need("mobile", "请输入手机号");
        if (name.length() < 3) throw no("账号至少3个字符");
        if (pwd.length() < 6) throw no("密码至少6位");
        if (!mobile.matches("1\\d{10}")) throw no("手机号格式不正确");
        if (byAccount(name) != null) throw no("该账号已被注册");
        if (byAccount(mobile) != null) throw no("该手机号已被注册");
        JsonObject u = o("user_id", 100 + s.next("user"), "username", name, "password", pwd, "real_name", r.s("real_name"),
                "nickname", name, "mobile", mobile, "email", r.s("email"), "company_name", r.s("company_name"),
                "province_id", r.i("province_id", 0), "city_id", r.i("city_id", 0), "area_id", r.i("area_id", 0),
                "street_id", r.i("street_id", 0), "detail_address", r.s("detail_address"), "client_grade", 1,
                "balance", 0.0, "monthly_credit", 0.0, "monthly_used", 0.0, "temporary_credit", 0.0, "temporary_used", 0.0,
                "integral", 0, "integral_used", 0, "first_login", 0, "created_at", s.now());
        s.list("users").add(u);
        points(u, J.i(s.st.getAsJsonObject("integral_rules"), "register"), "注册奖励", null);
        return o("register", true, "title", "注册成功", "content", "账号 " + name + " 已注册，请登录。");
    }

    JsonElement sendCode(Req r) {
        String type = r.need("type", "缺少验证码类型"), to = r.need("toAccount", "请输入手机号或邮箱");
        boolean mail = r.i("way", 0) == 1;
        switch (type) {
            case "account_login" -> {
                if (find(s.list("users"), "mobile", to) == null) throw no("该手机号未注册");
            }
            case "retrieve_password" -> {
                JsonObject u = byAccount(to);
                if (u == null) throw no("账号不存在");
                to = J.s(u, mail ? "email" : "mobile");
                if (to == null || to.isBlank()) throw no(mail ? "该账号未绑定邮箱" : "该账号未绑定手机");
            }
            case "binding_mobile" -> {
                r.user();
                if (!to.matches("1\\d{10}")) throw no("手机号格式不正确");
                if (find(s.list("users"), "mobile", to) != null) throw no("该手机号已被使用");
            }
            case "retrieve_paypassword" -> {
                if (!to.equals(J.s(r.user(), mail ? "email" : "mobile"))) throw no("只能发送到本账号绑定的手机或邮箱");
            }
            default -> throw no("不支持的验证码类型");
        }
        s.sendCode(to, type);
        return o("msg", "验证码已发送");
    }

    JsonElement modify(Req r) {
        int type = r.i("type", 0);
        if (type == 3 && !"binding_mobile".equals(r.s("code_type")) || type == 4) {
            JsonObject u = byAccount(r.need("verify_account", "请输入账号"));
            if (u == null) throw no("账号不存在");
            s.useCode(J.s(u, type == 3 ? "mobile" : "email"), "retrieve_password", r.s("code"));
            String pwd = r.need("changeData", "请输入新密码");
            if (pwd.length() < 6) throw no("密码至少6位");
            u.addProperty("password", pwd);
            return o("msg", "密码已重置");
        }
        JsonObject u = r.user();
        switch (type) {
            case 1 -> {
                byte[] f = r.files.get("avatar_file");
                if (f == null) throw no("请选择头像");
                u.addProperty("avatar", s.store("avatar", r.fileNames.get("avatar_file"), f));
            }
            case 2 -> u.addProperty("nickname", r.need("nickName", "请输入昵称"));
            case 3 -> {
                String m = r.need("verify_account", "请输入手机号");
                s.useCode(m, "binding_mobile", r.s("code"));
                u.addProperty("mobile", m);
            }
            case 5 -> {
                if (!r.s("old_pwd", "").equals(J.s(u, "password"))) throw no("原密码错误");
                String p = r.need("new_pwd", "请输入新密码");
                if (p.length() < 6) throw no("密码至少6位");
                if (!p.equals(r.s("new_r_pwd"))) throw no("两次输入的密码不一致");
                u.addProperty("password", p);
                u.addProperty("first_login", 0);
            }
            case 6 -> {
                String p = r.need("pay_pwd", "请输入支付密码");
                if (u.has("pay_pwd") && s.sec() - J.d(u, "verified_at") > 600) throw no("请先验证身份");
                if (!p.matches("\\d{6}")) throw no("支付密码为6位数字");
                u.addProperty("pay_pwd", p);
                u.remove("verified_at");
            }
            case 7 -> {
                String m = r.need("account", "请输入邮箱");
                if (!m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw no("邮箱格式不正确");
                u.addProperty("email", m);
            }
            default -> throw no("不支持的修改类型");
        }
        return o("msg", "修改成功");
    }

    // ---- user views ----

    JsonObject userView(JsonObject u) {
        JsonObject c = o("real_name", J.s(u, "real_name"), "mobile", J.s(u, "mobile"), "shop_name", J.s(u, "company_name"),
                "detail_address", J.s(u, "detail_address"));
        return o("avatar", J.s(u, "avatar"), "name", J.s(u, "real_name"), "username", J.s(u, "username"),
                "nickname", J.s(u, "nickname"), "email", J.s(u, "email"), "mobile", J.s(u, "mobile"),
                "unread", J.i(counts(u), "count"), "client_grade", J.i(u, "client_grade"), "user_code", "U" + J.s(u, "user_id"),
                "qq_number", "", "wechat_number", "", "online_service", J.s(s.st, "online_service"),
                "customer_service_id", J.s(s.st, "online_service"), "first_login", J.i(u, "first_login"),
                "coupon_count", objs(s.list("coupons")).filter(x -> held(J.s(u, "username"), J.i(x, "coupon_id")).isEmpty()).count(),
                "social", social(u), "company_info", c);
    }

    JsonObject social(JsonObject u) {
        return o("wx", u.has("wx"), "qq", false, "alipay", false);
    }

    JsonObject userItem(JsonObject u) {
        JsonObject v = userView(u);
        String name = J.s(u, "username");
        JsonObject dash = o("isSign", signedToday(u),
                "collectCount", String.valueOf(where(s.list("collects"), c -> name.equals(J.s(c, "user"))).size()),
                "browseRecordCount", String.valueOf(where(s.list("footprints"), c -> name.equals(J.s(c, "user"))).size()),
                "userCouponsCount", String.valueOf(where(s.list("user_coupons"), c -> name.equals(J.s(c, "user")) && couponState(c) == 1).size()),
                "balance", String.valueOf(J.d(u, "balance")), "monthly_credit", String.valueOf(r2(J.d(u, "monthly_credit") - J.d(u, "monthly_used"))),
                "temporary_credit", String.valueOf(r2(J.d(u, "temporary_credit") - J.d(u, "temporary_used"))),
                "integral", String.valueOf(J.i(u, "integral")), "integral_used", String.valueOf(J.i(u, "integral_used")),
                "integral_all", String.valueOf(J.i(u, "integral") + J.i(u, "integral_used")));
        JsonArray banner = a(objs(J.arr(s.st.getAsJsonObject("home"), "banner")).map(b -> J.s(b, "banner_image")));
        return o("user_info", v, "info", v, "dashboard", dash, "social", social(u),
                "profile", a(o("name", "公司", "value", J.s(u, "company_name")), o("name", "手机", "value", J.s(u, "mobile"))),
                "group_order_list", s.shop.groupOrders(name), "banner", o("is_setting", 0, "default", banner, "setting", a()),
                "logo", o());
    }

    // ---- sign-in and points ----

    boolean signedToday(JsonObject u) {
        return J.arr(u, "sign_days").contains(new com.google.gson.JsonPrimitive(s.today()));
    }

    int streak(JsonObject u) {
        JsonArray days = J.arr(u, "sign_days");
        LocalDate d = LocalDate.now();
        if (!days.contains(new com.google.gson.JsonPrimitive(d.toString()))) d = d.minusDays(1);
        int n = 0;
        while (days.contains(new com.google.gson.JsonPrimitive(d.toString()))) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    int signPoints(int day) {
        JsonArray rules = J.arr(s.st.getAsJsonObject("sign_rule"), "rule_list");
        return J.i(rules.get((day - 1) % rules.size()).getAsJsonObject(), "sign_integral");
    }

    JsonObject signInfo(JsonObject u) {
        boolean can = !signedToday(u);
        int streak = streak(u);
        return o("continuity_day", streak, "canSign", can, "change_integral", signPoints(can ? streak + 1 : Math.max(streak, 1)),
                "sign_rule", s.st.getAsJsonObject("sign_rule"));
    }

    JsonElement sign(Req r) {
        if (signedToday(r.user)) throw no("今天已经签到过了");
        int day = streak(r.user) + 1, pts = signPoints(day);
        if (!r.user.has("sign_days")) r.user.add("sign_days", a());
        r.user.getAsJsonArray("sign_days").add(s.today());
        points(r.user, pts, "签到奖励", null);
        JsonObject info = signInfo(r.user);
        info.addProperty("change_integral", pts);
        return o("list", info, "msg", "签到成功，获得" + pts + "积分");
    }

    /** Adds (or with a negative amount spends) points and writes the points log. */
    void points(JsonObject u, int pts, String why, String orderNo) {
        if (pts == 0) return;
        if (pts < 0 && J.i(u, "integral") < -pts) throw no("积分不足");
        u.addProperty("integral", J.i(u, "integral") + pts);
        if (pts < 0) u.addProperty("integral_used", J.i(u, "integral_used") - pts);
        s.list("integral_log").add(o("admin_integral_id", s.next("integral"), "user", J.s(u, "username"),
                "change_direction", pts > 0 ? 1 : 2, "change_integral", (pts > 0 ? "+" : "") + pts, "change_type", why,
                "integral_desc", why, "integral_status", "已生效", "number", Math.abs(pts), "order_no", orderNo,
                "total_integral", String.valueOf(J.i(u, "integral")), "created_at", s.now(),
                "valid_at", LocalDate.now().plusYears(1).toString()));
    }

    JsonObject integralInfo(JsonObject u) {
        JsonObject rules = s.st.getAsJsonObject("integral_rules");
        return o("balance", J.d(u, "balance"), "integral", J.i(u, "integral"), "integral_all", J.i(u, "integral") + J.i(u, "integral_used"),
                "integral_used", J.i(u, "integral_used"), "integral_valid", LocalDate.now().plusYears(1).toString(),
                "shopping_integral", J.s(rules, "shopping_integral"), "appraise_integral", J.s(rules, "appraise_integral"),
                "register_integral", J.s(rules, "register_integral"),
                "monthly_credit", String.valueOf(r2(J.d(u, "monthly_credit") - J.d(u, "monthly_used"))),
                "temporary_credit", String.valueOf(r2(J.d(u, "temporary_credit") - J.d(u, "temporary_used"))));
    }

    // ---- coupons ----

    java.util.Optional<JsonObject> held(String user, int couponId) {
        return objs(s.list("user_coupons")).filter(c -> user.equals(J.s(c, "user")) && J.i(c, "coupon_id") == couponId
                && couponState(c) == 1).findFirst();
    }

    /** 1 unused and valid, 0 used, 2 expired. */
    static int couponState(JsonObject uc) {
        if (J.i(uc, "used") == 1) return 0;
        return LocalDate.now().isAfter(LocalDate.parse(J.s(uc, "use_end_at"))) ? 2 : 1;
    }

    JsonObject couponView(JsonObject uc) {
        JsonObject c = find(s.list("coupons"), "coupon_id", J.i(uc, "coupon_id"));
        JsonObject v = o("coupon_id", J.i(c, "coupon_id"), "coupon_name", J.s(c, "coupon_name"), "coupon_amount", J.d(c, "coupon_amount"),
                "rule_str", J.s(c, "rule_str"), "coupon_scope", "factory".equals(J.s(c, "kind")) ? 2 : 1,
                "gc_id_1s", J.s(c, "gc_id_1s"), "partner_type", "factory".equals(J.s(c, "kind")) ? 4 : 1, "supplier_id", 0,
                "supplier_name", "平台", "discount_use", 1, "goods_common_id", 0,
                "rule_list", a(o("name", "使用条件", "value", J.s(c, "rule_str")), o("name", "有效期", "value", J.i(c, "days") + "天")),
                "use_start_at", J.s(uc, "use_start_at", s.today()),
                "use_end_at", J.s(uc, "use_end_at", LocalDate.now().plusDays(J.i(c, "days")).toString()));
        if (uc.has("user_coupon_id")) v.add("user_coupon_id", uc.get("user_coupon_id"));
        return v;
    }

    // ---- wallet ----

    JsonElement wallet(Req r, String kind) {
        JsonObject u = r.user;
        double owed = J.d(u, "monthly_used") + J.d(u, "temporary_used");
        // One credit account (credit_type 1 monthly, 2 temporary): what is left of it, and what is owed on it, due now.
        int ct = r.i("credit_type", 0);
        String k = ct == 2 ? "temporary" : "monthly";
        double used = ct == 0 ? owed : J.d(u, k + "_used");
        List<JsonObject> log = where(s.list("wallet_log"), w -> r.uname().equals(J.s(w, "user")));
        java.util.Collections.reverse(log);
        List<JsonObject> bal = log.stream().filter(w -> "balance".equals(J.s(w, "kind"))).toList();
        List<JsonObject> cre = log.stream().filter(w -> "credit".equals(J.s(w, "kind"))).toList();
        JsonObject p = r.page(kind.equals("balance") ? bal : cre, "list");
        return o("balance", J.d(u, "balance"), "is_credit", J.d(u, "monthly_credit") > 0 ? 1 : 0, "credit_type", owed > 0 ? 3 : 0,
                "exist_credit_bill", owed > 0 ? 1 : 0, "credit_line", J.d(u, "monthly_credit") + J.d(u, "temporary_credit"),
                "recharge_count", r2(owed), "credit_count", r2(ct == 0 ? owed : J.d(u, k + "_credit") - used), "order_count", r2(owed), "all_bill_count", r2(owed),
                "credit_pending_count", ct == 0 ? r2(owed) : 0.0, "deadline_at", LocalDate.now().withDayOfMonth(1).plusMonths(1).plusDays(9).toString(),
                "arrearage_count", ct == 0 ? 0.0 : r2(used), "list", kind.equals("balance") ? p.get("list") : a(bal.stream().limit(20)),
                "credit_list", kind.equals("credit") ? p.get("list") : a(cre.stream().limit(20)),
                "arrarage_order_list", a(), "back_order_list", a(cre.stream().filter(w -> J.d(w, "change") > 0).limit(20)));
    }

    void money(JsonObject u, String kind, double change, String text) {
        s.list("wallet_log").add(o("user", J.s(u, "username"), "kind", kind, "change", change,
                "change_text", text + " " + (change > 0 ? "+" : "") + r2(change),
                "now_text", kind.equals("balance") ? "余额 " + J.d(u, "balance") : "已用授信 " + r2(J.d(u, "monthly_used") + J.d(u, "temporary_used")),
                "update_time", s.now()));
    }

    /** A WeChat Pay or Alipay bill: the app gets what its SDK needs; nothing is paid here. */
    JsonObject bill(String user, String what, double total, int tradeType) {
        String no = s.serial("B");
        s.list("pay_bills").add(o("bill_no", no, "user", user, "what", what, "total", total, "trade_type", tradeType,
                "status", "unpaid", "created_at", s.now()));
        JsonObject v = o("order_no", no, "total", total, "isPay", false, "trade_type", String.valueOf(tradeType));
        if (tradeType == 3) v.addProperty("ali_list", "app_id=stand-in&method=alipay.trade.app.pay&biz_content="
                + "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + total + "\"}&sign=unsigned");
        else v.add("wechat_list", o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stand-in", "prepayid", "wx" + no,
                "package_name", "Sign=WXPay", "noncestr", s.token().substring(0, 16), "timestamp", String.valueOf(s.sec()), "sign", "unsigned"));
        return v;
    }

    JsonElement repay(Req r) {
        JsonObject u = r.user;
        int ct = r.i("credit_type", 0);
        double total = r2(r.n("total", 0)), owed = r2((ct == 2 ? 0 : J.d(u, "monthly_used")) + (ct == 1 ? 0 : J.d(u, "temporary_used")));
        if (total <= 0) throw no("请输入还款金额");
        if (total > owed) throw no("还款金额超过待还金额 " + owed);
        int tt = r.i("trade_type", 1);
        if (tt != 1) return bill(r.uname(), "repayment", total, tt);
        checkPayPassword(u, r.s("password"));
        if (J.d(u, "balance") < total) throw no("余额不足");
        inc(u, "balance", -total);
        double m = ct == 2 ? 0 : Math.min(total, J.d(u, "monthly_used"));
        inc(u, "monthly_used", -m);
        inc(u, "temporary_used", -(total - m));
        money(u, "balance", -total, "授信还款");
        money(u, "credit", -total, "授信还款");
        return o("order_no", s.serial("R"), "total", total, "msg", "还款成功");
    }

    static void checkPayPassword(JsonObject u, String pwd) {
        if (!u.has("pay_pwd")) throw no("请先设置支付密码");
        if (pwd == null || !pwd.equals(J.s(u, "pay_pwd"))) throw no("支付密码错误");
    }

    // ---- footprints, favourites ----

    JsonElement footprints(Req r) {
        // The app sends its dates unpadded ("2024-3-1"); they are compared as ISO dates.
        String from = isoDate(r.s("start_date", "")), to = isoDate(r.s("end_date", ""));
        Map<String, List<JsonObject>> byDay = new TreeMap<>(Comparator.reverseOrder());
        objs(s.list("footprints")).filter(f -> r.uname().equals(J.s(f, "user"))
                && (from.isEmpty() || J.s(f, "date").compareTo(from) >= 0) && (to.isEmpty() || J.s(f, "date").compareTo(to) <= 0))
                .forEach(f -> byDay.computeIfAbsent(J.s(f, "date"), k -> new java.util.ArrayList<>()).add(0, f));
        Catalog c = s.cat;
        return o("lists", a(byDay.entrySet().stream().map(e -> o("date", e.getKey(), "time", e.getKey(),
                "list", a(e.getValue().stream().map(f -> c.footView(r.user, f)).filter(x -> x != null))))));
    }

    static String isoDate(String d) {
        String[] p = d.split("-");
        return p.length == 3 ? String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim())) : d;
    }

    JsonElement collects(Req r) {
        int type = r.i("type", 1);
        Catalog c = s.cat;
        List<JsonObject> mine = where(s.list("collects"), x -> r.uname().equals(J.s(x, "user")) && J.i(x, "type") == type);
        java.util.Collections.reverse(mine);
        Map<String, List<JsonObject>> byBrand = mine.stream().map(x -> c.collectView(x)).filter(x -> x != null)
                .collect(Collectors.groupingBy(x -> J.s(x, "brand_name", ""), java.util.LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> groups = byBrand.entrySet().stream().map(e -> {
            JsonObject b = find(s.list("brands"), "brand_name", e.getKey());
            return o("brand_name", e.getKey(), "brand_logo", J.s(b, "brand_logo_url", "/files/brand0.png"),
                    "brand_source", J.s(b, "brand_source", ""), "national_flag", "/files/flag.png", "goods_list", e.getValue());
        }).toList();
        return r.page(groups, "list");
    }

    // ---- messages ----

    JsonArray ids(JsonObject u, String k) {
        if (!u.has(k)) u.add(k, a());
        return u.getAsJsonArray(k);
    }

    boolean read(JsonObject u, JsonObject m) {
        return ids(u, "read").contains(m.get("message_id"));
    }

    JsonObject counts(JsonObject u) {
        if (u == null) return o("activity", 0, "count", 0, "express", 0, "notification", 0, "list", a());
        long n = objs(s.list("messages")).filter(m -> J.i(m, "message_type") == 1 && !read(u, m)).count();
        long act = objs(s.list("messages")).filter(m -> J.i(m, "message_type") == 2 && !read(u, m)).count();
        long exp = J.i(u, "express_unread");
        return o("activity", act, "count", n + act + exp, "express", exp, "notification", n, "list", a());
    }

    JsonObject message(JsonObject u, JsonObject m) {
        JsonObject v = m.deepCopy();
        v.addProperty("is_read", read(u, m) ? 1 : 0);
        v.addProperty("is_like", ids(u, "liked").contains(m.get("message_id")) ? 0 : 1);
        return v;
    }

    static int remove(JsonArray a, java.util.function.Predicate<JsonObject> p) {
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--)
            if (a.get(i).isJsonObject() && p.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                n++;
            }
        return n;
    }
}
