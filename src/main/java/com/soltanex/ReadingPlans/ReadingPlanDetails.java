package com.soltanex.ReadingPlans;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.activity.ReadingPlanDetailsPage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The progress of the plan just started: which day of it today is, how many of the plan's
 * chapters were read, and today's chapters, each opening in the reader. Going back returns result 1,
 * which closes the plan screens under it.
 */
public class ReadingPlanDetails extends BaseActivity {

    ArrayList<ArrayList<String>> arrayListsCountChap;
    ArrayList<String> arrayListCountDate;
    int currentDay;
    String[] strbook_name;
    TextView tvPlanDate;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_plan_details);
        arrayListsCountChap = (ArrayList<ArrayList<String>>) getIntent().getSerializableExtra("isArrayListsCountChap");
        arrayListCountDate = getIntent().getStringArrayListExtra("isArrayListCountDates");
        strbook_name = getResources().getStringArray(R.array.Book);
        // Today's place in the plan; before its first day (or after its last) the first day shows.
        currentDay = Math.max(0, arrayListCountDate.indexOf(new SimpleDateFormat("d/M/yyyy").format(new Date())));
        ((TextView) findViewById(R.id.tv_plan_name)).setText(getIntent().getStringExtra("isStart"));
        tvPlanDate = findViewById(R.id.tv_plan_date);
        ((ListView) findViewById(R.id.list_reading)).setAdapter(new ReadingPlanListAdapter(this, arrayListsCountChap,
                currentDay, arrayListsCountChap.size(), strbook_name));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ReadingPlanDetailsPage records each chapter it opens as "date-Book~chapter".
        Set<String> read = PreferenceManager.getDefaultSharedPreferences(this).getStringSet("planread", new HashSet<String>());
        int chapters = 0, done = 0;
        for (int i = 0; i < arrayListsCountChap.size(); i++) {
            for (String chapter : arrayListsCountChap.get(i)) {
                chapters++;
                if (read.contains(arrayListCountDate.get(i) + "-" + chapter)) done++;
            }
        }
        tvPlanDate.setText("Day " + (currentDay + 1) + " of " + arrayListsCountChap.size() + " (" + arrayListCountDate.get(currentDay)
                + ")\n" + done + " of " + chapters + " chapters read");
    }

    /** Opens the entry at position of a day's list ("Book~chapter") in the reader. */
    public void ChapterCount(String Reading, ArrayList<String> arrayListsCountChap, int postion) {
        String[] arrSepChapter = arrayListsCountChap.get(postion).split("~");
        Intent intent = new Intent(this, ReadingPlanDetailsPage.class);
        intent.putExtra("Bindex", String.valueOf(Arrays.asList(strbook_name).indexOf(arrSepChapter[0]) + 1));
        intent.putExtra("Bspos", Integer.parseInt(arrSepChapter[1]));
        intent.putExtra("flag_verse", -1);
        intent.putExtra("Bdate", arrayListCountDate.get(currentDay));
        intent.putExtra("readingplantitle", getIntent().getStringExtra("isStart"));
        intent.putExtra("readingplanselectbookpos", postion);
        intent.putExtra("currentDay", currentDay + 1);
        intent.putExtra("detailpagebookschap", arrayListsCountChap);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        setResult(1, new Intent());
        super.onBackPressed();
    }
}
