// Stand-in routes for match entry and orders: the owners a member may enter for a match, the pigeons of an owner
// not yet in an order, the match's fee, saving, cancelling and deleting orders, and the order lists. No order is
// ever paid here: the payment channels hand out their request strings, and every payment status check answers
// "unpaid" (as does the prepayment deduction), so an order stays 待付款 until cancelled or timed out.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.Auth;
import static backend.BackendServer.Req;
import static backend.BackendServer.all;
import static backend.BackendServer.db;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.get;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.post;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

final class PayRoutes {

    static final String UNPAID = "待付款";
    static final String PAID = "已付款";
    static final String CLOSED = "交易关闭";
    static final String REFUNDED = "已退款";
    /** How long an unpaid order may wait for its payment. */
    static final int PAY_MINUTES = 30;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] ROW = {"id", "matchId", "matchName", "matchStartTime", "matchEndTime", "shedName",
            "tempLogoUrl", "status", "orderType", "paymentPlume", "total", "paymentAmount", "refundPlume", "refundAmount"};

    private PayRoutes() {
    }

    static void register() {
        BackendServer.seeds.add("seed-pay.json");
        MerchantRoutes.register();

        // OwnerListModel: the entry names (owners) under the member's phone for a match
        get("base/api/member/owners", Auth.REQUIRED, r -> {
            if (r.s("matchId") == null) {
                return fail(500, "赛事id不能为空");
            }
            JsonArray list = new JsonArray();
            for (JsonObject owner : where("owners", o -> r.s("matchId").equals(str(o, "matchId"))
                    && str(r.member, "id").equals(str(o, "memberId")))) {
                int all = pigeonsOf(owner).size();
                int paid = 0;
                for (JsonObject p : pigeonsOf(owner)) {
                    if (orderOf(p, PAID) != null) {
                        paid++;
                    }
                }
                JsonObject o = pick(owner, "id", "name", "status");
                o.addProperty("numOfAllPigeon", String.valueOf(all));
                o.addProperty("numOfPaidPigeon", String.valueOf(paid));
                o.addProperty("allPaid", all > 0 && paid == all ? "1" : "0");
                list.add(o);
            }
            return ok("data", list);
        });

        // C_Detail_Model: the match's fee and dates, read by MatchApplyActivity and Pay_Activity
        get("match/getAppMatchInfo", Auth.OPTIONAL, r -> {
            JsonObject info = matchInfo(r.s("matchId"));
            if (info == null) {
                return fail(500, "赛事不存在");
            }
            return ok("info", info);
        });

        // C_D_A_UserPigeonsInTheClub_Model: the owner's pigeons in the match that no live order holds yet
        get("order/getNoOrderPigeons", Auth.REQUIRED, r -> {
            JsonObject owner = find("owners", "id", r.s("ownerId"));
            if (owner == null || !str(r.member, "id").equals(str(owner, "memberId"))
                    || !str(owner, "matchId").equals(r.s("matchId"))) {
                return fail(500, "参赛名不存在");
            }
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject p : pigeonsOf(owner)) {
                if (orderOf(p, UNPAID) == null && orderOf(p, PAID) == null) {
                    free.add(pick(p, "id", "footNo", "feather", "name", "gender", "eye", "blood"));
                }
            }
            JsonObject o = ok("page", page(free, r.i("page", 1), r.i("limit", 10)));
            JsonObject prepay = find("prepays", "key", str(r.member, "id") + "/" + r.s("matchId"));
            if (prepay != null) {
                o.add("prePay", prepay.deepCopy());
            }
            return o;
        });

        // P_SaveOrder_Model: an order for the chosen pigeons, waiting for payment
        post("order/saveOrder", Auth.REQUIRED, r -> {
            JsonObject order = newOrder(r);
            if (order.has("code")) {
                return order;
            }
            JsonObject o = ok();
            o.addProperty("orderId", str(order, "id"));
            return o;
        });

        // P_PreDeliveryPayment_Model: a zero-amount order to be settled from the prepayment. The deduction is a
        // payment, and payments don't go through here: the order is kept, unpaid.
        post("order/prePay", Auth.REQUIRED, r -> {
            JsonObject order = newOrder(r);
            if (order.has("code")) {
                return order;
            }
            JsonObject o = fail(1, "预交费抵扣未完成，订单待支付");
            o.addProperty("orderId", str(order, "id"));
            return o;
        });

        // P_alipayPrivateKey_Model: the signed order string handed to the Alipay SDK
        post("order/alipay", Auth.REQUIRED, r -> {
            JsonObject order = payable(r);
            if (order.has("code")) {
                return order;
            }
            JsonObject o = ok();
            o.addProperty("prevorder", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + str(order, "id")
                    + "&total_amount=" + str(order, "paymentAmount") + "&subject=" + str(order, "matchName"));
            return o;
        });

        // P_wechatPrivateKey_Model: the fields of a WeChat PayReq
        post("order/wxpay", Auth.REQUIRED, r -> {
            JsonObject order = payable(r);
            if (order.has("code")) {
                return order;
            }
            JsonObject res = new JsonObject();
            res.addProperty("appid", "wx-stand-in");
            res.addProperty("partnerid", "stand-in");
            res.addProperty("prepayid", "wx" + str(order, "orderNumber"));
            res.addProperty("package", "Sign=WXPay");
            res.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            res.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            res.addProperty("sign", "stand-in");
            return ok("result", res);
        });

        // P_AlipayPayment_Results_Model / P_WXPayPayment_Results_Model: the channel never confirms a payment
        post("order/getAliPayStatus", Auth.REQUIRED, PayRoutes::payStatus);
        post("order/getWxPayStatus", Auth.REQUIRED, PayRoutes::payStatus);

        // C_D_A_CancelOrder_Model: an unpaid order is closed
        post("order/voidOrder", Auth.REQUIRED, r -> {
            JsonObject order = ownOrder(r);
            if (order == null) {
                return fail(500, "订单不存在");
            }
            if (!UNPAID.equals(str(order, "status"))) {
                return fail(500, "只能取消待付款的订单");
            }
            order.addProperty("status", CLOSED);
            return ok();
        });

        // C_D_A_DeleteOrder_Model: a closed order leaves the member's lists
        post("order/deleteOrder", Auth.REQUIRED, r -> {
            JsonObject order = ownOrder(r);
            if (order == null) {
                return fail(500, "订单不存在");
            }
            if (!CLOSED.equals(str(order, "status"))) {
                return fail(500, "只能删除已关闭的订单");
            }
            db.getAsJsonArray("orders").remove(order);
            return ok();
        });

        // M_M_OD_TimeOutOrder_Model: the countdown of an unpaid order ran out
        post("order/changeOrder2OutTime", Auth.REQUIRED, r -> {
            JsonObject order = ownOrder(r);
            if (order == null) {
                return fail(500, "订单不存在");
            }
            expire(order);
            return ok();
        });

        // the order lists of My registrations (whole, unpaid, paid, refund) and the owner list's pending-order check
        get("order/getAllDetail", Auth.REQUIRED, r -> ok("orderDetails", rows(r, null)));
        get("order/getNoPayDetail", Auth.REQUIRED, r -> ok("orderDetails", rows(r, UNPAID)));
        get("order/getPayedDetail", Auth.REQUIRED, r -> ok("orderDetails", rows(r, PAID)));
        get("order/getRefundOrder", Auth.REQUIRED, r -> ok("refundOrder", rows(r, REFUNDED)));

        // M_M_OrderDetails_Model: one order with its pigeons and the milliseconds left to pay (a paid one also with its
        // payment method, time and transaction number)
        get("order/getOrderDetail", Auth.REQUIRED, r -> {
            JsonObject order = ownOrder(r);
            if (order == null) {
                return fail(500, "订单不存在");
            }
            expire(order);
            JsonObject o = row(order);
            for (String f : new String[]{"orderNumber", "shedId", "createTime", "payEndTime", "prepay", "mobile", "name",
                    "paymentMethod", "paymentTime", "transactionNumber"}) {
                if (order.has(f)) {
                    o.add(f, order.get(f).deepCopy());
                }
            }
            o.addProperty("subTime", UNPAID.equals(str(order, "status"))
                    ? Math.max(0, java.time.Duration.between(LocalDateTime.now(), LocalDateTime.parse(str(order, "payEndTime"), TIME)).toMillis()) : 0);
            JsonArray pigeons = new JsonArray();
            for (JsonElement id : order.getAsJsonArray("pigeonIds")) {
                JsonObject p = find("ownerPigeons", "id", id.getAsString());
                if (p != null) {
                    JsonObject po = new JsonObject();
                    po.addProperty("feather", str(p, "feather"));
                    po.addProperty("foot_no", str(p, "footNo"));
                    po.addProperty("name", str(find("owners", "id", str(order, "ownerId")), "name"));
                    po.addProperty("status", str(order, "status"));
                    pigeons.add(po);
                }
            }
            o.add("pigeons", pigeons);
            return ok("orderDetail", o);
        });
    }

    static JsonObject payStatus(Req r) {
        JsonObject order = ownOrder(r);
        if (order == null) {
            return fail(500, "订单不存在");
        }
        JsonObject o = fail(1, "订单未支付");
        o.addProperty("orderId", str(order, "id"));
        return o;
    }

    /** The match's entry information: the match, its loft and its fee. */
    static JsonObject matchInfo(String matchId) {
        JsonObject match = find("matches", "matchId", matchId);
        JsonObject fee = find("matchFees", "matchId", matchId);
        if (match == null || fee == null) {
            return null;
        }
        JsonObject loft = find("lofts", "shedId", str(match, "shedId"));
        JsonObject info = pick(fee, "payAmount", "payStartTime", "payEndTime", "matchStartTime", "matchEndTime", "status");
        info.addProperty("id", matchId);
        info.addProperty("name", str(match, "matchName"));
        info.addProperty("shedId", str(match, "shedId"));
        info.addProperty("shedName", str(loft, "shedName"));
        info.addProperty("logo", str(loft, "logo"));
        info.addProperty("tell", str(loft, "tell"));
        return info;
    }

    static List<JsonObject> pigeonsOf(JsonObject owner) {
        return where("ownerPigeons", p -> str(owner, "id").equals(str(p, "ownerId")));
    }

    /** The order in the given state that holds this pigeon, if any. */
    static JsonObject orderOf(JsonObject pigeon, String status) {
        for (JsonObject o : all("orders")) {
            if (status.equals(str(expire(o), "status")) && BackendServer.has(o, "pigeonIds", str(pigeon, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** An unpaid order whose time to pay is over becomes closed. */
    static JsonObject expire(JsonObject order) {
        if (UNPAID.equals(str(order, "status")) && order.has("payEndTime")
                && LocalDateTime.parse(str(order, "payEndTime"), TIME).isBefore(LocalDateTime.now())) {
            order.addProperty("status", CLOSED);
        }
        return order;
    }

    /** Checks a saveOrder/prePay body against the store and keeps the new order (unpaid); a failure reply otherwise. */
    static JsonObject newOrder(Req r) {
        JsonObject info = matchInfo(r.s("matchId"));
        if (info == null) {
            return fail(500, "赛事不存在");
        }
        JsonObject owner = find("owners", "id", r.s("ownerId"));
        if (owner == null || !str(r.member, "id").equals(str(owner, "memberId")) || !r.s("matchId").equals(str(owner, "matchId"))) {
            return fail(500, "参赛名不存在");
        }
        if (r.s("pigeonIds") == null) {
            return fail(500, "请选择至少1羽信鸽报名参赛");
        }
        JsonArray ids = new JsonArray();
        for (String id : r.s("pigeonIds").split(",")) {
            JsonObject p = find("ownerPigeons", "id", id.trim());
            if (p == null || !str(owner, "id").equals(str(p, "ownerId"))) {
                return fail(500, "信鸽不属于该参赛名: " + id);
            }
            if (orderOf(p, UNPAID) != null || orderOf(p, PAID) != null) {
                return fail(500, "信鸽已在其他订单中: " + str(p, "footNo"));
            }
            ids.add(id.trim());
        }
        BigDecimal total = new BigDecimal(str(info, "payAmount")).multiply(BigDecimal.valueOf(ids.size())).setScale(2, RoundingMode.HALF_UP);
        BigDecimal prepay = amount(r.s("prepay"));
        BigDecimal payment = total.subtract(prepay).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        if (amount(r.s("total")).compareTo(total) != 0 || amount(r.s("paymentAmount")).compareTo(payment) != 0) {
            return fail(500, "订单金额有误");
        }
        int id = 1;
        for (JsonObject o : all("orders")) {
            id = Math.max(id, Integer.parseInt(str(o, "id")) + 1);
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("orderNumber", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
        order.addProperty("memberId", str(r.member, "id"));
        order.addProperty("ownerId", str(owner, "id"));
        order.addProperty("name", str(owner, "name"));
        order.addProperty("mobile", str(r.member, "mobile"));
        order.addProperty("matchId", r.s("matchId"));
        order.addProperty("matchName", str(info, "name"));
        order.addProperty("matchStartTime", str(info, "matchStartTime"));
        order.addProperty("matchEndTime", str(info, "matchEndTime"));
        order.addProperty("shedId", str(info, "shedId"));
        order.addProperty("shedName", str(info, "shedName"));
        order.addProperty("tempLogoUrl", str(info, "logo"));
        order.add("pigeonIds", ids);
        order.addProperty("paymentPlume", String.valueOf(ids.size()));
        order.addProperty("total", total.toPlainString());
        order.addProperty("prepay", prepay.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("paymentAmount", payment.toPlainString());
        order.addProperty("status", UNPAID);
        order.addProperty("orderType", "1");
        order.addProperty("createTime", now.format(TIME));
        order.addProperty("payEndTime", now.plusMinutes(PAY_MINUTES).format(TIME));
        db.getAsJsonArray("orders").add(order);
        return order;
    }

    static BigDecimal amount(String s) {
        try {
            return s == null ? BigDecimal.ZERO : new BigDecimal(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.valueOf(-1);
        }
    }

    /** The member's unpaid order named by orderId, or a failure reply. */
    static JsonObject payable(Req r) {
        JsonObject order = ownOrder(r);
        if (order == null) {
            return fail(500, "订单不存在");
        }
        if (!UNPAID.equals(str(expire(order), "status"))) {
            return fail(500, "订单不是待付款状态");
        }
        return order;
    }

    static JsonObject ownOrder(Req r) {
        JsonObject order = find("orders", "id", r.s("orderId"));
        return order != null && str(r.member, "id").equals(str(order, "memberId")) ? order : null;
    }

    static JsonObject row(JsonObject order) {
        return pick(order, ROW);
    }

    /** The member's orders, newest first, in one state (all when null), of one match when matchId is given. */
    static JsonArray rows(Req r, String status) {
        JsonArray list = new JsonArray();
        List<JsonObject> orders = all("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = expire(orders.get(i));
            if (str(r.member, "id").equals(str(o, "memberId")) && (status == null || status.equals(str(o, "status")))
                    && (r.s("matchId") == null || r.s("matchId").equals(str(o, "matchId")))) {
                list.add(row(o));
            }
        }
        return list;
    }
}
