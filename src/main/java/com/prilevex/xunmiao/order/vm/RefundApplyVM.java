/*
 * View model for the refund application screen. It reads the order id from the launching intent
 * and fetches the refund configuration asynchronously: goods info, the refundable amount and the
 * list of reasons. It then copies those values into the observable fields of RefundView. The
 * reason dialog stores the chosen ReasonModel, and the text watcher limits the amount the user
 * types. submitRefund checks the reason and description, then posts them with the last known
 * location, and finishes the activity on success. The reason dialog, the watcher's limit check and
 * submitRefund all read refundModel, so they rely on the load having completed.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.databinding.ActivityRefundApplyBinding;
import com.prilevex.xunmiao.event.OrderEvent;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.ReasonModel;
import com.prilevex.xunmiao.order.model.RefundApplyModel;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.widget.dialog.UseDialog;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RefundApplyVM extends BaseVM {

    /**
     * Observable values shown on screen, plus the amount watcher; this class writes them and data
     * binding reads them.
     */
    public RefundView refundView = new RefundView();

    private Activity activity;
    private ActivityRefundApplyBinding binding;

    private String orderId;

    /**
     * Null until the callback in loadRefundApply runs; fillView, showReasonDialog and the
     * watcher's comparison all dereference it.
     */
    private RefundApplyModel refundModel;
    /**
     * Set only by a click in the reason dialog; submitRefund sends its code, while reasonText
     * holds its label.
     */
    private ReasonModel selectedReason;

    public RefundApplyVM(Activity activity, ActivityRefundApplyBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // The watcher is put into watchListener before any network call, so it is in place from
        // the first bind.
        refundView.watchListener.set(new TextChangeListener());

        // getStringExtra returns null when the extra is absent; the same value is sent both here
        // and on submit.
        orderId = activity.getIntent().getStringExtra("order_id");

        loadRefundApply(orderId);
    }

    public void loadRefundApply(String orderId) {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        RDClient.getService(OrderApi.class).getApplyRefundConfirm(params).enqueue(new RequestCallBack<RefundApplyModel>() {
            @Override
            public void onSuccess(Call<RefundApplyModel> call, Response<RefundApplyModel> response) {
                refundModel = response.body();
                fillView();
            }
        });
    }

    private void fillView() {
        refundView.goodsIcon.set(refundModel.getGoodsInfo().getGoodsIcon());
        refundView.goodsTitle.set(refundModel.getGoodsInfo().getTitle());
        // The count is prefixed with "x", so a count of 3 shows as "x3".
        refundView.goodsCount.set("x" + refundModel.getGoodsInfo().getCount());
        refundView.goodsProperty.set(refundModel.getGoodsInfo().getPropertyValueNames());
        // This formatted refundable amount is also what submitRefund sends if the user never edits
        // the amount field.
        refundView.amountText.set(AppUtils.formatPrice(refundModel.getAmount()));
    }

    public void showReasonDialog(View view)  {
        UseDialog dialog = new UseDialog(activity);

        List<String> content = new ArrayList<>();
        // Labels are added in list order, so the clicked position indexes straight back into
        // getReasonList().
        for (int i = 0;i < refundModel.getReasonList().size();i++)  {
            content.add(refundModel.getReasonList().get(i).getLabel());
        }

        dialog.setItems(content);
        dialog.setTitle(activity.getResources().getString(R.string.refund_reason_choose));
        dialog.setOnItemClickListener(new UseDialog.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedReason = refundModel.getReasonList().get(position);
                refundView.reasonText.set(selectedReason.getLabel());
            }
        });
        dialog.show();
    }

    public void submitRefund(View view) {
        // reasonText starts as the placeholder "请选择", so an equal value means no reason has been
        // picked yet; isEmpty also covers a cleared value.
        if (MiscUtils.isEmpty(refundView.reasonText.get()) ||
                "请选择".equals(refundView.reasonText.get()))  {
            UIUtils.showToast((Context) activity, "请选择退款理由");

        } else if (MiscUtils.isEmpty(refundView.description.get())) {
            UIUtils.showToast((Context) activity, "请填写退款说明");

        } else {
            JSONObject params = new JSONObject();
            // Location is optional: with no last fix, the latitude and longitude keys are left out
            // of the request.
            LocationResult location = LocationUtils.getLastLocation();
            if (location != null) {
                params.put("latitude", "" + location.getLatitude());
                params.put("longitude", "" + location.getLongitude());
            }
            params.put("orderId", orderId);
            params.put("reason", selectedReason.getCode());
            params.put("desctiption", refundView.description.get());
            // This is the amount last accepted by the watcher, or the formatted refundable amount
            // if the field was never edited.
            params.put("amount", refundView.amountText.get());

            // This class finishes the activity only from the success callback.
            RDClient.getService(OrderApi.class).applyOrderRefund(params).enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    OrderEvent orderEvent = new OrderEvent();
                    orderEvent.setOrderStatus(OrderEvent.OrderEnum.REFUND);
                    orderEvent.register();
                    activity.finish();
                }
            });
        }
    }

    // Keeps the refund amount input to two decimals and no more than the refundable amount
    private class TextChangeListener implements ViewBindingAdapter.OnWatchListener {

        @Override
        public void onTextChanged2(EditText view, String text) {
            if (MiscUtils.isNotEmpty(text)) {
                // ".5" becomes "0.5" with the cursor at the end; this branch rewrites the field
                // but does not set amountText itself.
                if (text.startsWith(".")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("0").append(text);
                    view.setText(sb.toString());
                    view.setSelection(sb.toString().length());

                } else {
                    // Splits on a literal dot: "12.345" gives ["12","345"], while "12." gives
                    // ["12"] because trailing empty parts are dropped.
                    String[] value = text.split("[.]");
                    if (value.length > 1 && value[1].length() > 2) {
                        // Removes the surplus decimal digits from the end: "12.345" has 6
                        // characters and 1 extra digit, so substring(0, 5) yields "12.34".
                        String newText = text.substring(0, text.length() - (value[1].length() - 2));
                        view.setText(newText);
                        view.setSelection(newText.length());

                    } else {
                        // BigDecimal compares exact values. With a refundable 10.00, typing "12"
                        // replaces the text with "10.00" and leaves amountText unset here. Typing
                        // "9.5" stores "9.5".
                        BigDecimal inputAmount = new BigDecimal(text);
                        BigDecimal amount = refundModel.getAmount();
                        if (inputAmount.compareTo(amount) > 0) {
                            view.setText(amount.toString());
                        } else {
                            refundView.amountText.set(text);
                        }
                    }
                }
            } else  {
                // Clearing the field records the amount as "0".
                refundView.amountText.set("0");
            }
        }
    }

    public static class RefundView    {
        public ObservableField<String> goodsIcon = new ObservableField<>();
        public ObservableField<String> goodsTitle = new ObservableField<>();
        public ObservableField<String> goodsProperty = new ObservableField<>();
        public ObservableField<String> goodsCount = new ObservableField<>();
        /**
         * This placeholder is the value submitRefund treats as "no reason chosen".
         */
        public ObservableField<String> reasonText = new ObservableField<>("请选择");
        public ObservableField<String> amountText = new ObservableField<>();
        public ObservableField<String> description = new ObservableField<>();
        public ObservableField<ViewBindingAdapter.OnWatchListener> watchListener = new ObservableField<>();
    }
}
