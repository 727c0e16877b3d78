/*
 * Draws a close button as a gray cross over a circle that fills the view, and tints the circle
 * gray while a touch is held inside it. Sizes are given in dp and turned into pixels once in
 * initDimensions, which every constructor calls. The center, radius and arm length computed there
 * are used unchanged by onDraw and onTouchEvent. Touch handling only updates the pressed flag and
 * redraws, then returns View's own result so click handling still goes through View.
 */
package com.calmeto.cashierandroid.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * 收银台右上角取消支付按钮
 */
public class CloseView extends View {
	
	DisplayMetrics metrics = new DisplayMetrics();
	
	//默认按钮尺寸
	private int width = 28;
	private int height = 28;
	//按钮按下背景
	private boolean pressed = false;
	//圆心位置
	private float centerX;
	private float centerY;
	//圆半径
	private float radius;
	//交叉线
	private float arm;

	public CloseView(Context context) {
		super(context);
		initDimensions(context);
	}
	
	public CloseView(Context context, int width, int height) {
		super(context);
		this.width = width;
		this.height = height;
		initDimensions(context);
	}
	
	public CloseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDimensions(context);
	}
	
	/**
	 * width and height are ints, so the density product is truncated: 28 dp at density 2.75 gives
	 * 77 px, integer halving gives centerX 38, radius 38 and arm 19, so the cross spans 19 to 57
	 * on each axis.
	 */
	private void initDimensions(Context context){
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		width *= metrics.density;
		height *= metrics.density;
		centerX = width/2;
		centerY = height/2;
		radius = centerX;
		arm = centerX/2.0F;
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		// The stroke width applies to the drawn lines; the FILL style only affects the circle.
		paint.setStrokeWidth(2);
		if(pressed){
			paint.setColor(Color.parseColor("#55808080"));
			canvas.drawCircle(centerX, centerY, radius, paint);
			
			paint.setColor(Color.DKGRAY);
			canvas.drawLine(centerX-arm, centerY-arm, centerX+arm, centerY+arm, paint);
			canvas.drawLine(centerX-arm, centerY+arm, centerX+arm, centerY-arm, paint);
		}else{
			paint.setColor(Color.TRANSPARENT);
			canvas.drawCircle(centerX, centerY, radius, paint);
			
			paint.setColor(Color.DKGRAY);
			canvas.drawLine(centerX-arm, centerY-arm, centerX+arm, centerY+arm, paint);
			canvas.drawLine(centerX-arm, centerY+arm, centerX+arm, centerY-arm, paint);
		}
	}
	
	private double distance(double x1, double y1, double x2, double y2) {
		return Math.sqrt(Math.pow(x2-x1, 2) + Math.pow(y2-y1, 2));
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				// A finger sliding outside the circle clears the highlight even though the gesture
				// goes on.
				if(distance(centerX, centerY, x, y) > radius){
					pressed = false;
					invalidate();
				}
				break;
			case MotionEvent.ACTION_DOWN:
				if(distance(centerX, centerY, x, y) <= radius ){
					pressed = true;
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
				if(distance(centerX, centerY, x, y) <= radius ){
					pressed = false;
					invalidate();
				}
				break;
		}
		
		return super.onTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Only an exact size from the parent replaces the dp-derived default; wrap_content and
		// unspecified specs keep it.
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} 
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		}
		setMeasuredDimension(width, height);
	}
}
