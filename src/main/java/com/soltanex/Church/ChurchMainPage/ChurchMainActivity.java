package com.soltanex.Church.ChurchMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.Church.Member.MemberMenuActivity;
import com.soltanex.Church.Member.MemberSigninActivity;
import com.soltanex.Church.Pastor.PastorMenuActivity;
import com.soltanex.Church.Pastor.PastorSigninActivity;
import com.soltanex.Church.Services.FirebaseActivity;
import com.soltanex.Church.Services.MapsActivity;

/**
 * The church module's hub: member sign-in or pastor sign-in (each screen offers registration), the
 * device's registration for the church's notifications, and the map. A member or pastor still
 * signed in goes straight to their menu.
 */
public class ChurchMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.church_main_activity_layout);
        findViewById(R.id.memberbtn).setOnClickListener(v -> startActivityForResult(new Intent(this, MemberSigninActivity.class), 101));
        findViewById(R.id.pastorbtn).setOnClickListener(v -> startActivityForResult(new Intent(this, PastorSigninActivity.class), 101));
        findViewById(R.id.notificationsbtn).setOnClickListener(v -> startActivity(new Intent(this, FirebaseActivity.class)));
        findViewById(R.id.mapbtn).setOnClickListener(v -> startActivity(new Intent(this, MapsActivity.class)));
        if (PreferenceManager.getDefaultSharedPreferences(this).contains("memberid")) {
            startActivityForResult(new Intent(this, MemberMenuActivity.class), 101);
        } else if (PreferenceManager.getDefaultSharedPreferences(this).contains("pastorid")) {
            startActivityForResult(new Intent(this, PastorMenuActivity.class), 101);
        }
    }
}
