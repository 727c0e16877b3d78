// Stand-in for the backend's borrowing, repayment, renewal and bill endpoints (BoneApi, the borrow list), on the per-user state of Backend and seed.json's "bone" settings.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.FAIL;

/**
 * A user's borrows stand in "borrows" (rid, borrowNo, borrowType 2 cash / 3 white-list / 4 mall
 * instalment, amount, principal left, rateAmount unpaid interest, paidAmount, status, gmtPlanRepay,
 * bills of the staged ones, repays, renewals); status 5 owing, 6 repayment being checked, 7
 * overdue, 1 settled. Bill status 0 unpaid, 1 paid. Ids come from one counter per user.
 */
final class BoneEndpoints {

    /** keys of the user state that other areas fill */
    static final String PAY_PWD = "payPwd", REAL_NAME = "realName", FACE = "faceStatus", CARDS = "bankCards",
            LIMIT = "auAmount", RISK = "riskStatus", REBATE = "rebateAmount", COUPONS = "coupons", ORDERS = "orders";
    static final long DAY = 86400000L;
    private static final String[] STATUS = {"审核中", "已结清", "打款中", "已打款", "已关闭", "待还款", "还款处理中", "已逾期"};

    static void register(final Backend b) {
        b.on("borrowCash/getBorrowHomePage", false, r -> {
            JSONObject data = home(b);
            data.put("statusInfo", cashStatus(b, null));
            return data;
        });

        // T owing or overdue, I paying out, N refused by the credit check (loan supermarket), else C
        b.on("borrowCash/getBorrowCashLogInInfo", true, r -> {
            JSONObject u = b.users.get(r.user), data = home(b);
            JSONObject cash = active(u, 2), white = active(u, 3);
            data.put("canBorrow", cash != null ? "T" : u.getIntValue(RISK) == -1 ? "N" : "C");
            data.put("statusInfo", cash != null ? borrowStatus(b, cash) : cashStatus(b, u));
            data.put("canWhiteBorrow", white != null ? "T" : "C");
            if (white != null) {
                JSONObject bill = nextBill(white), w = new JSONObject();
                w.put("rid", white.getString("rid"));
                w.put("needPayAmount", bill.getBigDecimal("billAmount"));
                w.put("currentPeriods", bill.getIntValue("billNper"));
                w.put("totalPeriods", white.getIntValue("nper"));
                w.put("gmtCurrentPlanRepay", bill.getLongValue("gmtPlanRepay"));
                w.put("arrivalAmount", white.getBigDecimal("arrivalAmount"));
                w.put("overdueStatus", bill.getIntValue("overdueStatus"));
                w.put("existRepayingMoney", white.getIntValue("status") == 6 ? 1 : 0);
                data.put("whiteStatusInfo", w);
            }
            return data;
        });

        b.on("borrowCash/getConfirmBorrowInfoV1", true, r -> quote(b, r));

        b.on("borrowCash/applyBorrowCashV1", true, r -> {
            JSONObject u = b.users.get(r.user), q = quote(b, r);
            if (u.getString(PAY_PWD) == null || !u.getString(PAY_PWD).equalsIgnoreCase(r.body.getString("pwd"))) {
                throw new Backend.Fail(FAIL, "支付密码错误");
            }
            if (empty(r.body.getString("borrowUse"))) {
                throw new Backend.Fail(FAIL, "请选择借款用途");
            }
            JSONObject goods = null;
            for (Object g : q.getJSONArray("goodsDtoList")) {
                if (((JSONObject) g).getString("goodsId").equals(r.body.getString("goodId"))) {
                    goods = (JSONObject) g;
                }
            }
            if (goods == null) {
                throw new Backend.Fail(FAIL, "请选择购买的商品");
            }
            int type = q.getIntValue("borrowType");
            BigDecimal amount = q.getBigDecimal("amount");
            BigDecimal fee = q.getBigDecimal("serviceAmount").add(goods.getBigDecimal("price"));
            JSONObject borrow = type == 3
                    ? stageBorrow(b, u, 3, amount, q.getIntValue("borrowDays") / 30, null, goods.getString("name"))
                    : newBorrow(b, u, 2, amount);
            if (type == 2) {
                int days = q.getIntValue("borrowDays");
                borrow.put("borrowDays", days);
                borrow.put("rateAmount", money(amount.multiply(cfg(b).getJSONObject("cash").getBigDecimal("bankRate"))
                        .multiply(BigDecimal.valueOf(days))));
                borrow.put("gmtPlanRepay", borrow.getLongValue("gmtCreate") + days * DAY);
            }
            borrow.put("serviceAmount", q.getBigDecimal("serviceAmount"));
            borrow.put("arrivalAmount", amount.subtract(fee));
            borrow.put("goodsSaleAmount", goods.getBigDecimal("price"));
            borrow.put("borrowUse", r.body.getString("borrowUse"));
            JSONObject card = mainCard(u);
            borrow.put("bankName", card.getString("bankName"));
            borrow.put("bankCard", card.getString("cardNumber"));
            // the goods bought with the loan: a paid order of type 1
            JSONObject order = OrderEndpoints.newOrder(u, 1, goodsInfo(goods), goods.getBigDecimal("price"));
            OrderEndpoints.paid(b, order);
            borrow.put("orderId", order.getString("orderId"));
            JSONObject data = new JSONObject();
            data.put("orderId", order.getString("orderId"));
            data.put("borrowId", borrow.getString("rid"));
            return data;
        });

        b.on("borrowCash/getBorrowCashListV1", true, r -> {
            JSONArray all = list(b.users.get(r.user), "borrows"), page = new JSONArray();
            int from = (Math.max(1, r.body.getIntValue("pageNo")) - 1) * 10;
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : all) {
                if (((JSONObject) o).getIntValue("borrowType") != 4) {
                    mine.add(0, (JSONObject) o);
                }
            }
            for (JSONObject bw : mine.subList(Math.min(from, mine.size()), Math.min(from + 10, mine.size()))) {
                JSONObject item = new JSONObject();
                refresh(b, bw);
                item.put("rid", bw.getLongValue("rid"));
                item.put("amount", bw.getBigDecimal("amount"));
                item.put("gmtCreate", bw.getLongValue("gmtCreate"));
                item.put("status", bw.getIntValue("status"));
                item.put("statusDesc", STATUS[bw.getIntValue("status")]);
                item.put("type", bw.getIntValue("borrowType"));
                item.put("typeDesc", bw.getIntValue("borrowType") == 2 ? "现金借款" : "分期借款");
                page.add(item);
            }
            JSONObject data = new JSONObject();
            data.put("cashList", page);
            return data;
        });

        b.on("borrowCash/getBorrowCashDetail", true, r -> {
            JSONObject bw = borrow(b, r, r.body.getString("borrowId")), d = borrowStatus(b, bw);
            for (String k : new String[]{"status", "borrowNo", "bankCard", "bankName", "gmtCreate", "gmtArrival",
                    "serviceAmount", "goodsSaleAmount", "rateAmount", "borrowDays", "renewalNum"}) {
                d.put(k, bw.get(k));
            }
            d.put("statusDesc", STATUS[bw.getIntValue("status")]);
            d.put("remindInfo", bw.getIntValue("status") == 7 ? "您的借款已逾期，请尽快还款" : null);
            d.put("gmtClose", bw.getLongValue("gmtClose"));
            return d;
        });

        b.on("borrowCash/getStageBorrowInfo", true, r -> stageInfo(b, borrow(b, r, r.body.getString("borrowId"))));

        b.on("borrowCash/getLoanSPMTabList", false, r -> {
            JSONObject market = cfg(b).getJSONObject("market"), data = new JSONObject();
            data.put("tabList", market.getJSONArray("tabs"));
            data.put("findUrl", market.getString("findUrl"));
            return data;
        });

        // sort 1 highest amount, 2 lowest rate, 3 longest term; label "all" lists every partner
        b.on("borrowCash/getLoanSPMListByTab", false, r -> {
            String label = r.body.getString("label");
            int sort = r.body.getIntValue("sort");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : cfg(b).getJSONObject("market").getJSONArray("list")) {
                JSONObject m = (JSONObject) o;
                if ("all".equals(label) || m.getJSONArray("labels").contains(label)) {
                    found.add(m);
                }
            }
            String[] keys = {null, "maxLoanAmount", "interestRate", "cycleDays"};
            if (sort > 0 && sort < 4) {
                found.sort((x, y) -> (sort == 2 ? 1 : -1) * x.getBigDecimal(keys[sort]).compareTo(y.getBigDecimal(keys[sort])));
            }
            JSONArray out = new JSONArray();
            for (JSONObject m : found) {
                JSONObject item = new JSONObject();
                item.put("lsmNo", m.getString("lsmNo"));
                item.put("lsmName", m.getString("lsmName"));
                item.put("iconUrl", b.baseUrl() + "img/market/" + m.getString("lsmNo") + ".png");
                item.put("linkUrl", m.getString("linkUrl"));
                item.put("maxLoanAmountStr", "最高" + m.getBigDecimal("maxLoanAmount").toPlainString() + "元");
                item.put("interestRateStr", "日利率" + m.getBigDecimal("interestRate").toPlainString() + "%");
                item.put("cycleDateStr", m.getIntValue("cycleDays") + "天");
                item.put("marketLabel", m.getJSONArray("labels"));
                out.add(item);
            }
            JSONObject data = new JSONObject();
            data.put("supermarketList", out);
            return data;
        });

        b.on("loanMarket/accessLoanSPM", true, r -> {
            list(b.users.get(r.user), "marketVisits").add(r.body.getString("lsmNo"));
            return null;
        });

        // the coupon the repayment would use: the largest usable one
        b.on("repayCash/getConfirmRepayInfoV2", true, r -> {
            JSONObject u = b.users.get(r.user), data = new JSONObject();
            BigDecimal due = due(b, u, r.body.getString("borrowIds"));
            data.put("amount", due);
            data.put("rebateAmount", dec(u.get(REBATE)));
            data.put("minPayAmount", cfg(b).getBigDecimal("minPayAmount").min(due));
            data.put("bankList", u.getJSONArray(CARDS));
            if (r.body.getIntValue("borrowType") != 1003) {
                List<JSONObject> coupons = coupons(u, dec(r.body.get("repaymentAmount")));
                JSONObject best = null;
                for (JSONObject c : coupons) {
                    best = best == null || c.getBigDecimal("amount").compareTo(best.getBigDecimal("amount")) > 0 ? c : best;
                }
                data.put("userCouponInfo", best);
            }
            return data;
        });

        b.on("repayCash/getRepaymentCouponList", true, r -> {
            List<JSONObject> usable = coupons(b.users.get(r.user), dec(r.body.get("repaymentAmount")));
            int from = (Math.max(1, r.body.getIntValue("pageNo")) - 1) * 10;
            JSONObject data = new JSONObject();
            data.put("couponList", usable.subList(Math.min(from, usable.size()), Math.min(from + 10, usable.size())));
            data.put("Number", usable.size());
            return data;
        });

        b.on("repayCash/getRepayCashList", true, r -> {
            JSONArray out = new JSONArray();
            for (Object o : list(borrow(b, r, r.body.getString("borrowId")), "repays")) {
                JSONObject p = (JSONObject) o, item = new JSONObject();
                item.put("rid", p.getLongValue("rid"));
                item.put("gmtRepay", p.getLongValue("gmtCreate"));
                item.put("Amount", p.getBigDecimal("amount"));
                item.put("status", p.getIntValue("status"));
                item.put("statusDesc", p.getString("statusDesc"));
                item.put("repayDec", p.getString("repayDec"));
                out.add(0, item);
            }
            JSONObject data = new JSONObject();
            data.put("repayList", out);
            return data;
        });

        b.on("repayCash/getRepayCashInfo", true, r -> find(b.users.get(r.user), "repays", r.body.getString("repayId")));

        // one record a day from the due date on, each with that day's fee on the principal left
        b.on("borrowCash/getBorrowOverdueList", true, r -> {
            JSONObject bw = borrow(b, r, r.body.getString("borrowId"));
            JSONArray out = new JSONArray();
            BigDecimal rate = cfg(b).getBigDecimal("overdueRate");
            for (int d = 0; d < bw.getIntValue("overdueDay"); d++) {
                JSONObject item = new JSONObject();
                item.put("amount", bw.getBigDecimal("principal"));
                item.put("overDueAmount", money(bw.getBigDecimal("principal").multiply(rate)));
                item.put("gmtCreate", bw.getLongValue("gmtPlanRepay") + d * DAY);
                out.add(0, item);
            }
            JSONObject data = new JSONObject();
            data.put("overdueList", out);
            return data;
        });

        b.on("borrowCash/getRenewalList", true, r -> {
            JSONArray all = list(borrow(b, r, r.body.getString("borrowId")), "renewals"), page = new JSONArray();
            int from = (Math.max(1, r.body.getIntValue("pageNo")) - 1) * 10;
            for (int i = all.size() - 1 - from; i >= 0 && page.size() < 10; i--) {
                page.add(renewal((JSONObject) all.get(i)));
            }
            JSONObject data = new JSONObject();
            data.put("renewalList", page);
            return data;
        });

        b.on("borrowCash/getRenewalDetail", true, r -> renewal(find(b.users.get(r.user), "renewals", r.body.getString("renewalId"))));

        // the user pays part of the principal now (between the lowest and highest amounts), the
        // interest due, the overdue fee and the next period's fee on the rest
        b.on("borrowCash/getConfirmRenewal", true, r -> {
            JSONObject bw = borrow(b, r, r.body.getString("borrowId")), rc = cfg(b).getJSONObject("renewal");
            refresh(b, bw);
            if (bw.getIntValue("borrowType") != 2 || bw.getIntValue("status") != 5 && bw.getIntValue("status") != 7) {
                throw new Backend.Fail(FAIL, "当前借款暂不支持续期");
            }
            BigDecimal principal = bw.getBigDecimal("principal");
            JSONObject data = new JSONObject();
            data.put("rid", bw.getLongValue("rid"));
            data.put("capital", principal);
            data.put("rateAmount", bw.getBigDecimal("rateAmount"));
            data.put("overdueAmount", bw.getBigDecimal("overdueAmount"));
            data.put("renewalDay", rc.getIntValue("renewalDay"));
            data.put("poundageRate", rc.getBigDecimal("poundageRate"));
            data.put("renewalList", rc.getJSONArray("intervals"));
            BigDecimal lowest = money(principal.multiply(rc.getBigDecimal("lowestShare")));
            data.put("lowestRenewalAmount", lowest);
            data.put("highestRenewalAmount", principal.subtract(cfg(b).getBigDecimal("minPayAmount")).max(lowest));
            data.put("nextGmtPlanRepayment", Math.max(bw.getLongValue("gmtPlanRepay"), System.currentTimeMillis())
                    + rc.getIntValue("renewalDay") * DAY);
            data.put("msgTig", "续期" + rc.getIntValue("renewalDay") + "天，已续期" + bw.getIntValue("renewalNum") + "次");
            data.put("bankList", b.users.get(r.user).getJSONArray(CARDS));
            return data;
        });

        b.on("mall/getMallBillList", true, r -> {
            JSONObject u = b.users.get(r.user);
            int type = r.body.getIntValue("type");
            long monthEnd = LocalDate.now().withDayOfMonth(1).plusMonths(1).atStartOfDay(ZoneId.systemDefault())
                    .toInstant().toEpochMilli();
            long monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            JSONArray bills = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            boolean paidThisMonth = false, mall = false;
            for (JSONObject[] pair : mallBills(b, u)) {
                JSONObject bill = pair[1];
                mall = true;
                boolean paid = bill.getIntValue("status") == 1;
                paidThisMonth |= paid && bill.getLongValue("gmtRepay") >= monthStart;
                if (type == 0 && !paid && bill.getLongValue("gmtPlanRepay") < monthEnd
                        || type == 1 && !paid && bill.getLongValue("gmtPlanRepay") >= monthEnd
                        || type == 2 && paid && bill.getLongValue("gmtRepay") >= monthStart) {
                    bills.add(mallBill(pair));
                    total = total.add(bill.getBigDecimal("billAmount"));
                }
            }
            JSONObject data = new JSONObject();
            data.put("billList", bills);
            data.put("allAmount", total);
            data.put("tableNum", paidThisMonth ? 3 : 2);
            data.put("isMallNper", mall ? 1 : 0);
            data.put("desc", "共" + bills.size() + "笔账单");
            return data;
        });

        b.on("mall/getMallHistoryBillList", true, r -> {
            List<JSONObject> paid = new ArrayList<>();
            for (JSONObject[] pair : mallBills(b, b.users.get(r.user))) {
                if (pair[1].getIntValue("status") == 1) {
                    paid.add(0, mallBill(pair));
                }
            }
            int from = (Math.max(1, r.body.getIntValue("pageNo")) - 1) * 10;
            JSONObject data = new JSONObject();
            data.put("billList", paid.subList(Math.min(from, paid.size()), Math.min(from + 10, paid.size())));
            return data;
        });

        b.on("mall/getMallBorrowInfo", true, r -> {
            JSONObject u = b.users.get(r.user);
            for (Object o : list(u, "borrows")) {
                JSONObject bw = (JSONObject) o;
                if (bw.getIntValue("borrowType") == 4 && bw.getString("orderId").equals(r.body.getString("orderId"))) {
                    JSONObject data = new JSONObject(), info = stageInfo(b, bw);
                    data.put("billList", info.remove("billList"));
                    data.put("borrowInfo", info);
                    for (Object od : list(u, ORDERS)) {
                        if (bw.getString("orderId").equals(((JSONObject) od).getString("orderId"))) {
                            data.put("goodsInfo", ((JSONObject) od).getJSONObject("goodsInfo"));
                        }
                    }
                    return data;
                }
            }
            throw new Backend.Fail(FAIL, "账单不存在");
        });

        // one address a file part, in their order
        b.on("file/uploadFile.htm", true, r -> {
            JSONArray files = new JSONArray();
            for (String[] part : AuthEndpoints.parts(r)) {
                if (part[1] != null) {
                    JSONObject file = new JSONObject();
                    file.put("url", b.baseUrl() + "img/upload/" + next(b.users.get(r.user)) + ".jpg");
                    list(b.users.get(r.user), "uploads").add(file.getString("url"));
                    files.add(file);
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", files);
            return data;
        });

        b.on("borrowCash/commitOfflineRepayInfo", true, r -> {
            if (!list(b.users.get(r.user), "uploads").contains(r.body.getString("url"))) {
                throw new Backend.Fail(FAIL, "请上传还款截图");
            }
            return offline(b, r, "url");
        });

        b.on("borrowCash/commitOfflineRepayInfoV2", true, r -> {
            if (empty(r.body.getString("orderNo"))) {
                throw new Backend.Fail(FAIL, "请填写订单号");
            }
            return offline(b, r, "orderNo");
        });

        // the bills' and the renewal's password and card payments come here from PayEndpoints
        b.on("pay/payRepayV2", true, r -> repay(b, r));
    }

    static JSONObject cfg(Backend b) {
        return b.seed.getJSONObject("bone");
    }

    static JSONArray list(JSONObject o, String key) {
        if (o.getJSONArray(key) == null) {
            o.put(key, new JSONArray());
        }
        return o.getJSONArray(key);
    }

    static long next(JSONObject u) {
        long id = Math.max(1000, u.getLongValue("boneSeq")) + 1;
        u.put("boneSeq", id);
        return id;
    }

    /** an amount as the bank server takes it in: to cents, HALF_UP */
    static BigDecimal dec(Object o) {
        return o == null || "".equals(o) ? BigDecimal.ZERO : money(new BigDecimal(o.toString()));
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject home(Backend b) {
        JSONObject c = cfg(b), data = new JSONObject();
        for (String k : new String[]{"scrollbarList", "bannerList", "lender", "underReminder"}) {
            data.put(k, c.get(k));
        }
        return data;
    }

    /** what the user may borrow in cash: the settings' range, capped by the credit left */
    private static JSONObject cashStatus(Backend b, JSONObject u) {
        JSONObject cash = cfg(b).getJSONObject("cash"), s = new JSONObject();
        s.put("minAmount", cash.getBigDecimal("minAmount"));
        s.put("maxAmount", u == null ? cash.getBigDecimal("maxAmount") : maxAmount(b, u));
        s.put("newPoundageRate", cash.getBigDecimal("poundageRate"));
        s.put("poundageRate", cash.getBigDecimal("poundageRate"));
        s.put("bankRate", cash.getBigDecimal("bankRate"));
        s.put("newBorrowDays", cash.getString("days"));
        s.put("canBorrowDays", cash.getString("days"));
        return s;
    }

    private static BigDecimal maxAmount(Backend b, JSONObject u) {
        BigDecimal max = cfg(b).getJSONObject("cash").getBigDecimal("maxAmount");
        return dec(u.get(LIMIT)).signum() > 0 ? max.min(credit(b, u)) : max;
    }

    /** the credit limit less what the user still owes */
    static BigDecimal credit(Backend b, JSONObject u) {
        BigDecimal left = dec(u.get(LIMIT));
        for (Object o : list(u, "borrows")) {
            JSONObject bw = (JSONObject) o;
            if (bw.getIntValue("status") != 1) {
                left = left.subtract(bw.getBigDecimal("principal"));
            }
        }
        return left.max(BigDecimal.ZERO);
    }

    private static JSONObject active(JSONObject u, int type) {
        for (Object o : list(u, "borrows")) {
            JSONObject bw = (JSONObject) o;
            if (bw.getIntValue("borrowType") == type && bw.getIntValue("status") != 1) {
                return bw;
            }
        }
        return null;
    }

    static JSONObject mainCard(JSONObject u) {
        JSONArray cards = u.getJSONArray(CARDS);
        if (cards == null || cards.isEmpty()) {
            throw new Backend.Fail(FAIL, "请先绑定银行卡");
        }
        for (Object c : cards) {
            if (((JSONObject) c).getIntValue("isMain") == 1) {
                return (JSONObject) c;
            }
        }
        return cards.getJSONObject(0);
    }

    /** the amounts and auth state of a borrow request; amount and days must be ones offered */
    private static JSONObject quote(Backend b, Backend.Req r) {
        JSONObject u = b.users.get(r.user);
        int type = r.body.getIntValue("borrowType");
        JSONObject set = cfg(b).getJSONObject(type == 3 ? "white" : "cash");
        BigDecimal amount = dec(r.body.get("amount"));
        int days = r.body.getIntValue("borrowDays");
        BigDecimal max = type == 3 ? set.getBigDecimal("maxAmount").min(credit(b, u)) : maxAmount(b, u);
        if (amount.compareTo(set.getBigDecimal("minAmount")) < 0 || amount.compareTo(max) > 0) {
            throw new Backend.Fail(FAIL, "可借额度不足");
        }
        if (!List.of(set.getString("days").split(",")).contains(String.valueOf(days))) {
            throw new Backend.Fail(FAIL, "借款期限有误");
        }
        if (active(u, type) != null) {
            throw new Backend.Fail(FAIL, "您还有未结清的借款");
        }
        BigDecimal service = money(amount.multiply(set.getBigDecimal("poundageRate")).multiply(BigDecimal.valueOf(days)));
        JSONArray goods = new JSONArray();
        for (Object o : cfg(b).getJSONArray("goods")) {
            JSONObject g = (JSONObject) ((JSONObject) o).clone();
            g.put("goodsIcon", b.baseUrl() + g.getString("goodsIcon"));
            goods.add(g);
        }
        JSONObject q = new JSONObject();
        q.put("amount", amount.toPlainString());
        q.put("borrowDays", String.valueOf(days));
        q.put("borrowType", type);
        q.put("serviceAmount", service);
        q.put("goodsDtoList", goods);
        q.put("goodPrice", goods.getJSONObject(0).getBigDecimal("price"));
        q.put("arrivalAmount", amount.subtract(service).subtract(goods.getJSONObject(0).getBigDecimal("price")).toPlainString());
        q.put("borrowApplications", cfg(b).getJSONArray("uses"));
        q.put("planRepayDay", LocalDate.now().plusDays(days).toString());
        q.put("realName", u.getString(REAL_NAME));
        q.put("idNumberStatus", u.getString(REAL_NAME) != null ? 1 : 0);
        q.put("faceStatus", u.getIntValue(FACE));
        q.put("authStatus", u.getIntValue(RISK) == 1 || type == 3 && u.getIntValue("mallStatus") == 1 ? 1 : 0);
        q.put("whiteStatus", u.getIntValue("mallStatus") == 1 ? 1 : 0);
        q.put("isSetPwd", u.getString(PAY_PWD) != null ? 1 : 0);
        JSONArray cards = u.getJSONArray(CARDS);
        q.put("isBind", cards != null && !cards.isEmpty() ? 1 : 0);
        if (cards != null && !cards.isEmpty()) {
            JSONObject card = mainCard(u);
            q.put("bankCard", card.getString("cardNumber"));
            q.put("banKName", card.getString("bankName"));
            q.put("bankIcon", card.getString("bankIcon"));
        }
        return q;
    }

    static JSONObject newBorrow(Backend b, JSONObject u, int type, BigDecimal amount) {
        JSONObject bw = new JSONObject();
        long now = System.currentTimeMillis();
        bw.put("rid", String.valueOf(next(u)));
        bw.put("borrowNo", "XM" + LocalDate.now().toString().replace("-", "") + bw.getString("rid"));
        bw.put("borrowType", type);
        bw.put("amount", amount);
        bw.put("arrivalAmount", amount);
        bw.put("principal", amount);
        bw.put("rateAmount", BigDecimal.ZERO);
        bw.put("paidAmount", BigDecimal.ZERO);
        bw.put("overduePaid", BigDecimal.ZERO);
        bw.put("serviceAmount", BigDecimal.ZERO);
        bw.put("goodsSaleAmount", BigDecimal.ZERO);
        bw.put("gmtCreate", now);
        bw.put("gmtArrival", now);
        bw.put("gmtPlanRepay", now + 7 * DAY);
        bw.put("status", 5);
        list(u, "borrows").add(bw);
        return bw;
    }

    /**
     * A borrow paid back in nper monthly bills (3 white-list, 4 mall instalment of orderId): each
     * bill is an equal share of the principal plus a month's interest at the white-list rate.
     */
    static JSONObject stageBorrow(Backend b, JSONObject u, int type, BigDecimal amount, int nper, String orderId, String name) {
        JSONObject bw = newBorrow(b, u, type, amount);
        BigDecimal share = amount.divide(BigDecimal.valueOf(nper), 2, RoundingMode.DOWN);
        BigDecimal interest = money(amount.multiply(cfg(b).getJSONObject("white").getBigDecimal("bankRate")).multiply(BigDecimal.valueOf(30)));
        bw.put("nper", nper);
        bw.put("orderId", orderId);
        bw.put("name", name);
        bw.put("interest", interest.multiply(BigDecimal.valueOf(nper)));
        bw.put("gmtPlanRepay", bw.getLongValue("gmtCreate") + 30 * nper * DAY);
        for (int i = 1; i <= nper; i++) {
            BigDecimal principal = i < nper ? share : amount.subtract(share.multiply(BigDecimal.valueOf(nper - 1)));
            JSONObject bill = new JSONObject();
            bill.put("rid", String.valueOf(next(u)));
            bill.put("nper", nper);
            bill.put("billNper", i);
            bill.put("billPrinciple", principal);
            bill.put("interest", interest);
            bill.put("poundageAmount", BigDecimal.ZERO);
            bill.put("overdueAmount", BigDecimal.ZERO);
            bill.put("billAmount", principal.add(interest));
            bill.put("gmtBorrow", bw.getLongValue("gmtCreate"));
            bill.put("gmtPlanRepay", bw.getLongValue("gmtCreate") + 30L * i * DAY);
            bill.put("status", 0);
            list(bw, "bills").add(bill);
        }
        return bw;
    }

    /** the current state of a borrow: overdue days and fee past the due date, bills' overdue flags */
    static void refresh(Backend b, JSONObject bw) {
        long now = System.currentTimeMillis();
        BigDecimal rate = cfg(b).getBigDecimal("overdueRate");
        int status = bw.getIntValue("status");
        if (bw.containsKey("bills")) {
            BigDecimal fees = BigDecimal.ZERO;
            for (Object o : bw.getJSONArray("bills")) {
                JSONObject bill = (JSONObject) o;
                long late = bill.getIntValue("status") == 0 ? lateDays(now, bill.getLongValue("gmtPlanRepay")) : 0;
                if (bill.getIntValue("status") == 0) {
                    bill.put("overdueStatus", late > 0 ? 1 : 0);
                    bill.put("overdueAmount", money(bill.getBigDecimal("billPrinciple").multiply(rate).multiply(BigDecimal.valueOf(late))));
                    bill.put("billAmount", bill.getBigDecimal("billPrinciple").add(bill.getBigDecimal("interest")).add(bill.getBigDecimal("overdueAmount")));
                }
                fees = fees.add(bill.getBigDecimal("overdueAmount"));
            }
            bw.put("overdueAmount", fees);
            return;
        }
        long late = status == 1 ? 0 : lateDays(now, bw.getLongValue("gmtPlanRepay"));
        bw.put("overdueDay", late);
        bw.put("overdueStatus", late > 0 ? 1 : 0);
        bw.put("overdueAmount", money(bw.getBigDecimal("principal").multiply(rate).multiply(BigDecimal.valueOf(late)))
                .subtract(bw.getBigDecimal("overduePaid")).max(BigDecimal.ZERO));
        if (status == 5 || status == 7) {
            bw.put("status", late > 0 ? 7 : 5);
        }
    }

    private static long lateDays(long now, long due) {
        return now > due ? (now - due) / DAY + 1 : 0;
    }

    /** what is still owed on a borrow (or on its unpaid bills) */
    static BigDecimal owed(Backend b, JSONObject bw) {
        refresh(b, bw);
        if (bw.containsKey("bills")) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Object o : bw.getJSONArray("bills")) {
                JSONObject bill = (JSONObject) o;
                sum = bill.getIntValue("status") == 0 ? sum.add(bill.getBigDecimal("billAmount")) : sum;
            }
            return sum;
        }
        return bw.getIntValue("status") == 1 ? BigDecimal.ZERO
                : bw.getBigDecimal("principal").add(bw.getBigDecimal("rateAmount")).add(bw.getBigDecimal("overdueAmount"));
    }

    private static JSONObject borrowStatus(Backend b, JSONObject bw) {
        BigDecimal owed = owed(b, bw);
        JSONObject s = new JSONObject();
        for (String k : new String[]{"amount", "arrivalAmount", "paidAmount", "overdueStatus", "overdueDay", "overdueAmount", "borrowType"}) {
            s.put(k, bw.get(k));
        }
        s.put("rid", bw.getLongValue("rid"));
        s.put("returnAmount", owed);
        s.put("noReturnAmount", bw.getBigDecimal("principal"));
        s.put("renewalStatus", bw.getIntValue("borrowType") == 2 && bw.getIntValue("status") == 5 ? 1 : 0);
        s.put("existRepayingMoney", bw.getIntValue("status") == 6 ? 1 : 0);
        s.put("repayingMoney", bw.getBigDecimal("repaying"));
        s.put("repaymentDay", bw.getLongValue("gmtPlanRepay"));
        long left = (bw.getLongValue("gmtPlanRepay") - System.currentTimeMillis()) / DAY;
        s.put("deadlineDay", String.valueOf(Math.max(0, left)));
        s.put("msgTig", bw.getIntValue("overdueStatus") == 1 ? "已逾期" + bw.getIntValue("overdueDay") + "天，请尽快还款"
                : "距离还款日还有" + Math.max(0, left) + "天");
        return s;
    }

    private static JSONObject nextBill(JSONObject bw) {
        for (Object o : bw.getJSONArray("bills")) {
            if (((JSONObject) o).getIntValue("status") == 0) {
                return (JSONObject) o;
            }
        }
        return bw.getJSONArray("bills").getJSONObject(0);
    }

    private static JSONObject stageInfo(Backend b, JSONObject bw) {
        if (!bw.containsKey("bills")) {
            throw new Backend.Fail(FAIL, "该借款没有分期账单");
        }
        refresh(b, bw);
        JSONObject d = new JSONObject();
        for (String k : new String[]{"rid", "borrowNo", "nper", "interest", "overdueAmount"}) {
            d.put(k, bw.get(k));
        }
        d.put("gmtBorrow", bw.getLongValue("gmtCreate"));
        d.put("amount", owed(b, bw));
        d.put("borrowAmount", bw.getBigDecimal("amount"));
        d.put("poundageAmount", BigDecimal.ZERO);
        d.put("billList", bw.getJSONArray("bills"));
        return d;
    }

    private static JSONObject goodsInfo(JSONObject goods) {
        JSONObject g = new JSONObject();
        g.put("goodsId", goods.getString("goodsId"));
        g.put("goodsIcon", goods.getString("goodsIcon"));
        g.put("title", goods.getString("name"));
        g.put("propertyValueNames", goods.getString("propertyValueNames"));
        g.put("count", 1);
        g.put("priceAmount", goods.getBigDecimal("price"));
        g.put("actualAmount", goods.getBigDecimal("price"));
        return g;
    }

    /** the borrow of this user with that id, refreshed */
    private static JSONObject borrow(Backend b, Backend.Req r, String id) {
        for (Object o : list(b.users.get(r.user), "borrows")) {
            if (((JSONObject) o).getString("rid").equals(id)) {
                refresh(b, (JSONObject) o);
                return (JSONObject) o;
            }
        }
        throw new Backend.Fail(FAIL, "借款不存在");
    }

    private static JSONObject find(JSONObject u, String key, String id) {
        for (Object o : list(u, "borrows")) {
            for (Object p : list((JSONObject) o, key)) {
                if (((JSONObject) p).getString("rid").equals(id)) {
                    return (JSONObject) p;
                }
            }
        }
        throw new Backend.Fail(FAIL, "记录不存在");
    }

    /** each of the ids: a borrow, or an unpaid bill as {borrow, bill} */
    private static List<JSONObject[]> targets(Backend b, JSONObject u, String ids) {
        List<JSONObject[]> found = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            for (Object o : list(u, "borrows")) {
                JSONObject bw = (JSONObject) o;
                refresh(b, bw);
                if (bw.getString("rid").equals(id) && bw.getIntValue("status") != 1) {
                    found.add(new JSONObject[]{bw, null});
                }
                for (Object bill : bw.containsKey("bills") ? bw.getJSONArray("bills") : new JSONArray()) {
                    if (((JSONObject) bill).getString("rid").equals(id) && ((JSONObject) bill).getIntValue("status") == 0) {
                        found.add(new JSONObject[]{bw, (JSONObject) bill});
                    }
                }
            }
        }
        if (found.isEmpty()) {
            throw new Backend.Fail(FAIL, "没有待还的借款");
        }
        return found;
    }

    private static BigDecimal due(Backend b, JSONObject u, String ids) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject[] t : targets(b, u, ids)) {
            sum = sum.add(t[1] != null ? t[1].getBigDecimal("billAmount") : owed(b, t[0]));
        }
        return sum;
    }

    /** unused, unexpired coupons whose threshold the amount reaches */
    private static List<JSONObject> coupons(JSONObject u, BigDecimal amount) {
        List<JSONObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object o : list(u, COUPONS)) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("status") == 0 && c.getLongValue("gmtEnd") > now
                    && amount.compareTo(dec(c.get("limitAmount"))) >= 0 && amount.compareTo(c.getBigDecimal("amount")) > 0) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<JSONObject[]> mallBills(Backend b, JSONObject u) {
        List<JSONObject[]> out = new ArrayList<>();
        for (Object o : list(u, "borrows")) {
            JSONObject bw = (JSONObject) o;
            if (bw.getIntValue("borrowType") == 4) {
                refresh(b, bw);
                for (Object bill : bw.getJSONArray("bills")) {
                    out.add(new JSONObject[]{bw, (JSONObject) bill});
                }
            }
        }
        return out;
    }

    private static JSONObject mallBill(JSONObject[] pair) {
        JSONObject item = new JSONObject();
        item.put("rid", pair[1].getLongValue("rid"));
        item.put("orderId", pair[0].getString("orderId"));
        item.put("name", pair[0].getString("name"));
        item.put("nper", pair[1].getIntValue("nper"));
        item.put("billNper", pair[1].getIntValue("billNper"));
        item.put("amount", pair[1].getBigDecimal("billAmount"));
        item.put("gmtPlanRepay", pair[1].getLongValue("gmtPlanRepay"));
        item.put("overdueStatus", pair[1].getIntValue("overdueStatus"));
        return item;
    }

    /** an Alipay repayment made outside the app: the borrow waits (status 6) for it to be checked */
    private static JSONObject offline(Backend b, Backend.Req r, String proof) {
        JSONObject u = b.users.get(r.user), bw = borrow(b, r, r.body.getString("borrowId"));
        BigDecimal amount = dec(r.body.get("amount"));
        if (amount.signum() <= 0 || amount.compareTo(owed(b, bw)) > 0) {
            throw new Backend.Fail(FAIL, "还款金额有误");
        }
        for (Object o : list(bw, "repays")) {
            if (r.body.getString(proof).equals(((JSONObject) o).getString("proof"))) {
                throw new Backend.Fail(FAIL, "该还款已提交");
            }
        }
        JSONObject p = record(u, bw, amount, "支付宝", "");
        p.put("status", 0);
        p.put("statusDesc", "审核中");
        p.put("repayDec", "支付宝线下还款");
        p.put("proof", r.body.getString(proof));
        bw.put("repaying", amount);
        bw.put("status", 6);
        return payResult("还款已提交", "请耐心等待审核", "审核结果将通过消息通知您");
    }

    private static JSONObject record(JSONObject u, JSONObject bw, BigDecimal amount, String cardName, String cardNumber) {
        JSONObject p = new JSONObject();
        p.put("rid", String.valueOf(next(u)));
        p.put("repayNo", "XR" + p.getString("rid"));
        p.put("amount", amount);
        p.put("actualAmount", amount);
        p.put("couponAmount", BigDecimal.ZERO);
        p.put("userAmount", BigDecimal.ZERO);
        p.put("cardName", cardName);
        p.put("cardNumber", cardNumber);
        p.put("gmtCreate", System.currentTimeMillis());
        list(bw, "repays").add(p);
        return p;
    }

    static JSONObject payResult(String submitDesc, String checkDesc, String finishDesc) {
        JSONObject d = new JSONObject();
        d.put("submitName", "提交成功");
        d.put("submitDesc", submitDesc);
        d.put("checkName", "处理中");
        d.put("checkDesc", checkDesc);
        d.put("finishName", "完成");
        d.put("finishDesc", finishDesc);
        return d;
    }

    /**
     * The paying card: "-2" the password alone (rebate and coupon cover it all), else one of the
     * user's cards; 6002 an unknown card, 6003 a card marked invalid (isValid 0), 6001 an amount over the
     * bank's single payment limit, 6005 a card balance (when the card carries one) below the amount.
     */
    private static JSONObject payCard(Backend b, JSONObject u, Backend.Req r, BigDecimal actual, String descKey) {
        if (u.getString(PAY_PWD) == null || !u.getString(PAY_PWD).equalsIgnoreCase(r.body.getString("payPwd"))) {
            throw new Backend.Fail(FAIL, "支付密码错误");
        }
        String cardId = r.body.getString("cardId");
        if ("-2".equals(cardId)) {
            if (actual.signum() > 0) {
                throw new Backend.Fail(FAIL, "请选择还款方式");
            }
            return null;
        }
        for (Object o : list(u, CARDS)) {
            JSONObject c = (JSONObject) o;
            if (c.getString("rid").equals(cardId)) {
                if (c.containsKey("isValid") && c.getIntValue("isValid") == 0) {
                    throw fail(6003, descKey, "该银行卡暂不可用，请更换银行卡或使用支付宝还款");
                }
                if (actual.compareTo(cfg(b).getBigDecimal("bankSingleLimit")) > 0) {
                    throw fail(6001, descKey, "超出银行单笔支付限额，可拨打银联客服95516提高限额");
                }
                if (c.containsKey("balance") && c.getBigDecimal("balance").compareTo(actual) < 0) {
                    throw fail(6005, descKey, "银行卡余额不足，请更换银行卡或使用支付宝还款");
                }
                if (c.containsKey("balance")) {
                    c.put("balance", c.getBigDecimal("balance").subtract(actual));
                }
                return c;
            }
        }
        throw fail(6002, descKey, "银行卡不存在，请添加新卡");
    }

    private static Backend.Fail fail(int code, String key, String desc) {
        JSONObject msg = new JSONObject();
        msg.put(key, desc);
        return new Backend.Fail(code, msg.toJSONString());
    }

    /**
     * A repayment by pay password or bank card: repaymentAmount settles the borrows (overdue fee,
     * then interest, then principal) or the bills named by borrowIds / billIds; rebateAmount comes
     * off the user's rebate, a coupon is used up, actualAmount is charged to the card.
     */
    static JSONObject repay(Backend b, Backend.Req r) {
        JSONObject u = b.users.get(r.user);
        List<JSONObject[]> targets = targets(b, u, r.body.containsKey("billIds") ? r.body.getString("billIds") : r.body.getString("borrowIds"));
        BigDecimal amount = dec(r.body.get("repaymentAmount")), rebate = dec(r.body.get("rebateAmount"));
        BigDecimal due = due(b, u, r.body.containsKey("billIds") ? r.body.getString("billIds") : r.body.getString("borrowIds"));
        BigDecimal coupon = BigDecimal.ZERO;
        JSONObject used = null;
        for (JSONObject c : coupons(u, amount)) {
            if (c.getString("rid").equals(r.body.getString("couponId"))) {
                used = c;
                coupon = c.getBigDecimal("amount");
            }
        }
        if (r.body.getString("couponId") != null && used == null) {
            throw new Backend.Fail(FAIL, "优惠券不可用");
        }
        if (amount.signum() <= 0 || amount.compareTo(due) > 0
                || amount.compareTo(cfg(b).getBigDecimal("minPayAmount")) < 0 && amount.compareTo(due) < 0) {
            throw new Backend.Fail(FAIL, "还款金额输入有误");
        }
        if (rebate.compareTo(dec(u.get(REBATE))) > 0 || rebate.signum() < 0) {
            throw new Backend.Fail(FAIL, "账户余额不足");
        }
        BigDecimal actual = amount.subtract(rebate).subtract(coupon).max(BigDecimal.ZERO);
        if (actual.compareTo(dec(r.body.get("actualAmount"))) != 0) {
            throw new Backend.Fail(FAIL, "实付金额有误");
        }
        JSONObject card = payCard(b, u, r, actual, "payDesc");
        u.put(REBATE, dec(u.get(REBATE)).subtract(rebate));
        if (used != null) {
            used.put("status", 2);
        }
        BigDecimal left = amount;
        for (JSONObject[] t : targets) {
            BigDecimal part = t[1] != null ? t[1].getBigDecimal("billAmount") : left.min(owed(b, t[0]));
            if (t[1] != null && left.compareTo(part) < 0) {
                break;
            }
            left = left.subtract(part);
            settle(t[0], t[1], part);
            JSONObject p = record(u, t[0], part, card == null ? "账户余额" : card.getString("bankName"),
                    card == null ? "" : card.getString("cardNumber"));
            p.put("status", 1);
            p.put("statusDesc", "还款成功");
            p.put("repayDec", t[1] != null ? "第" + t[1].getIntValue("billNper") + "期账单" : "借款还款");
            if (t == targets.get(0)) {
                p.put("couponAmount", coupon);
                p.put("userAmount", rebate);
                p.put("actualAmount", actual);
            }
        }
        return payResult("还款" + money(amount).toPlainString() + "元", "银行处理中", "还款成功");
    }

    /** pays part off a borrow (overdue fee, interest, principal) or one whole bill */
    private static void settle(JSONObject bw, JSONObject bill, BigDecimal part) {
        bw.put("paidAmount", bw.getBigDecimal("paidAmount").add(part));
        long now = System.currentTimeMillis();
        if (bill != null) {
            bill.put("status", 1);
            bill.put("gmtRepay", now);
            bw.put("principal", bw.getBigDecimal("principal").subtract(bill.getBigDecimal("billPrinciple")).max(BigDecimal.ZERO));
            boolean open = false;
            for (Object o : bw.getJSONArray("bills")) {
                open |= ((JSONObject) o).getIntValue("status") == 0;
            }
            if (!open) {
                bw.put("status", 1);
                bw.put("gmtClose", now);
            }
            return;
        }
        BigDecimal fee = part.min(bw.getBigDecimal("overdueAmount"));
        bw.put("overduePaid", bw.getBigDecimal("overduePaid").add(fee));
        bw.put("overdueAmount", bw.getBigDecimal("overdueAmount").subtract(fee));
        BigDecimal interest = part.subtract(fee).min(bw.getBigDecimal("rateAmount"));
        bw.put("rateAmount", bw.getBigDecimal("rateAmount").subtract(interest));
        bw.put("principal", bw.getBigDecimal("principal").subtract(part.subtract(fee).subtract(interest)));
        if (bw.getBigDecimal("principal").signum() == 0 && bw.getBigDecimal("rateAmount").signum() == 0
                && bw.getBigDecimal("overdueAmount").signum() == 0) {
            bw.put("status", 1);
            bw.put("gmtClose", now);
        }
    }

    /** a renewal record as sent: its statusDesc told by its status, 1 done, 0 waiting for the bank, else failed */
    static JSONObject renewal(JSONObject rn) {
        int s = rn.getIntValue("status");
        return rn.fluentPut("statusDesc", s == 1 ? "延期成功" : s == 0 ? "延期处理中" : "延期失败");
    }

    /**
     * A renewal: capital comes off the principal, the interest due and the overdue fee are paid
     * with the next period's fee on renewalAmount (the principal left), and the due date moves on
     * renewalDay days. 5001 once the borrow has been renewed maxTimes times.
     */
    static JSONObject renew(Backend b, Backend.Req r) {
        JSONObject u = b.users.get(r.user), bw = borrow(b, r, r.body.getString("borrowId")), rc = cfg(b).getJSONObject("renewal");
        if (bw.getIntValue("renewalNum") >= rc.getIntValue("maxTimes")) {
            throw fail(5001, "submitDesc", "该笔借款已续期" + rc.getIntValue("maxTimes") + "次，不能再续期");
        }
        BigDecimal capital = dec(r.body.get("capital")), rest = dec(r.body.get("renewalAmount")), principal = bw.getBigDecimal("principal");
        if (capital.compareTo(money(principal.multiply(rc.getBigDecimal("lowestShare")))) < 0
                || rest.signum() < 0 || capital.add(rest).compareTo(principal) != 0) {
            throw new Backend.Fail(FAIL, "续期金额有误");
        }
        BigDecimal rate = rc.getBigDecimal("poundageRate");
        for (Object o : rc.getJSONArray("intervals")) {
            JSONObject iv = (JSONObject) o;
            if (capital.compareTo(iv.getBigDecimal("lowsetPayAmount")) >= 0 && capital.compareTo(iv.getBigDecimal("highestPayAmount")) < 0) {
                rate = iv.getBigDecimal("regionPoundageRate");
            }
        }
        BigDecimal fee = money(rest.multiply(rate).multiply(BigDecimal.valueOf(rc.getIntValue("renewalDay"))));
        BigDecimal pay = capital.add(fee).add(bw.getBigDecimal("overdueAmount")).add(bw.getBigDecimal("rateAmount"));
        JSONObject card = payCard(b, u, r, pay, "submitDesc");
        long now = System.currentTimeMillis();
        JSONObject rn = new JSONObject();
        rn.put("rid", String.valueOf(next(u)));
        rn.put("renewalNo", "XN" + rn.getString("rid"));
        rn.put("renewalAmount", rest);
        rn.put("renewalDay", String.valueOf(rc.getIntValue("renewalDay")));
        rn.put("renewalPayAmount", pay);
        rn.put("capital", capital);
        rn.put("priorInterest", bw.getBigDecimal("rateAmount"));
        rn.put("priorOverdue", bw.getBigDecimal("overdueAmount"));
        rn.put("nextPoundage", fee);
        rn.put("cardName", card == null ? "账户余额" : card.getString("bankName"));
        rn.put("tradeNo", "T" + now);
        rn.put("gmtCreate", now);
        rn.put("status", 1);
        list(bw, "renewals").add(rn);
        bw.put("principal", rest);
        bw.put("rateAmount", BigDecimal.ZERO);
        bw.put("paidAmount", bw.getBigDecimal("paidAmount").add(pay));
        bw.put("gmtPlanRepay", Math.max(bw.getLongValue("gmtPlanRepay"), now) + rc.getIntValue("renewalDay") * DAY);
        bw.put("renewalNum", bw.getIntValue("renewalNum") + 1);
        bw.put("overduePaid", BigDecimal.ZERO);
        refresh(b, bw);
        if (rest.signum() == 0) {
            bw.put("status", 1);
            bw.put("gmtClose", now);
        }
        return payResult("续期支付" + money(pay).toPlainString() + "元", "银行处理中", "续期成功，下次还款日延后" + rn.getString("renewalDay") + "天");
    }
}
