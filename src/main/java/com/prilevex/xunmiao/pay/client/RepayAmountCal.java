/*
 * Runs a total through an ordered list of repay clients, each reducing what the previous one left,
 * and keeps the final remaining amount. Setting the total or adding a single client recalculates
 * at once, while adding a list does not.
 */
package com.prilevex.xunmiao.pay.client;

import android.support.annotation.NonNull;

import com.prilevex.xunmiao.pay.client.base.IRepayClient;
import com.framework.core.utils.MiscUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 还款金额计算
 *
 */
public class RepayAmountCal {

    private BigDecimal totalAmount;
    private BigDecimal remainingAmount;

    /**
     * Order matters because earlier clients see the larger amount: a total of 100 with a balance
     * of 30 and then a 20 coupon leaves 70, then 50.
     */
    private List<IRepayClient> clients = new ArrayList<>();

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
        recalculate();
    }

    public void setTotalAmountText(String totalAmount) {
        if (!MiscUtils.isEmpty(totalAmount)) {
            // Empty text leaves the total and remaining amount unchanged; non-numeric text throws
            // NumberFormatException from the BigDecimal constructor.
            this.totalAmount = new BigDecimal(totalAmount);
            recalculate();
        }
    }

    /**
     * 还款方式种类
     *
     * @param client 支付辅助类
     * @param <T>    支付辅助类需实现IRepayClient接口
     */
    public <T extends IRepayClient> void addClient(@NonNull T client) {
        // contains and indexOf use equals, so a client equal to one already present takes its
        // place instead of being added twice.
        if (clients.contains(client)) {
            int index = clients.indexOf(client);
            clients.set(index, client);
        } else {
            clients.add(client);
        }

        recalculate();
    }

    /**
     * Same steps as addClient.
     */
    public <T extends IRepayClient> void replaceClient(@NonNull T client) {
        if (clients.contains(client)) {
            int index = clients.indexOf(client);
            clients.set(index, client);
        } else {
            clients.add(client);
        }

        recalculate();
    }

    public <T extends IRepayClient> void addClients(@NonNull List<T> stagingPayClients) {
        // No recalculate here, so getRemainingAmount keeps its old value until the total is set or
        // a client is added.
        clients.addAll(stagingPayClients);
    }

    private void recalculate() {

        // Starts from the full total on every pass, so each recalculation is independent of the
        // previous result.
        remainingAmount = totalAmount;

        if (!MiscUtils.isEmpty(clients)) {
            for (IRepayClient client : clients) {
                client.withAmount(remainingAmount);
                remainingAmount = client.getAmount();
            }
        }
    }

    /**
     * 账单总金额
     *
     * @return 账单总金额
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * 剩余支付金额
     *
     * @return 剩余支付金额
     */
    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }

    /**
     * 已支付金额
     *
     * @return 已支付金额
     */
    public BigDecimal getPaidAmount() {
        // Throws if no total has been set yet, since the total is then null.
        return totalAmount.subtract(remainingAmount);
    }
}
