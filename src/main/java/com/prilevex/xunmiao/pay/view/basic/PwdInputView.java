/*
 * Shows a password entry sheet and passes the typed password to a result callback. start builds a
 * new PwdDialog on every call, and its finish listener forwards the password to whatever callback
 * is set at that moment. refresh only changes the builder's title.
 */
package com.prilevex.xunmiao.pay.view.basic;

import android.content.Context;

import com.prilevex.xunmiao.pay.base.IPaymentView;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.widget.PwdDialog;

public class PwdInputView implements IPaymentView<String,String> {
    private PwdDialog.Builder builder;
    private PwdDialog dialog;
    private Context context;
    private IViewResultCallBack<String> callBack;

    public PwdInputView(Context context) {
        this.context = context;
    }

    @Override
    public void start(String param) {
        // A new builder and dialog are made on every start, so a title set by refresh on an
        // earlier builder does not carry over.
        builder = new PwdDialog.Builder(context)
                .setOnFinishListener(new PwdDialog.onFinishListener() {
                    @Override
                    public void onFinish(String psd) {
                        // PwdDialog dismisses the sheet right after this returns.
                        if (callBack != null) {
                            callBack.onResult(psd);
                        }
                    }
                });
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void refresh(String title) {
        // Requires a prior start, since builder is null until then; the title is read only inside
        // create, so an already shown dialog keeps its old title.
        builder.setTitle(title);
    }

    @Override
    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void setResultCallBack(IViewResultCallBack<String> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void clearResultCallBack(IViewResultCallBack<String> callback) {
        if (this.callBack != null) {
            this.callBack = null;
        }
    }
}
