/*
 * Posts a title and a message text, with the pastor's id from "pastorid", to the server's
 * sendmessage call through Changepassword.PostTask. Nothing is checked first, so empty fields go
 * out as empty strings. The server's reply decides the toast and whether the screen closes with
 * 131.
 */
package com.soltanex.Church.Pastor;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.LoginAndBackup.Changepassword;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.HashMap;
import java.util.Map;

/** Sends a message (title and text) to the pastor's members; a sent message returns 131. */
public class SendMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendmailnotification);
        findViewById(R.id.btn_sendmessage).setOnClickListener(v -> {
            Map<String, String> message = new HashMap<>();
            message.put("userid", PreferenceManager.getDefaultSharedPreferences(this).getString("pastorid", ""));
            message.put("title", ((EditText) findViewById(R.id.messageTxt)).getText().toString());
            message.put("description", ((EditText) findViewById(R.id.message_edt)).getText().toString());
            new Changepassword.PostTask(this).execute(MiddlewareInterface.ourwebsite
                    + "projects_final/churchapp/api/webservice/sendmessage/format/json", message);
        });
    }
}
