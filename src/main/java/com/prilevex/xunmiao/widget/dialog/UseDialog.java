/*
 * Shows a list of strings in a bottom-anchored dialog and reports which row was tapped. The
 * constructors call initView once, which builds the views, creates the adapter over an empty list
 * and makes the back button dismiss the dialog. After that, setItems, setTitle and
 * setOnItemClickListener configure the dialog by passing through to the title view or the adapter.
 * A row tap dismisses the dialog and then hands the row's position, stored as the view tag when
 * the row was bound, to the listener.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

public class UseDialog extends Dialog {

    /**
     * Height in dp, passed through DensityUtils.dpToPx before use as the content height.
     */
    private static final int DIALOG_HEIGHT = 309;

    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    ImageView backButton;
    TextView titleView;

    private List<String> items;
    private Context context;

    MyAdapter adapter;

    /**
     * Receives the tapped row view and the position that bindItemViewHolder stored as that view's
     * tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public UseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public UseDialog(@NonNull Context context) {
        // The one-argument form uses the BottomSelectDialog style.
        this(context, R.style.BottomSelectDialog);
    }

    private void initView() {
        items = new ArrayList<>();
        // The layout is inflated without a parent, so its size comes from the params passed to
        // setContentView below: full width and DIALOG_HEIGHT converted to pixels.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_use_dialog, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_use);
        backButton = (ImageView) view.findViewById(R.id.iv_back);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        getWindow().setWindowAnimations(R.style.Animation_BottomSelect);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, DensityUtils.dpToPx(DIALOG_HEIGHT)));
        // The window's attribute object is edited in place to give it bottom gravity and the full
        // display width in pixels.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = DataUtils.getDisplayMetrics().widthPixels;

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        adapter = new MyAdapter(items);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * The adapter keeps this list by reference and redraws every row. A null list would make
     * getItemCount throw.
     */
    public void setItems(List<String> itemList) {
        adapter.setData(itemList);
    }

    /**
     * The title is set only when it is not empty; otherwise the layout's text stays.
     */
    public void setTitle(String title) {
        if(MiscUtils.isNotEmpty(title)) titleView.setText(title);
    }


    /**
     * Can be called before or after setItems, because the adapter reads the listener only when a
     * row is tapped.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }


    /**
     * Acts as both the row adapter and the click listener for every row view, so one handler
     * serves all rows and tells them apart by tag.
     */
    class MyAdapter extends RecyclerView.Adapter implements View.OnClickListener{

        public List<String> items = null;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((ViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public MyAdapter(List<String> items){
            this.items = items;
        }

        /**
         * item监听
         */
        private OnRecyclerViewItemClickListener itemClickListener = null;
        public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
            this.itemClickListener = listener;
        }

        /**
         * Each new row view gets this adapter as its click listener. The position is read from the
         * tag at click time, not captured here.
         */
        public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_use, parent, false);
            ViewHolder holder = new ViewHolder(view);
            view.setOnClickListener(this);
            return holder;
        }

        public void bindItemViewHolder(ViewHolder holder, int position) {
            holder.textView.setText(items.get(position));
            // The tag is refreshed on every bind, so a recycled view reports the row it currently
            // shows. onClick unboxes it back to an int.
            holder.itemView.setTag(position);
        }

        public int getItemCount() {
            return items.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public ViewHolder(View view) {
                super(view);
                textView = (TextView) view.findViewById(R.id.item_tv_use);
            }
        }


        /**
         * 外部提供数据变更的方法
         * @param items
         */
        public void setData(List<String> items){
            this.items = items;
            notifyDataSetChanged();
        }


        @Override
        public void onClick(View view) {
            // The dialog is dismissed first, so the listener runs after the dialog is closed; with
            // no listener set, the tap only dismisses.
            dismiss();
            if (itemClickListener != null) itemClickListener.onItemClick(view,(int)view.getTag());

        }
    }
}
