/*
 * Displays one notification chosen by an index from the list of notification rows passed in the
 * launching intent. Both header icons go back.
 */
package com.soltanex.Church.Member;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

import java.util.ArrayList;

public class MemberMessageDetailActivity extends AppCompatActivity
{

    public TextView notificationId;
    public TextView notificationUserId;
    public TextView notificationTitle;
    public TextView notificationDescription;
    public TextView notificationDate;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_notification_layout);

        try
        {
            notificationId = (TextView) this.findViewById(R.id.mNotificationId_TV);
            notificationUserId = (TextView) this.findViewById(R.id.mNotificationUserid_tv);
            notificationTitle = (TextView) this.findViewById(R.id.mNotificationTitleTV);
            notificationDescription = (TextView) this.findViewById(R.id.mNotificationDescription_TV);
            notificationDate = (TextView) this.findViewById(R.id.mNotificationDate_TV);


            // Called only after all five text views are looked up, since it writes into each of
            // them.
            showNotification();

            ImageView iconTitle = (ImageView) this.findViewById(R.id.title_icon);
            iconTitle.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });

            ImageView dashBoardIcon = (ImageView) this.findViewById(R.id.dash_board);
            dashBoardIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });


        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showNotification()
    {
        try
        {
            // The extra must be a list of rows in MemberMenuActivity's order (0 id, 1 userid, 2
            // title, 3 description, 6 notifydate). Image and notifytype are not shown.
            ArrayList<ArrayList<String>> passNotificationData=(ArrayList<ArrayList<String>>) getIntent().getSerializableExtra("mnotificationdata");
            // A missing position gives -1, so the get below throws. That is caught and the text
            // views stay empty, as they also do when the list extra is absent.
            int position=getIntent().getIntExtra("mnotificationposition",-1);

            ArrayList<String> notificationRows=passNotificationData.get(position);

            String id=notificationRows.get(0);
            String userId=notificationRows.get(1);
            String title=notificationRows.get(2);
            String description=notificationRows.get(3);
            String notifyData=notificationRows.get(6);

            notificationId.setText(id);
            notificationUserId.setText(userId);
            notificationTitle.setText(title);
            notificationDescription.setText(description);
            notificationDate.setText(notifyData);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
