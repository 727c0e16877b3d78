/*
 * Keeps the typed digits in a StringBuilder capped at six characters. inputNumber and deleteNumber
 * change it and invalidate, and onDraw turns its length into dotted boxes. The listener fires at
 * the call that makes the length exactly six; later inputs are dropped until a digit is deleted.
 */
package com.prilevex.xunmiao.widget.pwd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six-box payment password field fed by the on-screen Keyboard: each entered digit shows as a
 * dot, and the listener gets the password once the sixth digit is in.
 */
public class PayEditText extends View {
    private static final int MAX_LENGTH = 6;
    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputFinishedListener listener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
        dotPaint.setColor(Color.BLACK);
    }

    public void inputNumber(String number) {
        if (password.length() < MAX_LENGTH) {
            password.append(number);
            invalidate();
            if (password.length() == MAX_LENGTH && listener != null) {
                listener.onInputFinished(password.toString());
            }
        }
    }

    public void deleteNumber() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            invalidate();
        }
    }

    /**
     * Returns the digits entered so far, which may be fewer than six.
     */
    public String getText() {
        return password.toString();
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height follows one box width, so boxes come out square unless the parent fixes the
        // height: a 360-pixel width asks for 60.
        setMeasuredDimension(width, resolveSize(width / MAX_LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = getWidth() / (float) MAX_LENGTH;
        float height = getHeight();
        // The half-pixel inset keeps the border stroke from being clipped at the view edges.
        canvas.drawRect(0.5f, 0.5f, getWidth() - 0.5f, height - 0.5f, borderPaint);
        for (int i = 0; i < MAX_LENGTH; i++) {
            if (i > 0) {
                canvas.drawLine(box * i, 0, box * i, height, borderPaint);
            }
            // Only the first password.length() boxes get a dot. It is centred in its box, with a
            // radius of one eighth of the smaller of box width and height.
            if (i < password.length()) {
                canvas.drawCircle(box * i + box / 2, height / 2, Math.min(box, height) / 8, dotPaint);
            }
        }
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }
}
