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

/** Edits the pastor's church: name, place, address and year founded; a saved church returns 131. */
public class PastorEditChurchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editchurch_layout);
        findViewById(R.id.btn_savechurch).setOnClickListener(v -> {
            Map<String, String> church = new HashMap<>();
            church.put("userid", PreferenceManager.getDefaultSharedPreferences(this).getString("pastorid", ""));
            church.put("churchname", ((EditText) findViewById(R.id.memberChurchNameEdtTv)).getText().toString());
            church.put("churchplace", ((EditText) findViewById(R.id.memberChurchPlaceEdtTv)).getText().toString());
            church.put("churchaddress", ((EditText) findViewById(R.id.memberChurchAddressEdtTv)).getText().toString());
            church.put("establishedyear", ((EditText) findViewById(R.id.memberChurchEstablishedYearEdtTv)).getText().toString());
            new Changepassword.PostTask(this).execute(MiddlewareInterface.ourwebsite
                    + "projects_final/churchapp/api/webservice/updatechurch/format/json", church);
        });
    }
}
