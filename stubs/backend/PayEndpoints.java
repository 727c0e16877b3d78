// Stand-in for the backend's payment endpoints (PaymentApi) and for the Yeepay cashier gateway the cashier SDK calls (yop-center/rest/v1.0/nccashiersdk/sdkcashier/*), on the per-user state of Backend and seed.json's "pay" settings.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import static backend.Backend.FAIL;
import static backend.BoneEndpoints.CARDS;
import static backend.BoneEndpoints.PAY_PWD;
import static backend.BoneEndpoints.dec;
import static backend.BoneEndpoints.list;
import static backend.BoneEndpoints.next;

/**
 * A WeChat (cardId -1) or cashier (-3) payment opens a cashier order in the user's "payOrders"
 * (orderNo, token, amount, status P unpaid / S paid / F failed, path and body of the payment) and
 * answers the cashier's parameters; nothing settles it: the gateway and getYiBaoOrder report the
 * stored status, which only a test may change. Password (-2) and bank card payments of borrows,
 * bills and renewals settle through BoneEndpoints; a brand order paid by card is kept in
 * "brandPays". A card's signing state is its "signed" flag (auth/checkBankcard2).
 */
final class PayEndpoints {

    private static final String GATEWAY = "yop-center/rest/v1.0/nccashiersdk/sdkcashier/";

    static void register(final Backend b) {
        final JSONObject conf = b.seed.getJSONObject("pay");

        // the user's cards first, then WeChat and the cashier; sceneType 1 (borrow repay) adds Alipay H5
        b.on("pay/getPayChannelList", true, r -> {
            JSONArray channels = new JSONArray();
            for (Object o : list(b.users.get(r.user), CARDS)) {
                JSONObject c = (JSONObject) o;
                String number = c.getString("cardNumber");
                channels.add(new JSONObject().fluentPut("channelId", c.getLongValue("rid")).fluentPut("channelName", c.getString("bankName"))
                        .fluentPut("channelNumber", number.substring(number.length() - 4)).fluentPut("channelIcon", c.getString("bankIcon"))
                        .fluentPut("isValid", c.containsKey("isValid") ? c.getIntValue("isValid") : 1));
            }
            channels.addAll(conf.getJSONArray("channels"));
            if ("1".equals(r.body.getString("sceneType"))) {
                channels.addAll(conf.getJSONArray("boneChannels"));
            }
            return new JSONObject().fluentPut("payChannelList", channels);
        });

        b.on("repayCash/getRepayBankCardSigningState", true, r -> {
            for (Object o : list(b.users.get(r.user), CARDS)) {
                JSONObject c = (JSONObject) o;
                if (c.getString("rid").equals(r.body.getString("bankId"))) {
                    return new JSONObject().fluentPut("bankId", c.getLongValue("rid")).fluentPut("signingState", c.getIntValue("signed"))
                            .fluentPut("cardNumber", c.getString("cardNumber")).fluentPut("bankIcon", c.getString("bankIcon"))
                            .fluentPut("mobile", c.getString("mobile"));
                }
            }
            throw new Backend.Fail(6002, new JSONObject().fluentPut("payDesc", "银行卡不存在，请添加新卡").toJSONString());
        });

        b.on("pay/getYiBaoOrder", true, r -> new JSONObject().fluentPut("status", order(b, "orderNo", r.body.getString("orderNo")).getString("status")));

        b.on("pay/payRepayment", true, r -> {
            if (!cashier(r)) {
                throw new Backend.Fail(FAIL, "请选择支付方式");
            }
            return open(b, r, conf);
        });
        b.on("pay/payGoodsBillRepay", true, r -> cashier(r) ? open(b, r, conf) : BoneEndpoints.repay(b, r));
        b.on("pay/payRenewal", true, r -> cashier(r) ? open(b, r, conf) : BoneEndpoints.renew(b, r));

        b.on("hidden/payBrandOrder", true, r -> {
            if (cashier(r)) {
                return open(b, r, conf);
            }
            JSONObject u = b.users.get(r.user);
            BigDecimal amount = dec(r.body.getString("actualAmount"));
            if (u.getString(PAY_PWD) == null || !u.getString(PAY_PWD).equalsIgnoreCase(r.body.getString("payPwd"))) {
                throw new Backend.Fail(FAIL, "支付密码错误");
            }
            JSONObject card = null;
            for (Object o : list(u, CARDS)) {
                if (((JSONObject) o).getString("rid").equals(r.body.getString("cardId"))) {
                    card = (JSONObject) o;
                }
            }
            if (card == null || amount.signum() <= 0) {
                throw new Backend.Fail(FAIL, card == null ? "请选择银行卡" : "订单金额有误");
            }
            list(u, "brandPays").add(new JSONObject().fluentPut("goodName", r.body.getString("goodName")).fluentPut("amount", amount)
                    .fluentPut("cardNumber", card.getString("cardNumber")).fluentPut("time", System.currentTimeMillis()));
            return BoneEndpoints.payResult("支付" + BoneEndpoints.money(amount).toPlainString() + "元", "银行处理中", "支付成功");
        });

        // the gateway: payRequest by the order's token, pay and query by its number (requestid)
        b.onRaw(GATEWAY + "payRequest", gateway(r -> {
            JSONObject o = order(b, "token", r.body.getString("token"));
            return ok(new JSONObject().fluentPut("processStatusEnum", "SUCCESS").fluentPut("returnCode", "0000").fluentPut("returnMsg", "成功")
                    .fluentPut("requestId", o.getString("orderNo")).fluentPut("merchantNo", conf.getString("merchantNo"))
                    .fluentPut("merchantName", conf.getString("merchantName")).fluentPut("orderAmount", o.getBigDecimal("amount"))
                    .fluentPut("payTypes", new JSONArray().fluentAdd("BANK_PAY_WAP").fluentAdd("WECHAT_SDK").fluentAdd("ALIPAY_SDK"))
                    .fluentPut("sdkUrl", b.baseUrl() + "yop-center/cashier/" + o.getString("orderNo") + "/index"));
        }));

        b.onRaw(GATEWAY + "pay", gateway(r -> {
            JSONObject o = order(b, "orderNo", r.body.getString("requestid"));
            String type = String.valueOf(r.body.getString("paytype"));
            o.put("payType", type);
            // The WeChat parameters reuse the order's token as both noncestr and sign. WeChat's
            // APP payment expects a random nonce there and a signature computed over these fields
            // with the merchant key. The Alipay-style string for other pay types carries no sign
            // field, unlike the order strings Alipay's SDK takes.
            String app = "WECHAT".equals(type) ? new JSONObject().fluentPut("appid", "YOUR_WX_APP_ID").fluentPut("partnerid", conf.getString("merchantNo"))
                    .fluentPut("prepayid", "wx" + o.getString("orderNo")).fluentPut("noncestr", o.getString("token")).fluentPut("package", "Sign=WXPay")
                    .fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).fluentPut("sign", o.getString("token")).toJSONString()
                    : "partner=" + conf.getString("merchantNo") + "&out_trade_no=" + o.getString("orderNo") + "&total_fee=" + o.getString("amount");
            return ok(new JSONObject().fluentPut("processStatusEnum", "SUCCESS").fluentPut("requestId", o.getString("orderNo"))
                    .fluentPut("recordId", o.getString("recordId")).fluentPut("payType", type).fluentPut("appMessage", app));
        }));

        b.onRaw(GATEWAY + "query", gateway(r -> {
            JSONObject o = order(b, "orderNo", r.body.getString("requestid"));
            String s = o.getString("status");
            JSONObject notice = new JSONObject().fluentPut("tradeState", "S".equals(s) ? "SUCCESS" : "P".equals(s) ? "PAYING" : "FAILED");
            if ("F".equals(s)) {
                notice.fluentPut("errorCode", "TRADE_FAILED").fluentPut("errorMsg", "支付失败");
            }
            return ok(new JSONObject().fluentPut("processStatusEnum", "SUCCESS").fluentPut("recordId", o.getLongValue("recordId"))
                    .fluentPut("tradeNoticeDTO", notice));
        }));
    }

    /** the gateway reads multipart form fields and answers {state, result} or {state, error} */
    private static Backend.Handler gateway(Backend.Handler h) {
        return r -> {
            for (String[] p : AuthEndpoints.parts(r)) {
                r.body.put(p[0], new String(p[2].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            try {
                return h.answer(r);
            } catch (Backend.Fail f) {
                return new JSONObject().fluentPut("state", "FAILURE")
                        .fluentPut("error", new JSONObject().fluentPut("code", String.valueOf(f.code)).fluentPut("message", f.getMessage()));
            }
        };
    }

    private static boolean cashier(Backend.Req r) {
        return "-1".equals(r.body.getString("cardId")) || "-3".equals(r.body.getString("cardId"));
    }

    /** a cashier order for the payment's actual amount, unpaid, and the cashier's parameters for it */
    private static JSONObject open(Backend b, Backend.Req r, JSONObject conf) {
        JSONObject u = b.users.get(r.user);
        BigDecimal amount = dec(r.body.containsKey("actualAmount") ? r.body.getString("actualAmount") : r.body.getString("capital"));
        if (amount.signum() <= 0) {
            throw new Backend.Fail(FAIL, "支付金额有误");
        }
        long id = next(u);
        String no = "YB" + r.user + id, token = b.newToken();
        JSONObject o = new JSONObject().fluentPut("orderNo", no).fluentPut("recordId", String.valueOf(id)).fluentPut("token", token)
                .fluentPut("amount", BoneEndpoints.money(amount)).fluentPut("status", "P").fluentPut("path", r.path).fluentPut("body", r.body);
        list(u, "payOrders").add(o);
        String time = String.valueOf(System.currentTimeMillis());
        return new JSONObject().fluentPut("orderId", no).fluentPut("userNo", r.user).fluentPut("userType", "PHONE").fluentPut("token", token)
                .fluentPut("merchantNo", conf.getString("merchantNo")).fluentPut("timeStamp", time)
                .fluentPut("directPayType", "-1".equals(r.body.getString("cardId")) ? "WECHAT" : "")
                .fluentPut("sign", okio.ByteString.encodeUtf8(conf.getString("merchantNo") + token + time).sha256().hex());
    }

    private static JSONObject order(Backend b, String key, String value) {
        for (JSONObject u : b.users.values()) {
            for (Object o : u.containsKey("payOrders") ? u.getJSONArray("payOrders") : new JSONArray()) {
                if (((JSONObject) o).getString(key).equals(value)) {
                    return (JSONObject) o;
                }
            }
        }
        throw new Backend.Fail(FAIL, "订单不存在");
    }

    private static JSONObject ok(JSONObject result) {
        return new JSONObject().fluentPut("state", "SUCCESS").fluentPut("result", result);
    }
}
