/*
 * A compound agreement control: it inflates a layout with a tip TextView and a content TextView,
 * builds the content text from styled attributes, and draws a selected or unselected drawable on
 * the tip's left side. Tapping the tip flips isSelect and redraws; tapping the content either
 * calls the IClickListener or opens HTML5WebView with the url. updateView is the one place that
 * redraws the drawable and notifies the OnSelectStatusListener, which the binding adapters use for
 * two-way binding of isSelect through the isSelect() getter.
 */
package com.framework.core.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framework.core.R;
import com.framework.core.activity.HTML5WebView;
import com.framework.core.utils.MiscUtils;

/**
 * The bound value is read back through isSelect(), and the change event comes from the
 * isSelectAttrChanged adapter below.
 */
@InverseBindingMethods({
        @InverseBindingMethod(type = AgreementView.class, attribute = "isSelect")
})
public class AgreementView extends LinearLayout implements View.OnClickListener {
    private TextView tipView, contentView;
    private String text;
    private String tipText;
    private String contentText;
    private String url;
    // When false, updateView removes the tip drawable whatever isSelect is.
    private boolean needCheck = true;
    private boolean isSelect = false;
    private boolean needText = false;// 是否需要文字提示
    private Drawable selectDrawable;
    private Drawable unSelectDrawable;
    // When set, it takes over content taps, and the url is no longer opened.
    private IClickListener clickListener;
    private OnSelectStatusListener statusListener;

    public AgreementView(Context context) {
        this(context, null);
    }

    public AgreementView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgreementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs,context);
    }


    // Inflating with this view as root attaches the layout's children here, so the findViewById
    // calls that follow can find them; the attributes are read before the spans are built because
    // they supply the colors, sizes and strings.
    private void init(AttributeSet attrs, Context context) {
        View.inflate(context, R.layout.fw__agreement_layout, this);
        tipView = (TextView) findViewById(R.id.tv_agreement_tips);
        contentView = (TextView) findViewById(R.id.tv_agreement_content);
        tipView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AgreementView);
        int tipColor = typedArray.getColor(R.styleable.AgreementView_tipTextColor, context.getResources().getColor(R.color.black));
        int tipSize = typedArray.getDimensionPixelSize(R.styleable.AgreementView_tipTextSize, MiscUtils.dpToPx(12f, getResources()));
        tipText = typedArray.getString(R.styleable.AgreementView_tipText);
        int textColor = typedArray.getColor(R.styleable.AgreementView_contentColor, context.getResources().getColor(R.color.black));
        int textSize = typedArray.getDimensionPixelSize(R.styleable.AgreementView_contentSize, MiscUtils.dpToPx(12f, getResources()));
        contentText = typedArray.getString(R.styleable.AgreementView_contentText);
        text = typedArray.getString(R.styleable.AgreementView_text);
        needText = typedArray.getBoolean(R.styleable.AgreementView_isNeedCheck, false);
        needCheck = typedArray.getBoolean(R.styleable.AgreementView_isNeedCheck, true);
        // Without the attribute the view starts selected, overriding the false field initializer.
        isSelect = typedArray.getBoolean(R.styleable.AgreementView_isSelect, true);
        url = typedArray.getString(R.styleable.AgreementView_contentUrl);
        selectDrawable = typedArray.getDrawable(R.styleable.AgreementView_selectDrawable);
        unSelectDrawable = typedArray.getDrawable(R.styleable.AgreementView_unSelectDrawable);
        // recycle releases the TypedArray, so every attribute is copied into fields or locals
        // before this point.
        typedArray.recycle();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (MiscUtils.isNotEmpty(tipText)) {
            builder.append(" " + tipText);
            builder.setSpan(new ForegroundColorSpan(tipColor), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan with an int size works in pixels, matching the pixel value from
            // getDimensionPixelSize.
            builder.setSpan(new AbsoluteSizeSpan(tipSize), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (MiscUtils.isNotEmpty(contentText)) {
            final int start = builder.length();
            builder.append(contentText);
            builder.setSpan(new ForegroundColorSpan(textColor), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(textSize), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // The trailing text reuses the tip color and size, not the content ones.
        if (MiscUtils.isNotEmpty(text)) {
            final int start = builder.length();
            builder.append(text);
            builder.setSpan(new ForegroundColorSpan(tipColor), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(tipSize), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        contentView.setText(builder);
        // No status listener exists yet during construction, so this first redraw notifies nobody.
        updateView();
    }

    public void setClickListener(IClickListener listener) {
        this.clickListener = listener;
    }

    public boolean isSelect() {
        return isSelect;
    }

    // Always calls updateView, so the status listener fires even when the value is unchanged; the
    // isSelect adapter below compares first, so binding an equal value causes no redraw or
    // onChange.
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        updateView();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // Picks the left drawable: none when needCheck is false, otherwise selectDrawable or
    // unSelectDrawable by isSelect; then fires statusListener, which through the binding adapter
    // becomes InverseBindingListener.onChange.
    private void updateView() {
        if (!needCheck) {
            tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (isSelect) {
            tipView.setCompoundDrawablesWithIntrinsicBounds(selectDrawable, null, null, null);
        } else {
            tipView.setCompoundDrawablesWithIntrinsicBounds(unSelectDrawable, null, null, null);
        }
        if (statusListener != null) statusListener.onStatusChanged();
    }

    @Override
    public void onClick(View v) {
        // Both child TextViews share this listener, so the view id decides which action runs.
        int id = v.getId();
        if (id == R.id.tv_agreement_content) {
            if (clickListener != null)
                clickListener.onClick2();
            else {
                // With no listener and no url, a content tap does nothing.
                if (url != null) {
                    Intent intent = new Intent(getContext(), HTML5WebView.class);
                    // The activity receives the url under the extra key "baseURL".
                    intent.putExtra("baseURL",url);
                    getContext().startActivity(intent);
                }
            }
        } else if (id == R.id.tv_agreement_tips) {
            // The toggle goes through updateView so bound data gets the new value through
            // onChange.
            isSelect = !isSelect;
            updateView();
        }
    }

    public boolean isNeedText() {
        return needText;
    }

    public void setNeedText(boolean needText) {
        this.needText = needText;
        if(this.needText){

        }
    }

    public interface IClickListener {
        void onClick2();
    }

    public interface OnSelectStatusListener {
        void onStatusChanged();
    }

    public void setOnStatusChange(OnSelectStatusListener listener){
        this.statusListener = listener;
    }

//--------------------------binding-adapter-----------------------------------------------------//

    @BindingAdapter(value = "contentUrl")
    public static void setContentUrl(AgreementView view, String url){
        view.setUrl(url);
    }

    @BindingAdapter(value = "isSelect")
    public static void setIsSelect(AgreementView view, boolean select) {
        // Skipping equal values means a value written back after onChange does not redraw and fire
        // onChange again.
        if (select != view.isSelect()) {
            view.setSelect(select);
        }
    }

    @BindingAdapter(value = "isNeedText")
    public static void setIsNeedText(AgreementView view, boolean isNeedText) {
        if (isNeedText != view.isNeedText()) {
            view.setNeedText(isNeedText);
        }
    }

    @BindingAdapter(value = "isSelectAttrChanged")
    public static void setIsSelectAttrChanged(AgreementView view, final InverseBindingListener listener){
        // A null listener clears any status listener, which ends change notifications to the
        // binding.
        if(listener == null){
            view.setOnStatusChange(null);
        }else {
            view.setOnStatusChange(new OnSelectStatusListener() {
                @Override
                public void onStatusChanged() {
                    listener.onChange();
                }
            });
        }
    }

    @BindingAdapter(value = "clickListener")
        public static void bindClickListener(AgreementView view, IClickListener listener){
        view.setClickListener(listener);
    }

}
