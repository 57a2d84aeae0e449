package com.soltanex.Church.Pastor;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.middleware.HttpFetcher;
import com.soltanex.LoginAndBackup.Changepassword;
import com.soltanex.middleware.MiddlewareInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the pastor's church: name, place, address and year founded, shown as the church lists give
 * them (the menu hands on the church's id); a saved church returns 131.
 */
public class PastorEditChurchActivity extends AppCompatActivity {

    private static final int[] FIELDS = {R.id.memberChurchNameEdtTv, R.id.memberChurchPlaceEdtTv,
            R.id.memberChurchAddressEdtTv, R.id.memberChurchEstablishedYearEdtTv};
    private static final String[] KEYS = {"churchname", "churchplace", "churchaddress", "establishedyear"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editchurch_layout);
        String churchId = getIntent().getStringExtra("churchid");
        new Thread(() -> {
            try {
                JSONArray churches = new JSONObject(new HttpFetcher().fetch(MiddlewareInterface.ourwebsite
                        + "projects_final/churchapp/api/webservice/churchappdata/format/json")).getJSONObject("data").getJSONArray("church");
                for (int i = 0; i < churches.length(); i++) {
                    JSONObject church = churches.getJSONObject(i);
                    if (church.getString("id").equals(churchId)) {
                        String[] values = {church.getString("name"), church.getString("placename"),
                                church.getString("address"), church.getString("establishedyear")};
                        runOnUiThread(() -> {
                            for (int f = 0; f < FIELDS.length; f++) ((EditText) findViewById(FIELDS[f])).setText(values[f]);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        findViewById(R.id.btn_savechurch).setOnClickListener(v -> {
            Map<String, String> church = new HashMap<>();
            church.put("userid", PreferenceManager.getDefaultSharedPreferences(this).getString("pastorid", ""));
            for (int f = 0; f < FIELDS.length; f++) {
                String value = ((EditText) findViewById(FIELDS[f])).getText().toString().trim();
                if (value.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                    return;
                }
                church.put(KEYS[f], value);
            }
            new Changepassword.PostTask(this).execute(MiddlewareInterface.ourwebsite
                    + "projects_final/churchapp/api/webservice/updatechurch/format/json", church);
        });
    }
}
