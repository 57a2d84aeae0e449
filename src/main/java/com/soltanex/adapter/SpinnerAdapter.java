/*
 * Spinner adapter over strings that recolours the TextViews ArrayAdapter builds. The closed view
 * always gets blue text, and the drop-down rows get black on white or white on black depending on
 * MiddlewareInterface.Font_color. When bRendering is set, each shown text is passed through
 * tsc2unicode. The superclass must return a TextView for the casts to hold.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String> {
	private boolean selected = false;
	int layoutResourceId;
	Context context;
	public SpinnerAdapter(Context context, int resource) {
		super(context, resource);
		try {
			this.context = context;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * ArrayAdapter takes its third argument as the TextView id, so the second int given here
	 * becomes that id; it is also kept in layoutResourceId.
	 */
	public SpinnerAdapter(Context context, int textViewResourceId, int resource) {
		super(context, textViewResourceId,resource);

		this.layoutResourceId = resource;
		this.context = context;

	}

	public SpinnerAdapter(Context context, int textViewResourceId,int resource, List<String> objects) {
		super(context, textViewResourceId,resource,objects);
		try {
			this.layoutResourceId = resource;
			this.context = context;


		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ArrayAdapter sets the item's text on every call, even on a reused view. The conversion
		// below therefore always starts from the original item and is never applied twice.
		TextView v = (TextView) super.getView(position, convertView, parent);
		if (MiddlewareInterface.Font_color == 1) {
			v.setTextColor(Color.parseColor("#007eff"));
		}
		else {
			v.setTextColor(Color.parseColor("#007eff"));
		}


		if (MiddlewareInterface.bRendering) {
			v.setText(myUnicodeUtil.tsc2unicode(v.getText().toString()));
		} else {
			v.setText(v.getText());
		}
		return v;
	}

	@Override
	public View getDropDownView(int position, View convertView,
								ViewGroup parent) {

		TextView myView = (TextView) super.getDropDownView(position, convertView, parent);
		if (MiddlewareInterface.Font_color == 1) {
			myView.setBackgroundColor(Color.parseColor("#000000"));
			myView.setTextColor(Color.parseColor("#FFFFFF"));
		}
		else {
			myView.setBackgroundColor(Color.parseColor("#FFFFFF"));
			myView.setTextColor(Color.parseColor("#000000"));
		}

		if (MiddlewareInterface.bRendering) {
			myView.setText(myUnicodeUtil.tsc2unicode(myView.getText().toString()));
		} else {
			myView.setText(myView.getText());
		}

		return myView;
	}
}
