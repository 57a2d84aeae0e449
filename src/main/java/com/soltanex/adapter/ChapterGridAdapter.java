/*
 * Hands the prebuilt chapter buttons to a grid. getView ignores convertView and returns the stored
 * button itself, so each position always shows the same view instance; the position doubles as the
 * item id.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

/** The chapter grid of ChapterActivity: shows the chapter buttons that the screen has built. */
public class ChapterGridAdapter extends BaseAdapter {

    private final ArrayList<Button> buttons;

    public ChapterGridAdapter(Context context, ArrayList<Button> buttons) {
        this.buttons = buttons;
    }

    @Override
    public int getCount() {
        return buttons.size();
    }

    @Override
    public Object getItem(int position) {
        return buttons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buttons.get(position);
    }
}
