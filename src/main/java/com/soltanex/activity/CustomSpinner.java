/*
 * A Spinner that reports when its popup opens and closes, and fills itself from a string array
 * with text styled by the shared MiddlewareInterface settings. performClick sets an open flag and
 * tells the listener. When focus returns, onWindowFocusChanged clears the flag through
 * performClosedEvent. initializeStringValues must run before getItem returns anything, since the
 * adapter field stays null until then.
 */
package com.soltanex.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

public class CustomSpinner extends Spinner {

	private static final String TAG = "CustomSpinner";

	/**
	 * Optional; each callback checks it for null, so events that happen before
	 * setSpinnerEventsListener are dropped.
	 */
	private OnSpinnerEventsListener mListener;
	/**
	 * True from a click until focus returns; onWindowFocusChanged fires the close event only while
	 * this is set, so focus regained without a prior open does nothing.
	 */
	private boolean mOpenInitiated = false;
	private ArrayAdapter spinnerArrayAdapter;

	public CustomSpinner(Context context) {
		super(context);
	}

	public CustomSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean performClick() {
		// register that the Spinner was opened so we have a status
		// indicator for the activity(which may lose focus for some other
		// reasons)
		mOpenInitiated = true;
		if (mListener != null) {
			mListener.onSpinnerOpened();
		}
		// The flag and the open callback come before super, which shows the popup and so takes
		// window focus.
		return super.performClick();
	}

	public void setSpinnerEventsListener(
			OnSpinnerEventsListener onSpinnerEventsListener) {
		mListener = onSpinnerEventsListener;
	}

	public void performClosedEvent() {
		mOpenInitiated = false;
		if (mListener != null) {
			mListener.onSpinnerClosed();
		}
	}

	public boolean hasBeenOpened() {
		return mOpenInitiated;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		Log.d(TAG, "onWindowFocusChanged");
		super.onWindowFocusChanged(hasFocus);
		// Focus coming back while the flag is set is taken as the popup having closed;
		// performClosedEvent clears the flag, so a later focus gain doesn't repeat the close
		// event.
		if (hasBeenOpened() && hasFocus) {
			Log.i(TAG, "closing popup");
			performClosedEvent();
		}
	}

	public void initializeStringValues(String values[], String us) {
		// Replaces the adapter on each call; views are styled from MiddlewareInterface when they
		// are drawn, so a change to its static fields shows on the next redraw.
		spinnerArrayAdapter = new ArrayAdapter<String>(this.getContext(),
				android.R.layout.simple_spinner_item, values) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView v = null;
				try {
					// A negative position skips the lookup, and null is returned.
					if (position >= 0) {
						v = (TextView) super.getView(position, convertView,
								parent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					if (v != null) {
						if (MiddlewareInterface.Font_color == 1)
							v.setTextColor(Color.parseColor("#000000"));
						else
							v.setTextColor(Color.parseColor("#000000"));
						// Without bRendering the shared typeface tf is used and the text is kept
						// as is; with it the default typeface is used and the text is converted
						// through tsc2unicode.
						if (!MiddlewareInterface.bRendering) {
							v.setTypeface(MiddlewareInterface.tf);
						} else {
							v.setTypeface(Typeface.DEFAULT);
						}
						if (MiddlewareInterface.bRendering) {
							String Vnew = v.getText().toString();
							Vnew = myUnicodeUtil.tsc2unicode(Vnew);
							v.setText(Vnew);
						} else {
							v.setText(v.getText());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return v;
			}

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {

				TextView v = null;
				try {
					v = (TextView) super.getDropDownView(position, convertView,
							parent);
					// Font_color 1 gives black text on white rows, any other value white on black.
					if (MiddlewareInterface.Font_color == 1) {
						v.setBackgroundColor(Color.parseColor("#FFFFFF"));
						v.setTextColor(Color.parseColor("#000000"));
					} else {
						v.setBackgroundColor(Color.parseColor("#000000"));
						v.setTextColor(Color.parseColor("#FFFFFF"));
					}
					if (!MiddlewareInterface.bRendering) {
						v.setTypeface(MiddlewareInterface.tf);
					} else {
						v.setTypeface(Typeface.DEFAULT);
					}
					if (MiddlewareInterface.bRendering) {
						String Vnew = v.getText().toString();
						Vnew = myUnicodeUtil.tsc2unicode(Vnew);
						v.setText(Vnew);
					} else {
						v.setText(v.getText());
					}

					// Padding is in pixels: 10 left and right, 15 top and bottom.
					v.setPadding(10, 15, 10, 15);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return v;
			}

			@Override
			public boolean isEnabled(int position) {
				// Only -1 is disabled; every real row is selectable.
				if (position == -1) {
					return false;
				} else {
					return true;
				}
			}
		};

		setAdapter(spinnerArrayAdapter);

	}

	public Object getItem(int pos) {
		Object obj = null;
		try {
			if (spinnerArrayAdapter != null) {
				// A pos at or past the count, or no adapter yet, gives null; a negative pos throws
				// inside the adapter's list and the catch also yields null.
				if (pos < spinnerArrayAdapter.getCount()) {
					obj = spinnerArrayAdapter.getItem(pos);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public interface OnSpinnerEventsListener {

		void onSpinnerOpened();

		void onSpinnerClosed();
	}

}
