/*
 * Shows a list of repayment instalments in a centred dialog that closes from its cancel icon. The
 * constructor calls initViews, so the views, the window size and the RecyclerView adapter all
 * exist before any setter runs. setStages then gives the adapter a new list and redraws it. The
 * window height is capped at a fixed dp value, and the width is a fraction of the display width.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.order.model.StageModel;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

public class RepayPlanDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView cancelButton;
    private TextView titleView;
    private MyAdapter adapter;
    private RecyclerView planList;
    /**
     * Starts empty and is handed to the adapter in initViews. setStages replaces the adapter's
     * list, not this field, so after that call this field no longer matches what is shown.
     */
    private List<StageModel> stages = new ArrayList<>();

    /**
     * Height cap in dp: 6 × 73 = 438, converted to pixels before it is compared or applied.
     */
    private static final int dialogMaxHeight = 6 * 73;

    public RepayPlanDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    public RepayPlanDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_repay_plan_dialog, null);
        titleView = contentView.findViewById(R.id.tv_title);
        planList = contentView.findViewById(R.id.rv_repay_plan);
        cancelButton = contentView.findViewById(R.id.iv_cancel);

        setContentView(contentView);
        Window window = getWindow();
        WindowManager windowManager = window.getWindowManager();
        // 获取屏幕高度
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // Compares the screen height with the cap in pixels. For example, if dpToPx(438) gives
        // 1314, a 1920-px-tall screen gets a fixed 1314-px window, while a 1200-px screen falls
        // back to WRAP_CONTENT.
        if (metrics.heightPixels < DensityUtils.dpToPx(dialogMaxHeight)) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(dialogMaxHeight));
        }
        // The width set below replaces the MATCH_PARENT width given to setLayout above. The height
        // from setLayout is kept, because p is read back from the window after that call. A
        // 1080-px-wide display gives (int)(1080 × 0.9) = 972 px.
        Display d = windowManager.getDefaultDisplay();       //获取屏幕旧宽度
        WindowManager.LayoutParams p = window.getAttributes();       //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);         //宽度设置为屏幕的0.9
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        planList.setLayoutManager(layoutManager);
        planList.setHasFixedSize(true);
        adapter = new MyAdapter(stages);
        planList.setAdapter(adapter);

        cancelButton.setOnClickListener(this);
    }

    /**
     * Replaces the adapter's list by reference and redraws all rows. Later changes to the caller's
     * list appear on the next bind.
     */
    public void setStages(List<StageModel> stages) {
        adapter.setStages(stages);
    }

    /**
     * A null or empty title leaves the layout's current text. Because it takes a String, calls
     * with a String bind here rather than to Dialog.setTitle(CharSequence), and only the custom
     * title view changes.
     */
    public void setTitle(String title) {
        if (MiscUtils.isNotEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Binds each StageModel to an item_repay_plan row: the instalment number, the amount formatted
     * by AppUtils.formatPrice with a "¥ " prefix, and the detail text.
     */
    class MyAdapter extends RecyclerView.Adapter {
        private UseDialog.OnRecyclerViewItemClickListener itemClickListener = null;
        public List<StageModel> stages = null;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createItemView(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItemView((ViewHolder) viewHolder, i);
        }

        public MyAdapter(List<StageModel> stages) {
            this.stages = stages;
        }

        public void setOnItemClickListener(UseDialog.OnRecyclerViewItemClickListener listener) {
            itemClickListener = listener;
        }

        public ViewHolder createItemView(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_repay_plan, parent, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        public void bindItemView(final ViewHolder holder, int position) {
            holder.stageNumView.setText(stages.get(position).getStageNum());
            holder.amountView.setText("¥ " + AppUtils.formatPrice(stages.get(position).getStageAmount()));
            holder.tipsView.setText(stages.get(position).getStageDetail());
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return stages.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView stageNumView;
            public TextView amountView;
            public TextView tipsView;

            public ViewHolder(View view) {
                super(view);
                stageNumView = view.findViewById(R.id.item_tv_nper);
                amountView = view.findViewById(R.id.item_tv_amount);
                tipsView = view.findViewById(R.id.item_tv_tips);
            }
        }

        public void setStages(List<StageModel> stages) {
            this.stages = stages;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // The cancel icon is the only view given this listener, so this case is the dialog's own
        // close path.
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }
}
