/*
 * Compound view that inflates a tip label and a content label into this LinearLayout, styles both
 * once from XML attributes while it is being built, and opens the service-center web page when the
 * content label is tapped. The one- and two-argument constructors delegate to the three-argument
 * one, which alone does the setup; nothing reads the attributes again later.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.web.HTML5WebView;

public class ServiceView extends LinearLayout implements View.OnClickListener {

    /**
     * Kept so onClick can open the web page with the same Context the view was built with.
     */
    private Context context;
    private TextView tipsTextView;
    private TextView contentTextView;

    public ServiceView(Context context) {
        this(context, null);
    }

    public ServiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(attrs, context);
    }

    /**
     * Inflating with this as root attaches the layout's children to this view, so the findViewById
     * calls only work after it.
     */
    private void initViews(AttributeSet attrs, Context context) {
        View.inflate(context, R.layout.layout_service_view, this);
        tipsTextView = (TextView) findViewById(R.id.tv_service_tips);
        contentTextView = (TextView) findViewById(R.id.tv_service_content);

        tipsTextView.setOnClickListener(this);
        contentTextView.setOnClickListener(this);

        // attrs is null for the one-argument constructor; indices 3 to 5 style the tip label and 0
        // to 2 the content label, and a missing colour or size falls back to the app text colour
        // or 12sp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ServiceView);

        int tipColor = a.getColor(4,
                context.getResources().getColor(R.color.text_other_color));
        tipsTextView.setTextColor(tipColor);
        int tipSize = a.getDimensionPixelSize(5, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        // The pixel size is passed to setTextSize as pixels, so density is applied once; the
        // default is 12sp converted to pixels.
        tipsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipSize);
        String tipContent = a.getString(3);
        tipsTextView.setText(tipContent);

        int contentColor = a.getColor(0,
                context.getResources().getColor(R.color.text_other_color));
        contentTextView.setTextColor(contentColor);
        int contentSize = a.getDimensionPixelSize(1, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        String contentContent = a.getString(2);
        contentTextView.setText(contentContent);
        // Recycled after the last read; a must not be used past this point.
        a.recycle();
    }

    @Override
    public void onClick(View v) {
        // Only the content label id has a case; any other clicked id does nothing.
        switch (v.getId()) {
            case R.id.tv_service_content:
                HTML5WebView.start(context, H5Url.SERVICE_CENTER_URL);
                break;
        }
    }
}
