/*
 * Shows one schedule entry in labelled text views, taking it from a list of string rows and an
 * index passed by the launching intent. onCreate binds the views, then populateFields picks the
 * row by index and copies its columns into them.
 */
package com.soltanex.Church.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

import java.util.ArrayList;

public class MemberScheduleDetailPage extends AppCompatActivity {
    public TextView scheduleIdView;
    public TextView scheduleUserIdView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView dateView;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView notifyDateView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_schedule_detail_layout);

        try {

            scheduleIdView = findViewById(R.id.mScheduleId_TV);
            scheduleUserIdView = findViewById(R.id.mScheduleUserid_tv);
            titleView = findViewById(R.id.mTitleTV);
            descriptionView = findViewById(R.id.mScheduleDescription_TV);
            dateView = findViewById(R.id.mScheduleDate_TV);
            startTimeView = findViewById(R.id.mScheduleStartTime_TV);
            endTimeView = findViewById(R.id.mScheduleEndTime_TV);
            notifyDateView = findViewById(R.id.mScheduleNotifyDate_TV);
            // populateFields catches its own exceptions, so a bad row still lets the back
            // listeners below be attached.
            populateFields();
            ImageView titleIcon = findViewById(R.id.title_icon);
            // Both header icons just return to the previous screen.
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


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Column positions are fixed: 0 id, 1 user id, 2 title, 3 description, 4 date, 5 start time, 6
     * end time and 8 notify date; column 7 is not shown.
     */
    public void populateFields() {
        try {
            Intent intent = getIntent();
            ArrayList<ArrayList<String>> memberDetails = (ArrayList<ArrayList<String>>) intent.getSerializableExtra("memberscheduledata");
            // The index defaults to -1 when the extra is missing, and get(-1) then throws, the
            // catch swallows it and every view stays blank. A missing list extra gives a null list
            // and ends the same way.
            ArrayList<String> memberSchedule = memberDetails.get(getIntent().getIntExtra("mscheduleposition", -1));

            String scdedule_id = memberSchedule.get(0);
            String schedule_userId = memberSchedule.get(1);
            String scdedule_Title = memberSchedule.get(2);
            String scdedule_Description = memberSchedule.get(3);
            String scdedule_Date = memberSchedule.get(4);
            String scdedule_StartTime = memberSchedule.get(5);
            String scdedule_EndTime = memberSchedule.get(6);
            String scdedule_NotifyDate = memberSchedule.get(8);
            // Text is set only after all nine columns are read, so a short row leaves every field
            // blank, not just some.
            scheduleIdView.setText(scdedule_id);
            scheduleUserIdView.setText(schedule_userId);
            titleView.setText(scdedule_Title);
            descriptionView.setText(scdedule_Description);
            dateView.setText(scdedule_Date);
            startTimeView.setText(scdedule_StartTime);
            endTimeView.setText(scdedule_EndTime);
            notifyDateView.setText(scdedule_NotifyDate);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
