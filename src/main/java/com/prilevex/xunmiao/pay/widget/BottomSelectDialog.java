/*
 * Builds a bottom sheet of fixed height listing payment channels, each with a name, optional last
 * four digits, icon and a tip line. The Builder gathers the title, channels and selection
 * listener. create inflates the layout, attaches an adapter and click handler, sizes the window
 * and returns the dialog unshown. A tap on a valid channel calls the listener and then dismisses,
 * while a tap on an invalid one only toasts its reason.
 */
package com.prilevex.xunmiao.pay.widget;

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
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.pay.model.PayChannelModel;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import java.util.List;

public class BottomSelectDialog extends Dialog {

    protected BottomSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private String title;
        private String subtitle;
        private List<PayChannelModel> channels;
        private OnSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setChannels(List<PayChannelModel> channels) {
            this.channels = channels;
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
            // Fields are read at this point, which is why OtherSelectView calls setChannels before
            // each create to show a new list; channels must be non-null before the dialog is
            // shown.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BottomSelectDialog dialog = new BottomSelectDialog(context, R.style.BottomSelectDialog);
            View layout = inflater.inflate(R.layout.widget_bottom_select_bank_dialog, null);
            TextView title = (TextView) layout.findViewById(R.id.tv_title);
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
            final SelectAdapter adapter = new SelectAdapter(context, channels);
            lv.setAdapter(adapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // With no listener, taps are ignored, invalid toast included; otherwise
                    // invalid rows toast their reason and stay open, and valid rows reach the
                    // listener before the sheet closes.
                    if (listener != null) {
                        PayChannelModel item = adapter.getChannel(position);
                        if (ModelEnum.IS_N.getValue() == item.getIsValid()) {
                            UIUtils.showToast(item.getInValidDesc());
                        } else {
                            listener.onItemSelected(position, item);
                            dialog.dismiss();
                        }
                    }
                }
            });

            Window window = dialog.getWindow();
            if (window != null) {
                //设置动画
                window.setWindowAnimations(R.style.Animation_BottomSelect);
                // Height is fixed at 438 dp converted to pixels, whatever the number of channels.
                dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                        DensityUtils.dpToPx(dialogHeight)));
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = DataUtils.getDisplayMetrics().widthPixels;
            }
            return dialog;
        }

    }


    static class SelectAdapter extends BaseAdapter {
        private Context context;
        private List<PayChannelModel> channels;

        public SelectAdapter(Context context, List<PayChannelModel> channels) {
            this.context = context;
            this.channels = channels;
        }

        @Override
        public int getCount() {
            // Requires a non-null list; OtherSelectView passes the fetched list with its extra
            // entry appended.
            return channels.size();
        }

        public PayChannelModel getChannel(int position) {
            return channels.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getChannel(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, matching the position lookup in the click handler.
            return position;
        }

        class ViewHolder {
            ImageView ivLeft;
            TextView name;
            ImageView ivRight;
            TextView tip;
        }

        private ViewHolder holder;

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // New rows get a holder stored in the view tag; recycled rows reuse theirs, so bound
            // values stay unless overwritten below.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.widget_select_pay_list_item, null);
                holder = new ViewHolder();
                holder.ivLeft = (ImageView) view.findViewById(R.id.iv_left);
                holder.ivRight = (ImageView) view.findViewById(R.id.iv_right);
                holder.name = (TextView) view.findViewById(R.id.tv_name);
                holder.tip = (TextView) view.findViewById(R.id.tv_tip);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PayChannelModel item = channels.get(position);
            if (MiscUtils.isNotEmpty(item.getChannelNumber())) {
                // Appends the last four characters of the channel number in brackets, e.g. name
                // Card and number 6222000011112222 give Card(2222); a number shorter than four
                // characters makes substring throw.
                holder.name.setText(item.getChannelName() + "(" + item.getChannelNumber().substring(item.getChannelNumber().length() - 4, item.getChannelNumber().length()) + ")");
            } else {
                holder.name.setText(item.getChannelName());
            }
            // Invalid reason takes priority over the description; with neither, the tip is hidden.
            holder.tip.setVisibility(View.VISIBLE);
            if (ModelEnum.IS_N.getValue() == item.getIsValid()) {
                holder.tip.setText(item.getInValidDesc());
            } else if (MiscUtils.isNotEmpty(item.getChannelDesc())) {
                holder.tip.setText(item.getChannelDesc());
            } else {
                // Hidden rather than emptied, which is why each bind first sets the tip visible
                // again for recycled rows.
                holder.tip.setVisibility(View.GONE);
            }

            if (MiscUtils.isNotEmpty(item.getChannelIcon())) {
                // A remote icon wins even for the -101 entry; the add icon and right arrow appear
                // only when that entry has no icon URL.
                Glide.with(context).load(item.getChannelIcon()).into(holder.ivLeft);
            } else if (item.getChannelId() == -101L) {
                // the "add a new bank card" entry
                holder.ivLeft.setImageResource(R.mipmap.ic_add);
                holder.ivRight.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    public interface OnSelectedListener {
        /**
         * Called with the tapped position and channel, only for channels not marked invalid.
         */
        void onItemSelected(int which, PayChannelModel item);
    }

    /**
     * Height of the sheet in dp, converted to pixels in create.
     */
    private static final int dialogHeight = 438;
}
