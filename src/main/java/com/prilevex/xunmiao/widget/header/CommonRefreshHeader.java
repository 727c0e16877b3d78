/*
 * Draws a pull-to-refresh header for PtrFrameLayout that shows an animated GIF while a refresh
 * runs. initView inflates the layout, hides the image and starts loading the default GIF with
 * Glide. PtrFrameLayout then drives the visibility through the UI callbacks: prepare and begin
 * show the image and reload the GIF, while reset and complete hide it and clear the request.
 * refreshDrawableRes is the shared state. setGifDrawable and loadGifWithSize change it and load it
 * at once. Later showLoading calls load the stored resource without any size override.
 */
package com.prilevex.xunmiao.widget.header;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.prilevex.xunmiao.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * PTR自定义Header
 */

public class CommonRefreshHeader extends LinearLayout implements PtrUIHandler {

	private final String tag = "CommonRefreshHeader";

	private ImageView loadingImage;
	/**
	 * This is the default GIF, replaced by setGifDrawable or loadGifWithSize.
	 */
	private int refreshDrawableRes = R.drawable.ic_common_app_refresh;

	public CommonRefreshHeader(Context context) {
		super(context);
		initView();
	}

	public CommonRefreshHeader(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public CommonRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.header_common_refresh, this, true);
		loadingImage = (ImageView) findViewById(R.id.img_ptr_common_header_loading);
		hideImage();
		// Clears any earlier request on the image before starting the first load.
		Glide.clear(loadingImage);
		// SOURCE caches the original GIF data on disk, and dontAnimate skips Glide's transition
		// when the drawable is set.
		Glide.with(getContext())
			.load(refreshDrawableRes)
			.asGif()
			.diskCacheStrategy(DiskCacheStrategy.SOURCE)
			.dontAnimate()
			.into(new GlideDrawableImageViewTarget(loadingImage, 0).getView());
	}

	public void setGifDrawable(@DrawableRes int gifDrawableRes) {
		this.refreshDrawableRes = gifDrawableRes;
		Glide.with(getContext())
				.load(refreshDrawableRes)
				.asGif()
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.dontAnimate()
				.into(new GlideDrawableImageViewTarget(loadingImage, 0).getView());
	}

	/**
	 * Width and height are the decode size for this load only. showLoading reloads the same
	 * resource without them.
	 */
	public void loadGifWithSize(@DrawableRes int gifDrawableRes, int sizeWidth, int sizeHeight) {
		this.refreshDrawableRes = gifDrawableRes;
		Glide.with(getContext())
				.load(refreshDrawableRes)
				.asGif()
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.dontAnimate()
				.override(sizeWidth, sizeHeight)
				.into(new GlideDrawableImageViewTarget(loadingImage, 0).getView());
	}

	@Override
	public void onUIReset(PtrFrameLayout frame) {
		hideLoading();
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout frame) {
		showLoading();
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout frame) {
		showLoading();
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout frame) {
		hideLoading();
	}

	/**
	 * Pull distance is ignored, and the image changes only on the four state callbacks.
	 */
	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
	}

	private void hideImage() {
		loadingImage.setVisibility(GONE);
	}

	private void showLoading() {
		loadingImage.setVisibility(VISIBLE);
		Glide.with(getContext())
				.load(refreshDrawableRes)
				.asGif()
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.dontAnimate()
				.into(new GlideDrawableImageViewTarget(loadingImage, 0).getView());
	}

	private void hideLoading() {
		loadingImage.setVisibility(GONE);
		// Clearing the request stops and releases the GIF while it is hidden, so each showLoading
		// starts a fresh load.
		Glide.clear(loadingImage);
	}

}
