/*
 * Feeds an ExpandableListView of notes grouped under header strings: _listDataChild maps each
 * header to its note texts, and listChildTag maps it to id strings at the same positions.
 * Selection lives in the static mSelectedItemsIds, which each constructor resets and getChildView
 * reads to underline and recolor chosen notes by their numeric id. DeleteNotes asks for
 * confirmation, then multiDelete calls DataBaseHelper.DeleteNotesTag for each given id, reloads
 * both maps, installs a new adapter on expview with every group expanded, and calls back
 * NotesActivity.NotesDeleted. Text and background colors follow MiddlewareInterface.Font_color.
 */
package com.soltanex.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.book.tamilbible.R;
import com.soltanex.activity.NotesActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotesExpandableAdapter extends BaseExpandableListAdapter {

	private Context _context;
	private List<String> _listDataHeader; // header titles
	// child data in format of header title, child title
	private HashMap<String, List<String>> _listDataChild;
	
	/**
	 * Parallel to _listDataChild, with the same keys and list positions, so getChildtag(g, c) is
	 * the id of getChild(g, c); each tag must parse as an int for getChildView.
	 */
	HashMap<String, List<String>> listChildTag;
	
    private DataBaseHelper db;
   
    /**
     * Static, so every instance shares one selection; each constructor call, including the one
     * inside multiDelete, replaces it with an empty array.
     */
    public static SparseBooleanArray mSelectedItemsIds;
    TextView add_btn;

	ImageView back_arow, back_dashboard;
	NotesActivity notesActivity;
	NotesExpandableAdapter listAdapter;

	ExpandableListView expview;
	View inflatedsettingsNotes;
	View inflatedsettingsview;
	TextView placeholder_tv;
	Animation share_show, share_hide;

	public NotesExpandableAdapter(Context context, List<String> _listDataHeader,
                                  HashMap<String, List<String>> _listDataChild, HashMap<String, List<String>> _listDataChildTag, ExpandableListView expview,
                                  TextView placeholder_tv, View inflatedsettingsNotes, Animation share_show, Animation share_hide, View inflatedsettingsview,
                                  TextView add_btn, ImageView back_arow, ImageView back_dashboard) {
		try
		{
			this._context = context;
			this._listDataHeader = _listDataHeader;
			this._listDataChild = _listDataChild;
		 	this.listChildTag = _listDataChildTag;
		 	this.expview=expview;
		 	this.placeholder_tv=placeholder_tv;
			this.inflatedsettingsNotes=inflatedsettingsNotes;
			this.share_show=share_show;
			this.share_hide=share_hide;
			this.inflatedsettingsview=inflatedsettingsview;
			this.add_btn=add_btn;
			this.back_arow=back_arow;
			this.back_dashboard=back_dashboard;
			mSelectedItemsIds = new SparseBooleanArray();
		 	// Runs on every construction, so rebuilding the adapter after a delete also calls
		 	// closefab.
		 	NotesActivity.closefab();
		}
	 	catch(Exception e)
		{
			e.printStackTrace();

		}
	}
	


	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// The header string for the group is taken from _listDataHeader, so group order follows
		// that list, not the map.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.get(childPosititon);
	}
	
	private Object getChildtag(int groupPosition, int childPosititon) {
		return this.listChildTag.get(this._listDataHeader.get(groupPosition))
				.get(childPosititon);
	}
	

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

		try {

			// Text and id are read at the same position from the two parallel maps.
			final String childText = (String) getChild(groupPosition, childPosition);
			final String childTextTag=(String) getChildtag(groupPosition, childPosition);
			
			// Rows are recycled, so a reused view keeps its old paint flags and color; the code
			// below resets color from Font_color and then sets or clears the underline in both
			// branches.
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_item, parent,
						false);
			}
			final TextView txtListChild = (TextView) convertView
					.findViewById(R.id.lblListItem);
			final LinearLayout notesLayout = (LinearLayout) convertView
					.findViewById(R.id.notesLayout);
			View view = (View) convertView.findViewById(R.id.firstview);
			// Collapses three line breaks into two, e.g. "a\n\n\nb" shows as "a\n\nb"; matches are
			// replaced left to right without overlap, so four breaks become three.
			txtListChild.setText(childText.replace("\n\n\n","\n\n"));
			// Font_color 0 gives dark text on white; any other value gives white text on black.
			if (MiddlewareInterface.Font_color==0)
			{
				txtListChild.setTextColor(Color.parseColor("#030303"));
				notesLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
			else
			{
				txtListChild.setTextColor(Color.parseColor("#ffffff"));
				notesLayout.setBackgroundColor(Color.parseColor("#000000"));
			}
		
			   // The firstview element shows only in rows of the first group.
			   if (groupPosition == 0) {
				   view.setVisibility(View.VISIBLE);
	            } else {
	            	view.setVisibility(View.GONE);
	            }    
		   txtListChild.setTag(childTextTag);

		   convertView.setTag(childTextTag);

			// The id string set just above is parsed back to an int; a non-numeric tag throws, the
			// catch prints it, and the row is returned without selection styling.
			int ChildtagId=Integer.parseInt((String) txtListChild.getTag());	
			Log.d(listChildTag+"", "listChildTag");
			// Selection is keyed by note id, not list position: a selected id gets an underline
			// and orange #f08023 text. The else branch only removes the underline, because the
			// color was already reset above.
			if (mSelectedItemsIds.get(ChildtagId)) {
				txtListChild.setPaintFlags(txtListChild.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				txtListChild.setTextColor(Color.parseColor("#f08023"));
			} else {
				txtListChild.setPaintFlags(txtListChild.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
		    }
		}
		catch(Exception e)
		{
			e.printStackTrace();

		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Counts the same list that getChild indexes into.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
		try
		{

			String headerTitle = (String) getGroup(groupPosition);
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_group, parent,
						false);
			}

			TextView lblListHeader = (TextView) convertView
					.findViewById(R.id.lblListHeader);
			lblListHeader.setTypeface(null, Typeface.BOLD);
			lblListHeader.setText(headerTitle);
			// The one-argument setTextSize uses sp units.
			lblListHeader.setTextSize(18);


		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift when the lists are rebuilt after a delete.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}



	/**
	 * Only shows a Yes/No dialog; nothing is deleted until Yes passes the same arguments to
	 * multiDelete, and No cancels and leaves the selection as it was.
	 */
	public void DeleteNotes(final int[] selectID,
                            final ExpandableListView expListView, final TextView deleteTV,
                            final TextView editTV, final TextView shareTV, final FloatingActionButton fabDelete,
                            final FloatingActionButton fabEdit, final FloatingActionButton fabShare) {
		try
		{


			AlertDialog.Builder builder = new AlertDialog.Builder(_context);
			builder.setMessage("Delete this notes?");
			builder.setCancelable(true);
			builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try
					{
					 multiDelete(selectID,expListView,deleteTV,editTV,shareTV,fabDelete,fabEdit,fabShare);
					}
					catch(Exception e)
					{
						e.printStackTrace();

					}
				}
			});
			builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			AlertDialog alert = builder.create();


			alert.show();
		}
		catch(Exception e)
		{
			e.printStackTrace();

		}

	}


	/**
	 * The key is the position argument, while getChildView checks selection by note id, so a
	 * highlight matches only when that id is passed here. flagtag 1 flips the entry; flagtag 2
	 * only adds it, because for a selected key !get gives false and selectView1 then does nothing.
	 * Other flagtag values change nothing.
	 */
	public void toggleSelection(int position,int flagtag,int ChildtagId) {
			try {

				if(flagtag==1)
				{
					selectView(position, !mSelectedItemsIds.get(position),ChildtagId);
				}
				else if(flagtag==2)
				{
					selectView1(position, !mSelectedItemsIds.get(position),ChildtagId);
				}
		}
		catch(Exception e)
		{
			e.printStackTrace();

		}
   }

	public void selectView(int position, boolean value,int ChildtagId) {
		try
		{
			// Unselecting deletes the key instead of storing false, so getSelectionCount, which is
			// size(), counts only selected entries.
			if (value)
				mSelectedItemsIds.put(position, value);
			else
			{
				mSelectedItemsIds.delete(position);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();

		}
	}

	public void selectView1(int position, boolean value,int ChildtagId) {
		if (value)
		{
		try
		{
			mSelectedItemsIds.put(position, value);

		}
		catch(Exception e)
		{
			e.printStackTrace();

		}
		}
	}

	public int getSelectionCount() {
		return mSelectedItemsIds.size();
	}

	public SparseBooleanArray getSelectedIds() {
		return mSelectedItemsIds;
	}

	/**
	 * Swaps in a new empty array; a reference obtained earlier from getSelectedIds keeps its old
	 * contents.
	 */
	public void removeSelection() {
		try
		{
		mSelectedItemsIds = new SparseBooleanArray();
		}

		catch(Exception e)
		{
			e.printStackTrace();

		}
	}

	/**
	 * Rebuilds the headers from the keys of the map returned by db.getNotesDetail, in that map's
	 * iteration order. db must already be set, as multiDelete does; otherwise the exception is
	 * printed and the header list is left empty.
	 */
	private void prepareListData() {

		try {
			_listDataHeader = new ArrayList<String>();


			_listDataChild = db
					.getNotesDetail();
			listChildTag = db.getchildId();

			// Each key becomes one header, in keySet order.
			int ListSize = _listDataChild.size();
			Object[] keys = _listDataChild.keySet().toArray();
			String[] keyArray = new String[ListSize];
			for (int loop1 = 0; loop1 < ListSize; loop1++) {
				keyArray[loop1] = keys[loop1].toString();
				_listDataHeader.add(keyArray[loop1]);
			}


		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	private void multiDelete(int[] selectID,ExpandableListView expListView,TextView deleteTV,TextView editTV,TextView shareTV,FloatingActionButton fabDelete,FloatingActionButton fabEdit,FloatingActionButton fabShare)
	{

        try{
        // One toast per id: a DeleteNotesTag result of 0 or more shows "Notes Removed", a negative
        // one "Notes not Removed".
        for(int loop=0;loop<selectID.length;loop++){
            int Gtag=selectID[loop];

            Log.d("" + Gtag, "GtagId");
    		// A new helper is made on each pass, and the last one stays in db for prepareListData.
    		db = new DataBaseHelper(
					_context);
			if(db.DeleteNotesTag(Gtag)>=0){
				Toast.makeText(_context, "Notes Removed",
						Toast.LENGTH_LONG).show();
			} else{
				Toast.makeText(_context, "Notes not Removed",
						Toast.LENGTH_LONG).show();
			}
        }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs even after a failed deletion, so the list is still rebuilt from whatever the
        // database now holds.
        try{
	        
	        prepareListData();
           
	        // The new adapter gets this adapter's views and the freshly loaded maps; its
	        // constructor clears the shared selection and calls closefab.
	        listAdapter = new NotesExpandableAdapter(_context, _listDataHeader,
					_listDataChild,listChildTag,expview,placeholder_tv,inflatedsettingsNotes,share_show,share_hide,inflatedsettingsview,add_btn,back_arow,back_dashboard);
			int Group_count=_listDataHeader.size();
			expview.setAdapter(listAdapter);
			// Expands each group so the refreshed list opens fully.
			for(int loop1=0;loop1<Group_count;loop1++)
			expview.expandGroup(loop1);
			// With no groups left, placeholder_tv is shown and the expListView argument hidden;
			// otherwise the reverse.
			if (_listDataHeader.size() ==0) {
                placeholder_tv.setVisibility(View.VISIBLE);
                expListView.setVisibility(View.GONE);
            } else {
                placeholder_tv.setVisibility(View.GONE);
                expListView.setVisibility(View.VISIBLE);
            }
			((NotesActivity) _context).NotesDeleted();



        }catch (Exception e){
            e.printStackTrace();

        }
		
	}



}
