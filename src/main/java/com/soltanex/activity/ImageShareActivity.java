/*
 * Shows a picture with a movable caption built from verse text passed in the launching intent,
 * lets the user restyle, recolor and resize that caption, then captures the composed layout to a
 * PNG in the cache and shares it with a short link. onCreate copies the intent extras into mostly
 * static fields, cleans the text into msg and calls OnInitial, which either starts a gallery pick
 * (position 0) or draws the given drawable, then wires every button. Each style, color, size or
 * typeface change flows into TextEdit, which rebuilds the caption view from the shared static
 * state (progressTextSize, textColor, textStyleFinal, textTypeFaceOption). Sharing goes through
 * SaveEditedImage, whose dynamic-link callback opens the chooser, and onActivityResult either
 * loads the picked gallery image or finishes the activity.
 */
package com.soltanex.activity;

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
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.book.tamilbible.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.soltanex.BaseActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Date;

/**
 * The activity is its own touch listener, so TextEdit can attach it to each new caption view and
 * onTouch can drag that view.
 */
public class ImageShareActivity extends BaseActivity implements View.OnTouchListener {

    public static int TEXT_ON_IMAGE_REQUEST_CODE = 4,
            TEXT_ON_IMAGE_RESULT_FAILED_CODE = -1,
            TEXT_ON_IMAGE_RESULT_OK_CODE = 1;
    public static String IMAGE_OUT_URI = "imageOutURI",
            IMAGE_OUT_ERROR = "imageOutError";
    /**
     * Base of the long dynamic link that SaveEditedImage builds; book, chapter and verse are
     * appended to it joined by "~~".
     */
    private static String SHARELINK = "https://links.example/";

    /**
     * Static fields are shared by every instance of this activity in the process, so a new launch
     * overwrites them and onCreate must reset the ones it relies on.
     */
    static Uri imageOutUri = null;
    static String finalText;

    /**
     * Request code for the share chooser; onActivityResult compares against it to tell a returning
     * chooser from the gallery picker, which OnInitial starts with request code 0.
     */
    int SHARE_REQUEST_CODE = 123;

    ImageView imageView, homeImg, shareImage, backImg;
    ImageView clr1, clr2, clr3, clr4, clr5, clr6, clr7, clr8, clr9, clr10;
    RelativeLayout image_layout, textcontrolslayout;
    LinearLayout textStyleContent;

    static Bitmap finalGallBitmap;

    String textStyle;

    RelativeLayout.LayoutParams textViewParams;

    private TextView addTextView;
    private Uri passImageUri;
    /**
     * dX and dY hold the offset between the view's position and the raw touch point, captured on
     * ACTION_DOWN so that moving keeps the view at the same spot under the finger.
     */
    float dX;
    float dY;
    /**
     * Set from the intent extras in onCreate and read by OnInitial, AfterShare and the share link;
     * lastTextSize and textViewHeight carry over between TextEdit calls and drive its choice to
     * shrink, keep or grow the text.
     */
    static int position, imageId, book, chapter, verse, layoutViewHeight, lastTextSize, textViewHeight;
    Button textSizeRed, textSizeAdd, boldBtn, italicBtn, boldItalicBtn, normalBtn;
    Button txtbgwht, txtbgblk, txtbgwhtemp;
    /**
     * Taken from the "textColor" extra; when true, OnInitial switches the starting caption color
     * to white.
     */
    static boolean textColorChg;
    /**
     * Caption size passed to TextView.setTextSize, which treats it as sp; starts at 18, moves in
     * steps of 3, and TextEdit itself may move it by 3.
     */
    static int progressTextSize;
    static String textColor;
    static String textStyleFinal;
    String colorCode, textContent;
    /**
     * Set true by the size buttons and false by style and color changes before each TextEdit call.
     */
    static boolean textSizeChange;
    /**
     * 1 to 4 select fonts from MiddlewareInterface in TextEdit; any other value, including the
     * default 0, selects Helvetica.
     */
    static int textTypeFaceOption;
    Animation animationfab_open, animationfab_close;
    RelativeLayout relativelayout0;
    /**
     * The cleaned caption text that every TextEdit call displays.
     */
    static String msg;
    Bitmap finalOutcome;
    static Bitmap icon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.share_image_preview);
            // A VmPolicy builder with no detect calls builds a policy that checks nothing, so this
            // clears any VM policy set earlier in the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = sp.edit();
            // commit writes synchronously, so the value is stored before the rest of onCreate
            // runs.
            editor.putInt("fontsize", 20);
            editor.commit();

            image_layout = findViewById(R.id.image_layout);
            textStyleContent = findViewById(R.id.text_style_layout_btn);

            textcontrolslayout = findViewById(R.id.textcontrolslayout);
            imageView = findViewById(R.id.imageshare);
            shareImage = findViewById(R.id.shareimage);

            homeImg = findViewById(R.id.mainpage);
            backImg = findViewById(R.id.imgviewback);

            textSizeAdd = findViewById(R.id.textSizeadd);
            textSizeRed = findViewById(R.id.textSizered);

            //Style stuff
            boldBtn = findViewById(R.id.bold);
            italicBtn = findViewById(R.id.italic);
            normalBtn = findViewById(R.id.normal);
            boldItalicBtn = findViewById(R.id.bolditalic);

            txtbgwht = findViewById(R.id.txtbgwht);
            txtbgblk = findViewById(R.id.txtbgblk);
            txtbgwhtemp = findViewById(R.id.txtbgwhtemp);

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

            sp.getInt("fontsize", 12);

            // getExtras returns null for a launch without extras; the call then throws and the
            // outer catch skips the rest of setup, including OnInitial.
            imageId = getIntent().getExtras().getInt("image", 1);
            position = getIntent().getExtras().getInt("pos", 1);
            textContent = getIntent().getExtras().getString("text");
            textColorChg = getIntent().getExtras().getBoolean("textColor");
            book = getIntent().getExtras().getInt("book");
            chapter = getIntent().getExtras().getInt("chap");
            verse = getIntent().getExtras().getInt("verse");


            // getselectverse turns '~' into spaces and converts the text with tsc2unicode before
            // the markup is stripped below.
            String text = getselectverse(textContent);
            // Each line break gains a space before it and is doubled, so "a\nb" becomes "a \n\nb".
            text = text.replace("\n", " \n\n");
            text = text.replace('~', ' ');

            // These replacements remove the inline tags; "<br/>" becomes a newline, while "<br>"
            // is dropped with no break.
            text = text.replace("<font><strong><small>", "");
            text = text.replace("</small></strong></font>", "");
            text = text.replace("<br/>", "\n");
            text = text.replace("</b>", "");
            text = text.replace("<br>", "");
            text = text.replace("<b>", "");
            text = text.replace("<b/>", "");
            // Together with the next three lines this drops the first two characters and puts one
            // space in front: "abcd" gives "bcd", then " bcd", then "cd", and finally " cd". Text
            // shorter than two characters throws here and is caught below.
            text = text.substring(1);

            text = " " + text;
            text = text.substring(2);
            textContent = " " + text;
            msg = textContent;

            // Reset on every launch because these fields are static and would otherwise keep the
            // previous screen's choices.
            progressTextSize = 18;
            textColor = "#000000";
            textStyleFinal = "normal";
            OnInitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Walks the view tree depth first, setting the flag on the view and every descendant; the
     * share button uses it to lock all text controls at once.
     */
    public static void enableDisableView(View view, boolean enabled) {
        try {
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;

                for (int idx = 0; idx < group.getChildCount(); idx++) {
                    enableDisableView(group.getChildAt(idx), enabled);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can run more than once, since AfterShare calls it again; setOnClickListener keeps one
     * listener per view, so running it again replaces the earlier listeners.
     */
    public void OnInitial() {
        try {
            // Position 0 asks for a gallery image, which arrives later in onActivityResult; until
            // then finalOutcome keeps its current value, which is null on the first launch, so the
            // view below shows nothing.
            if (position == 0) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 0);

            } else {
                try {
                    // 602 is the wrap width in pixels for the text layout on the drawable; the
                    // text argument is null at this call.
                    BitmapDrawable bitmapDrawable = writeTextOnDrawable(imageId, null, progressTextSize, 602, textColor, textStyleFinal);
                    finalOutcome = bitmapDrawable.getBitmap();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            imageView.setImageBitmap(finalOutcome);

            // This runs after the base image is drawn, so white affects only the caption that
            // TextEdit creates next.
            if (textColorChg) {
                textColor = "#ffffff";
            }

            // The first TextEdit call creates addTextView; the background and style handlers below
            // expect that view to exist.
            TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, textTypeFaceOption);

            boldBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    textStyle = "bold";
                    ChangeTextStyle(textStyle);
                }
            });
            italicBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    textStyle = "italic";
                    ChangeTextStyle(textStyle);
                }
            });
            normalBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    textStyle = "normal";
                    ChangeTextStyle(textStyle);
                }
            });
            boldItalicBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    textStyle = "bolditalic";
                    ChangeTextStyle(textStyle);
                }
            });

            // The colors are parsed by Color.parseColor; eight-digit codes carry alpha first
            // (#AARRGGBB), so "#80f032e6" below draws at about half opacity.
            clr1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#730000";
                    ChangeTextColor(colorCode);
                }
            });
            clr2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#80f032e6";
                    ChangeTextColor(colorCode);
                }
            });
            clr3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#000000";
                    ChangeTextColor(colorCode);
                }
            });


            clr4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#B3C95A";
                    ChangeTextColor(colorCode);
                    // The second call repeats the first one, and the view created by the first
                    // call is replaced by the second.
                    ChangeTextColor(colorCode);
                }
            });

            clr5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#FFFFFF";
                    ChangeTextColor(colorCode);
                }
            });

            clr6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#7a7a7a";
                    ChangeTextColor(colorCode);
                }
            });

            clr7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#897dae";
                    ChangeTextColor(colorCode);
                }
            });

            clr8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#F57C00";
                    ChangeTextColor(colorCode);
                }
            });

            clr9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#007aff";
                    ChangeTextColor(colorCode);

                }
            });

            clr10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    colorCode = "#FF094D51";
                    ChangeTextColor(colorCode);
                }
            });

            homeImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            backImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // The background buttons change only the current caption view; the next TextEdit call
            // builds a new view with the default grey background, so a background choice is lost
            // on any later style, color or size change.
            txtbgwht.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    addTextView.setBackgroundColor(Color.parseColor("#77B6B6B6"));
                }
            });

            txtbgblk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    addTextView.setBackgroundColor(Color.parseColor("#99000000"));
                }
            });

            txtbgwhtemp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A resource id of 0 removes the background, leaving the text over the image
                    // with no fill.
                    addTextView.setBackgroundResource(0);
                }
            });

            shareImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    try {
                        // After the share starts, every control in textcontrolslayout is disabled,
                        // so the caption can no longer be edited on this screen.
                        SaveEditedImage(image_layout);
                        enableDisableView(textcontrolslayout, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            textSizeAdd.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // No upper limit is applied here; TextEdit reduces the size again by 3
                        // when the previous caption view was too tall.
                        progressTextSize = progressTextSize + 3;
                        TextSizeChange(progressTextSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            textSizeRed.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // No lower limit is applied here; TextEdit raises any size of 9 or less
                        // back up by 3, so starting from 18 the smallest size shown is 12.
                        progressTextSize = progressTextSize - 3;
                        TextSizeChange(progressTextSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If replace throws, for example on null input, the original argument is returned; if only the
     * conversion throws, the '~'-free text is returned unconverted.
     */
    private String getselectverse(String textcontent) {
        String selectverse = textcontent;
        try {
            selectverse = textcontent.replace('~', ' ');
            selectverse = myUnicodeUtil.tsc2unicode(selectverse);
        } catch (Exception e) {
            // keep whatever was converted so far
        }
        return selectverse;

    }

    /**
     * The parameter shadows the static field of the same name; the caller has already updated the
     * static before calling.
     */
    public void TextSizeChange(int progressTextSize) {
        try {
            textSizeChange = true;

            // The old view is hidden first, and TextEdit then replaces it with a new one.
            addTextView.setVisibility(View.GONE);

            TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, textTypeFaceOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the static field through this, then hides the current view and rebuilds it with the
     * new font choice.
     */
    public void TextTypeFaceChange(int textTypeFaceOption) {
        this.textTypeFaceOption = textTypeFaceOption;
        addTextView.setVisibility(View.GONE);

        TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, this.textTypeFaceOption);
    }

    /**
     * Works in two phases: the first empties and recreates cache/images and writes a snapshot of
     * the layout as a PNG, the second turns that file into a content URI and shares it once a
     * short link is ready.
     */
    private void SaveEditedImage(RelativeLayout rl) {
        String fileName = null;
        try {
            File tempDir = new File(this.getCacheDir(), "images");
            if (tempDir.exists()) {
                deleteDir(tempDir);
            }
            File imagesDir = new File(this.getCacheDir(), "images");
            imagesDir.mkdirs();
            Bitmap bitmap;
            // The snapshot captures whatever the layout draws, including the caption at its
            // dragged position and any background picked for it.
            rl.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(rl.getDrawingCache());


            DateFormat dateFormat = DateFormat.getDateTimeInstance();
            String date = dateFormat.format(new Date());
            // Spaces, commas, colons and slashes are removed from the locale's date-time text so
            // the file name is a single token between "image" and ".png".
            date = date.replace(" ", "");
            date = date.replace(",", "");
            date = date.replace(":", "");
            date = date.replace("/", "");
            fileName = "image" + date + ".png";

            // If an IOException is thrown before the name is built, fileName stays null and the
            // new File call in the second phase throws, so nothing is shared.
            FileOutputStream fos = new FileOutputStream(imagesDir + "/" + fileName);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {

            // File.delete removes a directory only when it is empty, so after a successful write
            // the folder and the PNG stay in place for the share.
            File tempDir = new File(this.getCacheDir(), "images");
            if (tempDir.exists()) {
                tempDir.delete();
            }

            File imagesDir = new File(this.getCacheDir(), "images");
            // FileProvider maps the cache file to a content URI; the authority string must match a
            // provider declared for it, or this call throws and the outer catch ends the share.
            Uri shareBmpUri = FileProvider.getUriForFile(this,
                    "com.book.tamilbible", new File(imagesDir, fileName));

            try {
                // Short-link creation is asynchronous; the listener is bound to this activity, so
                // it is dropped if the activity stops before the task completes, and the share
                // happens only on success.
                FirebaseDynamicLinks.getInstance()
                        .createDynamicLink()

                        .setLongLink(Uri.parse(SHARELINK + "?link=http://www.vendor.example/redirect?" + book + "~~" + chapter + "~~" + verse + "&apn=com.book.tamilbible"))

                        .buildShortDynamicLink()
                        .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                            @Override
                            public void onComplete(Task<ShortDynamicLink> task) {
                                // A failed link request is only logged, so no chooser opens and
                                // the user gets no share.
                                if (task.isSuccessful()) {
                                    Uri shortLink = task.getResult().getShortLink();
                                    task.getResult().getPreviewLink();
                                    if (shareBmpUri != null) {
                                        // Construct a ShareIntent with link to image

                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        // The read grant lets the receiving app open the content
                                        // URI without its own permission to this app's files.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // Only the MIME type is set, taken from the provider for
                                        // the .png file; the image itself travels in EXTRA_STREAM.
                                        intent.setDataAndType(null, getContentResolver().getType(shareBmpUri));
                                        intent.putExtra(Intent.EXTRA_STREAM, shareBmpUri);
                                        // The shared text is the MiddlewareInterface share string
                                        // with "<br/>" turned into newlines, followed by the short
                                        // link on its own line.
                                        intent.putExtra(Intent.EXTRA_TEXT, MiddlewareInterface.ShareStringLink(ImageShareActivity.this).replace("<br/>", "\n") + "\n" + shortLink);

                                        // The chooser returns through onActivityResult with
                                        // SHARE_REQUEST_CODE, which then finishes this activity.
                                        startActivityForResult(Intent.createChooser(intent, "Share from " + getResources().getString(R.string.app_name)), SHARE_REQUEST_CODE);

                                    }

                                } else {

                                    try {
                                        Log.w("Share error", "Caught");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The caption is locked right after the link is requested, before the chooser opens,
            // so it cannot be moved while the share is in progress.
            addTextView.setClickable(false);
            addTextView.setOnTouchListener(null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the base drawable, removes the caption view and runs OnInitial again, which builds a
     * fresh caption and rebinds the buttons; the local finalOutcome shadows the field, so the
     * field keeps its earlier bitmap.
     */
    public void AfterShare() {

        BitmapDrawable bitmapDrawable = writeTextOnDrawable(imageId, null, progressTextSize, 602, textColor, textStyleFinal);
        Bitmap finalOutcome = bitmapDrawable.getBitmap();
        imageView.setImageBitmap(finalOutcome);

        image_layout.removeView(addTextView);

        OnInitial();

    }

    /**
     * Deletes children before the directory itself, since a directory must be empty to delete; it
     * stops at the first failure and returns false, and returns false for null or for a path that
     * is neither file nor directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * The home and back icons both route here, so either one leaves the screen the same way.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the static field, so this.textStyleFinal is needed to store the choice
     * for later TextEdit calls.
     */
    public void ChangeTextStyle(String textStyleFinal) {
        try {
            this.textStyleFinal = textStyleFinal;
            textSizeChange = false;
            addTextView.setVisibility(View.GONE);
            TextEdit(msg, progressTextSize, textColor, this.textStyleFinal, textSizeChange, textTypeFaceOption);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the other change methods this has no try block, so an exception from TextEdit, such
     * as an unparseable color, reaches the click handler.
     */
    public void ChangeTextColor(String color) {
        textColor = color;
        textSizeChange = false;
        addTextView.setVisibility(View.GONE);
        TextEdit(msg, progressTextSize, textColor, textStyleFinal, textSizeChange, textTypeFaceOption);

    }

    /**
     * Builds the typeface from textTypeFaceOption and textStyle, replaces the caption view with a
     * new one, and sets its size by comparing the previous view's measured height with three
     * quarters of the layout height.
     */
    public void TextEdit(String msg, int progressTextSize, String textColor, String textStyle, boolean textSizeChange, int textTypeFaceOption) {
        Typeface tf;
        if (textTypeFaceOption == 1) {
            tf = Typeface.create(MiddlewareInterface.AditaiMaji42, Typeface.NORMAL);
        } else if (textTypeFaceOption == 2) {
            tf = Typeface.create(MiddlewareInterface.Gabriola, Typeface.NORMAL);
        } else if (textTypeFaceOption == 3) {
            tf = Typeface.create(MiddlewareInterface.GreatVibes, Typeface.NORMAL);
        } else if (textTypeFaceOption == 4) {
            tf = Typeface.create(MiddlewareInterface.Minion, Typeface.NORMAL);
        } else {
            tf = Typeface.create("Helvetica", Typeface.NORMAL);
        }

        // A style other than the four handled names leaves combination null, and setTypeface(null)
        // then uses the default typeface.
        Typeface combination = null;
        if (textStyle.equalsIgnoreCase("bold")) {
            combination = Typeface.create(tf, Typeface.BOLD);
        } else  if (textStyle.equalsIgnoreCase("italic")) {
            combination = Typeface.create(tf,Typeface.ITALIC);
        }  else  if (textStyle.equalsIgnoreCase("bolditalic")) {
            combination = Typeface.create(tf,Typeface.BOLD_ITALIC);
        } else  if (textStyle.equalsIgnoreCase("normal")) {
            combination = Typeface.create(tf,Typeface.NORMAL);
        }


        // Every call creates and adds a new TextView and removes the previous one from
        // image_layout.
        if (addTextView != null) {
            image_layout.removeView(addTextView);
        }
        // The width is fixed at 850 pixels whatever the screen size, and the view is centered in
        // image_layout, so each rebuilt caption goes back to the center.
        addTextView = new TextView(this);
        textViewParams = new RelativeLayout.LayoutParams(
                850, // width
                RelativeLayout.LayoutParams.WRAP_CONTENT // height
        );
        textViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textViewParams.setMargins(30, 20, 50, 10);
        addTextView.setLayoutParams(textViewParams);
        addTextView.setPadding(5, 0, 0, 0);
        addTextView.setBackgroundColor(Color.parseColor("#77B6B6B6"));
        image_layout.addView(addTextView);

        // The measured height is 0 before the first layout pass, so on the first call
        // eqlLalyoutSize is 0 and the shrink branch cannot run. For a height of 1000, 500 + 250
        // gives 750, and the limit becomes 630.
        layoutViewHeight = image_layout.getMeasuredHeight();
        int eqlLalyoutSize = (layoutViewHeight / 2) + (layoutViewHeight / 2) / 2;
        layoutViewHeight = eqlLalyoutSize - 120;

        // The listener runs only after the next layout pass, so the check below compares the
        // height of the previous caption view, not the one just added.
        final ViewTreeObserver observer = addTextView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                textViewHeight = addTextView.getMeasuredHeight();
                addTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // shrink when the text grew too tall, grow back when the requested size is too small
        if (eqlLalyoutSize > 0 && textViewHeight >= layoutViewHeight && lastTextSize <= progressTextSize) {
            // With a limit of 630, a previous height of 700 and lastTextSize 21, a request for 21
            // shrinks the static size to 18 and shows 18 while lastTextSize stays 21; the next
            // plus press asks for 21 again, so while the text stays too tall the size stays at 18.
            ImageShareActivity.progressTextSize = ImageShareActivity.progressTextSize - 3;
            addTextView.setText(msg);
            addTextView.setTextSize(ImageShareActivity.progressTextSize);
            addTextView.setTypeface(combination);
            addTextView.setTextColor(Color.parseColor(textColor));
            lastTextSize = progressTextSize;
        } else if (progressTextSize > 9) {
            addTextView.setText(msg);
            addTextView.setTextSize(progressTextSize);
            addTextView.setTypeface(combination);
            addTextView.setTextColor(Color.parseColor(textColor));
            lastTextSize = progressTextSize;
        } else {
            // A size of 9 or less is raised by 3, so a minus press from 12 asks for 9 and ends up
            // showing 12 again.
            ImageShareActivity.progressTextSize = ImageShareActivity.progressTextSize + 3;
            addTextView.setText(msg);
            addTextView.setTextSize(ImageShareActivity.progressTextSize);
            addTextView.setTypeface(combination);
            addTextView.setTextColor(Color.parseColor(textColor));
            lastTextSize = progressTextSize;
        }
        // Each new view needs the listener again, because the old view and its listener were
        // removed above.
        addTextView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Layout size is read on every event so the bounds follow the current layout; the right
        // margin is 10 pixels and the bottom margin 120 pixels.
        int imageWidth = image_layout.getWidth();
        int imageHeight = image_layout.getHeight();

        int right_bottom_x = imageWidth - 10;
        int right_bottom_y = imageHeight - 120;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the offset from the finger to the view's corner so later moves keep the
                // view at the same spot under the finger.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:

                final float eventx = event.getRawX() + dX;
                final float eventy = event.getRawY() + dY;


                // A move that would put the view's corner at or past either bound is ignored
                // rather than clamped, so the view stays where it was. With a 1080-pixel-wide
                // layout and the 850-pixel caption, x must stay strictly between 0 and 220.
                if (eventx <= 0 || eventx >= right_bottom_x - view.getWidth()) {


                } else if (eventy <= 0 || eventy >= right_bottom_y - view.getHeight()) {

                } else {
                    view.setX(event.getRawX() + dX);
                    view.setY(event.getRawY() + dY);

                }

                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                // Other actions, such as ACTION_CANCEL or extra-pointer events, are reported as
                // not handled.
                return false;

        } // end switch

        return true; // indicate event was handled

    }

    //Write text on PNG image and create new image
    private BitmapDrawable writeTextOnDrawable(int drawableId, String text, int textSize, int imageWidth, String textcolor, String textStyle) {

        // Decodes the drawable and copies it as a mutable ARGB_8888 bitmap so the Canvas can draw
        // on it; an id that fails to decode leaves bm null, and the returned drawable then has no
        // bitmap.
        Bitmap bm = null;

        try {
            bm = BitmapFactory.decodeResource(getResources(), drawableId)
                    .copy(Bitmap.Config.ARGB_8888, true);

            Canvas canvas = new Canvas(bm);
            TextPaint textPaint = new TextPaint();

            // The paint is left at its defaults; imageWidth is the wrap width in pixels, with line
            // spacing multiplier 1.0, no extra spacing and font padding included.
            StaticLayout sl = new StaticLayout(text, textPaint, imageWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            sl.draw(canvas);

        }catch (Exception e){
            e.printStackTrace();
        }

        return new BitmapDrawable(getResources(), bm);
    }



    /**
     * The bitmap is scaled independently on each axis, so the aspect ratio is not kept. A 1204x602
     * source gets scales 0.5 and 1.0 for 602x602. The input is recycled unless it is returned
     * itself, so callers must use only the result afterwards.
     */
    public Bitmap getResizedBitmap(Bitmap gallBitmap, int newWidth, int newHeight) {

        int width = gallBitmap.getWidth();
        int height = gallBitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(gallBitmap, 0, 0, width, height, matrix, false);
        // Bitmap.createBitmap may hand back the source itself, for example a 602x602 input whose
        // scales are both 1.0; in that case the input must not be recycled because it is also the
        // result.
        if (resizedBitmap != gallBitmap) {
            gallBitmap.recycle();
        }
        return resizedBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Any OK result other than the share is read as a gallery pick, the one started by
            // OnInitial with request code 0; a null data Intent throws and is caught below.
            if (resultCode == RESULT_OK && requestCode != SHARE_REQUEST_CODE) {
                Uri selectedImage = data.getData();
                try {
                    // The stream is closed by try-with-resources; decodeStream returns null for
                    // content that is not an image, and the resize below then throws into the
                    // outer catch.
                    try (InputStream galleryStream = getContentResolver().openInputStream(selectedImage)) {
                        finalGallBitmap = BitmapFactory.decodeStream(galleryStream);
                    }
                    // The image is stretched to 602 by 602, so its aspect ratio changes, and the
                    // original decoded bitmap is recycled when a new one is made.
                    finalGallBitmap = getResizedBitmap(finalGallBitmap, 602, 602);

                    // The view gets a mutable copy, while the static finalGallBitmap keeps the
                    // resized bitmap.
                    Bitmap finalOutCom = finalGallBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    imageView.setImageBitmap(finalOutCom);

                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                }
            } else {
                // A canceled gallery pick or a canceled share closes the screen.
                finish();
            }
            // A returning share chooser also ends the activity.
            if (requestCode == SHARE_REQUEST_CODE) {

                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
