/*
 * Shows one notification chosen from a list handed over by the opening screen. onCreate binds five
 * TextViews, fills them through showNotification, and makes both header icons go back.
 */
package com.soltanex.Church.Services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

import java.util.ArrayList;

public class NotificationDetailPage extends AppCompatActivity {
    public TextView idText,useridText,titleText,descriptionText,dateText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_detail_layout);
        idText = (TextView)findViewById(R.id.notificationId_TV);
        useridText = (TextView)findViewById(R.id.notificationUserid_tv);
        titleText = (TextView)findViewById(R.id.notificationTitleTV);
        descriptionText = (TextView)findViewById(R.id.notificationDescription_TV);
        dateText = (TextView)findViewById(R.id.notificationDate_TV);
        showNotification();

        ImageView title_icon = (ImageView) findViewById(R.id.title_icon);
        // The title icon and the dashboard icon both just go back.
        title_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationDetailPage.this.onBackPressed();
            }
        });
        ImageView dash_board = (ImageView) findViewById(R.id.dash_board);
        dash_board.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationDetailPage.this.onBackPressed();
            }
        });
    }

    /**
     * Reads the "notificationdata" list of rows and the "notificationposition" index from the
     * launching intent, then copies that row's fields into the views.
     */
    public void showNotification(){
        try {
            Intent it = getIntent();
            // If the extra is missing, pos is -1 and get throws. The catch below then leaves every
            // view empty.
            int pos = it.getIntExtra("notificationposition",-1);
            ArrayList<ArrayList<String>> notificationlist = (ArrayList<ArrayList<String>>) it.getSerializableExtra("notificationdata");
            ArrayList<String> notificationdata = notificationlist.get(pos);
            String id = notificationdata.get(0);
            String userid = notificationdata.get(1);
            String title = notificationdata.get(2);
            String description = notificationdata.get(3);
            // Each row is read by fixed index: 0 id, 1 userid, 2 title, 3 description, 6 date.
            // Indices 4 and 5 are not shown, so a row needs at least seven entries.
            String date = notificationdata.get(6);
            idText.setText(id);
            useridText.setText(userid);
            titleText.setText(title);
            descriptionText.setText(description);
            dateText.setText(date);
        }
        catch (Exception e){
            // A null list, a bad index or a short row is logged here, and the page stays blank
            // without closing.
            e.printStackTrace();
        }
    }
}
