/*
 * Shows the notes from DataBaseHelper in an expandable list and lets the user add, edit, share and
 * delete them. Each key of getNotesDetail becomes a group, and getchildId supplies the matching
 * child tags. Tapping a child toggles its selection in the adapter; the selection count decides
 * which action buttons show. One editor panel serves new notes, edits and verses sent in by the
 * intent. The editing field tells saveNote which database call to make, and loadNotes then
 * rebuilds the adapter from the database.
 */
package com.soltanex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.NotesExpandableAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Notes: the notes grouped by the date they were written, newest group first as the database
 * gives them. A note is written on verses sent by the reader or the search screens (extras book,
 * chap, verse, notes, notes_boolean) or on its own (the add button); selected notes are edited,
 * shared or deleted.
 */
public class NotesActivity extends BaseActivity {

    /**
     * These are static so that the static showFabs and closefab can reach them; each onCreate
     * points them at the views of the newest instance.
     */
    static FloatingActionButton fabDelete, fabEdit, fabShare;
    static TextView deleteTV, editTV, shareTV;

    DataBaseHelper db;
    ExpandableListView expListView;
    NotesExpandableAdapter listAdapter;
    TextView placeholder, addBtn, verseText;
    View editor;
    EditText noteEdit;
    /** The note being edited, or null when the editor writes a new one. */
    String editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        // A failure here is only printed, and the screen is still built.
        try {
            db = new DataBaseHelper(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        expListView = findViewById(R.id.notes_list);
        placeholder = findViewById(R.id.placeholder_tv);
        addBtn = findViewById(R.id.add_btn);
        editor = findViewById(R.id.inflatedsettingsNotes);
        verseText = findViewById(R.id.notes_verse);
        noteEdit = findViewById(R.id.notes_edit);
        fabDelete = findViewById(R.id.deleteFAB);
        fabEdit = findViewById(R.id.editFAB);
        fabShare = findViewById(R.id.shareFAB);
        deleteTV = findViewById(R.id.deleteTV);
        editTV = findViewById(R.id.editTV);
        shareTV = findViewById(R.id.shareTV);
        ImageView back = findViewById(R.id.imgviewback);
        ImageView home = findViewById(R.id.mainpage);
        back.setOnClickListener(v -> onBackPressed());
        home.setOnClickListener(v -> {
            startActivity(new Intent(this, HomePageActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
        addBtn.setOnClickListener(v -> openEditor("", null));
        ((Button) findViewById(R.id.btn_cancel)).setOnClickListener(v -> editor.setVisibility(View.GONE));
        ((Button) findViewById(R.id.btn_ok)).setOnClickListener(v -> saveNote());
        expListView.setOnChildClickListener((parent, view, group, child, id) -> {
            // The child's tag is parsed as the note id and passed as both the first and third
            // argument of toggleSelection. The new count then picks the buttons; with 2 selected,
            // delete and share show and edit hides.
            int tag = Integer.parseInt((String) view.getTag());
            listAdapter.toggleSelection(tag, 1, tag);
            listAdapter.notifyDataSetChanged();
            showFabs(listAdapter.getSelectionCount());
            return true;
        });
        fabDelete.setOnClickListener(v -> listAdapter.DeleteNotes(selectedIds(), expListView, deleteTV, editTV, shareTV,
                fabDelete, fabEdit, fabShare));
        fabEdit.setOnClickListener(v -> {
            // The edit button is only visible when exactly one note is selected, so index 0 is
            // that note. Its text is passed as both the field text and the original, so saveNote
            // updates the row that matches the old text.
            String note = db.getSelectNotes(selectedIds()[0]);
            openEditor(note, note);
        });
        fabShare.setOnClickListener(v -> {
            StringBuilder text = new StringBuilder();
            // Selected notes are joined by blank lines, and trim drops the last separator: notes
            // "a" and "b" give "a\n\nb".
            for (int id : selectedIds())
                text.append(db.getSelectNotes(id)).append("\n\n");
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, text.toString().trim());
            startActivity(Intent.createChooser(share, getString(R.string.app_name)));
        });

        Bundle extras = getIntent().getExtras();
        // openEditor returns the verse field, so the converted incoming text goes there and the
        // note field stays empty. Because editing is null and verses are set, saving goes to
        // setNotes.
        if (extras != null && extras.getBoolean("notes_boolean"))
            openEditor("", null).setText(myUnicodeUtil.tsc2unicode(extras.getString("notes")));
        loadNotes();
    }

    /** Shows the editor with text in the note field; original is the note being edited. */
    private TextView openEditor(String text, String original) {
        editing = original;
        // Cleared so verses from an earlier session don't stick to a new or edited note; onCreate
        // fills it after this call returns.
        verseText.setText("");
        noteEdit.setText(text);
        editor.setVisibility(View.VISIBLE);
        editor.startAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_show));
        return verseText;
    }

    private void saveNote() {
        String note = noteEdit.getText().toString().trim();
        String verses = verseText.getText().toString().trim();
        // With both fields blank, the editor stays open and nothing is written.
        if (note.isEmpty() && verses.isEmpty()) {
            Toast.makeText(this, "Write a note first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Verses "V" with note "N" give "V\n\nN"; with only one of them, that one is saved alone.
        String text = verses.isEmpty() ? note : note.isEmpty() ? verses : verses + "\n\n" + note;
        // An edit updates the old text; otherwise a note without verses goes to setOwnNotes, and
        // one with verses goes to setNotes, which also gets the bare note.
        if (editing != null)
            db.updateNotes(text, editing);
        else if (verses.isEmpty())
            db.setOwnNotes(text);
        else
            db.setNotes(text, note);
        editor.setVisibility(View.GONE);
        Toast.makeText(this, "Notes saved", Toast.LENGTH_SHORT).show();
        // The list is rebuilt so the saved note shows.
        loadNotes();
    }

    private void loadNotes() {
        HashMap<String, List<String>> notes = db.getNotesDetail();
        HashMap<String, List<String>> tags = db.getchildId();
        // Group order follows the HashMap's key set.
        List<String> headers = new ArrayList<>(notes.keySet());
        listAdapter = new NotesExpandableAdapter(this, headers, notes, tags, expListView, placeholder, editor,
                AnimationUtils.loadAnimation(this, R.anim.popup_show), AnimationUtils.loadAnimation(this, R.anim.popup_hide),
                editor, addBtn, null, null);
        expListView.setAdapter(listAdapter);
        // Each group is expanded so every note shows without a tap.
        for (int i = 0; i < headers.size(); i++)
            expListView.expandGroup(i);
        // The placeholder and the list swap: the placeholder shows only when there are no groups.
        placeholder.setVisibility(headers.isEmpty() ? View.VISIBLE : View.GONE);
        expListView.setVisibility(headers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private int[] selectedIds() {
        SparseBooleanArray selected = listAdapter.getSelectedIds();
        // Keys are copied in the array's ascending key order.
        int[] ids = new int[selected.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = selected.keyAt(i);
        return ids;
    }

    private static void showFabs(int selected) {
        // 0 selected hides all six views; 1 shows all six; 3 shows delete and share but hides
        // edit.
        int all = selected > 0 ? View.VISIBLE : View.GONE;
        int one = selected == 1 ? View.VISIBLE : View.GONE;
        fabDelete.setVisibility(all);
        deleteTV.setVisibility(all);
        fabShare.setVisibility(all);
        shareTV.setVisibility(all);
        fabEdit.setVisibility(one);
        editTV.setVisibility(one);
    }

    /** Hides the note actions; the list adapter calls it whenever it is built. */
    public static void closefab() {
        // Skipped until onCreate has found the views, so a call made before then does nothing.
        if (fabDelete != null)
            showFabs(0);
    }

    /** Called by the list adapter after it deleted notes and rebuilt the list. */
    public void NotesDeleted() {
        // Picks up the adapter the deletion placed on the list, so selectedIds and later taps use
        // it.
        listAdapter = (NotesExpandableAdapter) expListView.getExpandableListAdapter();
        closefab();
    }
}
