/*
 * Lays out a numeric keypad as a GridView backed by an anonymous BaseAdapter over the keys array,
 * and reports each tap as an index and key text to a single OnClickKeyboardListener. Position 9
 * uses a separate delete layout whose whole view takes the click. Every other position puts its
 * click handler on a TextView held in a ViewHolder that is stored as the view's tag.
 * setKeyboardKeys swaps the array that the adapter reads.
 */
package com.prilevex.xunmiao.widget.pwd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;

public class Keyboard extends RelativeLayout {

	/**
	 * Order matters, because the adapter treats position 9 as the delete key whatever text sits
	 * there.
	 */
	private String[] keys =
			{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

	private GridView gridView;
	private Context context;
	private OnClickKeyboardListener listener;

	private BaseAdapter adapter = new BaseAdapter() {
		private
		final int deleteIndex = 9;

		@Override
		public int getCount() {
			return keys.length;
		}

		@Override
		public Object getItem(int posFtion) {
			return keys[posFtion];
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public int getViewTypeCount() {
			// Two types (0 = text key, 1 = delete key) so a recycled row is never reused for the
			// other layout.
			return 2;
		}

		@Override
		public int getItemViewType(int pos) {
			int id;
			// getItemId returns the position, so only position 9 is type 1. For example, "<<" at 9
			// gives 1 and "0" at 10 gives 0.
			id = getItemId(pos) == deleteIndex ? 1 : 0;
			return id;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;

			if (view == null) {
				if (getItemViewType(position) == 0) {
					view = LayoutInflater.from(context).inflate(R.layout.grid_item_keyboard, parent, false);
					// The constructor stores itself as the view's tag, which is read back below.
					new ViewHolder(view);
				} else {
					view = LayoutInflater.from(context).inflate(R.layout.grid_item_keyboard_delete, parent, false);
					// Set only when the view is inflated. Position 9 is the only type-1 position,
					// so a captured position is always 9.
					view.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							if (listener != null && position >= 0) {
								listener.onKeyClick(position, keys[position]);

							}
						}
					});
				}
			}

			if (getItemViewType(position) == 0) {
				ViewHolder viewHolder = (ViewHolder) view.getTag();
				viewHolder.textView.setText(keys[position]);
				// The handler is replaced on every bind, so a recycled text view reports the
				// position it currently shows.
				viewHolder.textView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						if (listener != null && position >= 0) {
							listener.onKeyClick(position, keys[position]);

						}

					}
				});
			}

			return view;
		}
	};


	public Keyboard(Context context) {
		this(context, null);
	}

	public Keyboard(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	private void onSetupComplete() {
	}

	private void initView() {
		View view = View.inflate(context, R.layout.view_keyboard, this);
		gridView = (GridView) view.findViewById(R.id.gv_keyboard);
		gridView.setAdapter(adapter);
		onSetupComplete();
	}

	public interface OnClickKeyboardListener {
		void onKeyClick(int index, String key);
	}

	public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
		this.listener = listener;
	}

	/**
	 * The adapter reads this array on every call. Position 9 still gets the delete layout whatever
	 * the new array holds there.
	 */
	public void setKeyboardKeys(String[] keys) {
		this.keys = keys;
	}

	/**
	 * Caches the key TextView and is stored as the row view's tag, so getView can find it without
	 * another lookup.
	 */
	static class ViewHolder {

		private TextView textView;

		public ViewHolder(View view) {
			textView = (TextView) view.findViewById(R.id.tv_keyboard_keys);
			view.setTag(this);
		}
	}
}
