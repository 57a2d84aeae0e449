/*
 * Registers a new member or pastor with the church web service from one screen that has two tabs.
 * On creation the views are bound and LoadChurchDataTask downloads divisions, types, groups,
 * dioceses, parishes, churches and user types into row lists. Its onPostExecute copies those rows
 * into parallel id and name lists, fills the spinners and picks the starting tab. A register
 * button works out the church choice, geocodes the zip code when a new church is entered, and
 * validates the form into shared fields. It then starts MemberSignupTask or PastorSignupTask,
 * which post those fields and open MemberAccountActivation when the reply's status is 1.
 */
package com.soltanex.Church.Member;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.Church.Member.MemberAccountActivation;

import com.soltanex.middleware.HttpFetcher;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All form values, lookup lists and the church choice live in public fields. The view listeners
 * and the three AsyncTask inner classes share them. Validation fills these fields on the UI
 * thread, and the signup tasks later read them on a background thread, so validation must succeed
 * before a signup task is started.
 */
public class PastorAndMemberRegisterActivity extends AppCompatActivity {
    public TextView memberTabButton;
    public TextView pastorTabButton;

    public LinearLayout newPastorLayout;
    public LinearLayout newMemberLayout;
    /**
     * pastorMemberLayout and titleBarLayout become visible in populateSpinners, once the lookup
     * data has been processed; the progress bar is hidden at the same point.
     */
    public LinearLayout pastorMemberLayout;
    public LinearLayout titleBarLayout;
    public ProgressBar progressBar;
    /**
     * Member tab inputs. validateMemberForm reads zipCodeEdit into pincode, while the new-church
     * zip field memberZipEdit is what the member register button passes to the geocoder.
     */
    public EditText userNameEdit, emailEdit, passwordEdit, confirmPassEdit, mobileEdit, townEdit,
            cityEdit, zipCodeEdit;
    public EditText pastorNameEdit, pastorEmailEdit, pastorPasswordEdit, pastorConfirmEdit, pastorMobileEdit;
    /**
     * The first five fields form the pastor tab's new-church form and the member-prefixed ones
     * form the member tab's. Both validators copy their set into the same churchName2,
     * churchPlace, establishedYear and churchAddress fields, so the values sent are those of the
     * form validated last.
     */
    public EditText churchNameEdit, churchPlaceEdit, establishedYearEdit, churchZipEdit, churchAddressEdit,memberChurchNameEdit,memberChurchPlaceEdit,
            memberEstablishedYearEdit,memberZipEdit,memberChurchAddressEdit;

    /**
     * churchNameSpinner sits on the member tab and churchListSpinner on the pastor tab. Both are
     * backed by the churchNames list, so both show the same entries in the same order.
     */
    public Spinner dioceseSpinner, parishSpinner, churchNameSpinner,churchListSpinner;
    /**
     * Raw rows filled by LoadChurchDataTask, one inner string list per JSON item in a fixed column
     * order. Division rows are id, name, shortname; type rows are id, typename; group rows are id,
     * name.
     */
    public ArrayList<ArrayList<String>> divisionRows = new ArrayList<ArrayList<String>>();
    /**
     * Diocese columns are appended only for keys present in the JSON item, so positions shift when
     * a key is missing. populateSpinners reads the id at column 0 and the name at column 2, which
     * lines up only when both id and divisionid were present.
     */
    public ArrayList<ArrayList<String>> dioceseRows = new ArrayList<ArrayList<String>>();
    /**
     * Parish columns are id, divisionid, dioceseid, name, establishedyear, phoneno, email,
     * address, website, history. The diocese listener matches column 2 against the chosen diocese
     * id and shows column 3.
     */
    public ArrayList<ArrayList<String>> parishRows = new ArrayList<ArrayList<String>>();
    /**
     * Church columns are id, name, placeid, placename, parish, establishedyear, address, latitude,
     * longitude, description, churchhistory. copyChurchRows reads columns 0, 1 and 3.
     */
    public ArrayList<ArrayList<String>> churchRows = new ArrayList<ArrayList<String>>();
    public ArrayList<ArrayList<String>> groupRows = new ArrayList<ArrayList<String>>();
    public ArrayList<ArrayList<String>> typeRows = new ArrayList<ArrayList<String>>();
    /**
     * User type rows are id, usertype. The first row supplies the pastor type and the second the
     * member type.
     */
    public ArrayList<ArrayList<String>> userTypeRows = new ArrayList<ArrayList<String>>();
    /**
     * Ids and names are kept as parallel lists. Each pair is appended together, so the same index
     * in both lists describes one item, and a spinner position maps to an id by index.
     */
    public ArrayList<String> dioceseIds = new ArrayList<String>();
    public ArrayList<String> dioceseNames = new ArrayList<String>();
    /**
     * churchNames later gets a trailing "Others" entry with no matching id. It is therefore one
     * longer than churchIds, and a position equal to churchIds.size() means a new church is being
     * entered.
     */
    public ArrayList<String> churchIds = new ArrayList<String>();
    public ArrayList<String> churchNames = new ArrayList<String>();
    public ArrayList<String> churchPlaceNames = new ArrayList<String>();
    public ArrayList<String> userTypeIds = new ArrayList<String>();
    public ArrayList<String> userTypeNames = new ArrayList<String>();
    /**
     * copyParishRows first fills these with every parish. The diocese listener then clears and
     * refills them with the chosen diocese's parishes on each selection.
     */
    public ArrayList<String> parishIds = new ArrayList<String>();
    public ArrayList<String> parishNames = new ArrayList<String>();
    /**
     * selectedDiocese and selectedParish are set by the spinner listeners and sent by
     * PastorSignupTask. selectedChurch holds the chosen church id, or "" when no existing church
     * is chosen. churchPlaceName and churchName are scratch values used while copying church rows.
     */
    public String selectedDiocese, selectedParish, selectedChurch, churchPlaceName, churchName,pastorUserTypeName,pastorUserTypeId;
    /**
     * The pastor form and device details are written by the validators. latitude and longitude are
     * written only by geocodeZipcode, so they stay null until a lookup finds an address.
     */
    public String pastorName, email, phoneNo, password, confirmPassword, churchName2, churchPlace, churchAddress, establishedYear,
            pincode, deviceType, deviceId, deviceOs, osVersion, latitude, longitude,memberUserTypeName,memberUserTypeId,regId;
    /**
     * Member form values, copied from the member tab by validateMemberForm and read by
     * MemberSignupTask.
     */
    public String memberUsername, memberEmail, memberPhoneNo, memberPassword, memberConfirmPassword, villageTown, cityDistrict;
    /**
     * Date picker scratch values. dateMonth holds a 0-based month while the dialog opens and a
     * 1-based month after a date is picked.
     */
    public int dateYear, dateMonth, dateDay;
    /**
     * initialUserType is -1 until bindViews reads the intent extra; 0 opens the member tab and any
     * other value opens the pastor tab. The status indexes stay -1 until a signup reply carries a
     * numeric status, and a value of 1 leads to the activation screen.
     */
    public int initialUserType = -1, memberStatusIndex = -1, pastorStatusIndex = -1;
    /**
     * This field is true while a real church is selected. The spinner listeners, syncChurchChoice
     * and populateSpinners write it. The validators read it to pick the required fields, and the
     * signup tasks read it to choose between sending "church" and "churchname".
     */
    public Boolean isExistingChurch=false;
    /**
     * Forms for entering a new church. They are shown only when "Others" is selected or when no
     * churches were loaded.
     */
    public LinearLayout pastorChurchLayout,memberChurchLayout;

    /**
     * Appends each downloaded church's id, place name and name to churchIds, churchPlaceNames and
     * churchNames in row order, so index i in all three lists is the same church. For example, the
     * row ["7", "Name", "3", "Place", ...] adds "7", "Place" and "Name". The lists are only
     * appended to, so calling this again would add duplicates. onPostExecute calls it once.
     */
    public static void copyChurchRows(PastorAndMemberRegisterActivity pastorAndMemberRegisterActivity) {
        // With no church rows the three lists stay empty, and populateSpinners then hides both
        // church spinners and shows the new-church forms.
        if (pastorAndMemberRegisterActivity.churchRows.size() != 0) {
            try {
                for (int i = 0; i < pastorAndMemberRegisterActivity.churchRows.size(); i++) {
                    ArrayList<String> churchRow = pastorAndMemberRegisterActivity.churchRows.get(i);
                    // These three fields end up holding the last row's values. The spinner
                    // listeners overwrite selectedChurch once a choice is made.
                    pastorAndMemberRegisterActivity.selectedChurch = churchRow.get(0);
                    pastorAndMemberRegisterActivity.churchPlaceName = churchRow.get(3);
                    pastorAndMemberRegisterActivity.churchName = churchRow.get(1);

                    pastorAndMemberRegisterActivity.churchIds.add(pastorAndMemberRegisterActivity.selectedChurch);
                    pastorAndMemberRegisterActivity.churchPlaceNames.add(pastorAndMemberRegisterActivity.churchPlaceName);

                    pastorAndMemberRegisterActivity.churchNames.add(pastorAndMemberRegisterActivity.churchName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry point used by onPostExecute. It takes the pastor user type from the downloaded
     * user type rows.
     */
    public static void refreshUserTypes(PastorAndMemberRegisterActivity pastorAndMemberRegisterActivity) {
        pastorAndMemberRegisterActivity.copyPastorUserType();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PastorSignupTask starts the activation screen with request code 131. When a child screen
        // returns result code 131, this screen closes through onBackPressed. Only the result code
        // is tested here.
        if (resultCode == 131) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because findViewById searches the content view
        // set here.
        setContentView(R.layout.activity_member_pastor_register_layout);
        try {
            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds every view, reads the "userType" extra, starts the lookup download, wires the tabs,
     * the back buttons and both register buttons, and sets up the date picker. All of this runs
     * inside one try, so an exception partway through leaves the later listeners unset.
     */
    public final void bindViews() {
        try {
            // Member Register Views
            userNameEdit = (EditText) findViewById(R.id.userNameEdtTv);
            emailEdit = (EditText) findViewById(R.id.emailEdtTv);
            passwordEdit = (EditText) findViewById(R.id.passwordEdtTv);
            confirmPassEdit = (EditText) findViewById(R.id.confirmPassEdtTv);
            mobileEdit = (EditText) findViewById(R.id.mobileNoEdtTv);

            townEdit = (EditText) findViewById(R.id.TownEdtTv);
            cityEdit = (EditText) findViewById(R.id.CityEdtTv);
            zipCodeEdit = (EditText) findViewById(R.id.zipCodeEdtTv);
            dioceseSpinner = (Spinner) findViewById(R.id.dioceseSpinner);
            parishSpinner = (Spinner) findViewById(R.id.parishSpinner);


            // Pastor Register Views
            pastorNameEdit = (EditText) findViewById(R.id.pastorNameEdtTv);
            pastorEmailEdit = (EditText) findViewById(R.id.pastorEmailEdtTv);
            pastorPasswordEdit = (EditText) findViewById(R.id.pastorPasswordEdtTv);
            pastorConfirmEdit = (EditText) findViewById(R.id.pastorConfirmPassEdtTv);
            pastorMobileEdit = (EditText) findViewById(R.id.pastorMobileNoEdtTv);
            churchNameEdit = (EditText) findViewById(R.id.churchNameEdtTv);
            churchPlaceEdit = (EditText) findViewById(R.id.churchPlaceEdtTv);
            establishedYearEdit = (EditText) findViewById(R.id.churchEstablishedYearEdtTv);
            churchZipEdit = (EditText) findViewById(R.id.churchZipcodeEdtTv);
            churchAddressEdit = (EditText) findViewById(R.id.churchAddressEdtTv);
            churchListSpinner = (Spinner) findViewById(R.id.churchListSpinner);
            pastorChurchLayout = (LinearLayout) findViewById(R.id.pastorChurchEnterLayout);
            memberChurchNameEdit=(EditText)findViewById(R.id.memberChurchNameEdtTv);
            memberChurchPlaceEdit=(EditText)findViewById(R.id.memberChurchPlaceEdtTv);
            memberEstablishedYearEdit=(EditText)findViewById(R.id.memberChurchEstablishedYearEdtTv);
            memberZipEdit=(EditText)findViewById(R.id.memberChurchZipcodeEdtTv);
            memberChurchAddressEdit=(EditText)findViewById(R.id.memberChurchAddressEdtTv);

            //Member Church Enter Layout
            memberChurchLayout=(LinearLayout)findViewById(R.id.memberChurchEnterLayout);



            churchNameSpinner = (Spinner) findViewById(R.id.churchNameSpinner);
            progressBar = (ProgressBar) findViewById(R.id.progressBarMember);
            memberTabButton = (TextView) findViewById(R.id.memberBtnTv);
            pastorTabButton = (TextView) findViewById(R.id.pastorBtnTv);
            ImageView backArrow = (ImageView) findViewById(R.id.backArrowBtn);
            ImageView dashboard = (ImageView) findViewById(R.id.dashboardBtn);
            pastorMemberLayout = (LinearLayout) findViewById(R.id.pasterMemberRegisterLayout);
            newMemberLayout = (LinearLayout) findViewById(R.id.newMemberRegisterLayout);
            newPastorLayout = (LinearLayout) findViewById(R.id.newPastorRegisterLayout);
            titleBarLayout = (LinearLayout) findViewById(R.id.titleBarLayout);

            Button memberRegisterButton = (Button) findViewById(R.id.memberRegisterBtn);
            Button pastorRegisterButton = (Button) findViewById(R.id.pastorRegisterBtn);

            // When the extra is absent the default of 0 applies, so the member tab opens.
            this.initialUserType = getIntent().getIntExtra("userType", 0);

            // The download is started before the listeners are attached. Its onPostExecute runs on
            // the main thread only after this method has returned, so every view it touches has
            // already been bound.
            new LoadChurchDataTask().execute();
            // Shows the pastor form and swaps the tab colours so the active tab is white on blue
            // and the other is blue on the background colour. The pastor branch of
            // LoadChurchDataTask.onPostExecute applies the same styling.
            this.pastorTabButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    newPastorLayout.setVisibility(View.VISIBLE);
                    newMemberLayout.setVisibility(View.GONE);
                    pastorTabButton.setTextColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.white));
                    pastorTabButton.setBackgroundColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_blue));
                    memberTabButton.setTextColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_blue));
                    memberTabButton.setBackgroundColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_bg));
                }
            });
            // Mirror of the pastor tab listener: shows the member form and gives the member tab
            // the active colours.
            this.memberTabButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    newMemberLayout.setVisibility(View.VISIBLE);
                    newPastorLayout.setVisibility(View.GONE);
                    memberTabButton.setTextColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.white));
                    memberTabButton.setBackgroundColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_blue));
                    pastorTabButton.setTextColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_blue));
                    pastorTabButton.setBackgroundColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_bg));
                }
            });
            // The back arrow and the dashboard icon both just leave this screen.
            backArrow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            dashboard.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Member submission. It first settles the church choice, then geocodes when a new
            // church is typed in, then validates and starts MemberSignupTask if the device is
            // online.
            memberRegisterButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Reads the choice from the spinner's current state instead of relying on the
                    // last listener call. This also covers the spinner being hidden when no
                    // churches were loaded.
                    syncChurchChoice(churchNameSpinner);
                    if (isExistingChurch==false) {
                        String zipCode = memberZipEdit.getText().toString();
                        // Only a six-character zip code starts the lookup. Any other length ends
                        // the click with no message on this tab.
                        if (zipCode.length() == 6) {
                            // Validation and the network call run in the callback on the UI
                            // thread, and only after the geocoder has found an address. A failed
                            // lookup shows "Invalid zipcode" from geocodeZipcode and goes no
                            // further.
                            geocodeZipcodeThen(zipCode, new Runnable() {
                                public void run() {
                                    if (validateMemberForm()) {
                                        if (MiddlewareInterface.isOnline(getApplicationContext())) {
                                            new MemberSignupTask().execute();
                                        } else {
                                            Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                        }
                    } else if(validateMemberForm()){
                        // An existing church needs no coordinates, so validation has already run
                        // and the signup starts at once if the device is online.
                        if (MiddlewareInterface.isOnline(getApplicationContext())) {
                            new MemberSignupTask().execute();
                        } else {
                            Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            });
            // Pastor submission follows the member flow, but a zip code of the wrong length shows
            // a toast, and the whole handler is wrapped so an exception is only printed.
            pastorRegisterButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // The pastor tab's church choice comes from churchListSpinner, the
                        // pastor-side copy of the church list.
                        syncChurchChoice(churchListSpinner);
                        if (isExistingChurch==false) {


                            // The new-church zip code is used only to get coordinates.
                            // validatePastorForm does not read it, and it is not sent.
                            String zipCode = churchZipEdit.getText().toString();
                            if (zipCode.length() == 6) {
                                geocodeZipcodeThen(zipCode, new Runnable() {
                                    public void run() {
                                        if (validatePastorForm()) {
                                            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                                                new PastorSignupTask().execute();
                                            } else {
                                                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }
                                });
                            } else {
                                Toast.makeText(getApplicationContext(), "Invalid zipcode", Toast.LENGTH_LONG).show();
                            }
                        } else if(validatePastorForm()){
                            // For an existing church no lookup runs here, so latitude and
                            // longitude keep whatever an earlier lookup left in them, or null.
                            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                                new PastorSignupTask().execute();
                            } else {
                                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Date Picker
            setupDatePicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the choice as an existing church only when the spinner is visible and its selection
     * indexes a real church id. With three churches, churchNames is [A, B, C, Others]. Position 1
     * is existing and selectedChurch becomes churchIds.get(1). Position 3 ("Others") is not below
     * churchIds.size() = 3, so the new-church fields apply and selectedChurch becomes "". A hidden
     * spinner or position -1 also counts as a new church.
     */
    private void syncChurchChoice(Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        isExistingChurch = spinner.getVisibility() == View.VISIBLE && position >= 0 && position < churchIds.size();
        selectedChurch = isExistingChurch ? churchIds.get(position) : "";
    }

    /**
     * Copies the member form into the fields MemberSignupTask sends, fills in device details and
     * checks fields in order. It shows a toast and returns false at the first failure. A new
     * church requires its name, place, established year and address; an existing one requires the
     * city or district instead. Inputs are not trimmed, and lengths count characters of any kind.
     * Any exception is printed and the form is treated as valid.
     */
    public boolean validateMemberForm() {
        memberUsername = userNameEdit.getText().toString();
        memberEmail= emailEdit.getText().toString();
        memberPassword=passwordEdit.getText().toString();
        memberConfirmPassword=confirmPassEdit.getText().toString();
        memberPhoneNo= mobileEdit.getText().toString();
        villageTown= townEdit.getText().toString();
        cityDistrict= cityEdit.getText().toString();
        // These church fields are shared with the pastor form, so a member submission overwrites
        // whatever the pastor tab last stored in them.
        churchName2=memberChurchNameEdit.getText().toString();
        churchPlace=memberChurchPlaceEdit.getText().toString();
        establishedYear=memberEstablishedYearEdit.getText().toString();
        churchAddress=memberChurchAddressEdit.getText().toString();
        // pincode comes from the member's own zip field, not the new-church zip that was geocoded.
        pincode=zipCodeEdit.getText().toString();
        try {

            // Device details are recomputed on every validation and sent with either signup.
            // android_id is read through its literal settings key.
            this.deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
            this.deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
            this.deviceOs = "Android";
            this.osVersion = getOsInfo();

                if (this.isExistingChurch == false) {

                    // A new church needs its own details, but the city or district is not required
                    // in this branch.
                    if (memberUsername.isEmpty() || memberEmail.isEmpty() || memberPassword.isEmpty() || memberConfirmPassword.isEmpty() || memberPhoneNo.isEmpty() || villageTown.isEmpty() || churchName2.isEmpty() || churchPlace.isEmpty() || establishedYear.isEmpty() || churchAddress.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    if (!isValidEmail(memberEmail)) {
                        Toast.makeText(getApplicationContext(), "Invalid Email", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (!memberPassword.equals(memberConfirmPassword)) {
                        Toast.makeText(getApplicationContext(), "Password does not match", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (memberPhoneNo.length() != 10) {
                        Toast.makeText(getApplicationContext(), "Invalid mobile number", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (pincode.length() != 6) {
                        Toast.makeText(getApplicationContext(), "Invalid Zipcode", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    return true;
                }else {
                    // An existing church needs no church details here; the city or district
                    // becomes required instead.
                    if (memberUsername.isEmpty() || memberEmail.isEmpty() || memberPassword.isEmpty() || memberConfirmPassword.isEmpty() || memberPhoneNo.isEmpty() || villageTown.isEmpty() || cityDistrict.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    if (!isValidEmail(memberEmail)) {
                        Toast.makeText(getApplicationContext(), "Invalid Email", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (!memberPassword.equals(memberConfirmPassword)) {
                        Toast.makeText(getApplicationContext(), "Password does not match", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (memberPhoneNo.length() != 10) {
                        Toast.makeText(getApplicationContext(), "Invalid mobile number", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (pincode.length() != 6) {
                        Toast.makeText(getApplicationContext(), "Invalid Zipcode", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

    }
        /**
         * Same pattern for the pastor tab. The identity fields are trimmed before checking but the
         * church fields are not. There is no zip code check here, because a new church's zip
         * length was checked before geocoding. Name, email, phone, password and confirmation are
         * required in both branches, plus church name, place, established year and address for a
         * new church. Any exception is printed and the form counts as valid.
         */
        public boolean validatePastorForm() {
            try {

                pastorName = pastorNameEdit.getText().toString().trim();
                email = pastorEmailEdit.getText().toString().trim();
                phoneNo = pastorMobileEdit.getText().toString().trim();
                // The trimmed value is what gets compared and sent, so " abc " and "abc" count as
                // the same password.
                password = pastorPasswordEdit.getText().toString().trim();
                confirmPassword = pastorConfirmEdit.getText().toString().trim();
                churchName2 = churchNameEdit.getText().toString();
                churchPlace = churchPlaceEdit.getText().toString();
                establishedYear = establishedYearEdit.getText().toString();
                churchAddress = churchAddressEdit.getText().toString();

                // Device details are filled in the same way as in validateMemberForm.
                this.deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
                this.deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
                this.deviceOs = "Android";
                this.osVersion = getOsInfo();

                if (this.isExistingChurch == false) {

                    // For a new church, the church details typed on the pastor tab are also
                    // required.
                    if (pastorName.isEmpty() || email.isEmpty() || phoneNo.isEmpty() || password.isEmpty() || confirmPassword.isEmpty() || churchName2.isEmpty() || churchPlace.isEmpty() || establishedYear.isEmpty() || churchAddress.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    if (!isValidEmail(email)) {
                        Toast.makeText(getApplicationContext(), "Invalid Email", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (!password.equals(confirmPassword)) {
                        Toast.makeText(getApplicationContext(), "Password does not match", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (phoneNo.length() != 10) {
                        Toast.makeText(getApplicationContext(), "Invalid mobile number", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    return true;
                }else {
                    // With an existing church selected, only the pastor's own details are
                    // required.
                    if (pastorName.isEmpty() || email.isEmpty() || phoneNo.isEmpty() || password.isEmpty() || confirmPassword.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    if (!isValidEmail(email)) {
                        Toast.makeText(getApplicationContext(), "Invalid Email", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (!password.equals(confirmPassword)) {
                        Toast.makeText(getApplicationContext(), "Password does not match", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (phoneNo.length() != 10) {
                        Toast.makeText(getApplicationContext(), "Invalid mobile number", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }

        }


    public String postForm(String stringUrl, Map<String, String> formData) throws IOException {
        URL url;
        try {
            url = new URL(stringUrl);
        } catch (MalformedURLException e) {
            // A malformed URL is reported as an unchecked IllegalArgumentException, so callers
            // only need to declare IOException.
            throw new IllegalArgumentException("invalid url: " + stringUrl);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = formData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Pairs are joined with '&', which is added only when another entry follows, so no '&'
            // is left trailing.
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        // the body holds the password, so only the target is logged
        Log.v("ServerUtillis", "Posting to " + url);
        // URLEncoder output is ASCII, and the keys the callers pass are ASCII literals. So the
        // byte count equals the character count and matches the fixed length declared below.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length streaming sends this exact number of bytes with a Content-Length header
            // instead of buffering the body. Writing a different number of bytes fails the
            // request.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // Reading the status code completes the request and waits for the server's reply.
            int status = conn.getResponseCode();
            String response = "";
            if (status == 200) {
                // get the response body stream
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                StringBuffer json = new StringBuffer();
                // build out string
                String temp = "";
                // Lines are joined without separators, so a reply split over the lines "{" and "}"
                // becomes "{}". This does not change how a JSON reply parses.
                while ((temp = in.readLine()) != null)
                    json.append(temp);
                // close the stream
                in.close();
                response = json.toString();
            }
            Log.d("statusss", status + "");
            // Callers treat the empty string as no response and skip all reply handling.
            if (status != 200) {
                return "";
            }
            return response;
        } finally {
            // The connection is released even when writing or reading throws.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Attaches a dialog to the pastor established-year field that writes the picked date as
     * dd-MM-yyyy. The field is filled only by this dialog's callback.
     */
    public void setupDatePicker() {
        try {
            this.establishedYearEdit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The dialog opens on today's date. Calendar.MONTH is 0-based, which is what
                    // DatePickerDialog expects.
                    Calendar calendar = Calendar.getInstance();
                    PastorAndMemberRegisterActivity.this.dateYear = calendar.get(Calendar.YEAR);
                    PastorAndMemberRegisterActivity.this.dateMonth = calendar.get(Calendar.MONTH);
                    PastorAndMemberRegisterActivity.this.dateDay = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog mDatePicker = new DatePickerDialog(PastorAndMemberRegisterActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            PastorAndMemberRegisterActivity.this.dateYear = year;
                            // The picker reports 0-based months, so 1 is added for display.
                            PastorAndMemberRegisterActivity.this.dateMonth = monthOfYear + 1;
                            PastorAndMemberRegisterActivity.this.dateDay = dayOfMonth;
                            String day = String.valueOf(PastorAndMemberRegisterActivity.this.dateDay);
                            String month = String.valueOf(PastorAndMemberRegisterActivity.this.dateMonth);
                            // Single-digit parts are zero-padded. For example, 7 March 2001
                            // arrives as day 7 and month index 2, which becomes 3 and gives
                            // "07-03-2001".
                            if (PastorAndMemberRegisterActivity.this.dateDay <= 9) {
                                day = "0" + day;
                            }
                            if (PastorAndMemberRegisterActivity.this.dateMonth <= 9) {
                                month = "0" + month;
                            }
                            PastorAndMemberRegisterActivity.this.establishedYearEdit.setText(new StringBuilder(day).append("-").append(month).append("-").append(PastorAndMemberRegisterActivity.this.dateYear).toString());
                        }
                    }, PastorAndMemberRegisterActivity.this.dateYear, PastorAndMemberRegisterActivity.this.dateMonth, PastorAndMemberRegisterActivity.this.dateDay);
                    // The maximum date is now, so future dates cannot be picked.
                    mDatePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    mDatePicker.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Looks the zip code up off the main thread, then runs next on it when the code is found. */
    private void geocodeZipcodeThen(final String zipcode, final Runnable next) {
        // Geocoder lookups block, so the lookup runs on a new thread. next is posted back to the
        // UI thread only when geocodeZipcode returns true.
        new Thread(new Runnable() {
            public void run() {
                if (geocodeZipcode(zipcode)) {
                    runOnUiThread(next);
                }
            }
        }).start();
    }

    /**
     * Looks the zip code up as a place name and stores the first match's coordinates as strings in
     * latitude and longitude, which PastorSignupTask sends. It returns false, with an "Invalid
     * zipcode" toast posted to the UI thread, only when the geocoder returns no address. An
     * IOException or other exception is printed, the method returns true, and the coordinates keep
     * their earlier values.
     */
    public final Boolean geocodeZipcode(String zipcode) {
        try {
            Geocoder geocoder = new Geocoder(this);
            try {
                // Only one result is requested, and that first match is used.
                List<Address> addresses = geocoder.getFromLocationName(zipcode, 1);
                if (addresses == null || addresses.isEmpty()) {
                    // This method runs on the worker thread, so the toast must be posted to the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(PastorAndMemberRegisterActivity.this, "Invalid zipcode", Toast.LENGTH_LONG).show();
                        }
                    });
                    return Boolean.valueOf(false);
                }
                Address location = addresses.get(0);
                // Coordinates are stored as decimal strings, for example 12.97 becomes "12.97",
                // ready to go into the form map.
                this.latitude = String.valueOf(location.getLatitude());
                this.longitude = String.valueOf(location.getLongitude());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Boolean.valueOf(true);
    }

    /**
     * Builds the osversion value sent with signups. For example, SDK 30 with release "11" gives
     * "Android SDK: 30 (11)".
     */
    public String getOsInfo() {
        String v = Build.VERSION.RELEASE;
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + v + ")";
    }

    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target) || !Patterns.EMAIL_ADDRESS.matcher(target).matches()) {
            return false;
        }
        return true;
    }

    /**
     * Builds the diocese and parish spinners and both church spinners from the copied lists, then
     * reveals the form and hides the progress bar. It must run after copyChurchRows and
     * copyParishRows, because it relies on churchIds, churchNames and the parish rows being
     * filled.
     */
    public final void populateSpinners() {
        try {
            // The diocese id and name come from columns 0 and 2 of each diocese row and are kept
            // as parallel lists for the spinner.
            if (this.dioceseRows.size() != 0) {
                try {
                    for (int i = 0; i < this.dioceseRows.size(); i++) {
                        ArrayList<String> dioceseRow = this.dioceseRows.get(i);
                        String id = dioceseRow.get(0);
                        String name = dioceseRow.get(2);
                        this.dioceseIds.add(id);
                        this.dioceseNames.add(name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The member church spinner is shown only when at least one church was loaded;
            // otherwise the new-church form is shown instead.
            if (this.churchNames.size() != 0) {

                // "Others" (last, without an id) asks for a new church's details.
                this.churchNames.add("Others");
                // The adapter is built on churchNames itself, which now ends with "Others".
                ArrayAdapter<String> churchNameAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, this.churchNames);
                this.churchNameSpinner.setAdapter(churchNameAdapter);
                this.churchNameSpinner.setSelection(0);
                this.churchNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Selecting a position below churchIds.size() picks that church and hides
                        // the new-church form. Selecting "Others" shows the form and clears
                        // selectedChurch.
                        isExistingChurch = position < churchIds.size();
                        memberChurchLayout.setVisibility(isExistingChurch ? View.GONE : View.VISIBLE);
                        PastorAndMemberRegisterActivity.this.selectedChurch = isExistingChurch ? churchIds.get(position) : "";
                    }

                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

            }else {
                // With no churches there is nothing to choose, so the member tab always takes the
                // new-church path.
                isExistingChurch = false;
                churchNameSpinner.setVisibility(View.GONE);
                memberChurchLayout.setVisibility(View.VISIBLE);
            }
                // The pastor spinner uses the same churchNames list, so "Others" is normally
                // already present from the member block. The contains check keeps it from being
                // added a second time.
                if (this.churchNames.size() != 0) {

                    if (!this.churchNames.contains("Others"))
                        this.churchNames.add("Others");
                    ArrayAdapter<String> churchAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, this.churchNames);
                    this.churchListSpinner.setAdapter(churchAdapter);
                    this.churchNameSpinner.setSelection(0);
                    // Position 0 is a real church whenever this branch runs, so the pastor tab
                    // starts with an existing church and the new-church form hidden.
                    isExistingChurch = true;
                    churchListSpinner.setVisibility(View.VISIBLE);
                    pastorChurchLayout.setVisibility(View.GONE);
                    this.churchListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // Same rule as the member listener, applied to the pastor's new-church
                            // form.
                            isExistingChurch = position < churchIds.size();
                            pastorChurchLayout.setVisibility(isExistingChurch ? View.GONE : View.VISIBLE);
                            PastorAndMemberRegisterActivity.this.selectedChurch = isExistingChurch ? churchIds.get(position) : "";
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });

                }else {
                    // With no churches the pastor tab can only register a new church, so its form
                    // is shown.
                    isExistingChurch = false;
                    churchListSpinner.setVisibility(View.GONE);
                    pastorChurchLayout.setVisibility(View.VISIBLE);
                }

            // The parish adapter is built over parishNames, which the diocese listener refills in
            // place, so the same adapter shows the current diocese's parishes.
            ArrayAdapter<String> dioceseAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, this.dioceseNames);
            final ArrayAdapter<String> parishAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, this.parishNames);
            this.dioceseSpinner.setAdapter(dioceseAdapter);
            this.dioceseSpinner.setSelection(0);
            this.dioceseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Filters the parish rows down to the chosen diocese. For example, choosing
                // diocese id "5" keeps rows whose column 2 is "5" and lists their column 3 names
                // with their column 0 ids.
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        PastorAndMemberRegisterActivity.this.selectedDiocese = PastorAndMemberRegisterActivity.this.dioceseIds.get(position);
                        // The old parish list is cleared first so that parishes from a previous
                        // diocese do not remain.
                        PastorAndMemberRegisterActivity.this.parishNames.clear();
                        PastorAndMemberRegisterActivity.this.parishIds.clear();
                        for (int i = 0; i < PastorAndMemberRegisterActivity.this.parishRows.size(); i++) {
                            ArrayList<String> parishRow = PastorAndMemberRegisterActivity.this.parishRows.get(i);
                            if (parishRow.get(2).equals(PastorAndMemberRegisterActivity.this.selectedDiocese)) {
                                String name = parishRow.get(3);
                                String id2 = parishRow.get(0);
                                PastorAndMemberRegisterActivity.this.parishNames.add(name);
                                PastorAndMemberRegisterActivity.this.parishIds.add(id2);
                            }
                        }
                        // Setting the adapter again makes the spinner redraw from the refilled
                        // list and reset to its first parish.
                        PastorAndMemberRegisterActivity.this.parishSpinner.setAdapter(parishAdapter);
                        PastorAndMemberRegisterActivity.this.parishSpinner.setSelection(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            this.parishSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Maps the chosen parish position to its id through the parallel parishIds
                    // list.
                    PastorAndMemberRegisterActivity.this.selectedParish = PastorAndMemberRegisterActivity.this.parishIds.get(position);
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // The form is revealed only now, so the user never sees spinners before the lookup
            // data has been processed.
            this.titleBarLayout.setVisibility(View.VISIBLE);
            this.pastorMemberLayout.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Takes the pastor user type from the first user type row into pastorUserTypeId and
     * pastorUserTypeName. PastorSignupTask sends that id as "usertype".
     */
    public final void copyPastorUserType() {
        try {
            if (this.userTypeRows.size() != 0) {
                try {
                    for (int i = 0; i < this.userTypeRows.size(); i++) {
                        ArrayList<String> userTypeRow = this.userTypeRows.get(0);
                        pastorUserTypeId = userTypeRow.get(0);
                        pastorUserTypeName = userTypeRow.get(1);
                        this.userTypeIds.add(pastorUserTypeId);
                        this.userTypeNames.add(pastorUserTypeName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Takes the member user type from the second user type row (index 1) into memberUserTypeId and
     * memberUserTypeName. MemberSignupTask sends that id as "usertype". With fewer than two rows
     * the get throws, the exception is printed and memberUserTypeId stays null.
     */
    public final void copyMemberUserType() {
        try {
            if (this.userTypeRows.size() != 0) {
                try {
                    int i = 0;
                    while (true) {
                        if (i >= this.userTypeRows.size()) {
                            break;
                        }
                        ArrayList<String> userTypeRow = this.userTypeRows.get(1);
                        memberUserTypeId = userTypeRow.get(0);
                        memberUserTypeName = userTypeRow.get(1);
                        ArrayList<String> userTypeIds = new ArrayList<String>();
                        ArrayList<String> userTypeNames = new ArrayList<String>();
                        userTypeIds.add(memberUserTypeId);
                        userTypeNames.add(memberUserTypeName);

                        i++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Copies every parish's id (column 0) and name (column 3) into parishIds and parishNames.
     * selectedParish ends up as the last parish's id until the parish spinner reports a choice.
     */
    public final void copyParishRows() {
        try {
            if (this.parishRows.size() != 0) {
                try {
                    for (int i = 0; i < this.parishRows.size(); i++) {
                        ArrayList<String> parishRow = this.parishRows.get(i);
                        this.selectedParish = parishRow.get(0);
                        String name = parishRow.get(3);
                        this.parishIds.add(this.selectedParish);
                        this.parishNames.add(name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Downloads the lookup data on a background thread and parses it into the row lists. On the
     * main thread it then turns those rows into spinner data and chooses the starting tab.
     */
    public class LoadChurchDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            // When the fetch yields null, no rows are loaded. onPostExecute still runs, which
            // leaves the spinners empty and shows the new-church forms.
            String data = new HttpFetcher().fetch(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/churchappdata/format/json");
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("status")) {
                        jsonObject.getString("status");
                    }
                    if (jsonObject.has("info")) {
                        jsonObject.getString("info");
                    }
                    // Everything else lives under "data". If it is missing, a JSONException ends
                    // parsing and leaves every row list empty.
                    JSONObject objectData = jsonObject.getJSONObject("data");
                    int i;
                    int j;
                    // Sections are parsed in a fixed order: division, type, group, diocese,
                    // parishes, church, usertype. Each item has its own try, so a malformed item
                    // is skipped. A missing section array, however, throws to the outer catch and
                    // skips every later section; for example, a missing "group" leaves dioceses,
                    // parishes, churches and user types empty.
                    JSONArray divisionDetails = objectData.getJSONArray("division");
                    for (i = 0; i < divisionDetails.length(); i++) {
                        try {
                            JSONObject objDivision = divisionDetails.getJSONObject(i);
                            String id = objDivision.getString("id");
                            String name = objDivision.getString("name");
                            String shortname = objDivision.getString("shortname");
                            ArrayList<String> divisionRows = new ArrayList<String>();
                            divisionRows.add(id);
                            divisionRows.add(name);
                            divisionRows.add(shortname);
                            PastorAndMemberRegisterActivity.this.divisionRows.add(divisionRows);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // One array variable is reused for each section in turn.
                    divisionDetails = objectData.getJSONArray("type");
                    for (i = 0; i < divisionDetails.length(); i++) {
                        try {
                            JSONObject objDivision = divisionDetails.getJSONObject(i);
                            String id = objDivision.getString("id");
                            String typename = objDivision.getString("typename");
                            ArrayList<String> typeRows = new ArrayList<String>();
                            typeRows.add(id);
                            typeRows.add(typename);
                            PastorAndMemberRegisterActivity.this.typeRows.add(typeRows);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    divisionDetails = objectData.getJSONArray("group");
                    for (i = 0; i < divisionDetails.length(); i++) {
                        try {
                            JSONObject objDiocese = divisionDetails.getJSONObject(i);
                            String dioceseid = objDiocese.getString("id");
                            String name = objDiocese.getString("name");
                            ArrayList<String> rows = new ArrayList<String>();
                            rows.add(dioceseid);
                            rows.add(name);
                            PastorAndMemberRegisterActivity.this.groupRows.add(rows);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    divisionDetails = objectData.getJSONArray("diocese");

                    // Diocese keys are optional item by item, so a diocese row can be shorter than
                    // others and its column positions can shift.
                    for (i = 0; i < divisionDetails.length(); i++) {
                        try {
                            JSONObject objDivision = divisionDetails.getJSONObject(i);
                            ArrayList<String> dioceseRows = new ArrayList<String>();
                            if (objDivision.has("id")) {
                                String id = objDivision.getString("id");
                                dioceseRows.add(id);
                            }
                            if (objDivision.has("divisionid")) {
                                String divisionid = objDivision.getString("divisionid");
                                dioceseRows.add(divisionid);
                            }
                            if (objDivision.has("name")) {
                                String name = objDivision.getString("name");
                                dioceseRows.add(name);
                            }
                            if (objDivision.has("typeid")) {
                                String typeid = objDivision.getString("typeid");
                                dioceseRows.add(typeid);
                            }
                            if (objDivision.has("typename")) {
                                String typename = objDivision.getString("typename");
                                dioceseRows.add(typename);
                            }
                            if (objDivision.has("groupid")) {
                                String groupid = objDivision.getString("groupid");
                                dioceseRows.add(groupid);
                            }
                            if (objDivision.has("groupname")) {
                                String groupname = objDivision.getString("groupname");
                                dioceseRows.add(groupname);
                            }
                            if (objDivision.has("phoneno")) {
                                String phoneno = objDivision.getString("phoneno");
                                dioceseRows.add(phoneno);
                            }
                            if (objDivision.has("faxno")) {
                                String faxno = objDivision.getString("faxno");
                                dioceseRows.add(faxno);
                            }
                            if (objDivision.has("email")) {
                                String email = objDivision.getString("email");
                                dioceseRows.add(email);
                            }
                            if (objDivision.has("address")) {
                                String address = objDivision.getString("address");
                                dioceseRows.add(address);
                            }
                            if (objDivision.has("website")) {
                                String website = objDivision.getString("website");
                                dioceseRows.add(website);
                            }
                            if (objDivision.has("history")) {
                                String history = objDivision.getString("history");
                                dioceseRows.add(history);
                            }
                            if (objDivision.has("state")) {
                                String state = objDivision.getString("state");
                                dioceseRows.add(state);
                            }
                            PastorAndMemberRegisterActivity.this.dioceseRows.add(dioceseRows);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    divisionDetails = objectData.getJSONArray("parishes");
                    // Every parish key is required. getString throws on an absent key, so that
                    // parish is skipped without affecting the others.
                    for (j = 0; j < divisionDetails.length(); j++) {
                        try {
                            JSONObject objParish = divisionDetails.getJSONObject(j);
                            String id = objParish.getString("id");
                            String divisionId = objParish.getString("divisionid");
                            String dioceseid = objParish.getString("dioceseid");
                            String name = objParish.getString("name");
                            String establishedyear = objParish.getString("establishedyear");
                            String phoneno = objParish.getString("phoneno");
                            String email = objParish.getString("email");
                            String address = objParish.getString("address");
                            String website = objParish.getString("website");
                            String history = objParish.getString("history");
                            ArrayList<String> parishRows = new ArrayList<String>();
                            parishRows.add(id);
                            parishRows.add(divisionId);
                            parishRows.add(dioceseid);
                            parishRows.add(name);
                            parishRows.add(establishedyear);
                            parishRows.add(phoneno);
                            parishRows.add(email);
                            parishRows.add(address);
                            parishRows.add(website);
                            parishRows.add(history);
                            PastorAndMemberRegisterActivity.this.parishRows.add(parishRows);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // All eleven church keys are required, and an item lacking any of them is left
                    // out of the church list.
                    divisionDetails = objectData.getJSONArray("church");
                    for (j = 0; j < divisionDetails.length(); j++) {
                        try {
                            JSONObject objChurch = divisionDetails.getJSONObject(j);
                            String id = objChurch.getString("id");
                            String name = objChurch.getString("name");
                            String placeid = objChurch.getString("placeid");
                            String placename = objChurch.getString("placename");
                            String parish = objChurch.getString("parish");
                            String establishedyear = objChurch.getString("establishedyear");
                            String address = objChurch.getString("address");
                            String latitude = objChurch.getString("latitude");
                            String longitude = objChurch.getString("longitude");
                            String description = objChurch.getString("description");
                            String churchhistory = objChurch.getString("churchhistory");
                            ArrayList<String> rows = new ArrayList<String>();
                            rows.add(id);
                            rows.add(name);
                            rows.add(placeid);
                            rows.add(placename);
                            rows.add(parish);
                            rows.add(establishedyear);
                            rows.add(address);
                            rows.add(latitude);
                            rows.add(longitude);
                            rows.add(description);
                            rows.add(churchhistory);
                            PastorAndMemberRegisterActivity.this.churchRows.add(rows);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    divisionDetails = objectData.getJSONArray("usertype");
                    // These lists are written only on the background thread here. They are read in
                    // onPostExecute, which runs after this method returns.
                    for (j = 0; j < divisionDetails.length(); j++) {
                        try {
                            JSONObject objType = divisionDetails.getJSONObject(j);
                            String id = objType.getString("id");
                            String usertype = objType.getString("usertype");
                            ArrayList<String> rows = new ArrayList<String>();
                            rows.add(id);
                            rows.add(usertype);
                            userTypeRows.add(rows);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            try {
                PastorAndMemberRegisterActivity.refreshUserTypes(PastorAndMemberRegisterActivity.this);
                PastorAndMemberRegisterActivity.this.copyParishRows();
                PastorAndMemberRegisterActivity.copyChurchRows(PastorAndMemberRegisterActivity.this);
                PastorAndMemberRegisterActivity.this.copyMemberUserType();
                PastorAndMemberRegisterActivity.this.populateSpinners();
                // A value of 0 opens the member tab. Every other value, including a missing extra
                // read as some other number, opens the pastor tab.
                if (initialUserType == 0) {
                    newMemberLayout.setVisibility(View.VISIBLE);
                    newPastorLayout.setVisibility(View.GONE);
                    memberTabButton.setTextColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.white));
                    memberTabButton.setBackgroundColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_blue));
                    pastorTabButton.setTextColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_blue));
                    pastorTabButton.setBackgroundColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_bg));
                    return;
                }

                newPastorLayout.setVisibility(View.VISIBLE);
                newMemberLayout.setVisibility(View.GONE);
                pastorTabButton.setTextColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.white));
                pastorTabButton.setBackgroundColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_blue));
                memberTabButton.setTextColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_blue));
                memberTabButton.setBackgroundColor(ContextCompat.getColor(PastorAndMemberRegisterActivity.this, R.color.text_bg));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // The progress bar stays visible until populateSpinners hides it.
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the member form to the member signup endpoint. It keeps the reply in default
     * SharedPreferences, toasts the status and info, and on status 1 opens the activation screen.
     */
    public class MemberSignupTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            try {
                Map<String, String> map = new HashMap<String, String>();
                // Both signups send logintype "S" with an empty snid.
                map.put("logintype", "S");
                map.put("snid", "");
                map.put("usertype", memberUserTypeId);
                map.put("username", memberUsername);
                map.put("email", memberEmail);
                map.put("phoneno", memberPhoneNo);
                map.put("password", memberPassword);
                map.put("confirmpassword", memberConfirmPassword);
                // An existing church is sent by id under "church" and a new one by its typed name
                // under "churchname". For example, choosing the church with id "7" sends church=7,
                // while "Others" sends churchname with the typed name.
                map.put(isExistingChurch ? "church" : "churchname", isExistingChurch ? PastorAndMemberRegisterActivity.this.selectedChurch : churchName2);
                map.put("churchplace", churchPlace);
                map.put("establishedyear", establishedYear);
                map.put("churchaddress", churchAddress);
                map.put("regid", regId);
                map.put("villagetown", villageTown);
                map.put("citydistrict", cityDistrict);
                map.put("pincode", pincode);
                map.put("devicetype", deviceType);
                map.put("deviceid", deviceId);
                map.put("deviceos", deviceOs);
                map.put("osversion", osVersion);
                String responseMemberReigister = "";
                try {
                    // On a network error the user is told the registration failed, and the
                    // response stays "", so no reply handling follows.
                    responseMemberReigister = PastorAndMemberRegisterActivity.this.postForm(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/membersignup/format/json", map);
                } catch (IOException e) {
                    e.printStackTrace();
                    PastorAndMemberRegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PastorAndMemberRegisterActivity.this.getApplicationContext(), "Registration failed. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                Log.d("responseMemberRegister", responseMemberReigister);
                if (!responseMemberReigister.equalsIgnoreCase("")) {
                    // The reply is saved under "responseMemberRegister" and then parsed back from
                    // preferences. commit writes synchronously, which is acceptable here because
                    // this code runs off the main thread.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(PastorAndMemberRegisterActivity.this).edit();
                    editor.putString("responseMemberRegister", responseMemberReigister);
                    editor.commit();
                    JSONObject jsonObject = new JSONObject(PreferenceManager.getDefaultSharedPreferences(PastorAndMemberRegisterActivity.this).getString("responseMemberRegister", responseMemberReigister));
                    try {
                        String statusValue;
                        if (jsonObject.has("status")) {
                            statusValue = jsonObject.getString("status");
                            // A non-numeric status throws NumberFormatException, which is printed,
                            // and memberStatusIndex keeps its previous value.
                            memberStatusIndex = Integer.parseInt(statusValue);
                            PastorAndMemberRegisterActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The toast shows the bare status number, for example "1".
                                    Toast.makeText(PastorAndMemberRegisterActivity.this.getApplicationContext(), String.valueOf(memberStatusIndex), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    try {
                        final String infoValue;
                        if (jsonObject.has("info")) {
                            // The server's info text is shown to the user as it was received.
                            infoValue = jsonObject.getString("info");
                            PastorAndMemberRegisterActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PastorAndMemberRegisterActivity.this.getApplicationContext(), infoValue, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            } catch (Exception e32) {
                e32.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                progressBar.setVisibility(View.GONE);
                if (memberStatusIndex == 1) {
                    // The activation screen is started without waiting for a result, so this
                    // screen stays on the back stack.
                    Intent accountActivationIntent = new Intent(PastorAndMemberRegisterActivity.this.getApplicationContext(), MemberAccountActivation.class);
                    PastorAndMemberRegisterActivity.this.startActivity(accountActivationIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the pastor form to the pastor signup endpoint. On status 1 it saves sign-in flags and
     * starts the activation screen for a result, so that result code 131 later closes this screen.
     */
    public class PastorSignupTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... params) {
            try {
                Map<String, String> map = new HashMap<String, String>();
                map.put("logintype", "S");
                map.put("snid", "");
                // pastorUserTypeId comes from the first user type row, copied in onPostExecute
                // before the form could be submitted.
                map.put("usertype", pastorUserTypeId);
                // Diocese and parish ids come from the spinner listeners. They stay null if no
                // selection was ever reported.
                map.put("diocese", selectedDiocese);
                map.put("parish", selectedParish);
                map.put("username", pastorName);
                map.put("email", email);
                map.put("phoneno", phoneNo);
                map.put("password", password);
                map.put("confirmpassword", confirmPassword);
                // Uses the same church key choice as the member signup: the id under "church" for
                // an existing church, or the typed name under "churchname" for a new one.
                map.put(isExistingChurch ? "church" : "churchname", isExistingChurch ? selectedChurch : churchName2);
                map.put("churchplace", churchPlace);
                map.put("establishedyear", establishedYear);
                map.put("churchaddress", churchAddress);
                // Coordinates come from the last successful geocodeZipcode call. If there was
                // none, postForm sends the text "null" for them.
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                map.put("devicetype", deviceType);
                map.put("deviceid", deviceId);
                map.put("deviceos", deviceOs);
                map.put("osversion", osVersion);
                // Unlike the member signup, an IOException here goes to the outer catch and is
                // only printed, with no toast.
                String responsePastorRegister = postForm(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/pastorsignup/format/json", map);
                Log.d("responsePastorRegister", responsePastorRegister);
                if (!responsePastorRegister.equalsIgnoreCase("")) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(PastorAndMemberRegisterActivity.this).edit();
                    editor.putString("responsePastorRegister", responsePastorRegister);
                    editor.commit();
                    JSONObject jsonObject = new JSONObject(PreferenceManager.getDefaultSharedPreferences(PastorAndMemberRegisterActivity.this).getString("responsePastorRegister", responsePastorRegister));
                    String statusValue;
                    try {
                        if (jsonObject.has("status")) {
                            statusValue = jsonObject.getString("status");
                            pastorStatusIndex = Integer.parseInt(statusValue);
                            // On success, "pastor_signin_layout" is set to true and logintype to
                            // "S" in default preferences before the activation screen opens.
                            if (pastorStatusIndex == 1) {
                                PreferenceManager.getDefaultSharedPreferences(PastorAndMemberRegisterActivity.this.getApplicationContext()).edit().putBoolean("pastor_signin_layout", true).putString("logintype", "S").commit();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        final String infoValue;
                        if (jsonObject.has("info")) {
                            infoValue = jsonObject.getString("info");
                            PastorAndMemberRegisterActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PastorAndMemberRegisterActivity.this.getApplicationContext(), infoValue, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Exception e22) {
                e22.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                progressBar.setVisibility(View.GONE);
                // Only status 1 opens the activation screen; any other status leaves the user on
                // this form with the info toast.
                if (pastorStatusIndex == 1) {
                    Intent pastorAccountAvtivation = new Intent(PastorAndMemberRegisterActivity.this.getApplicationContext(), MemberAccountActivation.class);
                    // The "isFromRegister" extra marks this launch as coming from registration.
                    // Request code 131 pairs with the result code 131 that onActivityResult
                    // handles.
                    pastorAccountAvtivation.putExtra("isFromRegister", true);
                    PastorAndMemberRegisterActivity.this.startActivityForResult(pastorAccountAvtivation, 131);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            try {
                // The progress bar covers the post and is hidden in onPostExecute whatever the
                // outcome.
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
