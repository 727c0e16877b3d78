/*
 * Shows a side panel, 220 dp wide, that slides in from the right and lists sort options in a
 * two-column grid with reset and sure buttons. setData loads the option labels and a one-based
 * preselection. Tapping a cell records its position as the selection and redraws the grid to
 * highlight it. Sure dismisses and reports the zero-based selected index to the listener, while
 * reset dismisses and reports -1. The selection lives in the dialog's selectedIndex, which the
 * inner adapter reads while binding and writes on clicks.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketSortDialog extends Dialog {

    /**
     * Panel width in dp, converted to pixels when the content view is set.
     */
    private static final int sortWidth = 220;
    private RecyclerView recyclerView;
    private TextView resetView;
    private TextView sureView;
    private MyAdapter adapter;
    private OnRecyclerViewItemClickListener listener;
    /**
     * The adapter starts with this empty list, so getItemCount is 0 until setData supplies
     * options.
     */
    private List<String> items = new ArrayList<>();
    /**
     * -1 means nothing is selected, because no grid position matches it while binding.
     */
    private int selectedIndex = -1;
    private Context context;

    public GridLayoutManager layoutManager;

    public MarketSortDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public MarketSortDialog(@NonNull Context context) {
        this(context, R.style.BottomSelectDialog);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_market_sort_dialog, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_sort);
        resetView = (TextView) view.findViewById(R.id.tv_reset);
        sureView = (TextView) view.findViewById(R.id.tv_sure);

        // The window animation is set before the dialog is shown so the slide applies on its first
        // appearance.
        getWindow().setWindowAnimations(R.style.Animation_LeftRight);
        setContentView(view, new ViewGroup.LayoutParams(
                DensityUtils.dpToPx(sortWidth), ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.RIGHT;
        // Height is the screen height minus 25 dp. For example, 1920 px at density 3 gives 1920 -
        // 75 = 1845 px.
        params.height = DataUtils.getDisplayMetrics().heightPixels -
                Math.round(25 * context.getResources().getDisplayMetrics().density);

        // Two columns, so options fill left then right, row by row.
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new MyAdapter(items);
        recyclerView.setAdapter(adapter);

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying. -1 is reported whatever the current selection is,
                // and selectedIndex itself is left unchanged.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(-1);
                }
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Reports the cell tapped last, or the preselection from setData if no cell
                    // was tapped.
                    listener.onItemClick(selectedIndex);
                }
            }
        });
    }

    public void setData(List<String> sorts, int selectIndex) {
        // Converts the caller's one-based index to adapter positions. 1 highlights position 0, and
        // 0 gives -1, so no cell is highlighted.
        selectedIndex = selectIndex - 1;
        adapter.setItems(sorts);
        adapter.notifyDataSetChanged();
    }

    public void setItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int index);
    }

    class MyAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        public List<String> items = null;
        public MyAdapter(List<String> items) {
            this.items = items;
        }
        public ViewHolder inflateHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // One adapter instance handles clicks for every cell, and it recovers the position
            // from the view tag set in bindHolder.
            view.setOnClickListener(this);
            return holder;
        }

        public void bindHolder(ViewHolder holder, int position) {
            holder.textView.setText(items.get(position));
            if (selectedIndex == position) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.yellow_color));
                holder.textView.setBackgroundResource(R.drawable.bg_shape_rect_yellow_r10);
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.text_basic_color));
                holder.textView.setBackgroundResource(R.drawable.bg_shape_rect_gray_r10);
            }

            // The tag is reset on every bind because recycled views move between positions.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference and uses the passed list directly.
         */
        public void setItems(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            // Unboxes the Integer position stored as the tag by bindHolder.
            selectedIndex = ((int) v.getTag());
            // A full refresh rebinds every cell, so the previously highlighted cell returns to the
            // gray style.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindHolder((ViewHolder) viewHolder, i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return inflateHolder(viewGroup, i);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.item_tv_sort);
            }
        }
    }
}
