/*
 * Collects a new member's name, email, mobile number and password and posts them, with the
 * signed-in pastor's id, to the server's addmember call through Changepassword.PostTask. PostTask
 * shows the reply and closes the screen with result 131 when the status is 1.
 */
package com.soltanex.Church.Pastor;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.LoginAndBackup.Changepassword;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.HashMap;
import java.util.Map;

/** Adds a member to the pastor's church; the server's answer is shown, and an added member returns 131. */
public class AddmembersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_member_activity_layout);
        findViewById(R.id.btn_addmember).setOnClickListener(v -> {
            Map<String, String> member = new HashMap<>();
            member.put("userid", PreferenceManager.getDefaultSharedPreferences(this).getString("pastorid", ""));
            member.put("username", ((EditText) findViewById(R.id.input_name)).getText().toString());
            member.put("email", ((EditText) findViewById(R.id.input_email)).getText().toString());
            member.put("phoneno", ((EditText) findViewById(R.id.input_mobile)).getText().toString());
            member.put("password", ((EditText) findViewById(R.id.input_password)).getText().toString());
            // Any blank value stops the post, including a missing "pastorid", whose default is the
            // empty string. The text is not trimmed, so a field of spaces counts as filled.
            if (member.containsValue("")) {
                Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                return;
            }
            new Changepassword.PostTask(this).execute(MiddlewareInterface.ourwebsite
                    + "projects_final/churchapp/api/webservice/addmember/format/json", member);
        });
    }
}
