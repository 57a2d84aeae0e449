package com.soltanex.Church.Pastor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

import java.util.ArrayList;

/** One member of the pastor's church ("membersdata" row "listposition"): name, code and contacts. */
public class MembersDetailActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.members_detailpage_layout);
        ArrayList<ArrayList<String>> members = (ArrayList<ArrayList<String>>) getIntent().getSerializableExtra("membersdata");
        // The row as PastorMenuActivity reads it: 0 id, 1 address, 2 code, 3 name, 4 email, 5 mobile.
        ArrayList<String> member = members.get(getIntent().getIntExtra("listposition", 0));
        ((TextView) findViewById(R.id.memberName_tv)).setText(member.get(3));
        ((TextView) findViewById(R.id.memberId_TV)).setText(member.get(2));
        ((TextView) findViewById(R.id.memberEmail)).setText(member.get(4));
        ((TextView) findViewById(R.id.memberMobileno_TV)).setText(member.get(5));
        ((TextView) findViewById(R.id.memberAddress_TV)).setText(member.get(1));
    }
}
