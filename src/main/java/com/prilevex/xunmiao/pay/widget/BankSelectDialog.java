/*
 * Builds a full-screen bottom sheet listing saved bank cards, each with bank name, masked card
 * number, icon and a tip for invalid cards. The Builder collects the title, items and selection
 * listener. create inflates the layout, wires the adapter, row clicks and a footer row, then
 * returns the dialog without showing it. Picking a valid card calls the listener and dismisses,
 * picking an invalid one only shows its reason, and the footer opens the bind-card screen.
 */
package com.prilevex.xunmiao.pay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.pay.model.BankItemModel;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import java.util.List;

public class BankSelectDialog extends Dialog {

    protected BankSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private String title;
        private String subtitle;
        private List<BankItemModel> items;
        private OnSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            // getText returns a CharSequence, so this cast needs a string resource without styling
            // markup.
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }


        public Builder setItems(List<BankItemModel> items) {
            this.items = items;
            return this;
        }

        public Builder setOnSelectedListener(OnSelectedListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Create the custom dialog
         */
        @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
        public BottomSelectDialog create() {
            // All builder fields are read here, so setters called after create do not change the
            // returned dialog; items must be non-null before the dialog is shown because the
            // adapter sizes from it.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BottomSelectDialog dialog = new BottomSelectDialog(context, R.style.BottomSelectDialog);
            // The dialog object is a BottomSelectDialog with the BottomSelectDialog theme; only
            // the inflated layout is specific to bank cards.
            View layout = inflater.inflate(R.layout.widget_bank_select_dialog, null);
            TextView title = (TextView) layout.findViewById(R.id.tv_title);
            // Without a title the layout's own title text stays.
            if (MiscUtils.isNotEmpty(this.title)) {
                title.setText(this.title);
            }
            layout.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ListView lv = (ListView) layout.findViewById(R.id.list_view_line);
            final SelectAdapter adapter = new SelectAdapter(context, items);
            lv.setAdapter(adapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // With no listener, row taps do nothing at all, not even the invalid toast.
                    if (listener != null) {
                        BankItemModel item = adapter.getBankItem(position);
                        // Rows marked invalid keep the sheet open and show the reason from the
                        // item; only valid rows reach the listener, which runs before the dismiss.
                        if (ModelEnum.IS_N.getValue() == item.getIsValid()) {
                            UIUtils.showToast(item.getInValidDesc());
                        } else {
                            listener.onItemSelected(position, item);
                            dialog.dismiss();
                        }
                    }
                }
            });

            // The footer sits after the last card; tapping it opens the bind-card screen only when
            // the context is an Activity, and dismisses the sheet either way.
            View footView = inflater.inflate(R.layout.widget_bank_select_foot_view,null);
            footView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context instanceof Activity) {
                        LSAuthBindCardActivity.startHideTips(((Activity) context));
                    }
                    dialog.dismiss();
                }
            });
            lv.addFooterView(footView);

            Window window = dialog.getWindow();
            if (window != null) {
                //设置动画
                window.setWindowAnimations(R.style.Animation_BottomSelect);
                window.setWindowAnimations(R.style.Animation_BottomSelect);
                dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                // Gravity and size are written into the window's attributes before show, pinning
                // the sheet to the bottom at the full display width and height.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = DataUtils.getDisplayMetrics().widthPixels;
                params.height = DataUtils.getDisplayMetrics().heightPixels;
            }
            return dialog;
        }

    }


    static class SelectAdapter extends BaseAdapter {
        private Context context;
        private List<BankItemModel> items;

        public SelectAdapter(Context context, List<BankItemModel> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            // Requires a non-null list; an empty one leaves only the footer row.
            return items.size();
        }

        public BankItemModel getBankItem(int position) {
            return items.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getBankItem(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, which matches the click handler looking items up by position.
            return position;
        }

        class ViewHolder {
            ImageView ivLeft;
            TextView name;
            TextView cardNo;
            ImageView ivRight;
            TextView tip;
        }

        /**
         * One holder field shared by all rows, reassigned at the start of every getView, so during
         * a bind it refers to the row being bound.
         */
        private ViewHolder holder;

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // New rows get a holder stored in the view tag; recycled rows reuse theirs, so earlier
            // values stay unless overwritten below.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.widget_select_bank_list_item, null);
                holder = new ViewHolder();
                holder.ivLeft = (ImageView) view.findViewById(R.id.iv_left);
                holder.name = (TextView) view.findViewById(R.id.tv_name);
                holder.ivRight = (ImageView) view.findViewById(R.id.iv_right);
                holder.tip = (TextView) view.findViewById(R.id.tv_tip);
                holder.cardNo = (TextView) view.findViewById(R.id.tv_card_no);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            BankItemModel item = items.get(position);
            // Keeps the first and last four characters, e.g. 1234567890123456 becomes 1234 ****
            // **** 3456; a number shorter than four characters makes substring throw.
            if (MiscUtils.isNotEmpty(item.getCardNumber())) {
                String cardno = item.getCardNumber();
                String str = cardno.substring(0, 4) + " **** **** " + cardno.substring(cardno.length() - 4);
                holder.cardNo.setText(str);
            }
            holder.name.setText(item.getBankName());

            // Recycled rows do not reset the icon, so a card without one can keep an old row's icon.
            if (ModelEnum.IS_N.getValue() == item.getIsValid()) {
                holder.tip.setText(item.getInValidDesc());
            } else {
                // Cleared rather than left alone because a recycled row may still show an invalid
                // card's reason.
                holder.tip.setText("");
            }
            if (MiscUtils.isNotEmpty(item.getBankIcon())) {
                Glide.with(context).load(item.getBankIcon()).into(holder.ivLeft);
            }
            return view;
        }
    }

    public interface OnSelectedListener {
        /**
         * Called with the tapped row's position and card, only for cards not marked invalid.
         */
        void onItemSelected(int which, BankItemModel item);
    }

    private static final int dialogHeight = 438;
}
