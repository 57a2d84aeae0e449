/*
 * Spinner adapter over strings that gives its closed view black text and each drop-down row black
 * text at size 20, with no theme or text conversion. If anything in either method throws, it is
 * logged and the method returns whatever its view variable holds, which is null if the cast
 * failed.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SpinnerCustomAdapter extends ArrayAdapter<String> {
	private int layoutResourceId;
	private Context context;

	public SpinnerCustomAdapter(Context context, int textViewResourceId,
								int resource, ArrayList<String> objects) {
		// As in SpinnerAdapter, the second int reaches ArrayAdapter as the TextView id.
		super(context, textViewResourceId, resource, objects);
		try {
			this.layoutResourceId = resource;
			this.context = context;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView v =null;

		try {
			v = (TextView) super.getView(position, convertView, parent);
			v.setTextColor(Color.parseColor("#000000"));

			v.setText(v.getText());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return v;
	}

	@Override
	public View getDropDownView(int position, View convertView,
								ViewGroup parent) {
		TextView myView = null;
		try {
			myView = (TextView) super.getDropDownView(position, convertView,
					parent);
			myView.setTextColor(Color.parseColor("#000000"));
			// With one argument, setTextSize uses sp units.
			myView.setTextSize(20);
			myView.setText(myView.getText());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return myView;
	}
}
