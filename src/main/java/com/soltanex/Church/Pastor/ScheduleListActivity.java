package com.soltanex.Church.Pastor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

import java.util.ArrayList;

/**
 * The pastor's schedules (rows of "scheduledata": id, user id, title, description, date, start,
 * end, notify, notify date): a tap shows one, a long tap edits it, the add button adds one. A change
 * returns 101, which makes the menu load its data again.
 */
public class ScheduleListActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewschedules);
        final ArrayList<ArrayList<String>> schedules = (ArrayList<ArrayList<String>>) getIntent().getSerializableExtra("scheduledata");
        ArrayList<String> titles = new ArrayList<>();
        for (ArrayList<String> schedule : schedules) titles.add(schedule.get(2) + "\n" + schedule.get(4));
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> startActivityForResult(new Intent(this, ScheduleDetailActivity.class)
                .putExtra("scheduledata", schedules).putExtra("scheduleposition", position), 131));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            startActivityForResult(new Intent(this, UpdateScheduleActivity.class)
                    .putExtra("scheduledata", schedules.get(position)).putExtra("isViewSchedule", 131), 131);
            return true;
        });
        findViewById(R.id.add_schedule).setOnClickListener(v -> startActivityForResult(new Intent(this, AddScheduleActivity.class)
                .putExtra("membersdata", getIntent().getSerializableExtra("membersdata")).putExtra("isViewSchedule", 131), 131));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 131) {
            setResult(101);
            finish();
        }
    }
}
