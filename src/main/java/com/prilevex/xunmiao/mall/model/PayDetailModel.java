/*
 * Holds the response of MallApi.getOrderPayInfo: order amounts, a bank card record, several
 * integer status flags, and the instalment options, given as one MinNperInfoBean plus a list of
 * NperListBean entries. Amounts are kept as the raw strings that were set and are formatted only
 * when read. Some getters pass the value through AppUtils.formatPrice and turn null into an empty
 * string, while the rest return the field unchanged. As a result, setting one of the formatted
 * fields and reading it back need not give the same string. The nested beans are static, so they
 * can be built without an outer instance.
 */
package com.prilevex.xunmiao.mall.model;

import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class PayDetailModel extends BaseModel {

    /**
     * Raw amount strings that are returned unformatted, as is orderMobile, unlike effectiveAmount.
     */
    private String orderActual;
    private String orderAmount;
    private String orderMobile;
    /**
     * This field and the other integer status fields default to 0 until set, and this class gives
     * no meaning to particular values.
     */
    private int mallStatus;
    /**
     * Kept as a double rather than a string like the other amounts, and never formatted here.
     */
    private double auAmount;
    /**
     * Null until set, so callers reading card details must check for null first.
     */
    private BankInfoBean bankInfo;
    private int bankStatus;
    /**
     * Stored raw; only getEffectiveAmount formats it.
     */
    private String effectiveAmount;
    private int faceStatus;
    /**
     * A single entry with the same fields as the NperListBean items, except that it has no
     * selected flag.
     */
    private MinNperInfoBean minNperInfo;
    private int weakRiskStatus;
    /**
     * Null if never set. getNperList returns the stored list itself, so changes made through it,
     * such as calling setSelected on an entry, show up in this model.
     */
    private List<NperListBean> nperList;

    public String getOrderActual() {
        return orderActual;
    }

    public void setOrderActual(String orderActual) {
        this.orderActual = orderActual;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderMobile() {
        return orderMobile;
    }

    public void setOrderMobile(String orderMobile) {
        this.orderMobile = orderMobile;
    }

    public int getMallStatus() {
        return mallStatus;
    }

    public void setMallStatus(int mallStatus) {
        this.mallStatus = mallStatus;
    }

    public double getAuAmount() {
        return auAmount;
    }

    public void setAuAmount(double auAmount) {
        this.auAmount = auAmount;
    }

    public BankInfoBean getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankInfoBean bankInfo) {
        this.bankInfo = bankInfo;
    }

    public int getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(int bankStatus) {
        this.bankStatus = bankStatus;
    }

    public String getEffectiveAmount() {
        // A null value becomes an empty string without calling formatPrice; any other value goes
        // through AppUtils.formatPrice on each read.
        return effectiveAmount==null?"":AppUtils.formatPrice(effectiveAmount);
    }

    public void setEffectiveAmount(String effectiveAmount) {
        this.effectiveAmount = effectiveAmount;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public MinNperInfoBean getMinNperInfo() {
        return minNperInfo;
    }

    public void setMinNperInfo(MinNperInfoBean minNperInfo) {
        this.minNperInfo = minNperInfo;
    }

    public int getWeakRiskStatus() {
        return weakRiskStatus;
    }

    public void setWeakRiskStatus(int weakRiskStatus) {
        this.weakRiskStatus = weakRiskStatus;
    }

    public List<NperListBean> getNperList() {
        return nperList;
    }

    public void setNperList(List<NperListBean> nperList) {
        this.nperList = nperList;
    }

    /**
     * A bank card record whose getters all return their field unchanged; gmtCreate and gmtModified
     * are longs, and isMain and isValid are ints rather than booleans.
     */
    public static class BankInfoBean extends BaseModel{
        private String bankCode;
        private String bankIcon;
        private String bankName;
        private String cardNumber;
        private long gmtCreate;
        private long gmtModified;
        private int isMain;
        private int isValid;
        private String mobile;
        private int rid;
        private int status;
        private int userId;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public int getIsMain() {
            return isMain;
        }

        public void setIsMain(int isMain) {
            this.isMain = isMain;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Here only monthAmount and repayAmount are formatted on read; monthPdg and pdgAmount come
     * back raw.
     */
    public static class MinNperInfoBean extends BaseModel{
        private String monthAmount;
        private String monthPdg;
        private int nper;
        private String pdgAmount;
        private String repayAmount;
        private int rid;

        public String getMonthAmount() {
            // For example, a null monthAmount yields "" and formatPrice is never called for it.
            return monthAmount==null?"":AppUtils.formatPrice(monthAmount);
        }

        public void setMonthAmount(String monthAmount) {
            this.monthAmount = monthAmount;
        }

        public String getMonthPdg() {
            return monthPdg;
        }

        public void setMonthPdg(String monthPdg) {
            this.monthPdg = monthPdg;
        }

        public int getNper() {
            return nper;
        }

        public void setNper(int nper) {
            this.nper = nper;
        }

        public String getPdgAmount() {
            // Returned raw, whereas NperListBean.getPdgAmount formats its value, so the same
            // amount can read differently from the two beans.
            return pdgAmount;
        }

        public void setPdgAmount(String pdgAmount) {
            this.pdgAmount = pdgAmount;
        }

        public String getRepayAmount() {
            return repayAmount==null?"":AppUtils.formatPrice(repayAmount);
        }

        public void setRepayAmount(String repayAmount) {
            this.repayAmount = repayAmount;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }
    }

    /**
     * One instalment option. selected is its only field not found in MinNperInfoBean, and it
     * defaults to false until setSelected is called.
     */
    public static class NperListBean extends BaseModel{
        private String monthAmount;
        private String monthPdg;
        private int nper;
        private String pdgAmount;
        private String repayAmount;
        private int rid;
        private boolean selected;

        public String getMonthAmount() {
            return monthAmount==null?"":AppUtils.formatPrice(monthAmount);
        }

        public void setMonthAmount(String monthAmount) {
            this.monthAmount = monthAmount;
        }

        public String getMonthPdg() {
            return monthPdg;
        }

        public void setMonthPdg(String monthPdg) {
            this.monthPdg = monthPdg;
        }

        public int getNper() {
            return nper;
        }

        public void setNper(int nper) {
            this.nper = nper;
        }

        public String getPdgAmount() {
            // Formatted here, unlike MinNperInfoBean.getPdgAmount; monthPdg stays raw in both
            // beans.
            return pdgAmount==null?"":AppUtils.formatPrice(pdgAmount);
        }

        public void setPdgAmount(String pdgAmount) {
            this.pdgAmount = pdgAmount;
        }

        public String getRepayAmount() {
            return repayAmount==null?"":AppUtils.formatPrice(repayAmount);
        }

        public void setRepayAmount(String repayAmount) {
            this.repayAmount = repayAmount;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        /**
         * A plain per-entry flag: setting it on one entry does not clear it on the other entries
         * of nperList.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
