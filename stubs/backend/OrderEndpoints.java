// Stand-in for the backend's order and address endpoints (OrderApi), on the per-user state of Backend and seed.json's "mall" settings.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Backend.FAIL;
import static backend.BoneEndpoints.ORDERS;
import static backend.BoneEndpoints.dec;
import static backend.BoneEndpoints.empty;
import static backend.BoneEndpoints.list;
import static backend.BoneEndpoints.next;

/**
 * A user's "orders" hold the goods orders of every flow: orderType 1 the goods bought with a loan
 * (BoneEndpoints), 2 mall orders, 3 phone top-ups (MallEndpoints). Status 0 unpaid, 7 payment
 * failed, 4 shipped (the stand-in merchant ships a paid mall order at once), 3 received, 6
 * top-up done, -1 cancelled; afterSaleStatus 1 while a refund is open. "addresses" holds the
 * user's addresses {id, consignee, consigneeMobile, province, city, region, detailAddress,
 * isDefault}, one of them the default.
 */
final class OrderEndpoints {

    private static final Map<Integer, String> DESC = Map.of(-1, "已取消", 0, "待付款", 3, "交易完成", 4, "待收货",
            6, "充值成功", 7, "支付失败");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(final Backend b) {
        final JSONObject mall = b.seed.getJSONObject("mall");

        b.on("user/getUserAddress", true, r -> {
            List<Object> all = new ArrayList<>(list(b.users.get(r.user), "addresses"));
            all.sort((x, y) -> ((JSONObject) y).getIntValue("isDefault") - ((JSONObject) x).getIntValue("isDefault"));
            int size = Math.max(1, r.body.getIntValue("pageSize")), from = (Math.max(1, r.body.getIntValue("pageNum")) - 1) * size;
            return new JSONObject().fluentPut("list", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())))
                    .fluentPut("totalPage", Math.max(1, (all.size() + size - 1) / size));
        });

        // add (an add naming an existing id changes it), update or delete; with orderId the
        // address becomes that order's delivery address
        b.on("user/operatorUserAddress", true, r -> {
            JSONObject u = b.users.get(r.user), a = address(u, r.body.getString("id"));
            JSONArray all = list(u, "addresses");
            if ("delete".equals(r.body.getString("opera"))) {
                if (a == null) {
                    throw new Backend.Fail(FAIL, "地址不存在");
                }
                all.remove(a);
            } else {
                if (empty(r.body.getString("consignee"))) {
                    throw new Backend.Fail(FAIL, "请填写联系人");
                }
                if (r.body.getString("consigneeMobile") == null || !r.body.getString("consigneeMobile").matches("1\\d{10}")) {
                    throw new Backend.Fail(FAIL, "请填写正确的联系电话");
                }
                if (empty(r.body.getString("province")) || empty(r.body.getString("city"))) {
                    throw new Backend.Fail(FAIL, "请选择地址");
                }
                if (empty(r.body.getString("detailAddress"))) {
                    throw new Backend.Fail(FAIL, "请填写详细地址");
                }
                if (a == null && "update".equals(r.body.getString("opera"))) {
                    throw new Backend.Fail(FAIL, "地址不存在");
                }
                if (a == null) {
                    a = new JSONObject().fluentPut("id", String.valueOf(next(u)));
                    all.add(a);
                }
                for (String k : new String[]{"consignee", "consigneeMobile", "province", "city", "region", "detailAddress"}) {
                    a.put(k, r.body.getString(k));
                }
                if (r.body.getIntValue("isDefault") == 1) {
                    for (Object o : all) {
                        ((JSONObject) o).put("isDefault", 0);
                    }
                }
                a.put("isDefault", r.body.getIntValue("isDefault") == 1 ? 1 : 0);
                if (!empty(r.body.getString("orderId"))) {
                    bind(order(u, r.body.getString("orderId")), a);
                }
            }
            if (defaultAddress(u) == null && !all.isEmpty()) {
                all.getJSONObject(0).put("isDefault", 1);
            }
            r.msg = "操作成功";
            return null;
        });

        // newest first, ten a page; past the last page no orderList
        b.on("mall/getMallOrderList", true, r -> page(list(b.users.get(r.user), ORDERS), 0, r.body.getIntValue("pageNo")));

        b.on("user/getConsumdebtOrder", true, r -> page(list(b.users.get(r.user), ORDERS), 1, r.body.getIntValue("pageNo")));

        b.on("mall/getMallOrderDetail", true, r -> {
            JSONObject u = b.users.get(r.user), info = (JSONObject) order(u, r.body.getString("orderId")).clone();
            for (Object o : list(u, "borrows")) {
                JSONObject bw = (JSONObject) o;
                if (bw.getIntValue("borrowType") == 4 && info.getString("orderId").equals(bw.getString("orderId"))) {
                    JSONArray stages = new JSONArray();
                    for (Object bill : bw.getJSONArray("bills")) {
                        JSONObject x = (JSONObject) bill;
                        stages.add(new JSONObject().fluentPut("stageNum", x.get("billNper") + "/" + x.get("nper"))
                                .fluentPut("stageAmount", x.get("billAmount")).fluentPut("stageDetail", x.getIntValue("status") == 1 ? "已还款"
                                        : "应还日 " + TIME.format(Instant.ofEpochMilli(x.getLongValue("gmtPlanRepay")).atZone(ZoneId.systemDefault())).substring(0, 10)));
                    }
                    info.put("stageTitle", "分" + bw.get("nper") + "期");
                    info.put("stageList", stages);
                }
            }
            return new JSONObject().fluentPut("orderInfo", info);
        });

        b.on("user/getConsumdebtOrderDetail", true, r -> {
            JSONObject o = order(b.users.get(r.user), r.body.getString("orderId")), g = o.getJSONObject("goodsInfo"), c = new JSONObject();
            for (Object x : BoneEndpoints.cfg(b).getJSONArray("goods")) {
                if (((JSONObject) x).getString("goodsId").equals(g.getString("goodsId"))) {
                    c.put("originPrice", ((JSONObject) x).getString("originPrice"));
                    c.put("descUrl", ((JSONObject) x).getString("descUrl"));
                }
            }
            c.put("orderNo", o.get("orderNo"));
            c.put("orderStatus", o.getIntValue("status"));
            c.put("orderStatusStr", o.get("statusDesc"));
            c.put("name", g.get("title"));
            c.put("url", g.get("goodsIcon"));
            c.put("price", o.getBigDecimal("totalAmount").toPlainString());
            c.put("consignee", o.get("consignee"));
            c.put("consigneeMobile", o.get("mobile"));
            c.put("address", o.get("address"));
            c.put("purchaseTime", time(o.getLongValue("gmtCreate")));
            c.put("gmtDeliverStr", time(o.getLongValue("gmtDeliver")));
            c.put("transactionTime", time(o.getLongValue("gmtTakeOver")));
            return new JSONObject().fluentPut("consumOrder", c);
        });

        // an unpaid order is closed and its stock given back
        b.on("mall/cancelMallOrder", true, r -> {
            JSONObject o = order(b.users.get(r.user), r.body.getString("orderId"));
            if (o.getIntValue("status") != 0 && o.getIntValue("status") != 7) {
                throw new Backend.Fail(FAIL, "订单状态已变更");
            }
            if (o.containsKey("skuId")) {
                JSONObject sku = MallEndpoints.sku(MallEndpoints.goods(b, o.getJSONObject("goodsInfo").getString("goodsId")), o.getString("skuId"));
                sku.put("stock", sku.getIntValue("stock") + o.getJSONObject("goodsInfo").getIntValue("count"));
            }
            status(o, -1);
            o.put("gmtClose", System.currentTimeMillis());
            r.msg = "订单已取消";
            return null;
        });

        b.on("mall/confirmReceive", true, r -> {
            JSONObject o = order(b.users.get(r.user), r.body.getString("orderId"));
            if (o.getIntValue("status") != 4) {
                throw new Backend.Fail(FAIL, "订单状态已变更");
            }
            status(o, 3);
            o.put("gmtTakeOver", System.currentTimeMillis());
            r.msg = "已确认收货";
            return null;
        });

        // the traces from what happened to the order, latest first
        b.on("mall/getOrderLogistics", true, r -> {
            JSONObject o = order(b.users.get(r.user), r.body.getString("orderId"));
            JSONArray traces = new JSONArray();
            if (o.getLongValue("gmtTakeOver") > 0) {
                traces.add(trace(o.getLongValue("gmtTakeOver"), "已签收，感谢使用" + mall.getJSONObject("shipper").getString("name")));
            }
            if (o.getLongValue("gmtDeliver") > 0) {
                traces.add(trace(o.getLongValue("gmtDeliver"), "快件已揽收，发往" + o.getString("address")));
            }
            traces.add(trace(o.containsKey("gmtPay") ? o.getLongValue("gmtPay") : o.getLongValue("gmtCreate"), "商家已接单，正在备货"));
            JSONObject data = new JSONObject();
            data.put("shipperName", mall.getJSONObject("shipper").get("name"));
            data.put("shipperCode", o.getString("shipperCode"));
            data.put("stateDesc", o.getLongValue("gmtTakeOver") > 0 ? "已签收" : o.getLongValue("gmtDeliver") > 0 ? "运输中" : "待揽件");
            data.put("tracesInfo", traces);
            data.put("goodsIcon", o.getJSONObject("goodsInfo").get("goodsIcon"));
            data.put("address", o.get("address"));
            return data;
        });

        b.on("mall/getApplyRefundConfirm", true, r -> {
            JSONObject o = refundable(b.users.get(r.user), r.body.getString("orderId"));
            return new JSONObject().fluentPut("amount", o.getBigDecimal("totalAmount")).fluentPut("reasonList", mall.get("refundReasons"))
                    .fluentPut("goodsInfo", o.get("goodsInfo"));
        });

        b.on("mall/applyOrderRefund", true, r -> {
            JSONObject u = b.users.get(r.user), o = refundable(u, r.body.getString("orderId")), reason = null;
            for (Object x : mall.getJSONArray("refundReasons")) {
                if (((JSONObject) x).getString("code").equals(r.body.getString("reason"))) {
                    reason = (JSONObject) x;
                }
            }
            BigDecimal amount = dec(r.body.get("amount"));
            if (reason == null) {
                throw new Backend.Fail(FAIL, "请选择退款理由");
            }
            if (empty(r.body.getString("desctiption"))) {
                throw new Backend.Fail(FAIL, "请填写退款说明");
            }
            if (amount.signum() <= 0 || amount.compareTo(o.getBigDecimal("totalAmount")) > 0) {
                throw new Backend.Fail(FAIL, "退款金额有误");
            }
            o.put("refund", new JSONObject().fluentPut("rid", next(u)).fluentPut("status", 0).fluentPut("label", "等待商家处理")
                    .fluentPut("reason", reason.get("label")).fluentPut("description", r.body.getString("desctiption"))
                    .fluentPut("amount", amount).fluentPut("gmtCreate", String.valueOf(System.currentTimeMillis())));
            o.put("afterSaleStatus", 1);
            r.msg = "退款申请已提交";
            return null;
        });

        b.on("mall/getOrderRefundDetail", true, r -> {
            JSONObject o = order(b.users.get(r.user), r.body.getString("orderId"));
            if (o.getJSONObject("refund") == null) {
                throw new Backend.Fail(FAIL, "退款记录不存在");
            }
            return ((JSONObject) o.getJSONObject("refund").clone()).fluentPut("orderNo", o.get("orderNo")).fluentPut("goodsInfo", o.get("goodsInfo"));
        });

        // only a refund still waiting (status 0) can be withdrawn
        b.on("mall/cancelOrderRefund", true, r -> {
            for (Object x : list(b.users.get(r.user), ORDERS)) {
                JSONObject o = (JSONObject) x, refund = o.getJSONObject("refund");
                if (refund != null && refund.getString("rid").equals(r.body.getString("refundId")) && refund.getIntValue("status") == 0) {
                    o.remove("refund");
                    o.put("afterSaleStatus", 0);
                    r.msg = "已撤销退款申请";
                    return null;
                }
            }
            throw new Backend.Fail(FAIL, "退款申请不可撤销");
        });
    }

    static JSONObject order(JSONObject u, String orderId) {
        for (Object o : list(u, ORDERS)) {
            if (((JSONObject) o).getString("orderId").equals(orderId)) {
                return (JSONObject) o;
            }
        }
        throw new Backend.Fail(FAIL, "订单不存在");
    }

    static JSONObject newOrder(JSONObject u, int type, JSONObject goodsInfo, BigDecimal total) {
        JSONObject o = new JSONObject();
        o.put("orderId", String.valueOf(next(u)));
        o.put("orderNo", "XM" + LocalDate.now().toString().replace("-", "") + o.getString("orderId"));
        o.put("orderType", type);
        o.put("afterSaleStatus", 0);
        o.put("goodsInfo", goodsInfo);
        o.put("totalGoodsAmount", total);
        o.put("couponAmount", BigDecimal.ZERO);
        o.put("totalAmount", total);
        o.put("actualAmount", total);
        o.put("gmtCreate", System.currentTimeMillis());
        status(o, 0);
        list(u, ORDERS).add(o);
        return o;
    }

    static void status(JSONObject order, int status) {
        order.put("status", status);
        order.put("statusDesc", DESC.get(status));
    }

    /** a paid mall order is shipped at once, a paid top-up is done */
    static void paid(Backend b, JSONObject order) {
        long now = System.currentTimeMillis();
        order.put("gmtPay", now);
        if (order.getIntValue("orderType") == 3) {
            status(order, 6);
        } else {
            status(order, 4);
            order.put("gmtDeliver", now);
            order.put("shipperCode", b.seed.getJSONObject("mall").getJSONObject("shipper").getString("code") + order.getString("orderId"));
        }
    }

    static JSONObject address(JSONObject u, String id) {
        for (Object o : list(u, "addresses")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static JSONObject defaultAddress(JSONObject u) {
        for (Object o : list(u, "addresses")) {
            if (((JSONObject) o).getIntValue("isDefault") == 1) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static void bind(JSONObject order, JSONObject address) {
        order.put("consignee", address.get("consignee"));
        order.put("mobile", address.get("consigneeMobile"));
        order.put("address", address.getString("province") + address.getString("city")
                + (address.get("region") == null ? "" : address.getString("region")) + address.getString("detailAddress"));
    }

    /** the user's orders of one type (0: all), newest first, ten a page */
    private static JSONObject page(JSONArray orders, int type, int pageNo) {
        List<Object> all = new ArrayList<>();
        for (Object o : orders) {
            if (type == 0 || ((JSONObject) o).getIntValue("orderType") == type) {
                all.add(o);
            }
        }
        Collections.reverse(all);
        int from = (Math.max(1, pageNo) - 1) * 10;
        return from > 0 && from >= all.size() ? new JSONObject()
                : new JSONObject().fluentPut("orderList", all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())));
    }

    private static JSONObject refundable(JSONObject u, String orderId) {
        JSONObject o = order(u, orderId);
        if (o.getIntValue("orderType") != 2 || o.getIntValue("status") != 3 || o.getIntValue("afterSaleStatus") != 0) {
            throw new Backend.Fail(FAIL, "该订单不可申请退款");
        }
        return o;
    }

    private static JSONObject trace(long time, String station) {
        return new JSONObject().fluentPut("acceptTime", time(time)).fluentPut("acceptStation", station);
    }

    private static String time(long ms) {
        return ms > 0 ? TIME.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault())) : null;
    }
}
