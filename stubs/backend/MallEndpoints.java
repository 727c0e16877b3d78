// Stand-in for the backend's mall, order payment and brand-shop endpoints (MallApi, BrandApi) and the phone-carrier lookup, from seed.json's "mall" catalogue and the per-user state of Backend.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.FAIL;
import static backend.BoneEndpoints.CARDS;
import static backend.BoneEndpoints.FACE;
import static backend.BoneEndpoints.LIMIT;
import static backend.BoneEndpoints.PAY_PWD;
import static backend.BoneEndpoints.credit;
import static backend.BoneEndpoints.dec;
import static backend.BoneEndpoints.empty;
import static backend.BoneEndpoints.list;
import static backend.BoneEndpoints.money;

/**
 * The catalogue is seed.json's "mall": goods with properties and SKUs (price, stock), categories,
 * banners, sale sections, top-up amounts and brand shops; a SKU's stock goes down as orders are
 * made and back up when they are cancelled. Orders are the user's "orders" (OrderEndpoints). An
 * instalment plan charges a month's interest at the white-list rate per period, as the mall
 * instalment borrow that paying by instalments makes (BoneEndpoints.stageBorrow).
 */
final class MallEndpoints {

    static void register(final Backend b) {
        final JSONObject mall = b.seed.getJSONObject("mall");

        b.on("mall/getMallHomePage", false, r -> {
            JSONObject data = new JSONObject();
            data.put("bannerList", mall.get("banners"));
            data.put("bannerListTwo", mall.get("bannersTwo"));
            JSONArray categories = new JSONArray();
            for (Object o : mall.getJSONArray("categories")) {
                JSONObject c = (JSONObject) o;
                categories.add(new JSONObject().fluentPut("categoryId", c.get("categoryId")).fluentPut("name", c.get("name"))
                        .fluentPut("categoryIcon", b.baseUrl() + "img/category/" + c.get("categoryId") + ".png"));
            }
            data.put("categoryList", categories);
            data.put("categoryBgColor", mall.get("bgColor"));
            data.put("categoryFontColor", mall.get("fontColor"));
            JSONArray sections = new JSONArray();
            for (Object o : mall.getJSONArray("sections")) {
                JSONArray goods = new JSONArray();
                for (Object id : ((JSONObject) o).getJSONArray("goods")) {
                    goods.add(card(b, goods(b, (String) id)));
                }
                sections.add(new JSONObject().fluentPut("name", ((JSONObject) o).get("name"))
                        .fluentPut("bannerList", ((JSONObject) o).get("banners")).fluentPut("goodsList", goods));
            }
            data.put("bannerGoodsList", sections);
            return data;
        });

        // a page of the category's goods; past the last page no categoryList, which the app reads as the end
        b.on("mall/getGoodsPartition", false, r -> {
            JSONObject category = null;
            for (Object o : mall.getJSONArray("categories")) {
                if (((JSONObject) o).getString("categoryId").equals(r.body.getString("rid"))) {
                    category = (JSONObject) o;
                }
            }
            if (category == null) {
                throw new Backend.Fail(FAIL, "分类不存在");
            }
            List<JSONObject> all = new ArrayList<>();
            for (Object o : mall.getJSONArray("goods")) {
                if (category.get("categoryId").equals(((JSONObject) o).get("categoryId"))) {
                    all.add(card(b, (JSONObject) o));
                }
            }
            int size = mall.getIntValue("pageSize"), page = Math.max(1, r.body.getIntValue("pageNo")), from = (page - 1) * size;
            JSONObject data = new JSONObject().fluentPut("title", category.get("name"));
            if (page == 1) {
                data.put("bannerList", category.get("banners"));
            }
            if (page == 1 || from < all.size()) {
                data.put("categoryList", List.of(new JSONObject().fluentPut("goodsList",
                        all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())))));
            }
            return data;
        });

        // the detail shows the first SKU in stock (else the first one)
        b.on("mall/getGoodsDetail", false, r -> {
            JSONObject g = goods(b, r.body.getString("goodsId")), sku = g.getJSONArray("skus").getJSONObject(0);
            for (Object o : g.getJSONArray("skus")) {
                if (sku.getIntValue("stock") == 0 && ((JSONObject) o).getIntValue("stock") > 0) {
                    sku = (JSONObject) o;
                }
            }
            JSONArray banners = new JSONArray(), details = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                banners.add(b.baseUrl() + "img/goods/" + g.get("goodsId") + "/" + i + ".png");
                details.add(new JSONObject().fluentPut("picUrl", b.baseUrl() + "img/goods/" + g.get("goodsId") + "/detail" + i + ".png")
                        .fluentPut("width", 750).fluentPut("height", 1000));
            }
            JSONObject data = new JSONObject();
            data.put("goodsInfo", new JSONObject().fluentPut("name", g.get("name")).fluentPut("bannerImages", banners)
                    .fluentPut("detailImages", details));
            data.put("skuId", sku.getString("skuId"));
            data.put("price", money(sku.getBigDecimal("price")).toPlainString());
            data.put("monthPay", monthPay(b, sku.getBigDecimal("price")));
            data.put("stock", sku.getIntValue("stock"));
            data.put("propertyValues", names(g, sku));
            return data;
        });

        b.on("mall/getGoodsSkuPrice", false, r -> {
            JSONObject g = goods(b, r.body.getString("goodsId"));
            JSONArray skus = new JSONArray();
            for (Object o : g.getJSONArray("skus")) {
                JSONObject s = (JSONObject) o;
                StringBuilder ids = new StringBuilder(",");
                for (Object id : s.getJSONArray("ids")) {
                    ids.append(id).append(',');
                }
                skus.add(new JSONObject().fluentPut("skuId", s.get("skuId")).fluentPut("propertyValueIds", ids.toString())
                        .fluentPut("propertyValueNames", String.join(",", names(g, s)))
                        .fluentPut("actualAmount", money(s.getBigDecimal("price"))).fluentPut("monthPay", monthPay(b, s.getBigDecimal("price")))
                        .fluentPut("stock", s.get("stock")).fluentPut("picUrl", icon(b, g)));
            }
            return new JSONObject().fluentPut("propertyList", g.get("properties")).fluentPut("skuList", skus);
        });

        b.on("mall/goodsBrowerEndEvent", true, r -> {
            list(b.users.get(r.user), "browseEvents").add(new JSONObject().fluentPut("goodsId", r.body.get("goodsId"))
                    .fluentPut("outType", r.body.get("outType")).fluentPut("gmtCreate", System.currentTimeMillis()));
            return new JSONObject();
        });

        b.on("mall/getConfirmOrderInfo", true, r -> {
            JSONObject g = goods(b, r.body.getString("goodsId")), s = sku(g, r.body.getString("skuId"));
            int num = num(r);
            String total = money(s.getBigDecimal("price").multiply(BigDecimal.valueOf(num))).toPlainString();
            JSONObject data = new JSONObject();
            data.put("address", OrderEndpoints.defaultAddress(b.users.get(r.user)));
            data.put("goodsInfo", goodsInfo(b, g, s, num));
            data.put("num", num);
            data.put("totalGoodsAmount", total);
            data.put("totalAmount", total);
            return data;
        });

        // reserves the stock; the order waits for payment (status 0)
        b.on("mall/generateOrder", true, r -> {
            JSONObject u = b.users.get(r.user), g = goods(b, r.body.getString("goodsId")), s = sku(g, r.body.getString("skuId"));
            JSONObject address = OrderEndpoints.address(u, r.body.getString("addressId"));
            int num = num(r);
            if (address == null) {
                throw new Backend.Fail(FAIL, "请添加地址");
            }
            if (s.getIntValue("stock") < num) {
                throw new Backend.Fail(FAIL, "该商品暂时缺货");
            }
            s.put("stock", s.getIntValue("stock") - num);
            JSONObject order = OrderEndpoints.newOrder(u, 2, goodsInfo(b, g, s, num),
                    money(s.getBigDecimal("price").multiply(BigDecimal.valueOf(num))));
            order.put("skuId", s.get("skuId"));
            OrderEndpoints.bind(order, address);
            return new JSONObject().fluentPut("orderId", order.getLongValue("orderId"));
        });

        b.on("pay/getOrderPayInfo", true, r -> {
            JSONObject u = b.users.get(r.user), o = unpaid(u, r.body.getString("orderId"));
            BigDecimal amount = o.getBigDecimal("totalAmount");
            JSONArray cards = u.getJSONArray(CARDS);
            JSONArray plans = plans(b, amount);
            JSONObject data = new JSONObject();
            data.put("orderAmount", amount.toPlainString());
            data.put("orderActual", amount.toPlainString());
            data.put("orderMobile", o.get("mobile"));
            data.put("mallStatus", u.getIntValue("mallStatus"));
            data.put("weakRiskStatus", u.getIntValue("weakRiskStatus"));
            data.put("auAmount", dec(u.get(LIMIT)));
            data.put("effectiveAmount", credit(b, u).toPlainString());
            data.put("faceStatus", u.getIntValue(FACE));
            data.put("bankStatus", cards != null && !cards.isEmpty() ? 1 : 0);
            data.put("bankInfo", cards != null && !cards.isEmpty() ? BoneEndpoints.mainCard(u) : null);
            data.put("nperList", plans);
            data.put("minNperInfo", plans.getJSONObject(plans.size() - 1).clone());
            return data;
        });

        // cardId "-3" pays by instalments on the user's credit, any other is one of the user's cards
        b.on("pay/payOrder", true, r -> {
            JSONObject u = b.users.get(r.user), o = unpaid(u, r.body.getString("orderId"));
            if (u.getString(PAY_PWD) == null || !u.getString(PAY_PWD).equalsIgnoreCase(r.body.getString("payPwd"))) {
                throw new Backend.Fail(FAIL, "支付密码错误");
            }
            BigDecimal amount = o.getBigDecimal("totalAmount");
            JSONObject result = new JSONObject().fluentPut("amount", amount.toPlainString());
            if ("-3".equals(r.body.getString("cardId"))) {
                int nper = r.body.getIntValue("nper");
                if (u.getIntValue("mallStatus") != 1) {
                    throw new Backend.Fail(FAIL, "请先完成分期认证");
                }
                if (!mall.getJSONArray("npers").contains(nper)) {
                    throw new Backend.Fail(FAIL, "分期期数有误");
                }
                if (credit(b, u).compareTo(amount) <= 0) {
                    throw new Backend.Fail(FAIL, "可用额度不足");
                }
                BoneEndpoints.stageBorrow(b, u, 4, amount, nper, o.getString("orderId"), o.getJSONObject("goodsInfo").getString("title"));
                o.put("nper", nper);
            } else {
                JSONObject card = null;
                for (Object c : list(u, CARDS)) {
                    if (((JSONObject) c).getString("rid").equals(r.body.getString("cardId"))) {
                        card = (JSONObject) c;
                    }
                }
                if (card == null) {
                    throw new Backend.Fail(FAIL, "请先选择银行卡！");
                }
                if (card.getIntValue("isValid") == -1 || card.containsKey("balance") && card.getBigDecimal("balance").compareTo(amount) < 0) {
                    OrderEndpoints.status(o, 7);
                    return result.fluentPut("status", -1).fluentPut("statusDesc", "支付失败")
                            .fluentPut("finishDesc", "银行卡余额不足或暂不可用，请更换银行卡");
                }
                if (card.containsKey("balance")) {
                    card.put("balance", card.getBigDecimal("balance").subtract(amount));
                }
            }
            OrderEndpoints.paid(b, o);
            return result.fluentPut("status", 1).fluentPut("statusDesc", "支付成功").fluentPut("finishDesc", o.getString("statusDesc"));
        });

        // the phone-carrier lookup (Juhe's mobile/get): carrier from the number's first three digits,
        // province from the fourth
        b.on("mobile/get", false, r -> {
            String phone = r.body.getString("phone");
            JSONObject carriers = mall.getJSONObject("carriers");
            for (String company : carriers.keySet()) {
                if (phone != null && phone.matches("1\\d{10}") && carriers.getJSONArray(company).contains(phone.substring(0, 3))) {
                    return new JSONObject().fluentPut("result", new JSONObject().fluentPut("company", mall.getJSONObject("companies").get(company))
                            .fluentPut("province", mall.getJSONArray("provinces").get(phone.charAt(3) - '0')));
                }
            }
            throw new Backend.Fail(FAIL, "手机号码错误");
        });

        // the carrier's price for each amount; with no carrier yet the face values
        b.on("mall/getMobileRechargeList", false, r -> {
            JSONObject recharge = mall.getJSONObject("recharge");
            BigDecimal rate = empty(r.body.getString("company")) ? BigDecimal.ONE : rate(mall, r.body.getString("company"));
            JSONArray list = new JSONArray();
            for (Object amount : recharge.getJSONArray("amounts")) {
                list.add(new JSONObject().fluentPut("amount", String.valueOf(amount))
                        .fluentPut("actual", money(dec(amount).multiply(rate)).toPlainString()));
            }
            return new JSONObject().fluentPut("rechargePrompt", recharge.get("prompt")).fluentPut("rechargeList", list);
        });

        b.on("mall/commitMoblieOrder", true, r -> {
            String mobile = r.body.getString("mobile"), company = r.body.getString("company");
            BigDecimal rate = rate(mall, company), amount = dec(r.body.get("amount"));
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new Backend.Fail(FAIL, "手机号码错误，请核对您的手机号码");
            }
            if (amount.stripTrailingZeros().scale() > 0 || !mall.getJSONObject("recharge").getJSONArray("amounts").contains(amount.intValue())) {
                throw new Backend.Fail(FAIL, "请选择充值金额");
            }
            BigDecimal actual = money(amount.multiply(rate));
            JSONObject info = new JSONObject().fluentPut("goodsIcon", b.baseUrl() + "img/recharge/" + company + ".png")
                    .fluentPut("title", mall.getJSONObject("companies").get(company) + "话费" + amount.intValue() + "元")
                    .fluentPut("propertyValueNames", mobile).fluentPut("count", 1).fluentPut("priceAmount", money(amount)).fluentPut("actualAmount", actual);
            JSONObject order = OrderEndpoints.newOrder(b.users.get(r.user), 3, info, actual);
            order.put("mobile", mobile);
            return new JSONObject().fluentPut("rid", order.getString("orderId"));
        });

        b.on("hidden/getBrandList", false, r -> {
            JSONArray shops = new JSONArray(), brands = mall.getJSONArray("brands");
            int page = Math.max(1, r.body.getIntValue("pageNo"));
            for (int i = (page - 1) * 10; i < Math.min(page * 10, brands.size()); i++) {
                JSONObject shop = (JSONObject) brands.getJSONObject(i).clone();
                shops.add(shop.fluentPut("icon", b.baseUrl() + "img/brand/" + shop.get("rid") + ".png"));
            }
            return new JSONObject().fluentPut("shopList", shops).fluentPut("pageNo", page);
        });

        // the partner shop's page, signed in as this user
        b.on("hidden/getBrandUrl", true, r -> new JSONObject().fluentPut("shopUrl", brand(mall, r.body.getString("shopId"))
                .getString("shopUrl") + "?userName=" + r.user));

        // a partner shop's order waiting for payment; the rebate is the shop's rate (PERCENT) or amount (RMB)
        b.on("hidden/getConfirmOrder", true, r -> {
            for (Object o : mall.getJSONArray("brandOrders")) {
                JSONObject order = (JSONObject) o;
                if (order.getString("orderId").equals(r.body.getString("orderId"))) {
                    JSONObject shop = brand(mall, order.getString("shopId"));
                    BigDecimal sale = order.getBigDecimal("saleAmount"), rebate = shop.getBigDecimal("rebateAmount");
                    return new JSONObject().fluentPut("goodsName", order.get("goodsName")).fluentPut("saleAmount", sale)
                            .fluentPut("rebateAmount", "RMB".equals(shop.getString("rebateUnit")) ? rebate
                                    : money(sale.multiply(rebate).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN)));
                }
            }
            throw new Backend.Fail(FAIL, "订单不存在");
        });

        // WeChat (-1), Alipay (-3), the user's cards (their rid) and other ways on a web page (-5)
        b.on("hidden/getHiddenPayChannelList", true, r -> {
            JSONArray channels = new JSONArray();
            channels.add(new JSONObject().fluentPut("channelId", -1).fluentPut("channelName", "微信支付").fluentPut("isValid", 1));
            channels.add(new JSONObject().fluentPut("channelId", -3).fluentPut("channelName", "支付宝支付").fluentPut("isValid", 1));
            for (Object o : list(b.users.get(r.user), CARDS)) {
                JSONObject c = (JSONObject) o;
                channels.add(new JSONObject().fluentPut("channelId", c.get("rid")).fluentPut("channelName", c.get("bankName"))
                        .fluentPut("channelNumber", c.get("cardNumber")).fluentPut("channelIcon", c.get("bankIcon"))
                        .fluentPut("isValid", c.getIntValue("isValid") == -1 ? 0 : 1).fluentPut("inValidDesc", "该银行卡暂不可用"));
            }
            channels.add(new JSONObject().fluentPut("channelId", -5).fluentPut("channelName", "其他支付方式").fluentPut("isValid", 1));
            return new JSONObject().fluentPut("payChannelList", channels);
        });
    }

    static JSONObject goods(Backend b, String goodsId) {
        for (Object o : b.seed.getJSONObject("mall").getJSONArray("goods")) {
            if (((JSONObject) o).getString("goodsId").equals(goodsId)) {
                return (JSONObject) o;
            }
        }
        throw new Backend.Fail(FAIL, "商品不存在");
    }

    static JSONObject sku(JSONObject goods, String skuId) {
        for (Object o : goods.getJSONArray("skus")) {
            if (((JSONObject) o).getString("skuId").equals(skuId)) {
                return (JSONObject) o;
            }
        }
        throw new Backend.Fail(FAIL, "请选择商品规格");
    }

    private static int num(Backend.Req r) {
        if (r.body.getIntValue("num") < 1) {
            throw new Backend.Fail(FAIL, "购买数量有误");
        }
        return r.body.getIntValue("num");
    }

    private static String icon(Backend b, JSONObject goods) {
        return b.baseUrl() + "img/goods/" + goods.get("goodsId") + ".png";
    }

    /** the names of the SKU's property values, in property order */
    private static List<String> names(JSONObject goods, JSONObject sku) {
        List<String> names = new ArrayList<>();
        for (Object p : goods.getJSONArray("properties")) {
            for (Object v : ((JSONObject) p).getJSONArray("valueList")) {
                if (sku.getJSONArray("ids").contains(((JSONObject) v).getIntValue("pid"))) {
                    names.add(((JSONObject) v).getString("value"));
                }
            }
        }
        return names;
    }

    /** a goods cell of the home page and the category pages: its lowest price by the longest plan */
    private static JSONObject card(Backend b, JSONObject goods) {
        BigDecimal price = null;
        for (Object s : goods.getJSONArray("skus")) {
            price = price == null ? ((JSONObject) s).getBigDecimal("price") : price.min(((JSONObject) s).getBigDecimal("price"));
        }
        JSONArray npers = b.seed.getJSONObject("mall").getJSONArray("npers");
        return new JSONObject().fluentPut("goodsId", goods.get("goodsId")).fluentPut("name", goods.get("name"))
                .fluentPut("title", goods.get("name")).fluentPut("remark", goods.get("remark")).fluentPut("goodsIcon", icon(b, goods))
                .fluentPut("monthPay", monthPay(b, price)).fluentPut("nper", String.valueOf(npers.get(npers.size() - 1)));
    }

    private static JSONObject goodsInfo(Backend b, JSONObject goods, JSONObject sku, int num) {
        return new JSONObject().fluentPut("goodsId", goods.get("goodsId")).fluentPut("goodsIcon", icon(b, goods))
                .fluentPut("title", goods.get("name")).fluentPut("propertyValueNames", String.join(",", names(goods, sku)))
                .fluentPut("count", num).fluentPut("priceAmount", money(sku.getBigDecimal("price")))
                .fluentPut("actualAmount", money(sku.getBigDecimal("price")));
    }

    /** an instalment plan per offered number of periods, the longest (lowest monthly pay) last */
    private static JSONArray plans(Backend b, BigDecimal amount) {
        BigDecimal interest = money(amount.multiply(BoneEndpoints.cfg(b).getJSONObject("white").getBigDecimal("bankRate"))
                .multiply(BigDecimal.valueOf(30)));
        JSONArray plans = new JSONArray();
        for (Object n : b.seed.getJSONObject("mall").getJSONArray("npers")) {
            BigDecimal nper = new BigDecimal(n.toString()), fee = interest.multiply(nper), repay = amount.add(fee);
            plans.add(new JSONObject().fluentPut("rid", n).fluentPut("nper", n).fluentPut("monthPdg", interest.toPlainString())
                    .fluentPut("pdgAmount", fee.toPlainString()).fluentPut("repayAmount", money(repay).toPlainString())
                    .fluentPut("monthAmount", repay.divide(nper, 2, RoundingMode.HALF_UP).toPlainString()));
        }
        return plans;
    }

    private static String monthPay(Backend b, BigDecimal price) {
        JSONArray plans = plans(b, price);
        return plans.getJSONObject(plans.size() - 1).getString("monthAmount");
    }

    private static JSONObject unpaid(JSONObject u, String orderId) {
        JSONObject o = OrderEndpoints.order(u, orderId);
        if (o.getIntValue("status") != 0 && o.getIntValue("status") != 7) {
            throw new Backend.Fail(FAIL, "订单状态已变更");
        }
        return o;
    }

    private static BigDecimal rate(JSONObject mall, String company) {
        BigDecimal rate = mall.getJSONObject("recharge").getJSONObject("rates").getBigDecimal(company);
        if (rate == null) {
            throw new Backend.Fail(FAIL, "暂不支持该运营商");
        }
        return rate;
    }

    private static JSONObject brand(JSONObject mall, String shopId) {
        for (Object o : mall.getJSONArray("brands")) {
            if (((JSONObject) o).getString("rid").equals(shopId)) {
                return (JSONObject) o;
            }
        }
        throw new Backend.Fail(FAIL, "获取商家链接失败");
    }
}
