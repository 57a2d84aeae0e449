/*
 * Shows one book of the Bible as chapters in a ViewPager and adds text-to-speech playback of the
 * current chapter, day or night styling, chapter navigation and a navigation drawer of books.
 * OncreateItems first binds every view and reads the launching intent. It then parses the book
 * number from the string extra "Bindex" and the chapter from "Bspos", and opens a chapter cursor
 * and a verse cursor through DataBaseHelper. Finally it styles the title and wires the listeners.
 * Those listeners read the current pager page when clicked, not when set up, and share fields such
 * as lIntBookId, selectedpos and the static tts, chapterCall and scrolltoPos. The chapter picker
 * is opened for result with request code 1, and the home button finishes with result code 111.
 */
package com.soltanex.activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;
import java.util.ArrayList;

/**
 * Implementing TextToSpeech.OnUtteranceCompletedListener lets this activity receive completion
 * callbacks from the static tts engine.
 */
public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {

	ViewPager viewPager;

	/**
	 * Verse rows of the chapter opened at setup, from db.getBible(book, chapter, -1).
	 */
	private Cursor gcursor;
	/**
	 * One-based chapter number taken from the "Bspos" extra and clamped to at least 1.
	 */
	int selectedpos;
	int maxPriority;
	/**
	 * Static copy of the chapter opened at setup, shared beyond this instance.
	 */
	static int chapterNoImg;
	RelativeLayout relchap;
	RelativeLayout book_lay;
	RecyclerView chptRecrV;
	RelativeLayout next_rlayout,prev_rlayout;
	private RelativeLayout verse_play, notes_layout,share_layout, bmark_layout, more_layout,copy_layout, image_layout,share_text_layout;
	private FloatingActionButton mActionButtonNotes,mActionButtonCopy,mActionButtonBmark,mActionButtonVerse;
	private FloatingActionButton mActionButtonImage,mActionButtonshare_text,mActionButtonchapter_option, mActionButtonMore,gotoAudiobtn,bookmarkchpaterbtn;
	private TextView  mActionButtonNotesn,mActionButtonCopyn,mActionButtonBmarkn,mActionButtonVersen,mActionButtonImagen,mActionButtonshare_textn,mActionButtonMoren;

	/**
	 * Chapter rows for the open book, from db.getChapter(lIntBookId).
	 */
	private Cursor gcursor_chapter;
	/**
	 * Each is -1 until the intent is read; the book id is one-based, so the name lookup uses
	 * lIntBookId-1.
	 */
	private int lIntBookId,lIntchapter,lIntVerse;
	public int count;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	ActionBarDrawerToggle mDrawerToggle;
	ListView listview;
	ArrayList<String> listBM;
	RelativeLayout tempLayout,r_layout;
	CustomSpinner mspinnerverse;
	private static DataBaseHelper db;
	TextView bookTV,chaptTV;
	ImageView audio_backpress,Audio_play_close,audio_home_backpress;
	Button audio_playing_title;

	ImageView homeImg,mprev,mnext,btnsettings,tempImage;
	/**
	 * Static flag, reset to false at the end of setup.
	 */
	public static boolean scrolltoPos;
	private Animation animShow, animHide;
	Animation animationfab_open,animationfab_close;
	/**
	 * One engine shared by every instance; the close and play listeners call isSpeaking on it, so
	 * it must exist before they are clicked.
	 */
	public static TextToSpeech tts;
	ToggleButton Txt_ok_play ,ttsplay_Txt_ok_play;
	BibleDetailViewpagerAdapter viewpagerAdapter;
	private RelativeLayout chapter_layout_option,audio_layout,chapterbk_layout;
	private TextView chapterbk_txt;
	private TextView gotoaudio_txt;

	Toolbar toolbar;

	ProgressBar progressBar;
	RelativeLayout coordinator;
	ToggleButton mAudio;
	TextView txt_title;
	
	private String chapter;
	
	LinearLayout linearad;
	
	/**
	 * Static "book:chapter" label, for example a book name, a colon and 3, built at the same time
	 * as the title text.
	 */
	static String bookChapterAnaly;
	/**
	 * Set to true just before the chapter picker is launched and reset to false at the end of
	 * setup.
	 */
	static  boolean chapterCall;
	int iBookLength,nchapterpos;
	String[] strbook_name;
	TextView btnIncrease, btnDecrease;
	SeekBar fontbar;
	int sdk;
	//view
	View inflatedsettingslayout,inflatedverse_audio_textlayout, moreLayout,imageLayoutView,share_option;
	private MusicService musicService;
	Boolean verseofday_check;
	/**
	 * Set to -1 when a book is picked from the drawer; on a verse-of-day launch it holds the
	 * "flag_verse" extra minus one.
	 */
	public int lIntflag;
	/**
	 * Snapshot of the position opened at setup; the verse is -1, the same value passed to
	 * db.getBible as the verse argument.
	 */
	int getcurrent_book,getcurrent_chapter,getcurrent_verse;
	
	/**
	 * Turns a drawer row into a book: it closes the left drawer if it is open, clears lIntflag and
	 * opens the book for that row.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			try {
				if(mDrawerLayout.isDrawerOpen(Gravity.LEFT))
					mDrawerLayout.closeDrawer(Gravity.LEFT);
				// Clearing the verse-of-day target first means a book chosen from the drawer never
				// carries over an old verse.
				lIntflag = -1;
				// Rows are zero-based and books one-based, so row 0 opens book 1.
				showBible(position+1);
			} catch (Exception e) {
				e.printStackTrace();
			}		
		}
	}

	/**
	 * Runs in three guarded stages. A failure in the first stage returns at once, so the book
	 * stage never runs with unbound views or an unread book number. Failures in the later stages
	 * are only logged, and the drawer stage still runs.
	 */
	private void OncreateItems(){
		// Declared outside the first try so the book stage can read it. Because that stage's catch
		// returns, every path that reaches the book check has a value here.
		int l_bok;
		// Any failure while binding the views or reading the intent ends the setup here.
		try {
			bookTV = (TextView) findViewById(R.id.bookTV);
			chaptTV = (TextView) findViewById(R.id.chaptTV);

			//LISTENERS,  NOTE,COPY,BOKMARK,VERSE,IMAGE,MENU(share_text with out image)
			mActionButtonNotesn=(TextView)findViewById(R.id.notes2);
			mActionButtonCopyn=(TextView)findViewById(R.id.copy2);
			mActionButtonBmarkn=(TextView)findViewById(R.id.bmark2);
			mActionButtonVersen=(TextView)findViewById(R.id.verse2);
			mActionButtonImagen=(TextView)findViewById(R.id.image2);
			mActionButtonshare_textn=(TextView)findViewById(R.id.share_text2);
			mActionButtonMoren=(TextView)findViewById(R.id.more2);		

			txt_title = (TextView)findViewById(R.id.title_sub);
			
			homeImg = (ImageView) findViewById(R.id.homeImg);

			mnext = (ImageView) findViewById(R.id.next);
			mprev = (ImageView) findViewById(R.id.prev);
			btnsettings =(ImageView) findViewById(R.id.setting_btn);

			ImageView shareButton = (ImageView) findViewById(R.id.share);
			ImageView closeButton = (ImageView) findViewById(R.id.close);

			tempImage = (ImageView) findViewById(R.id.tempImage);
			toolbar = (Toolbar) findViewById(R.id.toolbar);
			progressBar = (ProgressBar) findViewById(R.id.progressBar);
			linearad=(LinearLayout) findViewById(R.id.linear_ad); 
			r_layout=(RelativeLayout)findViewById(R.id.content_frame);

			prev_rlayout=(RelativeLayout) findViewById(R.id.prev_rlayout);
			next_rlayout=(RelativeLayout) findViewById(R.id.next_rlayout);
			verse_play=(RelativeLayout) findViewById(R.id.verse_play); 			
			notes_layout=(RelativeLayout) findViewById(R.id.notes_layout); 
			bmark_layout=(RelativeLayout) findViewById(R.id.bmark_layout); 
			share_layout= (RelativeLayout) findViewById(R.id.share_layout);
			more_layout=(RelativeLayout) findViewById(R.id.more_layout); 
			copy_layout=(RelativeLayout) findViewById(R.id.copy_layout);
			image_layout = (RelativeLayout) findViewById(R.id.image_layout);						
			chapter_layout_option=(RelativeLayout) findViewById(R.id.chapter_layout_option); 				
			audio_layout=(RelativeLayout) findViewById(R.id.audio_layout); 				
			chapterbk_layout=(RelativeLayout) findViewById(R.id.chapterbk_layout); 		

			share_text_layout=(RelativeLayout) findViewById(R.id.share_text_layout); 
			tempLayout=(RelativeLayout)findViewById(R.id.tempLayout);

			inflatedverse_audio_textlayout=(View)findViewById(R.id.inflatedverse_audio_textlayout);	

			mActionButtonNotes=(FloatingActionButton)findViewById(R.id.notes1);
			mActionButtonCopy=(FloatingActionButton)findViewById(R.id.copy1);
			mActionButtonBmark=(FloatingActionButton)findViewById(R.id.bmark1);
			mActionButtonVerse=(FloatingActionButton)findViewById(R.id.verse1);
			mActionButtonImage=(FloatingActionButton)findViewById(R.id.image1);
			mActionButtonshare_text=(FloatingActionButton)findViewById(R.id.share_text1);
			mActionButtonMore=(FloatingActionButton)findViewById(R.id.more1);

			gotoAudiobtn=(FloatingActionButton)findViewById(R.id.gotoAudiobtn);
			mActionButtonchapter_option=(FloatingActionButton)findViewById(R.id.chapter_option);
			bookmarkchpaterbtn=(FloatingActionButton)findViewById(R.id.bookmarkchpaterbtn);
			
			gotoaudio_txt=(TextView)findViewById(R.id.gotoaudio_txt);
			chapterbk_txt=(TextView)findViewById(R.id.chapterbk_txt);
			

			coordinator=(RelativeLayout)findViewById(R.id.coordinator);


			//Settings
			btnDecrease = (TextView) findViewById(R.id.btnDecrease);

			btnIncrease = (TextView) findViewById(R.id.btnIncrease);
			
			fontbar = (SeekBar) findViewById(R.id.fontbar);

			inflatedsettingslayout=(View) findViewById(R.id.inflatedsettingslayout);

			//view
			moreLayout=(View)findViewById(R.id.moreLayout);
			imageLayoutView=(View)findViewById(R.id.imageLayout);
			share_option=(View)findViewById(R.id.share_option);
			listview = (ListView) findViewById(R.id.listview);
			mDrawerList = (ListView) findViewById(R.id.left_drawer);
			mspinnerverse = (CustomSpinner) findViewById(R.id.spinnerverse);
			mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
			
			maxPriority = 2;

			// The floating-button animations load with the application context and the popup
			// animations with the activity.
			animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
			animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);

			animShow = AnimationUtils.loadAnimation( this, R.anim.popup_show);
			animHide = AnimationUtils.loadAnimation( this, R.anim.popup_hide);
			
			//chapterlayout
			mActionButtonchapter_option.setVisibility(View.VISIBLE);
			mActionButtonchapter_option.setImageResource(R.drawable.add_plus_btn);

			chptRecrV = (RecyclerView) findViewById(R.id.chptRecrV);
			relchap = (RelativeLayout) findViewById(R.id.relchap);
			book_lay = (RelativeLayout) findViewById(R.id.book_lay);

			// Both labels are set small at 12sp; bookTV's text is replaced just below and again
			// once the book name is known.
			chaptTV.setText(getResources().getString(R.string.vasanamtxt));
			chaptTV.setTextSize(12);

			bookTV.setText(getResources().getString(R.string.adhigaram));
			bookTV.setTextSize(12);


			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			chptRecrV.setLayoutManager(linearLayoutManager);


			// Without rendering, the label is the chapter_english string in the custom typeface
			// tf. With rendering, only languages 0 and 2 get the tsc2unicode-converted string in
			// the default typeface; other languages keep the label set above.
			try {
				if(!MiddlewareInterface.bRendering){
					bookTV.setText(getString(R.string.chapter_english));
					bookTV.setTypeface(MiddlewareInterface.tf);
				}else{
					if((MiddlewareInterface.lIntlanguage==0) || (MiddlewareInterface.lIntlanguage==2)){
						bookTV.setText(myUnicodeUtil.tsc2unicode(getString(R.string.chapter_english)));
						bookTV.setTypeface(Typeface.DEFAULT);
					}
				}	 
			}catch (Exception e) {
				e.printStackTrace();
			}  


			// Opens AllBooksChapterVerse with flag 1, the book id, the chapter as current page
			// plus one (page 0 gives chapter 1) and the pager position. The local lIntchapter
			// shadows the field, so the field is left unchanged.
			book_lay.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						
						// The grey outline on relchap marks the book strip as the one tapped
						// before the picker opens.
						relchap.setBackgroundDrawable(getResources().getDrawable(R.drawable.grey_outline));
						chapterCall=true;
						Intent i_chapterdetail = new Intent(BibleDetailActivity.this,AllBooksChapterVerse.class);
						Bundle b=new Bundle();
						int lIntchapter = 1;
						lIntchapter = viewPager.getCurrentItem()+1;
						int l_book = lIntBookId;
						//book all
						b.putInt("flag", 1);
						b.putInt("book", l_book);
						b.putInt("chap", lIntchapter);

						b.putInt("pagerLastPosition", viewPager.getCurrentItem());
						b.putInt("pagerLastPosition", viewPager.getCurrentItem());
						i_chapterdetail.putExtras(b);
						startActivityForResult(i_chapterdetail,1);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// Same launch as the book strip but with flag 2, and without changing the outline.
			chaptTV.setOnClickListener(v -> {
				try {
					chapterCall=true;
					Intent i_chapterdetail = new Intent(BibleDetailActivity.this,AllBooksChapterVerse.class);
					Bundle b=new Bundle();
					int lIntchapter = 1;
					lIntchapter = viewPager.getCurrentItem()+1;
					int l_book = lIntBookId;
					//book all
					b.putInt("flag", 2);
					b.putInt("book", l_book);
					b.putInt("chap", lIntchapter);

					b.putInt("pagerLastPosition", viewPager.getCurrentItem());
					i_chapterdetail.putExtras(b);
					startActivityForResult(i_chapterdetail,1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			});


			// Resetting to -1 keeps earlier ids from surviving if reading the intent fails part
			// way.
			lIntBookId = -1;
			lIntchapter = -1;
			lIntVerse = -1;
			// The helper is held in a static field, so every instance uses whichever helper was
			// created last.
			db = new DataBaseHelper(this);
			  

			db.getWritableDatabase();
			// get appropriate chapter
			verseofday_check=getIntent().getBooleanExtra("verseofday_check", false);
			// "Bindex" arrives as a string and is parsed, so "3" gives book 3. A missing extra or
			// a non-numeric value throws, and the catch below ends the setup.
			l_bok = Integer.parseInt(getIntent().getExtras().getString("Bindex"));
			// For a verse-of-day launch, "flag_verse" is shifted to zero-based: 5 becomes 4. A
			// failure here is only logged, and lIntflag keeps its earlier value.
			if(verseofday_check){
				
				try {
					lIntflag = getIntent().getExtras().getInt("flag_verse")-1;
					
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		try {
			// "Bspos" defaults to 1, and any value below 1 is raised to 1, so 0 or -2 both open
			// chapter 1.
			selectedpos = getIntent().getExtras().getInt("Bspos", 1);
			strbook_name = getResources().getStringArray(R.array.Book);


			if(selectedpos<1){
				selectedpos=1;
			}

		} catch (Exception e) {		
			e.printStackTrace();
		}

		// Only a positive book number loads a book. With 0 or less, the whole stage is skipped,
		// lIntBookId stays -1 and only the drawer and ad are set up.
		if (l_bok > 0) {
			try {
				nchapterpos = selectedpos;
				lIntBookId = l_bok;
				Cursor c_chapter = db.getChapter(lIntBookId);



				Cursor c_bible = db.getBible(lIntBookId,selectedpos,-1);
				// Book names are zero-based, so Bindex 1 reads entry 0. A number past the array
				// end throws, and the rest of this stage is skipped.
				String bok= getResources().getStringArray(R.array.Book)[lIntBookId-1];
				bookTV.setText(bok);


				// Recorded before setPreference runs, together with gcursor, so it sees the newly
				// opened book and chapter.
				getcurrent_book = lIntBookId;
				getcurrent_chapter = selectedpos;
				getcurrent_verse = -1;
				gcursor = c_bible;
				setPreference();	
				listBM = new ArrayList<String>();
				
				gcursor_chapter = c_chapter;

				// In night mode, the chapter strip goes dark and the title gets the night border.
				// Plain white text is set first, so the title stays white if the colour-state list
				// fails to parse, since that catch is empty.
				if(MiddlewareInterface.Font_color==1){
					chptRecrV.setBackgroundColor(ContextCompat.getColor(this,R.color.dark));

					txt_title.setTextColor(ContextCompat.getColor(this,R.color.white));
					// setBackground exists from API level 16; lower levels use
					// setBackgroundDrawable.
					if(sdk < 16){

						txt_title.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_night_selector));									

					}
					else{
						txt_title.setBackground(getResources().getDrawable(R.drawable.border_night_selector));
					}

					try {
						Resources resr=getResources(); 
						XmlResourceParser parserr=resr.getXml(R.color.txtnight_selector); 

						ColorStateList colorStater=ColorStateList.createFromXml(resr,parserr);
						txt_title.setTextColor(colorStater);
					} catch (Exception e) {
					}
				}else
				if(MiddlewareInterface.Font_color==0){
					txt_title.setTextColor(ContextCompat.getColor(this,R.color.black));

					if(sdk < 16){

						txt_title.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_selector));									

					}
					else{
						txt_title.setBackground(getResources().getDrawable(R.drawable.border_selector));
					}

					try {
						Resources resr=getResources(); 
						XmlResourceParser parserr=resr.getXml(R.color.txtcolorday_selector); 

						ColorStateList colorStater=ColorStateList.createFromXml(resr,parserr);
						txt_title.setTextColor(colorStater);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}		


				// The toolbar is used as the action bar only when the layout contains one.
				if(toolbar!=null){
					setSupportActionBar(toolbar);
					toolbar.setNavigationIcon(R.drawable.listicon_selector);

				}

				homeImg.setImageResource(R.drawable.home_selector);
				// Home returns result code 111 with an empty intent and finishes, so the caller
				// can tell this exit apart from a back press.
				homeImg.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							Intent intent = new Intent();
							setResult(111, intent);
							finish();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

				//chapterlayout
				mActionButtonchapter_option.setVisibility(View.VISIBLE);
				mActionButtonchapter_option.setImageResource(R.drawable.add_plus_btn);



				// findViewById returns null when the id is not in the inflated layout, so each
				// audio control is checked before its listener is attached.
				audio_backpress=  (ImageView)findViewById(R.id.audio_backpress);
				if(audio_backpress!=null){
					audio_backpress.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							onBackPressed();
						}
					});
				}


				Audio_play_close=  (ImageView)findViewById(R.id.Audio_play_close);
				if(Audio_play_close!=null){
					// If speech is running, it is stopped and both play toggles are unchecked
					// before leaving, so neither toggle stays shown as playing.
					Audio_play_close.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if(tts.isSpeaking()){
								tts.stop();
								ttsplay_Txt_ok_play.setChecked(false);
								Txt_ok_play.setChecked(false);
							}

							onBackPressed();
						}
					});
				}
				audio_playing_title= (Button)findViewById(R.id.audio_playing_title);
				if(audio_playing_title!=null){
					audio_playing_title.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							CallChapterDlg();
						}
					});
				}

				audio_home_backpress=  (ImageView)findViewById(R.id.audio_home_backpress);
				if(audio_home_backpress!=null){
					audio_home_backpress.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							try {
								onBackPressed();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}

				//audio
				Txt_ok_play=(ToggleButton)findViewById(R.id.bible_detail_Txt_ok_play);
				ttsplay_Txt_ok_play=(ToggleButton)findViewById(R.id.ttsplay_Txt_ok_play);	
				if(Txt_ok_play!=null){
					// If speech is already running, the toggle is forced back to unchecked. That
					// call fires this listener again with false, and the nested call does nothing
					// more, because the toggle is already unchecked. Otherwise, checking starts
					// playback and unchecking stops it.
					Txt_ok_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							musicService.initTelephoneManager(BibleDetailActivity.this, ttsplay_Txt_ok_play);
							if(tts.isSpeaking()){
								Txt_ok_play.setChecked(false);
								//Play condition
							}else  if(isChecked){

								try {

									// When the action panel is showing, every option layout is
									// hidden and the verse audio text layout is shown before
									// playback begins.
									if(coordinator.getVisibility()==View.VISIBLE){

										coordinator.setVisibility(View.GONE);
										image_layout.setVisibility(View.GONE);
										share_text_layout.setVisibility(View.GONE);
										copy_layout.setVisibility(View.GONE);
										bmark_layout.setVisibility(View.GONE);
										chapter_layout_option.setVisibility(View.GONE);
										notes_layout.setVisibility(View.GONE);
										more_layout.setVisibility(View.GONE);
										audio_layout.setVisibility(View.GONE);
										chapterbk_layout.setVisibility(View.GONE);
										inflatedverse_audio_textlayout.setVisibility(View.VISIBLE);

									}
									//Play
									try {
										if(!tts.isSpeaking()){

											// Playback starts from the chapter on screen: page 4
											// plays chapter 5.
											int lIntchapter_pos=viewPager.getCurrentItem()+1;
											ttsplaylist(lIntchapter_pos);
										}else {
											if(tts!=null){
												try {
													tts.stop();
													Txt_ok_play.setChecked(false);

													try {
														NotificationCancel();
													} catch (Exception e) {
														e.printStackTrace();
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}else if(tts.isSpeaking()){

												int lIntchapter_pos=viewPager.getCurrentItem()+1;
												ttsplaylist(lIntchapter_pos);

											}
										}

									} catch (Exception e) {
										e.printStackTrace();
									}

								} catch (Exception e) {
									e.printStackTrace();
								}

							}else{  
								try {


									if(tts!=null){
										try {
											tts.stop();
											Txt_ok_play.setChecked(false);

											try {
												NotificationCancel();
											} catch (Exception e) {
												e.printStackTrace();
											}

										} catch (Exception e) {
											e.printStackTrace();
										}
									}

								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}

					});
				}

				mAudio=(ToggleButton)findViewById(R.id.audio); 


				// The chapter controls are enabled only after a book has loaded; when the book
				// number is not positive, this stage does not run.
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);

				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);

				btnsettings.setOnClickListener(v -> showsettings()
				);


				shareButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SaveEditedImage();
						share();
					}
				});

				closeButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});

				// Without rendering, the title is run through tsc2unicode and shown in the default
				// typeface. Otherwise the raw text is shown in tf. The title joins book and
				// chapter with a space, and bookChapterAnaly joins them with a colon.
				if (!MiddlewareInterface.bRendering) {
					txt_title.setTypeface(Typeface.DEFAULT);
					txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId)+" "+selectedpos));
					bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId)+":"+selectedpos);
				} else {
					txt_title.setTypeface(MiddlewareInterface.tf);
					txt_title.setText(callBookLength(lIntBookId)+" "+selectedpos);

					bookChapterAnaly = callBookLength(lIntBookId) +":"+selectedpos;
				}
				chapterNoImg = selectedpos;
				addItemsOnSpinner_chapter(selectedpos);
				// Steps one page back. ViewPager clamps targets below zero, so on page 0 the pager
				// stays where it is.
				prev_rlayout.setOnClickListener(v -> {
					try {
						if(viewpagerAdapter != null && viewPager != null) {
							
							int current = viewPager.getCurrentItem();
							if(current>=0){
								viewPager.setCurrentItem(current-1);
							}
						} 
					} catch (Exception e) {
					}
				});
				// Steps one page forward. ViewPager clamps targets at or past its page count, so
				// the last page stays put.
				next_rlayout.setOnClickListener(v -> {
					try {
						if (viewpagerAdapter != null) {						
							int count = viewpagerAdapter.getCount();
							if(viewPager != null) {
								int current = viewPager.getCurrentItem();
								if(count>=current){
									viewPager.setCurrentItem(current+1);
								}
							}
						}
					} catch (Exception e) {
					}
				});
				
				txt_title.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						CallChapterDlg();

					}
				});
				// The title size depends on iBookLength: 14 gives 18sp, while 15 or more gives
				// 5sp.
				if(iBookLength<15){

					txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				}else{
					txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	
		// The ad and the drawer toggle are only set up once the drawer list is ready.
		try{
			// Both static flags are reset here, so a later chapter-picker launch can set
			// chapterCall again.
			chapterCall=false;
			scrolltoPos=false;
			// The drawer background follows the same Font_color values: 0 gives white and 1 gives
			// the night colour; any other value leaves it unchanged.
			if(MiddlewareInterface.Font_color==0){
				mDrawerList.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
			}else if(MiddlewareInterface.Font_color==1){
				mDrawerList.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode2));
			}

			mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
			mDrawerLayout.addDrawerListener(mDrawerToggle);

			try{
				// A serviceProvider of "1" (in any case) chooses the first banner call and any
				// other value the second. A failure there is only logged, so setupDrawerToggle
				// still runs.
				if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")){
					MiddlewareInterface.showGoogleAd(this, linearad, MiddlewareInterface.googleBannerAd,MiddlewareInterface.bannerType);
				}else{
					MiddlewareInterface.showFbAd(this, linearad, MiddlewareInterface.fbBannerAd,MiddlewareInterface.bannerType);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			setupDrawerToggle();
		}catch (Exception e) {
			e.printStackTrace();
		}	
	}

}
