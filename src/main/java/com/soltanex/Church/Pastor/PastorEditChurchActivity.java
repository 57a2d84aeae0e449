/*
 * Lets the pastor edit a church's name, place, address and founding year. onCreate starts
 * LoadChurchTask, which downloads the full church list, finds the entry whose id equals the
 * "churchid" extra and fills the form. The save button posts the edited values, with the pastor's
 * id, through Changepassword.PostTask.
 */
package com.soltanex.Church.Pastor;

import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.LoginAndBackup.Changepassword;
import com.soltanex.middleware.HttpFetcher;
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

    /**
     * FIELDS, KEYS and the array that LoadChurchTask returns are matched by index. A field added
     * to one of them must be added at the same place in all three.
     */
    private static final int[] FIELDS = {R.id.memberChurchNameEdtTv, R.id.memberChurchPlaceEdtTv,
            R.id.memberChurchAddressEdtTv, R.id.memberChurchEstablishedYearEdtTv};
    private static final String[] KEYS = {"churchname", "churchplace", "churchaddress", "establishedyear"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editchurch_layout);
        String churchId = getIntent().getStringExtra("churchid");
        new LoadChurchTask().execute(churchId);
        findViewById(R.id.btn_savechurch).setOnClickListener(v -> {
            Map<String, String> church = new HashMap<>();
            church.put("userid", PreferenceManager.getDefaultSharedPreferences(this).getString("pastorid", ""));
            for (int f = 0; f < FIELDS.length; f++) {
                String value = ((EditText) findViewById(FIELDS[f])).getText().toString().trim();
                // The check runs after trimming, so a field of spaces counts as empty. The first
                // empty field ends the click before anything is posted.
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

    /** Reads the church's fields from the church lists in the background and fills the form. */
    private class LoadChurchTask extends AsyncTask<String, Void, String[]> {

        @Override
        protected String[] doInBackground(String... churchId) {
            try {
                // The whole list is fetched and searched in order. Each of these ends with null:
                // an id found in no entry, a null "churchid", or any fetch or parse failure.
                JSONArray churches = new JSONObject(new HttpFetcher().fetch(MiddlewareInterface.ourwebsite
                        + "projects_final/churchapp/api/webservice/churchappdata/format/json")).getJSONObject("data").getJSONArray("church");
                for (int i = 0; i < churches.length(); i++) {
                    JSONObject church = churches.getJSONObject(i);
                    if (church.getString("id").equals(churchId[0])) {
                        return new String[]{church.getString("name"), church.getString("placename"),
                                church.getString("address"), church.getString("establishedyear")};
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] values) {
            // On null the form stays empty rather than partly filled, and the user can still type
            // every field and save.
            if (values == null) return;
            for (int f = 0; f < FIELDS.length; f++) ((EditText) findViewById(FIELDS[f])).setText(values[f]);
        }
    }
}
