/*
 * Lists member schedule entries that arrive as serialized string rows in the launching intent and
 * opens the detail page for a tapped entry. The rows sit in the schedules field, which the inner
 * adapter reads for both the count and the title. Each click passes the whole list plus the tapped
 * index under the extra names the detail page reads.
 */
package com.soltanex.Church.Member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

import java.util.ArrayList;

public class MemberScheduleListActivity extends AppCompatActivity {
    public ListView scheduleList;
    public ArrayList<ArrayList<String>> schedules;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_schedule_layout);
        try {
            scheduleList = findViewById(R.id.memberMessageList);
            TextView emptyMsg = findViewById(R.id.emptyItemTv);
            Intent intent = getIntent();
            // A missing extra leaves this null, so the size check below throws, the catch swallows
            // it and no rows are shown.
            schedules = (ArrayList<ArrayList<String>>) intent.getSerializableExtra("memberscheduledata");
            ImageView titleIcon = findViewById(R.id.title_icon);
            // Both header icons only return to the previous screen.
            titleIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            ImageView dashBoardIcon = findViewById(R.id.dash_board);
            dashBoardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // An empty list makes the placeholder text visible.
            if (schedules.size() == 0) {
                emptyMsg.setVisibility(View.VISIBLE);
            } else {
                scheduleList.setAdapter(new ScheduleListAdapter(getApplicationContext()));
            }
            scheduleList.setAdapter(new ScheduleListAdapter(getApplicationContext()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the outer schedules field; getItem and getItemId return the position, so click
     * handlers index into schedules directly.
     */
    public class ScheduleListAdapter extends BaseAdapter {
        public LayoutInflater inflater = null;

        public ScheduleListAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return schedules.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The recycled view is discarded and a new row inflated on each call; if inflating
            // fails, null is returned to the ListView.
            convertView = null;

            try {
                convertView = inflater.inflate(R.layout.members_listview_adapter_layout, null);
                TextView memberName = convertView.findViewById(R.id.membersNameTv);
                RelativeLayout menuBtnLayout = convertView.findViewById(R.id.notesMenuBtnLayout);
                // Column 2 of each row is the schedule title, the same column the detail page
                // shows as its title.
                memberName.setText(schedules.get(position).get(2));
                menuBtnLayout.setVisibility(View.GONE);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), MemberScheduleDetailPage.class);
                        // The extra names memberscheduledata and mscheduleposition must match what
                        // MemberScheduleDetailPage reads, and position is final so the listener
                        // keeps this row's index.
                        intent.putExtra("memberscheduledata", schedules);
                        intent.putExtra("mscheduleposition", position);
                        startActivity(intent);

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }
    }
}
