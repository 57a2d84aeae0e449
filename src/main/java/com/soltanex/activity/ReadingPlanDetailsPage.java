package com.soltanex.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A chapter of a reading plan's day, opened in the reader (which reads Bindex, Bspos and
 * flag_verse), and marked as read for the plan's progress: the day's date and the entry
 * ("date-Book~chapter") go into the "planread" preference.
 */
public class ReadingPlanDetailsPage extends BibleDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> day = getIntent().getStringArrayListExtra("detailpagebookschap");
        int position = getIntent().getIntExtra("readingplanselectbookpos", 0);
        Set<String> read = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(this).getStringSet("planread", new HashSet<String>()));
        read.add(getIntent().getStringExtra("Bdate") + "-" + day.get(position));
        PreferenceManager.getDefaultSharedPreferences(this).edit().putStringSet("planread", read).apply();
    }
}
