/*
 * Shows a list of member messages that arrive as a serialized list of string rows in the launching
 * intent, one row per message, and opens the detail screen for a tapped row. onCreate stores the
 * rows in the messages field, and the inner adapter reads that same field for both the row count
 * and the row text. Each row click passes the whole list plus the tapped index on to the next
 * screen.
 */
package com.soltanex.Church.Member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

import java.util.ArrayList;

public class MemberMessageListActivity extends AppCompatActivity {
    public ListView messageList;
    /**
     * Each inner list is one message row, and column 2 holds the text shown in the list. If the
     * intent lacks the extra this is null, so the size check below throws, the catch swallows it
     * and the screen stays empty.
     */
    public ArrayList<ArrayList<String>> messages;
    public ImageView titleIcon;
    public ImageView dashBoardIcon;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_message_layout);
        titleIcon = findViewById(R.id.title_icon);
        dashBoardIcon = findViewById(R.id.dash_board);
        // Both header icons do the same thing: return to the previous screen.
        titleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        dashBoardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        try {
            messageList = findViewById(R.id.memberMessageList);
            TextView emptyMsg = findViewById(R.id.emptyItemTv);
            Intent intent = getIntent();
            messages = (ArrayList<ArrayList<String>>) intent.getSerializableExtra("membermessage");
            // An empty list shows the placeholder text and sets no adapter, so the ListView stays
            // blank.
            if (messages.size() == 0) {
                emptyMsg.setVisibility(View.VISIBLE);
            } else {
                messageList.setAdapter(new MessageListAdapter(getApplicationContext()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adapter over the outer messages field; item and id are just the position, so click handlers
     * index back into messages themselves.
     */
    public class MessageListAdapter extends BaseAdapter {
        public LayoutInflater inflater = null;

        public MessageListAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and the recycled convertView is ignored, so a
            // row never carries views or listeners from an earlier position.
            convertView = inflater.inflate(R.layout.members_listview_adapter_layout, null);

            try {
                TextView memberName = convertView.findViewById(R.id.membersNameTv);
                RelativeLayout menuBtnLayout = convertView.findViewById(R.id.notesMenuBtnLayout);
                // The shared row layout has a menu button area that this list hides.
                menuBtnLayout.setVisibility(View.GONE);
                memberName.setText(messages.get(position).get(2));
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), MemberMessageDetailActivity.class);
                        // The detail screen gets the full list and the index rather than one row,
                        // so it must look the row up by position itself.
                        intent.putExtra("mnotificationdata", messages);
                        intent.putExtra("mnotificationposition", position);
                        startActivity(intent);

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }
    }


}
