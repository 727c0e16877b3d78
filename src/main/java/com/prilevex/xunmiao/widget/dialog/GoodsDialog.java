/*
 * Presents a product confirmation dialog at 80% of the screen width. It shows a title, a product
 * picture, the product name and property text, with cancel and sure buttons. bindGoods copies
 * fields from a GoodsModel into the views and loads the picture through Glide with a one-second
 * cross-fade. Each field is skipped when null or empty, so earlier content stays. setButtons
 * changes both button labels and the listener in one call. On either button the listener is told
 * first, and then the dialog dismisses itself if it is still showing.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.GoodsModel;
import com.framework.core.utils.MiscUtils;

public class GoodsDialog extends Dialog implements View.OnClickListener {

    private OnClickListener listener;
    private TextView titleView;
    private ImageView picView;
    private TextView nameView;
    private TextView parametersView;
    private TextView cancelView;
    private TextView sureView;
    /**
     * Holds the constructor's context for Glide, so image loading follows that context.
     */
    private Context context;

    public GoodsDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    public GoodsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_goods_dialog, null);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        picView = (ImageView) view.findViewById(R.id.iv_goods_pic);
        nameView = (TextView) view.findViewById(R.id.tv_goods_name);
        parametersView = (TextView) view.findViewById(R.id.tv_goods_parameters);
        cancelView = (TextView) view.findViewById(R.id.cancel);
        sureView = (TextView) view.findViewById(R.id.sure);

        setContentView(view);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 80% of the display width; for example, 720 px gives 576 px.
        params.width = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(params);

        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    public void setTitleText(String text) {
        if (MiscUtils.isNotEmpty(text)) {
            titleView.setText(text);
        }
    }

    /**
     * A null goods leaves every view untouched.
     */
    public void bindGoods(GoodsModel goods) {
        if (goods != null) {
            if (MiscUtils.isNotEmpty(goods.getGoodsIcon())) {
                Glide.with(context)
                        .load(goods.getGoodsIcon())
                        .crossFade(1000)
                        .into(picView);
            }
            if (MiscUtils.isNotEmpty(goods.getTitle())) {
                nameView.setText(goods.getTitle());
            }
            if (MiscUtils.isNotEmpty(goods.getPropertyValueNames())) {
                parametersView.setText(goods.getPropertyValueNames());
            }
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setButtons(String cancel, String sure, OnClickListener listener) {
        if (MiscUtils.isNotEmpty(cancel)) {
            cancelView.setText(cancel);
        }
        if (MiscUtils.isNotEmpty(sure)) {
            sureView.setText(sure);
        }
        // The listener is replaced even when the argument is null, which clears any earlier
        // listener.
        setListener(listener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onCancel(this, v);
                }
                // The isShowing check lets the listener dismiss the dialog itself without a second
                // dismiss here.
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.sure:
                if (listener != null) {
                    listener.onSure(this, v);
                }
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    public interface OnClickListener {
        void onSure(Dialog dialog, View view);

        void onCancel(Dialog dialog, View view);
    }
}
