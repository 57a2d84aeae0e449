/*
 * Builds a chapter picker entirely in code, without a layout file. The screen has a top bar with a
 * back arrow, a back button and the book title, an empty bottom layout, and a six-column grid of
 * numbered chapter buttons fed through ChapterGridAdapter. The chapter count, the highlighted
 * chapter and the title come from the "BNoOfChapter", "chapterNo" and "title" extras. Tapping a
 * number passes its one-based chapter through myClickListener3 to ShowChapter, which returns
 * result code 5 and finishes, while both back controls finish without a result.
 */
package com.soltanex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import android.os.AsyncTask;
import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.ChapterGridAdapter;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class ChapterActivity extends BaseActivity {
	int sdk = Build.VERSION.SDK_INT;

	/**
	 * The last chosen chapter, set by the click listener just before ShowChapter.
	 */
	private int iIndex;
	ChapterGridAdapter m_gridviewAdapter = null;

	/**
	 * Number of chapter buttons to build; it stays 0 if the extras cannot be read, leaving the
	 * grid empty.
	 */
	int lIntBtncnt = 0;
	/**
	 * Fixed id for the top bar, so the grid's BELOW rule can refer to it.
	 */
	static final int  idTopLayout = 101;
	static final int  idBack = 102;
	static final int  idBotLayout = 103;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String title = "";
		int chapterNo = 0;
        // A failed extras read is caught here and the screen is still built with the defaults: no
        // buttons, chapterNo 0 and an empty title.
        try{

            lIntBtncnt = this.getIntent().getExtras().getInt("BNoOfChapter", 0);
            chapterNo = this.getIntent().getExtras().getInt("chapterNo", 0);
            title = this.getIntent().getExtras().getString("title");

            Log.d("lIntBtncnt", lIntBtncnt + "-");
        }catch(Exception e){
            e.printStackTrace();
        }


		// All view construction sits in one try with setContentView near its end, so an exception
		// before that call leaves the activity without content.
		try {


		RelativeLayout screenView = new RelativeLayout(this);
		ViewGroup.LayoutParams screenParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		screenView.setLayoutParams(screenParams);
		screenView.setGravity(Gravity.FILL);
			// Font_color 1 uses night_mode, 0 uses white, and any other value uses a third fixed
			// color.
			if (MiddlewareInterface.Font_color ==1 ){
                screenView.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode));
            }
            else if (MiddlewareInterface.Font_color ==0 ){
                screenView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            else {
                screenView.setBackgroundColor(Color.parseColor("#a5b0be"));
            }

		RelativeLayout toplayout = new RelativeLayout(this);
		toplayout.setId(idTopLayout);


		toplayout.setBackgroundColor(Color.parseColor("#d2e6ff"));
		// The bar height and arrow size go through MiddlewareInterface.Dp, while the margins and
		// paddings below are raw pixel values.
		RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				MiddlewareInterface.Dp(ChapterActivity.this, 50));
		menuParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		RelativeLayout.LayoutParams centerparams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		centerparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		centerparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		screenView.addView(toplayout, menuParams);

		
		
		ImageView image = new ImageView(this);
		image.setImageResource(R.drawable.back_arrow_selector);
		RelativeLayout.LayoutParams ParamIV = new RelativeLayout.LayoutParams(
				MiddlewareInterface.Dp(ChapterActivity.this, 20),
				MiddlewareInterface.Dp(ChapterActivity.this, 40));
		ParamIV.setMargins(12, 0, 10, 0);
		ParamIV.addRule(RelativeLayout.CENTER_VERTICAL);
		image.setLayoutParams(ParamIV);
		
		 RelativeLayout.LayoutParams buttonParams = new
		 RelativeLayout.LayoutParams(
		 RelativeLayout.LayoutParams.WRAP_CONTENT,
		 RelativeLayout.LayoutParams.WRAP_CONTENT);
		 // The 80-pixel left margin places the text button to the right of the arrow image.
		 buttonParams.setMargins(80, 0, 0, 0);
		 buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);

		Button btnback = new Button(ChapterActivity.this);

        // When bRendering is true, the text goes through tsc2unicode and keeps the default
        // typeface; when false, the raw string is shown with MiddlewareInterface.tf.
        if (MiddlewareInterface.bRendering) {
            btnback.setText(myUnicodeUtil.tsc2unicode(getResources().getString(R.string.vasanam)));
        } else {
            btnback.setText(getResources().getString(R.string.vasanam));
        }
        if (!MiddlewareInterface.bRendering) {
            btnback.setTypeface(MiddlewareInterface.tf);
        }
        btnback.setTextSize(16);
        // The parser is closed only after the ColorStateList has been built from it.
        XmlResourceParser xrp5 = getResources().getXml(R.color.txtcolorday_selector);
        btnback.setTextColor(ColorStateList.createFromXml(getResources(), xrp5));
        xrp5.close();
        btnback.setBackgroundColor(Color.TRANSPARENT);
        btnback.setGravity(Gravity.CENTER_VERTICAL);
        btnback.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnback.setLayoutParams(buttonParams);
		 btnback.setOnClickListener(new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
            finish();
		 }
		 });

		 // Length is measured after tsc2unicode; e.g. a 12-character result gives 16 and a
		 // 20-character one gives 14.
		 int title_length = myUnicodeUtil.tsc2unicode(title).length();
		 int textSize;

		 TextView bookTV = new TextView(ChapterActivity.this);
		 bookTV.setTextColor(Color.parseColor("#000000"));

		 if(title_length < 15){
			 textSize = 16;
		 }
		 else{
		 	textSize = 14;
		 }
		 bookTV.setTextSize(textSize);
		 // bookTV always uses tf, unlike btnback, which sets it only when bRendering is false.
		 bookTV.setTypeface(MiddlewareInterface.tf);
		 bookTV.setPadding(80, 0, 0, 0);

        if (MiddlewareInterface.bRendering) {
			bookTV.setText(myUnicodeUtil.tsc2unicode(title));
        } else {
			bookTV.setText(title);
        }

		 RelativeLayout.LayoutParams bookParams = new
				 RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		 bookParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		toplayout.addView(image);
		 toplayout.addView(btnback, buttonParams);
		 toplayout.addView(bookTV, bookParams);

		
		RelativeLayout.LayoutParams ParamTvItems = new RelativeLayout.LayoutParams(50, 50);
		ParamTvItems.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		ParamTvItems.addRule(RelativeLayout.CENTER_VERTICAL);
		
		
		// ############################ SOC FOR BOTTOM LAYOUT ###################
		RelativeLayout bottomlayout = new RelativeLayout(this);

		RelativeLayout.LayoutParams paramAdslayout = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		paramAdslayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		screenView.addView(bottomlayout, paramAdslayout);

		GridView gridview = new GridView (this);

		gridview.setVerticalSpacing(2);

		gridview.setHorizontalSpacing(2);

		RelativeLayout.LayoutParams paramgridview = new RelativeLayout.LayoutParams (
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		paramgridview.setMargins(9, 14, 9, 2);
		paramgridview.addRule(RelativeLayout.ABOVE, bottomlayout.getId());
		paramgridview.addRule(RelativeLayout.BELOW, toplayout.getId());
		screenView.addView(gridview, paramgridview);

		// ############# SOC FOR DYNAMIC BUTTON #######

		Button[] btnSatchi = new Button[ lIntBtncnt + 1];

		ArrayList<Button> listAdapter = new ArrayList<Button>();

		// Example: i 0 gives the label "01", id 1000 and tag 1; i 9 gives "10", id 1009 and tag
		// 10. Numbers below 10 get a leading zero, so every label has at least two digits.
		for (int i = 0; i < lIntBtncnt; i++) {

			btnSatchi[i] = new Button(this);
			int a = i + 1;
			String b = "";
			String c = "";

			if (i + 1 > 9 ) {
				b = a + "";
			} else {
				c =   0 + "";
				b = c + a;
			}

			btnSatchi[i].setText(""+b);
			btnSatchi[i].setText(""+b);
			btnSatchi[i].setId(1000 + i);
			btnSatchi[i].setHeight(8);
			btnSatchi[i].setWidth(8);
			btnSatchi[i].setTag(a);
			btnSatchi[i].setTextSize(22.0f);
            if (MiddlewareInterface.Font_color == 1) {
                btnSatchi[i].setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                btnSatchi[i].setTextColor(ContextCompat.getColor(this, R.color.Black));
            }

            // chapterNo is compared with the zero-based i, so chapterNo 2 highlights the button
            // labelled 03.
            if (i == chapterNo) {
                btnSatchi[i].setBackgroundColor(ContextCompat.getColor(this, R.color.text_blue));
            } else {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    btnSatchi[i].setBackgroundColor(Color.TRANSPARENT);
                } else {
                    btnSatchi[i].setBackgroundColor(Color.TRANSPARENT);
                }

            }

			try {
				XmlResourceParser xrp7 = getResources().getXml(R.color.chapter_btn_selector);
				ColorStateList.createFromXml(getResources(), xrp7);
				xrp7.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Every button shares myClickListener3, which works out the chapter from the view id.
			btnSatchi[i].setOnClickListener(myClickListener3);
			listAdapter.add(btnSatchi[i]);

		}
		// The adapter receives ready-made Button views rather than plain data.
		m_gridviewAdapter = new ChapterGridAdapter(this, listAdapter);
		gridview.setAdapter(m_gridviewAdapter);
		gridview.setNumColumns(6);
		gridview.setSelection(2);
		
		

		setContentView(screenView);
		
		// The arrow image and btnback both only finish, so the caller gets no result data.
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * onClick already runs on the UI thread, so runOnUiThread executes the body at once; the
	 * tapped button is tinted text_blue before the activity closes.
	 */
	View.OnClickListener myClickListener3 = new View.OnClickListener() {

		@Override
		public void onClick(final View v) {

			runOnUiThread(new Runnable() {

				public void run() {
				    try{
                        v.setBackgroundColor(ContextCompat.getColor(ChapterActivity.this, R.color.text_blue));

                        // Example: button 05 has id 1004, which gives iIndex 5, the same value as
                        // its tag.
                        String s = Integer.valueOf(v.getId()).toString();

                        // Button ids start at 1000, chapter index is id - 999
                        iIndex = Integer.parseInt(s) - 999;
                        ShowChapter(iIndex);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
				}
			});

		}

	};

	/**
	 * Returns the chapter twice, as the int extra "index" and as the same number in string form
	 * under "strpost", with result code 5, then finishes.
	 */
	public void ShowChapter(int position) {
		try{
            String strPost = position + "";
            Intent i = new Intent();
            i.putExtra("index", position);
            i.putExtra("strpost", strPost);
            setResult(5, i);
            this.finish();
        }catch(Exception e){
            e.printStackTrace();

        }
	}

	private class ProgressLoader extends AsyncTask<String, Void, String> {
		ProgressDialog prog;

		@Override
		protected void onPreExecute()
		{
		    try{
                prog = new ProgressDialog(ChapterActivity.this);
                prog.setTitle("Please wait..");
                prog.setIndeterminate(true);
                prog.setCancelable(true);
                prog.show();
            }catch(Exception e)
            {
            e.printStackTrace();
            }
		}

		@Override
		protected void onPostExecute(String result) {

			if (prog != null) {
				prog.dismiss();
			}

		}

		@Override
		protected String doInBackground(String... urls) {
			return null;
		}

	}

}
