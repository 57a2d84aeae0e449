/*
 * Builds a shareable picture from text handed in by the launching intent: the text is cleaned of
 * markup and placed as a draggable overlay on a background chosen from a grid of bundled drawables
 * or from the gallery. Controls set its font, colour, size, line spacing and alignment. Font and
 * colour taps go through TextEdit, which leaves the old overlay hidden and adds a new TextView to
 * text_lay, so the drag listener has to be attached again after each call. The grid adapter sends
 * tile taps to gridImagePosition, where position 0 starts a gallery pick whose result arrives in
 * onActivityResult. Done calls SaveEditedImage to render image_lay into the cache and share it,
 * and Back returns the last grid choice to the caller with result code 3.
 */
package com.soltanex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.CustomImageAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Date;

public class ImageGridViewSelector extends BaseActivity {

    TextView verse_text, book_text , Lobster, Playfair , robotosans, gentium, defaultfont ;
    CardView text_alignmentCv, font_styleCv,colorplateCv,coustomizeCard_view , default_cv , Playfair_cv,Lobster_cv,robotosans_cv ,gentium_cv,black_clr,white_clr, card_view2, grid_imageCv ;
    /**
     * Holds the gallery picture after it is resized to 602 by 602; being static, it outlives the
     * activity instance that set it.
     */
    static Bitmap finalGallBitmap;
    RelativeLayout main, main2, fontchange_lay, image_lay, color_plate, gridImg_lay, fontStyle_lay, text_alignment_lay, bottom_toolbar, text_lay ;
    ImageView imageview1,grid_images,font_style_img,colorplate_img, alignment_img, right_alignment, center_alignment, left_alignment , line_sapce_plus,line_sapce_minus, font_sapce_minus,font_sapce_plus,backimage, dashboard , clr1,clr2,clr3,clr4,clr5,clr6,clr7,clr8,clr9,clr10,clr11,clr12,clr13,clr14;
    GridView gridview;
    SeekBar fontbar;
    TextView doneTv ;
    /**
     * selectverse holds the cleaned text; colorCode holds the last swatch tapped, just before it
     * is passed to ChangeTextColor.
     */
    String selectverse,colorCode;
    /**
     * Size in sp that the font and colour handlers pass to TextEdit, which also lowers or raises
     * it by 3 in its fitting branches, so it carries the running size from one rebuild to the
     * next.
     */
    static int progressTextSize;
    static String textContent,bookContent;
    LinearLayout textColor_lay ,linearad;
    /**
     * Offset from the pointer to the view's top-left corner, taken at ACTION_DOWN and added back
     * on each move so the text does not jump under the finger.
     */
    float dX, dY;
    RelativeLayout.LayoutParams textViewParams;
    /**
     * Style state shared by the font and colour handlers: each handler changes one of these and
     * then calls TextEdit with all of them, so the other settings carry over to the new view.
     */
    static String msg, textColor, textStyleFinal;
    static Typeface typeface;
    private DataBaseHelper db;
    int[] CrtImg;
    private String crtImg;

    /**
     * currentFontSize is in pixels. It is read from verse_text.getTextSize in onCreate and changed
     * only by the plus and minus font buttons.
     */
    private float fontSize = 18, currentFontSize ;
    /**
     * Index into MENU_ID of the last grid tap, stored by gridImagePosition; onBackPressed returns
     * MENU_ID[Pos].
     */
    int Pos = 0;
    static int book,chapter,verse;

    private static String SHARELINK = "https://share-link.example";
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    private static final int Results_ok = 1;

    /**
     * Background tiles in grid order. Index 0 is the gallery tile, which gridImagePosition treats
     * as a request to pick a picture rather than as a background, so it must stay first.
     */
    static final int[] MENU_ID = {
            R.drawable.gallery,R.drawable.moon_4, R.drawable.love_2, R.drawable.shr4,R.drawable.shr3,R.drawable.shr2, R.drawable.img_6, R.drawable.jessus_10, R.drawable.sad_6,R.drawable.jessus_2,
            R.drawable.shr1,R.drawable.img_15,R.drawable.peace_3,R.drawable.ic_umbrella,R.drawable.rossary_16,R.drawable.nature_8 };


    /**
     * Shared by the plus and minus line-spacing buttons, held between MIN_LINE_SPACING and
     * MAX_LINE_SPACING and applied to both text views alike.
     */
    private float lineSpacingMultiplier = 1f; // Initialize with default line spacing
    private static final float MIN_LINE_SPACING = 1f; // Minimum line spacing
    private static final float MAX_LINE_SPACING = 2f; // Maximum line spacing
    private final float LINE_SPACING_INCREMENT = 0.1f; // Incremental value
    private static final float MIN_FONT_SIZE = 10; // Minimum font size
    private static final float MAX_FONT_SIZE = 18; // Maximum font size


    private VelocityTracker velocityTracker;

    private OverScroller scroller;

    private int screenWidth, screenHeight;

    private boolean isDragging = false;

    private int lastAction;

    /**
     * ChangeTextColor resets this to false before each rebuild; it is handed to TextEdit as
     * trialsize.
     */
    static boolean textSizeChange = false ;

    /**
     * Inputs to TextEdit's fit check: textViewHeight is written later by layout listeners,
     * layoutViewHeight is derived from text_lay inside TextEdit, and lastTextSize is the size of
     * the previous call. Being static, they start at zero once per process, and onCreate does not
     * reset them.
     */
    static int textViewHeight ;
    static int layoutViewHeight ;
    static int lastTextSize ;

    /**
     * Kept so the next TextEdit call can remove them before it registers listeners for the
     * replacement view, which leaves only one pair registered at a time.
     */
    private ViewTreeObserver.OnGlobalLayoutListener verseLayoutListener, bookLayoutListener;

    /**
     * All setup sits inside one try block, so an exception at any step, such as missing intent
     * extras, is logged and stops the wiring of every listener after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.image_gridview_selector);

            TextView head = findViewById(R.id.txtLogin);
            head.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);// font style change
            card_view2 = (CardView) findViewById(R.id.card_view2);
            coustomizeCard_view = (CardView) findViewById(R.id.coustomizeCard_view);
            default_cv = (CardView) findViewById(R.id.default_cv);
            Playfair_cv = (CardView) findViewById(R.id.Playfair_cv);
            robotosans_cv = (CardView) findViewById(R.id.robotosans_cv);
            Lobster_cv = (CardView) findViewById(R.id.Lobster_cv);
            gentium_cv = (CardView) findViewById(R.id.gentium_cv);
            black_clr = (CardView) findViewById(R.id.black_clr);
            white_clr = (CardView) findViewById(R.id.white_clr);
            gridview = (GridView) findViewById(R.id.grid_view);
            textColor_lay = (LinearLayout) findViewById(R.id.text_color_layout);
            linearad = (LinearLayout) findViewById(R.id.linear_ad);
            color_plate = (RelativeLayout) findViewById(R.id.color_plate);
            text_alignment_lay = (RelativeLayout) findViewById(R.id.text_alignment_lay);
            main = (RelativeLayout) findViewById(R.id.main);
            main2 = (RelativeLayout) findViewById(R.id.main2);
            fontchange_lay = (RelativeLayout) findViewById(R.id.fontchange_lay);
            image_lay = (RelativeLayout) findViewById(R.id.image_lay);
            gridImg_lay = (RelativeLayout) findViewById(R.id.gridImg_lay);
            fontStyle_lay = (RelativeLayout) findViewById(R.id.fontStyle_lay);
            bottom_toolbar = (RelativeLayout) findViewById(R.id.bottom_toolbar);
            text_lay = (RelativeLayout) findViewById(R.id.text_lay);
            backimage = (ImageView) findViewById(R.id.imgviewback);
            grid_images = (ImageView) findViewById(R.id.grid_images);
            font_style_img = (ImageView) findViewById(R.id.font_style_img);
            line_sapce_plus = (ImageView) findViewById(R.id.line_sapce_plus);
            line_sapce_minus = (ImageView) findViewById(R.id.line_sapce_minus);
            font_sapce_minus = (ImageView) findViewById(R.id.font_sapce_minus);
            font_sapce_plus = (ImageView) findViewById(R.id.font_sapce_plus);
            left_alignment = (ImageView) findViewById(R.id.left_alignment);
            center_alignment = (ImageView) findViewById(R.id.center_alignment);
            right_alignment = (ImageView) findViewById(R.id.right_alignment);
            imageview1 = (ImageView) findViewById(R.id.imageview1);
            clr1 = (ImageView) findViewById(R.id.clr1);
            clr2 = (ImageView) findViewById(R.id.clr2);
            clr3 = (ImageView) findViewById(R.id.clr3);
            clr4 = (ImageView) findViewById(R.id.clr4);
            clr5 = (ImageView) findViewById(R.id.clr5);
            clr6 = (ImageView) findViewById(R.id.clr6);
            clr7 = (ImageView) findViewById(R.id.clr7);
            clr8 = (ImageView) findViewById(R.id.clr8);
            clr9 = (ImageView) findViewById(R.id.clr9);
            clr10 = (ImageView) findViewById(R.id.clr10);
            clr11 = (ImageView) findViewById(R.id.clr11);
            clr12 = (ImageView) findViewById(R.id.clr12);
            clr13 = (ImageView) findViewById(R.id.clr13);
            clr14 = (ImageView) findViewById(R.id.clr14);
            scroller = new OverScroller(this);
            fontbar = (SeekBar) findViewById(R.id.fontbar);
            book_text = (TextView) findViewById(R.id.book_text);
            doneTv = (TextView) findViewById(R.id.doneTv);

            /*Font Style Change*/

            defaultfont = (TextView) findViewById(R.id.defaultfont);
            defaultfont.setTypeface(MiddlewareInterface.tf_MyriadPro);//FontStyle

            Playfair = (TextView) findViewById(R.id.Playfair);
            Playfair.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);//FontStyle

            Lobster = (TextView) findViewById(R.id.Lobster);
            Lobster.setTypeface(MiddlewareInterface.KudilTamil804);//FontStyle

            robotosans = (TextView) findViewById(R.id.robotosans);
            robotosans.setTypeface(MiddlewareInterface.RobotoSlab);//FontStyle

            gentium = (TextView) findViewById(R.id.gentium);
            gentium.setTypeface(MiddlewareInterface.KudilTamil804);

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The saved font key only decides which sample label is darkened; the overlay itself
            // starts in the default typeface assigned further down.
            String fontstylecheck = prefs.getString("fontstyle", "null");

            fontstylebutton(fontstylecheck);

            // getExtras() is expected to be non-null here; without extras the outer catch ends
            // setup at this point.
            textContent = getIntent().getExtras().getString("text");
            bookContent = getIntent().getExtras().getString("bookV");
            book = getIntent().getExtras().getInt("book");
            chapter = getIntent().getExtras().getInt("chap");
            verse = getIntent().getExtras().getInt("verse");


            // Converts the incoming text with tsc2unicode and turns each tilde into a space before
            // the markup clean-up below.
            selectverse = getselectverse(myUnicodeUtil.tsc2unicode(textContent));

            book_text.setText(bookContent);

            // The first word is taken before any tag is removed, so it can still contain markup;
            // it is appended after a colon wherever a closing bold tag appears.
            String firstWordselectverse = selectverse.split("\\s+")[0];

            // Order matters here: existing line breaks are doubled first, so the newline produced
            // from <br/> two steps later is not doubled.
            selectverse = selectverse.replace("\n", " \n\n");

            selectverse = selectverse.replace('~', ' ');

            selectverse = selectverse.replace("<font><strong><small>" ,"");

            selectverse = selectverse.replace("</small></strong></font>","");

            selectverse = selectverse.replace("<br/>","\n");

            selectverse = selectverse.replace("</b>",":"+firstWordselectverse);


            selectverse = selectverse.replace("<br>","");

            selectverse = selectverse.replace("<b>","");

            selectverse = selectverse.replace("<b/>","");

            // From here msg and textContent both hold the cleaned text, and the grid adapter
            // receives it as well.
            textContent = selectverse;
            msg = textContent;
            // Defaults for the first render: 18 sp, white, bold, and the default typeface.
            progressTextSize = 18;
            textColor = "#ffffff";
            textStyleFinal = "bold";
            typeface = MiddlewareInterface.tf_MyriadPro;
            // A failure to open the database is logged, and setup goes on.
            try {
                this.db = new DataBaseHelper(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // verse_text stays null until this call creates it, so TextEdit must run before any
            // line below touches verse_text.
            TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, book_text);

            // Sets the text again on the view that TextEdit has just added and styled.
            verse_text.setText(myUnicodeUtil.tsc2unicode(selectverse));

            // getTextSize returns pixels, so the font buttons work in pixels and convert back to
            // sp.
            currentFontSize = verse_text.getTextSize();

            setDragListener(verse_text);


            // Alignment applies only to the current verse_text. The next TextEdit builds a new
            // view that is centred again, while book_text keeps the chosen gravity.
            left_alignment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    verse_text.setGravity(Gravity.START);
                    book_text.setGravity(Gravity.START);
                }
            });


            center_alignment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    verse_text.setGravity(Gravity.CENTER);
                    book_text.setGravity(Gravity.CENTER);
                }
            });


            right_alignment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    verse_text.setGravity(Gravity.END);
                    book_text.setGravity(Gravity.END);
                }
            });

            // The adapter calls back into gridImagePosition when a tile is tapped.
            gridview.setAdapter(new GridImageAdapter(this, MENU_ID, textContent));


            // Runs once, after the first layout pass, and sets the background height to two thirds
            // of the display height; a 1920-pixel-high display gives 1280.
            imageview1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Remove the listener to avoid multiple callbacks
                    imageview1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    // Calculate one page height
                    int pageHeight = (int) (displayMetrics.heightPixels / 1.5);

                    // Set the height of the ImageView to the height of one page
                    ViewGroup.LayoutParams layoutParams = imageview1.getLayoutParams();
                    layoutParams.height = pageHeight;

                    // Update the layout of the ImageView
                    imageview1.requestLayout();
                }
            });

            // The back arrow goes through onBackPressed, so it returns the same result as the
            // system back key.
            backimage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            // Switches to the background tab: shows and enables the grid, hides and disables the
            // font and colour panels, and swaps the tab colours and icons.
            gridImg_lay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        gridImg_lay.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.bluetxt));
                        fontStyle_lay.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.topbar_clr));
                        grid_images.setImageResource(R.drawable.img_gallery);
                        font_style_img.setImageResource(R.drawable.font_face);
                        fontchange_lay.setVisibility(View.GONE);
                        color_plate.setVisibility(View.GONE);
                        gridview.setVisibility(View.VISIBLE);
                        coustomizeCard_view.setVisibility(View.VISIBLE);
                        textColor_lay.setVisibility(View.VISIBLE);
                        main.setVisibility(View.VISIBLE);
                        doneTv.setVisibility(View.VISIBLE);

                        gridview.setEnabled(true);
                        main.setEnabled(true);
                        main2.setEnabled(true);
                        coustomizeCard_view.setEnabled(true);
                        textColor_lay.setEnabled(true);

                        color_plate.setEnabled(false);
                        fontchange_lay.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Switches to the font tab, the mirror of the handler above: the font panel is shown
            // and enabled, and the grid is hidden and disabled.
            fontStyle_lay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        gridImg_lay.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.topbar_clr));
                        fontStyle_lay.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.bluetxt));
                        font_style_img.setImageResource(R.drawable.blk_font_face);
                        grid_images.setImageResource(R.drawable.yellow_img_gallery);
                        fontchange_lay.setVisibility(View.VISIBLE);
                        coustomizeCard_view.setVisibility(View.VISIBLE);
                        textColor_lay.setVisibility(View.VISIBLE);
                        main.setVisibility(View.VISIBLE);
                        doneTv.setVisibility(View.VISIBLE);

                        color_plate.setVisibility(View.GONE);
                        gridview.setVisibility(View.GONE);

                        gridview.setEnabled(false);
                        color_plate.setEnabled(false);

                        fontchange_lay.setEnabled(true);
                        coustomizeCard_view.setEnabled(true);
                        textColor_lay.setEnabled(true);
                        main.setEnabled(true);
                        main2.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

			/* Font Style */

            default_cv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each font card follows the same steps: hide the current overlay, store the
                    // new typeface, and rebuild through TextEdit with the stored size, colour and
                    // style. It then marks this card, resets the other four, and attaches the drag
                    // listener to the new view.
                    if (verse_text != null) {
                        verse_text.setVisibility(View.GONE);
                        typeface = MiddlewareInterface.tf_MyriadPro;
                        TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, book_text);
                        fontstylebutton("defaultfont");
                        default_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.olive_green));
                        Playfair_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                        Lobster_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                        robotosans_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                        gentium_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                        setDragListener(verse_text);
                    }
                }
            });

            Playfair_cv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (verse_text != null) {
                    verse_text.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.PlayfairDisplay_Regular;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, book_text);
                    fontstylebutton("Playfair");
                    default_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    Playfair_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.olive_green));
                    Lobster_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    robotosans_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    gentium_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    setDragListener(verse_text);
                    }
                }
            });
            Lobster_cv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (verse_text != null) {
                    verse_text.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.KudilTamil817;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, book_text);
                            fontstylebutton("Lobster");
                            default_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                            Playfair_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                            Lobster_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.olive_green));
                            robotosans_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                            gentium_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    setDragListener(verse_text);
                    }
                }
            });

            robotosans_cv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (verse_text != null) {
                    verse_text.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.RobotoSlab;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, book_text);
                            fontstylebutton("robotosans");
                            default_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                            Playfair_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                            Lobster_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                            robotosans_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.olive_green));
                            gentium_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    setDragListener(verse_text);
                    }
                }
            });

            gentium_cv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (verse_text != null) {
                    verse_text.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.KudilTamil817;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, book_text);
                    fontstylebutton("gentium");
                    default_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    Playfair_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    Lobster_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    robotosans_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.white));
                    gentium_cv.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.olive_green));
                    setDragListener(verse_text);
                    }
                }
            });

            // Line spacing goes only to the current views. A TextView built by a later TextEdit
            // starts with default spacing, while lineSpacingMultiplier keeps its value.
            line_sapce_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The multiplier is stepped up to at most 2, and the stored value is the one
                    // applied.
                    if (lineSpacingMultiplier < MAX_LINE_SPACING) {
                        lineSpacingMultiplier = Math.min(MAX_LINE_SPACING, lineSpacingMultiplier + LINE_SPACING_INCREMENT); // Increase line spacing multiplier
                        verse_text.setLineSpacing(0, lineSpacingMultiplier); // Set the new line spacing multiplier to the TextView
                        book_text.setLineSpacing(0, lineSpacingMultiplier); // Set the new line spacing multiplier to the TextView

                    }

                }
            });

            line_sapce_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The multiplier is stepped down to no less than 1, and the stored value is
                    // the one applied.
                    if (lineSpacingMultiplier > MIN_LINE_SPACING) {
                        // Math.max absorbs float rounding from the repeated 0.1 steps, so the
                        // stored multiplier never falls below 1.
                        lineSpacingMultiplier = Math.max(MIN_LINE_SPACING, lineSpacingMultiplier - LINE_SPACING_INCREMENT); // Decrease line spacing multiplier

                        if (lineSpacingMultiplier >= MIN_LINE_SPACING) {

                            verse_text.setLineSpacing(0, lineSpacingMultiplier); // Set the new line spacing multiplier to the TextView
                            book_text.setLineSpacing(0, lineSpacingMultiplier); // Set the new line spacing multiplier to the TextView
                        }
                    }

                }
            });

            // The plus and minus font buttons resize the current views directly instead of going
            // through TextEdit. progressTextSize is left unchanged, and the next font or colour
            // change sizes the text from it again.
            font_sapce_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    increaseFontSize();
                }
            });

            font_sapce_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    decreaseFontSize();
                }
            });

            // Seek-bar progress is used directly as sp for both views. It updates neither
            // progressTextSize nor currentFontSize, so a later font or colour change, or a
            // font-button tap, starts from those stored values instead.
            fontbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    verse_text.setText(myUnicodeUtil.tsc2unicode(selectverse));
                    verse_text.setTextSize(progress);
                    book_text.setTextSize(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // Each swatch stores a colour code and rebuilds the overlay through ChangeTextColor.
            // Color.parseColor reads eight-digit codes as #AARRGGBB, with alpha first.
            clr1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#ffc00000";
                    ChangeTextColor(colorCode);
                }
            });
            clr2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#80f032e6";
                    ChangeTextColor(colorCode);
                }
            });
            clr3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#000000";
                    ChangeTextColor(colorCode);
                }
            });
            clr4.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#B3C95A";
                    ChangeTextColor(colorCode);
                }
            });
            clr5.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#FFFFFF";
                    ChangeTextColor(colorCode);
                }
            });
            clr6.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#7a7a7a";
                    ChangeTextColor(colorCode);
                }
            });
            clr7.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#7641a9";
                    ChangeTextColor(colorCode);
                }
            });
            clr8.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#F57C00";
                    ChangeTextColor(colorCode);
                }
            });
            clr9.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#007aff";
                    ChangeTextColor(colorCode);
                }
            });
            clr10.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#FF094D51";
                    ChangeTextColor(colorCode);
                }
            });
            clr11.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#5a9600";
                    ChangeTextColor(colorCode);
                }
            });
            clr12.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#e94196";
                    ChangeTextColor(colorCode);
                }
            });
            clr13.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#3d1c16";
                    ChangeTextColor(colorCode);
                }
            });
            clr14.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#50e0ff";
                    ChangeTextColor(colorCode);
                }
            });
            // The black and white cards set the same codes as two of the palette swatches.
            black_clr.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#000000";
                    ChangeTextColor(colorCode);
                }
            });
            white_clr.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#FFFFFF";
                    ChangeTextColor(colorCode);
                }
            });

            // Done renders the composed image and shares it.
            doneTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaveEditedImage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Size of text_lay, read on any touch while either value is still zero; the first touch after
     * layout therefore fixes the bounds used by every later drag.
     */
    private int parentWidth, parentHeight ;

    /**
     * Makes the given view follow the finger inside text_lay. ACTION_DOWN records the offset to
     * the pointer, and ACTION_MOVE repositions the view with setX and setY, clamped so it stays
     * within the cached parent bounds. Because TextEdit replaces verse_text, this has to be called
     * again on each new view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setDragListener(TextView textView) {

        try {

            textView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {

                    // Stops parent views from taking over the gesture partway through a drag.
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                        if (parentWidth == 0 || parentHeight  == 0) {
                            parentWidth = text_lay.getWidth();
                            parentHeight  = text_lay.getHeight();
                        }

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                dX = view.getX() - event.getRawX();
                                dY = view.getY() - event.getRawY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Example: with a parent 1000 px wide and a view 850 px wide, a
                                // newX of 300 gives Math.min(150, 300) = 150 and Math.max(0, 150)
                                // = 150, so the right edge meets the parent's edge. If the view is
                                // wider than the parent, the upper bound is negative and the view
                                // pins to 0.
                                float newX = event.getRawX() + dX;
                                float newY = event.getRawY() + dY;

                                // Keep the text inside its parent layout
                                float constrainedX = Math.max(0, Math.min(parentWidth - view.getWidth(), newX));
                                float constrainedY = Math.max(0, Math.min(parentHeight - view.getHeight(), newY));

                                view.setX(constrainedX);
                                view.setY(constrainedY);
                                break;
                            // Other actions, including ACTION_UP, return false so they are not
                            // consumed; only down and move are.
                            default:
                                return false;
                        }

                    return true;
                }
            });
        }catch (Exception e){

            e.printStackTrace();

        }

    }


    /**
     * Sets text_lay's size with each side capped at the display size in pixels; asking for 2000 by
     * 900 on a 1080 by 2340 display gives 1080 by 900.
     */
    private void updateParentLayout(int newWidth, int newHeight) {

        try {

            ViewGroup.LayoutParams layoutParams = text_lay.getLayoutParams();
            int maxWidth = getResources().getDisplayMetrics().widthPixels;
            int maxHeight = getResources().getDisplayMetrics().heightPixels;
            layoutParams.width = (int) Math.min(newWidth, maxWidth);
            layoutParams.height = (int) Math.min(newHeight, maxHeight);
            text_lay.setLayoutParams(layoutParams);

        }catch (Exception e){

            e.printStackTrace();

        }

    }


    /**
     * Captures image_lay, the background with its text overlay, as a PNG in the app cache and
     * offers it through a share chooser with a text message attached. If the write throws an
     * IOException, the method returns before anything is shared.
     */
    private void SaveEditedImage() {
        // Asks for a fresh draw and layout before the drawing cache is read.
        image_lay.invalidate();
        image_lay.requestLayout();

        Bitmap b = null;
        FileOutputStream fos = null;
        String path = null;
        //Stream the bitmap into a file so you can pass it to Action Intent
        try {
            File imagePath = new File(getCacheDir(), "images");
            // CustomImageAdapter.deleteDir clears the previous folder, and mkdirs creates it again
            // before the new file is written.
            if (imagePath.exists()) {
                CustomImageAdapter.deleteDir(imagePath);
            }
            imagePath = new File(getCacheDir(), "images");
            imagePath.mkdirs();

            image_lay.setDrawingCacheEnabled(true);
            b = Bitmap.createBitmap(image_lay.getDrawingCache());

            // The timestamped file name keeps a new share from reusing an older URI. The locale
            // date text has its spaces, commas, colons and slashes stripped so the name holds no
            // path-hostile separators.
            path = "image" + DateFormat.getDateTimeInstance().format(new Date()).replace(" ", "").replace(",", "").replace(":", "").replace("/", "") + ".png";
            // imagePath + "/" relies on File.toString giving the folder's path.
            fos = new FileOutputStream(imagePath + "/" + path);

            // PNG is lossless, so the quality value 100 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            File file2 = new File(getCacheDir(), "images");
            if (file2.exists()) {
                file2.delete();
            }
            file2 = new File(getCacheDir(), "images");

            // Points at the file just written, found by the same name held in path.
            File media = new File(file2, path);
            // The authority string must match the provider declared for this app, or getUriForFile
            // throws and the share is skipped.
            Uri uri = FileProvider.getUriForFile(this, "com.book.tamilbible", media);
            try {

                String participateMessage = null;

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the receiving app open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Only the MIME type is set, taken from the provider for this URI; the file itself
                // travels in EXTRA_STREAM.
                shareIntent.setDataAndType(null, getContentResolver().getType(uri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                participateMessage = MiddlewareInterface.ShareStringLink(ImageGridViewSelector.this);
                // HTML line breaks in the share message become newlines for plain-text targets.
                participateMessage = participateMessage.replace("<br/>", "\n");
                shareIntent.putExtra(Intent.EXTRA_TEXT, participateMessage);
                startActivity(Intent.createChooser(shareIntent, "Share from " + getResources().getString(R.string.app_name)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the colour in the static textColor and rebuilds the overlay with it. The old view is
     * hidden rather than removed, and the new one starts centred, so a dragged position is lost.
     * Nothing happens before onCreate has created verse_text.
     */
    public void ChangeTextColor(String textColo) {
        if (verse_text != null) {
            textColor = textColo;
            textSizeChange = false;
            verse_text.setVisibility(View.GONE);
            TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, book_text);
            setDragListener(verse_text);
        }
    }


    /**
     * Replaces the overlay: maps the style word to a Typeface, drops the previous view's layout
     * listeners, adds a new centred TextView to text_lay, and styles both it and book_text. The
     * size comes from a fit check that uses heights measured in earlier layout passes, because the
     * listeners added here fire only after this call returns. The book_text parameter shadows the
     * field; the callers shown pass the field itself.
     */
    public void TextEdit(String content, int sizeProgress, String colorText, String fontstyle, boolean trialsize, Typeface typeface, TextView book_text) {

        try {
            // An unrecognised style word leaves face null, and setTypeface(null) falls back to the
            // default face.
            Typeface face = null;
            if (fontstyle.equalsIgnoreCase("bold")) {
                face = Typeface.create(typeface, Typeface.BOLD);
            } else if (fontstyle.equalsIgnoreCase("italic")) {
                face = Typeface.create(typeface, Typeface.ITALIC);
            } else if (fontstyle.equalsIgnoreCase("bolditalic")) {
                face = Typeface.create(typeface, Typeface.BOLD_ITALIC);
            } else if (fontstyle.equalsIgnoreCase("normal")) {
                face = Typeface.create(typeface, Typeface.NORMAL);
            }


            // verse_text is null on the first call from onCreate, hence the check.
            if (verse_text != null && verseLayoutListener != null) {
                verse_text.getViewTreeObserver().removeOnGlobalLayoutListener(verseLayoutListener);
            }
            if (bookLayoutListener != null) {
                book_text.getViewTreeObserver().removeOnGlobalLayoutListener(bookLayoutListener);
            }
            // The previous overlay view is not removed from text_lay; callers hide it first, and
            // each call adds one more child.
            verse_text = new TextView(this);
            textViewParams = new RelativeLayout.LayoutParams(850, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The new view starts centred in text_lay, whatever position the previous view was
            // dragged to.
            textViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            textViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
            textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            verse_text.setGravity(Gravity.CENTER);
            // This bold face and the size 16 set next are placeholders; the branch below
            // overwrites both unless it throws first.
            verse_text.setTypeface(Typeface.DEFAULT_BOLD);

            verse_text.setTextSize(16);

            textViewParams.setMargins(8, 110, 8, 110);
            verse_text.setLayoutParams(textViewParams);

            text_lay.addView(verse_text);

            // Before text_lay has been measured, this is 0, which makes remainingHeight 0 and
            // skips the shrink branch.
            layoutViewHeight = text_lay.getMeasuredHeight();
            int remainingHeight   =  layoutViewHeight / 2;
            // The threshold is three quarters of the measured height less 120: a height of 1200
            // gives 600, then 600 + 300 - 120 = 780.
            layoutViewHeight  = remainingHeight + remainingHeight/2 - 120 ;


            // The listeners from the previous TextEdit call are removed above, so only one pair
            // is active. Whichever fires last wins the shared textViewHeight, book_text's or the verse's.
            verseLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textViewHeight =  verse_text.getMeasuredHeight();
                }
            };
            verse_text.getViewTreeObserver().addOnGlobalLayoutListener(verseLayoutListener);

            bookLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textViewHeight = book_text.getMeasuredHeight();
                }
            };
            book_text.getViewTreeObserver().addOnGlobalLayoutListener(bookLayoutListener);

            if(remainingHeight > 0 && textViewHeight >= layoutViewHeight && lastTextSize <= sizeProgress){  // Text taller than the available layout height: shrink it
                try{
                    // Shrinks from the stored progressTextSize, not from sizeProgress. With
                    // progressTextSize 18, a textViewHeight of 900 against a threshold of 780, and
                    // lastTextSize 18, the text is set at 15 sp. The lastTextSize check means a
                    // request smaller than the previous one is not shrunk again.
                    progressTextSize = progressTextSize - 3 ;
                    verse_text.setText(myUnicodeUtil.tsc2unicode(content));  // Text Content
                    verse_text.setTextSize(progressTextSize);
                    book_text.setTextSize(progressTextSize);
                    verse_text.setTypeface(face);                            // Textstyle
                    book_text.setTypeface(face);                            // Textstyle
                    // A malformed colour code throws here, after text, size and typeface are
                    // already set. The catch logs it, the new view keeps its default colour, and
                    // book_text keeps its previous one.
                    verse_text.setTextColor(Color.parseColor(colorText));  //Text Color
                    book_text.setTextColor(Color.parseColor(colorText));  //Text Color
                    lastTextSize = sizeProgress;

                }catch (Exception e){
                    e.printStackTrace();
                }


            }else{
                try {

                    // Sizes above 9 sp are used as given. A size of 9 or less raises
                    // progressTextSize by 3 instead, so a request of 9 with progressTextSize 9
                    // gives 12.
                    if(sizeProgress > 9){

                        verse_text.setText(myUnicodeUtil.tsc2unicode(content));  // Text Content
                        verse_text.setTextSize(sizeProgress);
                        book_text.setTextSize(sizeProgress);
                        verse_text.setTypeface(face);                            // Textstyle
                        book_text.setTypeface(face);                            // Textstyle
                        verse_text.setTextColor(Color.parseColor(colorText));  //Text Color
                        book_text.setTextColor(Color.parseColor(colorText));  //Text Color
                        lastTextSize = sizeProgress;

                    }else{

                        progressTextSize = progressTextSize + 3 ;

                        verse_text.setText(myUnicodeUtil.tsc2unicode(content));  // Text Content
                        verse_text.setTextSize(progressTextSize);
                        book_text.setTextSize(progressTextSize);
                        verse_text.setTypeface(face);                            // Textstyle
                        book_text.setTypeface(face);                            // Textstyle
                        verse_text.setTextColor(Color.parseColor(colorText));  //Text Color
                        book_text.setTextColor(Color.parseColor(colorText));  //Text Color
                        lastTextSize = sizeProgress;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowers currentFontSize by 2 px and applies it as sp only while the result stays above 10 sp.
     * With scaledDensity 3.0, 48 px becomes 46 px and 15.33 sp is applied; values of 30 px or less
     * are stored but not shown. It does nothing once the stored size is 2 px or less.
     */
    private void decreaseFontSize() {
        // Update the font size based on the decrease
        if (currentFontSize > 2) {
            currentFontSize -= 2;
        } else {
            return;
        }

        // Convert pixels to sp
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;

        float spValue = currentFontSize / scaledDensity;
        float spValueBknm = currentFontSize / scaledDensity;

        if (spValue > 10 )
            verse_text.setTextSize(spValue);

        if (spValueBknm > 10 )
            book_text.setTextSize(spValue);
    }

    /**
     * The stored pixel value keeps growing even when no size is applied here. decreaseFontSize
     * converts whatever is stored, so the minus button continues from the stored value rather than
     * from the size on screen.
     */
    private void increaseFontSize() {
        currentFontSize += 2;

        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;

        float spValue = currentFontSize / scaledDensity;
        float spValueBknm = currentFontSize / scaledDensity;

        // For example, 48 px at 3.0 gives 16 sp, and 16 sp is applied. From 18 sp upward, nothing
        // changes.
        if (spValue < 18)
            verse_text.setTextSize(spValue);

        if (spValueBknm < 18)
            book_text.setTextSize(spValue);

    }


    /**
     * Turns tildes into spaces. A null input throws inside the try, the exception is swallowed,
     * and null is returned.
     */
    private String getselectverse(String string) {
        try {
            string = string.replace('~', ' ');
        } catch (Exception e) {

        }
        return string;

    }

    /**
     * Greys all five sample labels, then darkens the one whose key matches, ignoring case. An
     * unknown key, such as the "null" default read in onCreate, leaves them all grey.
     */
    private void fontstylebutton(String fontstylecheck) {

        defaultfont.setTextColor(Color.parseColor("#a4b0be"));
        Playfair.setTextColor(Color.parseColor("#a4b0be"));
        Lobster.setTextColor(Color.parseColor("#a4b0be"));
        robotosans.setTextColor(Color.parseColor("#a4b0be"));
        gentium.setTextColor(Color.parseColor("#a4b0be"));

        if (fontstylecheck.equalsIgnoreCase("defaultfont")) {

            defaultfont.setTextColor(Color.parseColor("#293343"));

        } else if (fontstylecheck.equalsIgnoreCase("Playfair")) {

            Playfair.setTextColor(Color.parseColor("#293343"));

        } else if (fontstylecheck.equalsIgnoreCase("Lobster")) {

            Lobster.setTextColor(Color.parseColor("#293343"));

        } else if (fontstylecheck.equalsIgnoreCase("robotosans")) {

            robotosans.setTextColor(Color.parseColor("#293343"));

        } else if (fontstylecheck.equalsIgnoreCase("gentium")) {

            gentium.setTextColor(Color.parseColor("#293343"));

        }

    }

    /**
     * Handles a grid tap. Position 0 opens the system picker for gallery images with request code
     * 0, answered in onActivityResult. Any other position shows that drawable as the background
     * and marks the background tab active. Pos is stored either way for onBackPressed.
     */
    private void gridImagePosition(int position, boolean fromView) {
        try {
            Pos = position;
            if (position == 0) {

                Intent cameraIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(cameraIntent, 0);
                doneTv.setVisibility(View.VISIBLE);
            } else {
                coustomizeCard_view.setVisibility(View.VISIBLE);
                textColor_lay.setVisibility(View.VISIBLE);
                bottom_toolbar.setVisibility(View.VISIBLE);
                doneTv.setVisibility(View.VISIBLE);
                // MENU_ID is the same array the adapter was given, so the tapped index selects the
                // same drawable the tile shows.
                imageview1.setImageResource(MENU_ID[position]);
                gridImg_lay.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.bluetxt));
                fontStyle_lay.setBackgroundColor(ContextCompat.getColor(ImageGridViewSelector.this, R.color.topbar_clr));
                grid_images.setImageResource(R.drawable.img_gallery);
                font_style_img.setImageResource(R.drawable.font_face);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Feeds MENU_ID into the grid, one tile per entry, and forwards each tile tap to the enclosing
     * activity's gridImagePosition.
     */
    public class GridImageAdapter extends BaseAdapter {
        private Context context;
        private final String shareText;

        private final int[] ImageId;
        /**
         * Set true on taps at positions 2 and 6 through 12 and never set back to false within the
         * adapter.
         */
        boolean textClrChg = false;


        public GridImageAdapter(Context context, int[] ImageId, String shareText) {
            this.context = context;
            this.ImageId = ImageId;
            this.shareText = shareText;

        }

        /**
         * Inflates a tile for the position and sets its image from ImageId; the click listener
         * captures position, so each tile reports its own index.
         */
        @SuppressWarnings("static-access")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View grid = null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            try {
                grid = new View(context);
                grid = inflater.inflate(R.layout.grid_share_image, null);
                final RelativeLayout widget30 = (RelativeLayout) grid.findViewById(R.id.widget30);
                ImageView grid_item_image = (ImageView) grid.findViewById(R.id.grid_item_image);

                if (position != -1) {
                    try {
                        grid_item_image.setImageResource(ImageId[position]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                grid_item_image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (position == 2 || position == 6 || position == 7 || position == 8 || position == 9 || position == 10 || position == 11 || position == 12)
                            {
                                textClrChg = true;
                            }
                            // The cast is guarded because the adapter holds only a Context; with
                            // any other context the tap does nothing.
                            if (context instanceof ImageGridViewSelector) {

                                // fromView is true only for the gallery tile at position 0.
                                boolean fromView = (position != 0) ? false : true;
                                ((ImageGridViewSelector) context).gridImagePosition(position, fromView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return grid;
        }

        @Override
        public int getCount() {
            // One tile per drawable in ImageId, which is 16 for MENU_ID.
            return ImageId.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

    }

    /**
     * Returns result code 3 with the drawable id of the last grid choice under "imagesel". After a
     * gallery pick, or with no tap at all, Pos is 0, so the id sent is the gallery tile's rather
     * than a picked picture. The intent names ImageOptionActivity, but setResult only delivers it
     * to the caller.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent resultIntent = new Intent(ImageGridViewSelector.this, ImageOptionActivity.class);
            resultIntent.putExtra("imagesel", MENU_ID[Pos]);
            setResult(3, resultIntent);
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startNewActivity(Class<ImageOptionActivity> targetActivityClass, String dataToPass) {

    }

    // Font Style
    private void fontchange_lay(String fontstyle) {
        // Saves the font key under "fontstyle", the key onCreate reads to highlight a sample.
        // commit writes synchronously, so the value is stored before
        // MiddlewareInterface.fontstylecheck runs with the application context.
        final SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(this).edit();
        prefs.putString("fontstyle", fontstyle);
        prefs.commit();
        AMI.fontstylecheck(getApplicationContext());
    }

    /**
     * Handles the gallery pick started with request code 0, though only resultCode is checked. The
     * decoded bitmap is resized to 602 by 602, which recycles the decoded original. The resized
     * bitmap is then copied into a mutable ARGB_8888 bitmap for display, while finalGallBitmap
     * keeps the resized one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, data is expected to be non-null. A stream that cannot be decoded gives a
        // null bitmap, and the pick is then ignored.
        if (resultCode == RESULT_OK) {
            Uri selectedImage = data.getData(); // gets the local path of the image
            try {
                // openInputStream signals a missing file with FileNotFoundException, an
                // IOException, so the catch below logs it and the pick is dropped.
                InputStream in = getContentResolver().openInputStream(selectedImage);
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
                if (bitmap == null) {
                    return;
                }
                finalGallBitmap = bitmap;
                finalGallBitmap  = getResizedBitmap(finalGallBitmap,602,602);
                Bitmap mutableBitmap = finalGallBitmap.copy(Bitmap.Config.ARGB_8888, true);
                coustomizeCard_view.setVisibility(View.VISIBLE);
                textColor_lay.setVisibility(View.VISIBLE);
                imageview1.setImageBitmap(mutableBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scales to exactly newWidth by newHeight, stretching when the aspect ratios differ: 1204 by
     * 903 gives factors of 0.5 and about 0.667, both landing on 602. The source is recycled, so
     * callers must not use the bitmap they passed in afterwards.
     */
    public Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();

        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();

        matrix.postScale(((float) newWidth / width), ((float) newHeight / height));

        // create the new Bitmap object

        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);

        bitmap.recycle();

        return resizedBitmap;
    }

}
