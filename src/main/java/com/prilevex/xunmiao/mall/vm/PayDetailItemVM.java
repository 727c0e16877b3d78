/*
 * View model for one installment-count option in the payment details list. It shows the count with
 * the "期" suffix and styles itself as selected or unselected from the bean. A tap is forwarded to
 * a ReturnData callback together with the row position.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Button;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.model.PayDetailModel;
import com.framework.core.vm.BaseVM;

public class PayDetailItemVM extends BaseVM {
    private Activity activity;
    private PayDetailModel.NperListBean nperBean;
    public PayDetailItemView itemView = new PayDetailItemView();
    private String tag ;
    private int position;

    /**
     * The style is applied only here, from nperBean.isSelected(). A tap does not restyle this
     * item, so a new selection has to be shown by building item models from updated beans.
     */
    public PayDetailItemVM(Activity activity, PayDetailModel.NperListBean nperBean, int position) {
        this.activity = activity;
        this.nperBean = nperBean;
        this.position = position;

        itemView.nper.set(nperBean.getNper() + "期");
        Log.d("nperBean", "PayDetailItemVM: "+nperBean.isSelected());
        applyStyle(nperBean);


        // returnData is read when the button is clicked, not when this listener is created.
        // setReturnData may therefore be called after construction, but it must run before the
        // first tap or the click fails on null.
        itemView.clickListener.set(new ViewBindingAdapter.SetButtonOnClickListener() {
            @Override
            public void onButtonClick(Button btn) {
              // The button's displayed text is passed back, not the bare nper value, along with
              // the position fixed at construction.
              returnData.onNperSelected(btn.getText().toString(),position);
            }
        });

    }

    //应用样式
    private void applyStyle(PayDetailModel.NperListBean nperBean) {
        // Selected items get the blue text and the r10 main-colour shape. Unselected items get the
        // other text colour and the r50 grey shape.
        if (nperBean.isSelected()) {
            itemView.textColor.set(activity.getResources().getColor(R.color.blue_color));
            itemView.background.set(activity.getResources().getDrawable(R.drawable.bg_shape_rect_main_r10));
        } else {
            itemView.textColor.set(activity.getResources().getColor(R.color.text_other_color));
            itemView.background.set(activity.getResources().getDrawable(R.drawable.bg_shape_rect_gray_r50));
        }
    }

    public void setReturnData(ReturnData returnData) {
        this.returnData = returnData;
    }

    /**
     * 返回点击的text和位置
     */
    private ReturnData returnData;
    /**
     * The interface is package-private, so only classes in this package can implement it and pass
     * it to setReturnData.
     */
    interface ReturnData{
        void onNperSelected(String tag,int position);
    }


    public static class PayDetailItemView {
        public ObservableField<String> nper = new ObservableField<>();
        public ObservableField<ViewBindingAdapter.SetButtonOnClickListener> clickListener = new ObservableField<>();
        public ObservableInt textColor = new ObservableInt();
        public ObservableField<Drawable> background = new ObservableField<>();
    }
}
