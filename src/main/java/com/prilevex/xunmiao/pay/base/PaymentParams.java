/*
 * Base for parameter models whose public fields are read by reflection, both to check that
 * required fields are filled and to build the JSON request body.
 */
package com.prilevex.xunmiao.pay.base;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.BaseModel;
import com.framework.core.utils.MiscUtils;

import java.lang.reflect.Field;

/**
 * 支付参数基类
 * <p>
 * 储存各个支付需要用到的支付参数。
 *
 */

public abstract class PaymentParams extends BaseModel {

    public String paType;

    /**
     * 检查参数是否符合传入要求
     *
     * @param parm1 需要检查的参数
     * @return 参数全部正确, 返回true, 否则返回false
     */
    public boolean checkParams(String... parm1) {
        // getFields returns public fields only, including inherited ones such as paType, so
        // private fields are never checked.
        Field[] fields = this.getClass().getFields();
        for (Field field : fields) {
            try {
                String fieldName = field.getName();
                for (String s : parm1) {
                    // Any listed name that matches a public field with an empty value fails the
                    // whole check, while names matching no field are ignored.
                    if (s.equals(fieldName) && MiscUtils.isEmpty((String) field.get(this))) {
                        return false;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public JSONObject getParams() {

        JSONObject key = new JSONObject();

        Field[] fields = this.getClass().getFields();
        for (Field field : fields) {
            try {
                if (field.get(this) != null) {
                    // Only non-null String fields are copied, keyed by field name; for example,
                    // paType set to a value gives a body with a paType entry.
                    if (field.get(this) instanceof String) {
                        String value = (String) field.get(this);
                        key.put(field.getName(), value);
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return key;
    }
}
