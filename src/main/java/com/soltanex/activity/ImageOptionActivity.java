package com.soltanex.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.CustomImageAdapter;
import com.soltanex.adapter.ImageShareViewpageAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Editor screen for one verse. The verse text view is dragged within the bounds of relative_lay,
 * whose size is stored in screenWidth and screenHeight once layout has run. The class also
 * implements View.OnTouchListener with the same drag-and-fling logic that setDragListener installs
 * on the verse view.
 */
@SuppressLint({"NewApi", "RtlHardcoded"})
public class ImageOptionActivity extends BaseActivity implements View.OnTouchListener {
    private static final int REQUEST_CODE = 1;
    // Request code handed to ActivityCompat.requestPermissions in CheckPermission; it has the same
    // value as REQUEST_CODE.
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    // Passed to TextEdit as its boolsize argument. TextSizeChange sets it to true, while
    // ChangeTextStyle and ChangeTextColor set it to false before they rebuild the text.
    static boolean textSizeChange;
    static Uri imageOutUri;
    // Holds 7, the same value onBackPressed passes to setResult when the activity closes.
    private static final int Results = 7;
    // book, chapter and verse come from the launching intent and are forwarded to the grid picker,
    // the notes screen and the bookmark table. progressTextSize starts at 18 sp and moves in steps
    // of 3 inside TextEdit. lastTextSize records the last progress value that TextEdit applied.
    // layoutViewHeight and textViewHeight feed TextEdit's check for text that overflows the
    // picture.
    static int position, chapter, verse, progressTextSize, lastTextSize, layoutViewHeight, textViewHeight, book;
    // msg is the verse after markup replacement and is what every TextEdit call displays.
    // textStyleFinal is one of bold, italic, bolditalic or normal. textColor is a hex string that
    // must be accepted by Color.parseColor, which throws on anything else.
    static String msg, textStyleFinal, textColor;
    static ArrayList<RelativeLayout> relativeArraylist;
    private static String SHARELINK = "https://applink.example";
    // Set in onActivityResult to the gallery image after it has been scaled to 602x602 pixels.
    static Bitmap finalGallBitmap;
    // Base font that TextEdit turns into a bold, italic or normal variant according to
    // textStyleFinal.
    static Typeface typeface;
    // clr1 to clr14 are the color swatches. Each one stores its own hex code in colorCode and
    // calls ChangeTextColor.
    ImageView img_right, img_left, imageBk, homeImg, backImg, shareImage, clr1, clr2,
            clr3, clr4, clr5, clr6, clr7, clr8, clr9, clr10, clr11, clr12, clr13, clr14;
    // The first five are the typeface selectors that fontstylebutton highlights. imgShrTV and
    // textShrTV are the two choices inside the share overlay.
    TextView robotosans, gentium, defaultfont, Playfair, Lobster,
            imgShrTV, textShrTV;
    // TextEdit replaces both of these with brand-new TextView objects on every call, so anything
    // attached to the old objects, such as a touch listener, is lost and has to be set again.
    private TextView addTextView, bookText;
    // colorCode holds the hex string of the last swatch tapped, or of the dismiss button.
    String selectverse, CurrentValue, selectedVerse, textContent, bookContent, colorCode;
    // Folder path that saveFile appends to the app's data directory.
    private String saveDir = "/tmp/";
    private ImageView imageView;
    ImageShareViewpageAdapter imageViewpageAdapter;
    // Receives the message of the exception when saveFile fails to write.
    private String errorAny = "";
    // Text size in sp used only by the +/- buttons. It is kept separately from progressTextSize,
    // so the next TextEdit call sets the size back to progressTextSize or progress.
    private float fontSize = 13;
    // Bounds for fontSize. Starting from 13, five increases reach 18 and the sixth only shows a
    // toast; five decreases reach 8.
    private final float MIN_FONT_SIZE = 8f, MAX_FONT_SIZE = 18f;
    // Drawable IDs in the order the pager shows them. findImageIndex searches this array for the
    // picture the grid picker returns.
    int[] images = {R.drawable.moon_4, R.drawable.love_2,
            R.drawable.shr4, R.drawable.moon_3, R.drawable.shr2,
            R.drawable.img_6, R.drawable.jessus_10, R.drawable.sad_6,
            R.drawable.jessus_2, R.drawable.shr1, R.drawable.img_15,
            R.drawable.peace_3, R.drawable.ic_umbrella, R.drawable.rossary_16,
            R.drawable.nature_8};
    // image_layout is the region that is captured as the shared PNG and that holds bookText, while
    // relative_lay holds the draggable verse view.
    RelativeLayout image_layout, first_layout, overall_lay, notes_lay, shareLay, copy_lay, bookM_lay,
            edit_lay;
    LinearLayout linearad;
    private ScrollView main_scroll;
    ViewPager image_viewpager;
    private String selectPos, strdata1, str_verse,
            strVerse;
    // Produces the fling animation after a drag ends. It is shared by setDragListener and onTouch,
    // and every new ACTION_DOWN stops a running fling.
    private OverScroller scroller;
    // Obtained or cleared on ACTION_DOWN, fed every movement, then recycled and set to null on
    // ACTION_UP.
    private VelocityTracker velocityTracker;
    // Size of relative_lay, filled in by a post() that runs after the first layout. Until then
    // both are 0, so the drag clamp works out to 0 for every move.
    private int screenWidth, screenHeight;
    private DataBaseHelper db;
    // Layout params for the verse view and the book view, each with a fixed width of 850 px.
    RelativeLayout.LayoutParams textViewParams, bookViewParams;
    CardView bkCV, cpyCV, shareCV, notesCV, editorCV, whiteCard_V, txtInc_CV, txtDec_CV;
    String values;
    // Offset between the view's position and the finger's raw screen position, captured on
    // ACTION_DOWN. Adding it to later raw coordinates keeps the grab point under the finger.
    float dX, dY;
    // Singleton obtained from MiddlewareInterface.GetInstance().
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    Button dimiss_btn;
    RelativeLayout shareLayout;
    RelativeLayout relative_lay;
    private String crtImg = null;
    // True from ACTION_DOWN until ACTION_UP in both touch handlers.
    private boolean isDragging = false;

    // Builds the screen. It looks up the views, fills the background pager, reads the verse from
    // the intent extras, applies the default style through TextEdit and attaches every click
    // listener. The verse view receives its drag listener last.
    @SuppressWarnings("deprecation")
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs inside one try block, so an exception at any step skips every listener
        // registered after it, and the screen still opens.
        try {
            setContentView(R.layout.verse_image_options);

            // A VmPolicy builder with nothing enabled produces a policy that detects no VM
            // violations, and setVmPolicy replaces any policy set earlier in the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            SharedPreferences sharedPrefs = PreferenceManager
                    .getDefaultSharedPreferences(getApplicationContext());
            // Overwrites the shared "fontsize" preference with 20 on every launch. commit() writes
            // synchronously on the main thread.
            sharedPrefs.edit().putInt("fontsize", 20).commit();

            TextView oteptxt = findViewById(R.id.txtLogin);
            oteptxt.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);

            image_layout = findViewById(R.id.image_layout);
            first_layout = findViewById(R.id.first_layout);
            overall_lay = findViewById(R.id.overall_lay);
            notes_lay = findViewById(R.id.notes_lay);
            shareLay = findViewById(R.id.shareLay);
            copy_lay = findViewById(R.id.copy_lay);
            bookM_lay = findViewById(R.id.bookM_lay);
            edit_lay = findViewById(R.id.bookM_lay);
            linearad = findViewById(R.id.linear_ad);
            imageView = findViewById(R.id.imageShare);
            shareImage = findViewById(R.id.shareimage);
            homeImg = findViewById(R.id.mainpage);
            imageBk = findViewById(R.id.imageBk);
            img_left = findViewById(R.id.img_left);
            img_right = findViewById(R.id.img_right);
            notesCV = findViewById(R.id.notes_CV);
            cpyCV = findViewById(R.id.cpy_CV);
            bkCV = findViewById(R.id.bk_CV);
            shareCV = findViewById(R.id.share_CV);
            editorCV = findViewById(R.id.editor_CV);
            whiteCard_V = findViewById(R.id.whiteCard_V);
            txtDec_CV = findViewById(R.id.txtDec_CV);
            txtInc_CV = findViewById(R.id.txtInc_CV);
            dimiss_btn = findViewById(R.id.dimiss_btn);
            image_viewpager = findViewById(R.id.image_viewpager);
            backImg = findViewById(R.id.imgviewback);
            homeImg = findViewById(R.id.mainpage);
            shareLayout = findViewById(R.id.shareLayout);
            relative_lay = findViewById(R.id.relative_lay);
            imgShrTV = findViewById(R.id.imgShrTV);
            textShrTV = findViewById(R.id.textShrTV);
            main_scroll = findViewById(R.id.main_scroll);
            scroller = new OverScroller(this);

            clr1 = findViewById(R.id.clr1);
            clr2 = findViewById(R.id.clr2);
            clr3 = findViewById(R.id.clr3);
            clr4 = findViewById(R.id.clr4);
            clr5 = findViewById(R.id.clr5);
            clr6 = findViewById(R.id.clr6);
            clr7 = findViewById(R.id.clr7);
            clr8 = findViewById(R.id.clr8);
            clr9 = findViewById(R.id.clr9);
            clr10 = findViewById(R.id.clr10);
            clr11 = findViewById(R.id.clr11);
            clr12 = findViewById(R.id.clr12);
            clr13 = findViewById(R.id.clr13);
            clr14 = findViewById(R.id.clr14);
            defaultfont = findViewById(R.id.defaultfont);
            Playfair = findViewById(R.id.Playfair);
            Lobster = findViewById(R.id.Lobster);
            robotosans = findViewById(R.id.robotosans);
            gentium = findViewById(R.id.gentium);

            textShrTV.setText(R.string.shr_txt);
            imgShrTV.setText(R.string.shr_img);

            // The adapter setup has its own try block, so a failure while building the pager pages
            // leaves the rest of onCreate running.
            try {
                first_layout.setVisibility(View.VISIBLE);
                imageViewpageAdapter = new ImageShareViewpageAdapter(ImageOptionActivity.this, images);
                image_viewpager.setAdapter(imageViewpageAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Keeps one page on each side of the current page alive, which is enough for the fade
            // below to draw both neighbours during a swipe.
            image_viewpager.setOffscreenPageLimit(1);
            image_viewpager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    // Fades pages according to their offset from the centre. The centred page at 0
                    // gets alpha 1, a page half swiped at 0.5 gets 0.5, and a page a full width
                    // away gets 0.
                    float alpha = 1 - Math.abs(position);
                    page.setAlpha(alpha);
                }
            });

            // The post runs after the first layout pass, when relative_lay has real dimensions.
            // Reading them directly here would give 0.
            main_scroll.post(() -> {
                screenWidth = relative_lay.getWidth();
                screenHeight = relative_lay.getHeight();
            });

            // The intent must carry "text" and "bookV". If there are no extras, or "text" is
            // missing, the resulting NullPointerException is caught by the outer catch and none of
            // the listeners below are attached.
            Bundle bundleData = getIntent().getExtras();
            textContent = bundleData.getString("text");
            bookContent = myUnicodeUtil.tsc2unicode(bundleData.getString("bookV"));
            book = bundleData.getInt("book");
            chapter = bundleData.getInt("chapter");
            verse = bundleData.getInt("verse");
            selectedVerse = textContent;
            // selectverse is the incoming text after myUnicodeUtil.tsc2unicode, with each '~'
            // turned into a space by getselectverse.
            selectverse = getselectverse(myUnicodeUtil.tsc2unicode(selectedVerse));
            SpannableString ss = new SpannableString(textContent);
            ss.setSpan(new ForegroundColorSpan(Color.RED), 0,
                    textContent.length(), 0);

            String[] strArray = selectverse.split("</b><br><br>");
            for (String ignored : strArray) {
            }

            String str = selectverse;
            // Turns the markup into line breaks and spaces. For example "a</b><br><br>b<br><b>c"
            // becomes "a", a blank line, then "b c". msg, textContent and selectverse all hold the
            // result.
            str = str.replace("</b><br><br>", "\n"
                    + "\n").replace("<br><b>", " ");
            selectverse = str;
            textContent = str;
            msg = str;
            // Default style used by the first TextEdit call: 18 sp, a color written as a hex
            // string, bold, and the MyriadPro face.
            progressTextSize = 18;
            textColor = "#ffffff";
            textStyleFinal = "bold";
            typeface = MiddlewareInterface.tf_MyriadPro;
            try {
                // If the helper's constructor throws IOException, db stays null and bookMark later
                // fails inside its own catch, so no bookmark is saved.
                db = new DataBaseHelper(ImageOptionActivity.this);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // First render of the verse and book reference over the picture.
            TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, bookContent);

            try {
                first_layout.setVisibility(View.VISIBLE);
                imageViewpageAdapter = new ImageShareViewpageAdapter(ImageOptionActivity.this, images);
                image_viewpager.setAdapter(imageViewpageAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener removes itself before doing anything, so it runs only once. It sets the
            // pager height to the display height divided by 1.5, for example 1920 px gives 1280
            // px.
            image_viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    image_viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int screenHeight = displayMetrics.heightPixels;
                    int weight = (int) (screenHeight / 1.5);
                    ViewGroup.LayoutParams params = image_viewpager.getLayoutParams();
                    params.height = weight;
                    image_viewpager.requestLayout();
                }
            });

            // Shares the verse as plain text followed by a space and the book reference, then
            // hides the share overlay. Any failure is only logged.
            textShrTV.setOnClickListener(view -> {
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareBody = getResources().getString(R.string.app_name) + " 21.0.0";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    shareIntent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, selectverse);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, selectverse + " " + bookContent);
                    startActivity(Intent.createChooser(shareIntent, "Share Application " + getResources().getString(R.string.app_name) + " 21.0.0"));
                    shareLayout.setVisibility(View.GONE);
                }catch (Exception e1) {
                    e1.printStackTrace();
                }
            });

            // A tap on the overlay's background closes it without sharing anything.
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareLayout.setVisibility(View.GONE);
                }
            });

            // SaveEditedImage hides the left and right arrows so they stay out of the snapshot.
            // This handler shows them again afterwards, even when saving failed.
            imgShrTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        SaveEditedImage();
                        shareLayout.setVisibility(View.GONE);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    img_left.setVisibility(View.VISIBLE);
                    img_right.setVisibility(View.VISIBLE);
                }
            });

            // Opens the grid picker. Its answer comes back in onActivityResult with result code 3.
            editorCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallGridView();
                }
            });
            notesCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Passes the static msg, although notes builds its note from textContent.
                        notes(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            cpyCV.setOnClickListener(view -> {
               try {
                   copyText();
               }catch (Exception e){
                   e.printStackTrace();
               }
            });

            // The star changes to the filled image before the bookmark is tried, so it stays
            // changed even if the database call fails.
            imageBk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        imageBk.setImageResource(R.drawable.pink_star);
                        bookMark();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Saves a snapshot and shares it in one step, skipping the overlay.
            shareCV.setOnClickListener(new View.OnClickListener() {
                 @SuppressLint("MissingPermission")
                 @Override
                 public void onClick(View v) {
                     try {
                         SaveEditedImage();
                     }catch (Exception  e){
                         e.printStackTrace();
                     }
                 }
             });
            // The +/- buttons change only the current views' sizes through fontSize, and they
            // reset the text to msg and bookContent first.
            txtInc_CV.setOnClickListener(view -> increaseFontSize());

            txtDec_CV.setOnClickListener(view -> decreaseFontSize());
            // Each swatch stores its hex code and calls ChangeTextColor. Codes with eight hex
            // digits include an alpha byte, which Color.parseColor accepts along with the
            // six-digit form.
            clr1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#ffc00000";
                    ChangeTextColor(colorCode);
                }
            });
            clr2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#80f032e6";
                    ChangeTextColor(colorCode);
                }
            });
            clr3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#000000";
                    ChangeTextColor(colorCode);
                }
            });
            clr4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#B3C95A";
                    ChangeTextColor(colorCode);
                }
            });
            clr5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#FFFFFF";
                    ChangeTextColor(colorCode);
                }
            });
            clr6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#7a7a7a";
                    ChangeTextColor(colorCode);
                }
            });
            clr7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#7641a9";
                    ChangeTextColor(colorCode);
                }
            });
            clr8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#F57C00";
                    ChangeTextColor(colorCode);
                }
            });
            clr9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#007aff";
                    ChangeTextColor(colorCode);
                }
            });

            clr10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#FF094D51";
                    ChangeTextColor(colorCode);
                }
            });
            clr11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#5a9600";
                    ChangeTextColor(colorCode);
                }
            });
            clr12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#e94196";
                    ChangeTextColor(colorCode);
                }
            });
            clr13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#3d1c16";
                    ChangeTextColor(colorCode);
                }
            });
            clr14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#50e0ff";
                    ChangeTextColor(colorCode);
                }
            });

            // The home and back icons both run onBackPressed, so while the share overlay is open
            // they close the overlay first.
            homeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Each font selector hides the current views, stores a new base typeface, rebuilds the
            // text with the current color, style and size, and then highlights its own label.
            defaultfont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addTextView.setVisibility(View.GONE);
                    bookText.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.tf_MyriadPro;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal,
                            textSizeChange, typeface, bookContent);
                    fontstylebutton("defaultfont");
                }
            });
            Playfair.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addTextView.setVisibility(View.GONE);
                    bookText.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.PlayfairDisplay_Regular;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal,
                            textSizeChange, typeface, bookContent);
                    fontstylebutton("Playfair");
                }
            });
            Lobster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addTextView.setVisibility(View.GONE);
                    bookText.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.PlayfairDisplay_Regular;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal,
                            textSizeChange, typeface, bookContent);
                    fontstylebutton("Lobster");
                }
            });
            robotosans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addTextView.setVisibility(View.GONE);
                    bookText.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.RobotoSlab;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal,
                            textSizeChange, typeface, bookContent);
                    fontstylebutton("robotosans");
                }
            });
            gentium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addTextView.setVisibility(View.GONE);
                    bookText.setVisibility(View.GONE);
                    typeface = MiddlewareInterface.PlayfairDisplay_Regular;
                    TextEdit(msg, progressTextSize, textColor, textStyleFinal,
                            textSizeChange, typeface, bookContent);
                    fontstylebutton("gentium");
                }
            });

            // Shows the overlay with the text-share and image-share choices. onBackPressed hides
            // it again.
            shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        shareLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });

            // Sets the text color back to the clr1 value, then runs onBackPressed, which closes
            // the overlay if it is open and otherwise closes the screen.
            dimiss_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorCode = "#ffc00000";
                    ChangeTextColor(colorCode);
                    onBackPressed();
                }
            });

            scroller = new OverScroller(this);
            // TextEdit has already attached this listener, so this call sets it again on the same
            // current verse view.
            setDragListener(addTextView);
            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Applies msg and bookContent again, then raises fontSize by 1 sp while it is below
    // MAX_FONT_SIZE. For example 17 goes to 18, and a further tap at 18 only shows the toast. Both
    // views get the same size.
    public void increaseFontSize() {
        addTextView.setText(msg);
        bookText.setText(bookContent);
        if (fontSize < MAX_FONT_SIZE) {
            fontSize += 1;
            addTextView.setTextSize(fontSize);
            bookText.setTextSize(fontSize);
        } else {
            Toast.makeText(getApplicationContext(), "Reached Max Limit", Toast.LENGTH_SHORT).show();
        }
    }

    // Mirror of increaseFontSize: it lowers fontSize by 1 sp down to MIN_FONT_SIZE, so 9 goes to 8
    // and a further tap at 8 only shows the toast.
    public void decreaseFontSize() {
        addTextView.setText(msg);
        bookText.setText(bookContent);
        if (fontSize > MIN_FONT_SIZE) {
            fontSize -= 1;
            addTextView.setTextSize(fontSize);
            bookText.setTextSize(fontSize);
        } else {
            Toast.makeText(getApplicationContext(), "Reached Min Limit", Toast.LENGTH_SHORT).show();
        }
    }

    // Makes the given view draggable inside relative_lay and lets it glide after release.
    // ACTION_DOWN records the grab offset and stops any running fling. ACTION_MOVE clamps the new
    // position to [0, screenWidth − view width] horizontally and [0, screenHeight − view height]
    // vertically. ACTION_UP starts a fling with the measured velocity inside the same bounds.
    // Returning true consumes every event, so the view's own click handling never runs.
    @SuppressLint("ClickableViewAccessibility")
    private void setDragListener(final TextView view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                // Stops the parent views, including the ScrollView and the ViewPager, from taking
                // over the gesture while the text is being moved. ACTION_UP releases this again.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        isDragging = true;
                        if (velocityTracker == null) {
                            velocityTracker = VelocityTracker.obtain();
                        } else {
                            velocityTracker.clear();
                        }
                        velocityTracker.addMovement(event);
                        // Example: with the view at x=100 and the finger at rawX=300, dX is −200.
                        // When the finger moves to 350, the view goes to 350 − 200 = 150.
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        scroller.forceFinished(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        velocityTracker.addMovement(event);
                        float moveX = event.getRawX() + dX;
                        float moveY = event.getRawY() + dY;
                        // Example: with relative_lay 1080 px wide and the view 850 px wide, x is
                        // limited to 0..230.
                        float maxX = screenWidth - view.getWidth();
                        float maxY = screenHeight - view.getHeight();
                        moveX = Math.max(0, Math.min(maxX, moveX));
                        moveY = Math.max(0, Math.min(maxY, moveY));
                        view.setX(moveX);
                        view.setY(moveY);
                        break;
                    case MotionEvent.ACTION_UP:
                        isDragging = false;
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        velocityTracker.addMovement(event);
                        // 1000 makes getXVelocity and getYVelocity report pixels per second, which
                        // is the unit OverScroller.fling expects.
                        velocityTracker.computeCurrentVelocity(1000);
                        float velocityX = velocityTracker.getXVelocity();
                        float velocityY = velocityTracker.getYVelocity();
                        scroller.fling((int) view.getX(), (int) view.getY(), (int) velocityX, (int) velocityY, 0,
                                screenWidth - view.getWidth(), 0, screenHeight - view.getHeight());
                        // The runnable posts itself again after each step while
                        // computeScrollOffset reports that the fling is still moving, so the view
                        // follows the scroller frame by frame until it stops.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                if (scroller.computeScrollOffset()) {
                                    view.setX(scroller.getCurrX());
                                    view.setY(scroller.getCurrY());
                                    view.post(this);
                                }
                            }
                        });
                        // The tracker is released here and the field set to null, so the next
                        // ACTION_DOWN obtains a new one.
                        velocityTracker.recycle();
                        velocityTracker = null;
                        break;
                }
                return true;
            }
        });
    }

    private void swapImages(String selImg) {
        try {
            int temp;
            temp = images[0];
            images[0] = images[4];
            images[1] = temp;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // PackageManager.PERMISSION_GRANTED is 0. If the read permission is missing, the system
    // request dialog is shown; otherwise the grid picker opens at once.
    private void CheckPermission() {
        try {
            int permissionCheck = ContextCompat.checkSelfPermission(ImageOptionActivity.this,
                    "android.permission.READ_EXTERNAL_STORAGE");
            if (permissionCheck != 0) {
                ActivityCompat.requestPermissions(ImageOptionActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                CallGridView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Launches ImageGridViewSelector with the verse text, the already converted book reference and
    // the book, chapter and verse numbers under the keys "text", "bookV", "book", "chap" and
    // "verse". It uses request code 3, and onActivityResult reacts to result code 3.
    private void CallGridView() {
        try {
            Intent callFullImg = new Intent(ImageOptionActivity.this, ImageGridViewSelector.class);
            Bundle bundle = new Bundle();
            bundle.putString("text", selectedVerse);
            bundle.putString("bookV", bookContent);
            bundle.putInt("book", book);
            bundle.putInt("chap", chapter);
            bundle.putInt("verse", verse);
            callFullImg.putExtras(bundle);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            startActivityForResult(callFullImg, 3);
            imageViewpageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stores the bookmark with fav set to 0. The toast appears only when the helper returns "Added
    // to Bookmark" (case ignored); any other reply passes without a message.
    private void bookMark() {
        try {
            int fav = 0;
            String toastOutput = db.setBookMark(book, chapter, verse, fav);
            if (toastOutput.equalsIgnoreCase("Added to Bookmark")) {
                Toast.makeText(getApplicationContext(), toastOutput,
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies the verse and the book reference on separate lines. Before copying it turns '~' into
    // a space, turns "<br/>" into a line break and strips the listed font, strong, small and bold
    // tags. For example "<b>x</b>~y" becomes "x y". The toast appears only when a clipboard
    // service was returned.
    private void copyText() {
        try {
            String s = bookContent;
            String sb;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                sb = msg + "\n" + s;
            } else {
                sb = msg + "\n" + s;
            }

            ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
            if (clipboard != null) {
                sb = sb.replace('~', ' ');
                sb = sb.replace("<font><strong><small>", "");
                sb = sb.replace("</small></strong></font>", "");
                sb = sb.replace("<br/>", "\n");
                sb = sb.replace("<b/>", "");
                sb = sb.replace("<b>", "");
                sb = sb.replace("</b>", "");
                clipboard.setPrimaryClip(ClipData.newPlainText("text label", sb));
                Toast.makeText(getApplicationContext(), "Copied verse(s).", Toast.LENGTH_LONG)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Opens NotesActivity for the current verse. The note body is textContent followed by a blank
    // line with each '~' turned into a space, and the verse number travels as a one-element int
    // array.
    private void notes(String msg) {
        try {
            String s = getselectverse(textContent + "\n" + "\n");
            int[] intent_verse = {verse};
            Intent intobj = new Intent(ImageOptionActivity.this, NotesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("book", book);
            bundle.putInt("chap", chapter);
            bundle.putString("bookNme", bookContent);
            bundle.putIntArray("verse", intent_verse);
            bundle.putString("notes", s);
            bundle.putBoolean("notes_boolean", true);
            intobj.putExtras(bundle);
            startActivity(intobj);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    // Gives all five font labels the unselected color, then the selected color to the one whose
    // name matches, ignoring case. An unknown name leaves all five unselected.
    private void fontstylebutton(String buttonname) {
        defaultfont.setTextColor(Color.parseColor("#a4b0be"));
        Playfair.setTextColor(Color.parseColor("#a4b0be"));
        Lobster.setTextColor(Color.parseColor("#a4b0be"));
        robotosans.setTextColor(Color.parseColor("#a4b0be"));
        gentium.setTextColor(Color.parseColor("#a4b0be"));

        if (buttonname.equalsIgnoreCase("defaultfont")) {
            defaultfont.setTextColor(Color.parseColor("#293343"));
        } else if (buttonname.equalsIgnoreCase("Playfair")) {
            Playfair.setTextColor(Color.parseColor("#293343"));
        } else if (buttonname.equalsIgnoreCase("Lobster")) {
            Lobster.setTextColor(Color.parseColor("#293343"));
        } else if (buttonname.equalsIgnoreCase("robotosans")) {
            robotosans.setTextColor(Color.parseColor("#293343"));
        } else if (buttonname.equalsIgnoreCase("gentium")) {
            gentium.setTextColor(Color.parseColor("#293343"));
        }
    }

    // Returns the text with each '~' replaced by a space. On null input replace throws, the
    // exception is swallowed, and null is returned.
    private String getselectverse(String selectverse) {
        try {
            selectverse = selectverse.replace('~', ' ');
        } catch (Exception ignored) {
        }
        return selectverse;
    }

    // Rebuilds the text at the given size, marking the change as a size change, while keeping the
    // current color, style and font.
    public void TextSizeChange(int progress) {
        try {
            textSizeChange = true;
            addTextView.setVisibility(View.GONE);
            TextEdit(msg, progress, textColor, textStyleFinal, textSizeChange, typeface, bookContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A first back press only closes the share overlay when it is showing. Otherwise the result is
    // set to 7 and the screen closes with a zoom-out transition.
    @Override
    public void onBackPressed() {
        try {
            if (shareLayout.getVisibility() == View.VISIBLE){
                shareLayout.setVisibility(View.GONE);
            }else {
                setResult(7, new Intent());
                super.onBackPressed();
                overridePendingTransition(0, R.anim.zoom_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        overridePendingTransition(0, R.anim.zoom_out);
    }

    // Stores the new style name, which TextEdit understands as bold, italic, bolditalic or normal,
    // and rebuilds the text at the current progressTextSize.
    public void ChangeTextStyle(String textStyle) {
        try {
            textStyleFinal = textStyle;
            textSizeChange = false;
            addTextView.setVisibility(View.GONE);
            TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, bookContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The null check skips the call before the first TextEdit has created the verse view.
    // Otherwise it stores the color, hides the old views and rebuilds them.
    public void ChangeTextColor(String textValue) {
        if (addTextView != null) {
            textColor = textValue;
            textSizeChange = false;
            addTextView.setVisibility(View.GONE);
            bookText.setVisibility(View.GONE);
            TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, typeface, bookContent);
            setDragListener(addTextView);
        }
    }

    // Writes a PNG snapshot of image_layout into the "images" folder of the cache directory, then
    // offers it in a share chooser through a FileProvider content URI. The folder is emptied
    // first, so only the latest snapshot stays there. Only IOException is handled in the first
    // block, with a toast and an early return; other exceptions reach the click handlers that call
    // this method, and they catch them.
    private void SaveEditedImage() {
        OutputStream fOut = null;
        String name = null;
        try {
            // The arrows are hidden before the drawing cache is read, so they are left out of the
            // snapshot. The callers decide whether to show them again.
            img_left.setVisibility(View.GONE);
            img_right.setVisibility(View.GONE);
            image_layout.invalidate();
            image_layout.requestLayout();
            File file = new File(getCacheDir(), "images");
            if (file.exists()) {
                CustomImageAdapter.deleteDir(file);
            }
            File imagePath = new File(getCacheDir(), "images");
            imagePath.mkdirs();

            image_layout.setDrawingCacheEnabled(true);
            // createBitmap(Bitmap) makes an independent copy of the drawing cache, and that copy
            // is what gets compressed.
            Bitmap screen = Bitmap.createBitmap(image_layout.getDrawingCache());
            // The file name is "image" followed by the locale's date-time text with spaces,
            // commas, colons and slashes removed, plus ".png", which keeps it free of path
            // separators.
            name = "image" + (DateFormat.getDateTimeInstance().format(
                    new Date())).replace(" ", "").replace(",", "").replace(":", "").replace("/", "") + ".png";
            fOut = new FileOutputStream(imagePath + "/" + name);
            // The quality value 100 has no effect for PNG, which is always lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to save image.", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            File imagePath1 = new File(getCacheDir(), "images");
            if (imagePath1.exists()) {
                imagePath1.delete();
            }
            File imagePath2 = new File(getCacheDir(), "images");
            File newFile = new File(imagePath2, name);
            // getUriForFile needs this authority and the cache "images" path to be declared for a
            // FileProvider. Otherwise it throws IllegalArgumentException, which the outer catch
            // logs, and nothing is shared.
            Uri contentUri = FileProvider.getUriForFile(this, "com.book.tamilbible", newFile);

            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Gives the app picked in the chooser temporary read access to the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The provider works out the MIME type from the file extension.
                String mimeType = getContentResolver().getType(contentUri);
                shareIntent.setDataAndType(null, mimeType);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // The share text comes from MiddlewareInterface.ShareStringLink, with each "<br/>"
                // turned into a line break.
                shareIntent.putExtra(Intent.EXTRA_TEXT, MiddlewareInterface.ShareStringLink(this).replace("<br/>","\n"));
                startActivity(Intent.createChooser(shareIntent, "Share from " + getResources().getString(R.string.app_name)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    public void share() {
        File imagePath = new File(getCacheDir(), "images");
        if (imagePath.exists()) {
            imagePath.delete();
        }
        File newFile = new File(imagePath, "image");
        Uri contentUri = FileProvider.getUriForFile(this, "com.book.tamilbible", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String mimeType = getContentResolver().getType(contentUri);
            shareIntent.setDataAndType(null, mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, MiddlewareInterface.ShareString(this).replace("<br/>","\n"));
            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }

    private boolean saveFile(Bitmap bitmap, String filename) {
        FileOutputStream outputStream;

        String baseFolder = getApplicationInfo().dataDir;
        boolean saved;
        File dir = new File(baseFolder + saveDir);
        dir.mkdirs();
        File file = new File(dir, filename);
        if (file.exists())
            file.delete();
        try {
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            saved = true;
        } catch (Exception e) {
            errorAny = e.getMessage();
            e.printStackTrace();
            saved = false;
        }
        imageOutUri = Uri.fromFile(file);
        return saved;
    }

    // Builds a verse TextView 850 px wide, centred in image_layout with fixed margins and padding,
    // and adds it to image_layout. It replaces the addTextView reference.
    public void Initialize() {
        addTextView = new TextView(ImageOptionActivity.this);
        textViewParams = new RelativeLayout.LayoutParams(850, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textViewParams.setMargins(30, 20, 50, 10);
        addTextView.setLayoutParams(textViewParams);
        addTextView.setPadding(5, 0, 0, 0);
        image_layout.addView(addTextView);
    }

    // Rebuilds the verse view (added to relative_lay) and the book view (added to image_layout),
    // then sets the text, size, typeface and color on both. strBoldItalic picks the style. A value
    // outside the four known names leaves texttypeface null, and setTypeface(null) falls back to
    // the default face. The size comes from three cases: shrink progressTextSize by 3 when the
    // last measured text was too tall, apply progress directly when it is above 9, or grow
    // progressTextSize by 3. Both views get the drag listener again at the end.
    @SuppressLint("SetTextI18n")
    public void TextEdit(final String msg, final int progress, String currentColor,
                         String strBoldItalic, boolean boolsize, Typeface typeface, final String bookS) {
        try {
            Typeface texttypeface = null;
            if (strBoldItalic.equalsIgnoreCase("bold")) {
                texttypeface = Typeface.create(typeface, Typeface.BOLD);
            } else if (strBoldItalic.equalsIgnoreCase("italic")) {
                texttypeface = Typeface.create(typeface, Typeface.ITALIC);
            } else if (strBoldItalic.equalsIgnoreCase("bolditalic")) {
                texttypeface = Typeface.create(typeface, Typeface.BOLD_ITALIC);
            } else if (strBoldItalic.equalsIgnoreCase("normal")) {
                texttypeface = Typeface.create(typeface, Typeface.NORMAL);
            }

            // Every call creates and adds a new pair of TextViews; the previous pair is removed
            // from the hierarchy first.
            if (addTextView != null && addTextView.getParent() != null) {
                ((ViewGroup) addTextView.getParent()).removeView(addTextView);
            }
            // The book view is removed along with the verse view, so each call leaves exactly one
            // of each in the layout.
            if (bookText != null && bookText.getParent() != null) {
                ((ViewGroup) bookText.getParent()).removeView(bookText);
            }
            addTextView = new TextView(this);
            textViewParams = new RelativeLayout.LayoutParams(850, ViewGroup.LayoutParams.WRAP_CONTENT);
            textViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            textViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
            textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            addTextView.setGravity(Gravity.CENTER);
            addTextView.setTypeface(Typeface.DEFAULT_BOLD);
            addTextView.setTextSize(14);
            textViewParams.setMargins(13,60,13, 10);
            addTextView.setLayoutParams(textViewParams);
            // The verse view lives in relative_lay, while the book view below goes into
            // image_layout, and only image_layout is captured by SaveEditedImage.
            relative_lay.addView(addTextView);

            bookText = new TextView(this);
            bookViewParams = new RelativeLayout.LayoutParams(850, ViewGroup.LayoutParams.WRAP_CONTENT);
            bookViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bookText.setGravity(Gravity.CENTER);
            bookText.setTypeface(Typeface.DEFAULT_BOLD);
            bookText.setTextSize(15);
            bookViewParams.setMargins(5,30,  5,15);
            bookText.setLayoutParams(bookViewParams);
            image_layout.addView(bookText);

            // The available height is three quarters of image_layout's measured height minus 120
            // px. For example 1000 px gives 500 + 250 − 120 = 630. Before image_layout has been
            // measured the height is 0, and the shrink case below is skipped.
            layoutViewHeight = image_layout.getMeasuredHeight();

            int height2byThree = (int) (layoutViewHeight / 2);
            int weight = height2byThree + (height2byThree / 2) - 120;
            layoutViewHeight = weight;

            // Runs once, after the new view has been laid out. It sets the verse size to the view
            // width divided by 20, in pixels (850 px gives 42 px), and stores the measured height.
            // Because this happens after the size cases below have run, the verse view ends at
            // this pixel size while the book view keeps the size set below. The stored height is
            // only compared on the next call.
            addTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int textViewWidth = addTextView.getWidth();
                    int widthToHeight = (int) (textViewWidth / 20);
                    addTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthToHeight);
                    addTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    textViewHeight = addTextView.getMeasuredHeight();
                }
            });

            // The shrink case needs a measured layout, a verse height from the previous layout
            // that reaches the limit, and a requested size no smaller than the last one applied.
            // For example, with progress 18, lastTextSize 18, textViewHeight 700 and a limit of
            // 630, progressTextSize drops by 3 from whatever it was.
            if (height2byThree > 0 && textViewHeight >= layoutViewHeight && lastTextSize <= progress) {
                progressTextSize = progressTextSize - 3;
                addTextView.setText(msg);
                bookText.setText(bookS);
                addTextView.setTextSize(progressTextSize);
                bookText.setTextSize(progressTextSize);
                addTextView.setTypeface(texttypeface);
                bookText.setTypeface(texttypeface);
                addTextView.setTextColor(Color.parseColor(currentColor));
                bookText.setTextColor(Color.parseColor(currentColor));
                lastTextSize = progress;
            } else {
                try {
                    // Sizes above 9 are used as given. At 9 or below, progressTextSize grows by 3
                    // instead, and the requested value is recorded only in lastTextSize.
                    if (progress > 9) {
                        addTextView.setText(msg);
                        bookText.setText(bookS);
                        addTextView.setTextSize(progress);
                        bookText.setTextSize(progress);
                        addTextView.setTypeface(texttypeface);
                        bookText.setTypeface(texttypeface);
                        addTextView.setTextColor(Color.parseColor(currentColor));
                        bookText.setTextColor(Color.parseColor(currentColor));
                        lastTextSize = progress;
                    } else {
                        progressTextSize = progressTextSize + 3;
                        addTextView.setText(msg);
                        bookText.setText(bookS);
                        addTextView.setTextSize(progressTextSize);
                        bookText.setTextSize(progressTextSize);
                        addTextView.setTypeface(texttypeface);
                        bookText.setTypeface(texttypeface);
                        addTextView.setTextColor(Color.parseColor(currentColor));
                        bookText.setTextColor(Color.parseColor(currentColor));
                        lastTextSize = progress;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            setDragListener(addTextView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BitmapDrawable writeTextOnDrawable(int drawableId, String text, int x, int width,
                                               String selectedVerseRef, String bookV) {
        Bitmap bm = null;
        try {
            bm = BitmapFactory.decodeResource(getResources(), drawableId).copy(
                    Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bm);
            TextPaint textPaint = new TextPaint();
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            StaticLayout staticLayout = new StaticLayout(text, textPaint, width,
                    alignment, 1, 0, true);
            staticLayout.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BitmapDrawable(getResources(), bm);
    }

    // Scales bmp to exactly newWidth x newHeight, ignoring aspect ratio, e.g. 1200x800 to 602x602
    // gives factors 0.50 and 0.75. The input bitmap is recycled unless it is returned, so callers
    // must not use it afterwards.
    public Bitmap getResizedBitmap(Bitmap bmp, int newWidth, int newHeight) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bmp, 0, 0, width, height, matrix, false);
        if (resizedBitmap != bmp) {
            bmp.recycle();
        }
        return resizedBitmap;
    }

    // RESULT_OK is treated as a gallery pick: the returned URI is decoded and scaled to 602x602
    // into finalGallBitmap. Result code 3 comes from the grid picker and carries the chosen
    // drawable ID under "imagesel". The pager scrolls to that ID's index, and nothing moves if the
    // ID is not in images.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @SuppressLint("UnknownNullness") Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri selectedImage;
        if (resultCode == RESULT_OK) {
            selectedImage = data.getData();
            // try-with-resources closes the stream even when decoding fails. Only IOException is
            // caught here.
            try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                finalGallBitmap = BitmapFactory.decodeStream(in);
                finalGallBitmap = getResizedBitmap(finalGallBitmap, 602, 602);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (resultCode == 3) {
            try {
                Bundle bundle = data.getExtras();
                int selectedImageId = bundle.getInt("imagesel");
                int position = findImageIndex(images, selectedImageId);
                if (position != -1) {
                    image_viewpager.setCurrentItem(position,true);
                }
                // Each result with code 3 registers another page-change listener, and each one
                // logs the selected page.
                image_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }
                    @Override
                    public void onPageSelected(int position) {
                        // Called when a new page is selected
                        Log.d("ViewPager", "Current page: " + position);
                    }@Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // Linear search that returns the index of the first entry equal to imageId, or −1 when there
    // is none. For example ID C in {A, B, C} gives 2.
    private int findImageIndex(int[] images, int imageId) {
        for (int i = 0; i < images.length; i++) {
            if (images[i] == imageId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Same drag, clamp and fling steps as the listener built in setDragListener. The differences
    // are that the parent is asked not to intercept only on ACTION_DOWN, and that false is
    // returned, so the touched view's own onTouchEvent also gets each event.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(event);
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                // Stops a fling still running from a previous release, so the view no longer moves
                // on its own once the finger is down.
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                float newX = event.getRawX() + dX;
                float newY = event.getRawY() + dY;
                float maxX = screenWidth - view.getWidth();
                float maxY = screenHeight - view.getHeight();
                newX = Math.max(0, Math.min(maxX, newX));
                newY = Math.max(0, Math.min(maxY, newY));
                view.setX(newX);
                view.setY(newY);
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                view.getParent().requestDisallowInterceptTouchEvent(false);
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = velocityTracker.getYVelocity();
                // The fling is limited to the same rectangle as the drag clamp, so the view cannot
                // glide outside relative_lay.
                scroller.fling((int) view.getX(), (int) view.getY(), (int) velocityX, (int) velocityY, 0,
                        screenWidth - view.getWidth(), 0, screenHeight - view.getHeight());
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scroller.computeScrollOffset()) {
                            view.setX(scroller.getCurrX());
                            view.setY(scroller.getCurrY());
                            view.post(this);
                        }
                    }
                });
                // The tracker is released on ACTION_UP, and the next ACTION_DOWN obtains a new
                // one.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return false;
    }
}
