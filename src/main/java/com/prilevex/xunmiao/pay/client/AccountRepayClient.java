/*
 * Applies an account balance to an amount due: getAmount returns what is left after the balance
 * and records how much of the balance was used. A null amount or balance is stored as zero. Both
 * must be set before getAmount runs with the balance enabled.
 */
package com.prilevex.xunmiao.pay.client;

import com.prilevex.xunmiao.pay.client.base.IRepayClient;
import com.prilevex.xunmiao.pay.client.base.RepayClient;

import java.math.BigDecimal;

/**
 * 余额支付辅助类
 *
 */
public class AccountRepayClient extends RepayClient<BigDecimal> {

    private BigDecimal amount;      // 需支付总金额
    private BigDecimal balance;     // 可用余额
    private boolean useBalance;     // 是否使用余额

    /**
     * Set only as a side effect of getAmount, so it stays zero until getAmount is called and
     * afterwards reflects the last call.
     */
    private BigDecimal deductedAmount = BigDecimal.ZERO;

    @Override
    public AccountRepayClient setDeduction(BigDecimal balance) {
        this.balance = null == balance ? BigDecimal.ZERO : balance;
        return this;
    }

    @Override
    public IRepayClient withEnabled(boolean enabled) {
        return setUseBalance(enabled);
    }

    @Override
    public IRepayClient withAmount(BigDecimal amount) {
        return setAmount(amount);
    }

    public AccountRepayClient setAmount(BigDecimal amount) {
        this.amount = null == amount ? BigDecimal.ZERO : amount;
        return this;
    }

    public AccountRepayClient setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
        return this;
    }

    public BigDecimal getDeductedAmount() {
        return deductedAmount;
    }

    @Override
    public BigDecimal getAmount() {

        BigDecimal remainingAmount; // 余额支付后需支付金额

        if (!useBalance) {
//            未使用余额支付，需支付总金额和原总金额一致
            deductedAmount = BigDecimal.ZERO;
            remainingAmount = amount;
        } else {
            // For example, amount 100 with balance 30 deducts 30 and leaves 70, while balance 150
            // deducts only 100 and leaves 0; equal values take this branch and leave 0.
            if (amount.compareTo(balance) >= 0) {
//                账单总金额 >= 余额，全额抵扣余额
                deductedAmount = balance;
                remainingAmount = amount.subtract(balance);
            } else {
//                账单总金额 < 余额，抵扣总账单金额
                deductedAmount = amount;
                remainingAmount = BigDecimal.ZERO;
            }
        }

        return remainingAmount;
    }
}
