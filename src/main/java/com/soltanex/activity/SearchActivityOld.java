/*
 * Lets the user browse one book, chapter and verse of a scripture database through three cascading
 * spinners, then copy, share, bookmark or annotate selected verses. A book pick fills the chapter
 * spinner (loadChapters), a chapter pick fills the verse spinner (loadVerses), and
 * loadVerseSpinner then reads all three spinner positions, queries the verses, and rebuilds the
 * list adapter with an "Ad" placeholder row after every fifth verse. The floating buttons call
 * performAction with an action code, and dispatchAction routes the sorted verse numbers to the
 * matching handler. The selected book and chapter are kept in fields that the text and label
 * helpers read later, so they are valid only after loadVerseSpinner has run. Banner loading is
 * chosen in onCreate from the ad settings in DeviceUtils.
 */
package com.soltanex.activity;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.n;
import b.y.y;

import bible.core.adapter.SpinnerTextAdapter;
import bible.core.adapter.VerseListAdapter;
import bible.core.db.DatabaseHelper;
import bible.core.util.DeviceUtils;

import com.book.tamilbible.R;
import com.soltanex.fab.FloatingActionButton;

import e.f.b.b.a.e_2;
import e.f.b.b.a.f_2;
import e.f.b.b.a.g_2;
import e.f.b.b.a.x.c_2;
import e.g.b.h_2;
import e.g.c.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Screen for picking a passage and acting on selected verses. Most handlers first re-enable the
 * spinners, list and title buttons and clear the adapter's selection, so the screen is usable
 * again whichever action ran.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SearchActivityOld extends n {
    /**
     * First verse number of the sorted selection for action code 3, otherwise 0; shareAsImage
     * sends it as the "verse" extra. It is static, so every instance shares one value.
     */
    public static int shareVerse;
    /**
     * Set to true whenever the book spinner is touched; it is static and is not read in this
     * class.
     */
    public static boolean verseTouched;
    public String bookName;
    public String chapterName;
    public TextView copyLabel;
    public TextView shareLabel;
    public TextView bookmarkLabel;
    public TextView fbShareLabel;
    public FloatingActionButton fbShareButton;
    public FloatingActionButton bookmarkButton;
    /**
     * Verse number last handled by performAction and passed to dispatchAction; -1 until a
     * selection has been processed.
     */
    public int lastVerse;
    public VerseListAdapter verseAdapter;
    /**
     * When true, the collapsing blocks in loadVerses, copyToClipboard, loadVerseList,
     * onBackPressed and onResume play the close animation on every action button and label and
     * make them unclickable, then reset the flag.
     */
    public Boolean fabExpanded;
    /**
     * selectedBook and selectedChapter are 1-based, because position 0 of the book spinner is the
     * "Select the Book" prompt. selectedChapterIndex holds the book spinner position passed to
     * loadChapters. selectedVerseIndex is -1 when no specific verse is chosen.
     */
    public int selectedBook, selectedChapter, selectedChapterIndex, selectedVerseIndex;
    public Spinner bookSpinner, chapterSpinner, verseSpinner;
    public ListView resultList;
    public ImageView backButton, dashboardButton;
    public Animation fabCloseAnimation;
    public FloatingActionButton fabNotes, fabCopy, fabShare;
    public TextView notesLabel;
    /**
     * Texts shown in the verse list, including the "Ad" placeholder rows. verseVersions is kept
     * parallel to it, row for row.
     */
    public ArrayList<String> verseTexts;
    public ArrayList<String> verseTextsAlt;
    public ArrayList<String> verseVersions;
    public String shareMessage;
    public DatabaseHelper dbHelper;
    /**
     * List scroll state that onResume restores when it is non-null.
     */
    public Parcelable savedListState;
    public RelativeLayout mainLayout;
    /**
     * Verse numbers parsed by the most recent dispatchAction call with mode 2; shareVerses and the
     * bookmark loop read it.
     */
    public int[] selectedVerses;
    /**
     * Set to true once verses are shown, so a top banner that loads afterwards stays hidden.
     */
    public Boolean adHidden;
    public String bookNameHeading;
    public LinearLayout adContainer;
    public e.g.c.a_2 bannerView;
    public ImBannerListener bannerListener;
    public e.f.b.b.a.n adViewTop;
    public g_2 adView;

    /**
     * Starts with the action menu collapsed, no last verse (-1) and ads not yet suppressed;
     * DeviceUtils.init runs before any of its settings are read.
     */
    public SearchActivityOld() {
        DeviceUtils.init();
        fabExpanded = false;
        lastVerse = -1;
        adHidden = false;
    }

    /**
     * Sends the selected verse text to DefaultImageShareActivity as plain text, together with the
     * current book, chapter and shareVerse.
     */
    public final void shareAsImage(String s) {
        bookSpinner.setEnabled(true);
        chapterSpinner.setEnabled(true);
        verseSpinner.setEnabled(true);
        resultList.setEnabled(true);
        backButton.setEnabled(true);
        dashboardButton.setEnabled(true);
        verseAdapter.clearSelection();
        try {
            // If getShareFooter throws, s keeps the tilde-free text without the line break and
            // footer, and the share still goes ahead.
            s = s.replace('~', ' ');
            String withBreak = s + "<br/>";
            s = withBreak + DeviceUtils.getShareFooter(this);
        } catch (Exception unused) {
        }
        // Strips the inline markup that verse texts carry and turns both "<br/>" and "<br>" into
        // newlines, so the image screen receives plain text.
        String text = s.replace('~', ' ').replace("<font><strong><small>", "").replace("</small></strong></font>", "")
                .replace("<br/>", "\n").replace("</b>", "").replace("<br>", "\n").replace("<b>", "").replace("<b/>", "");
        int chapter = selectedChapter;
        int book = selectedBook;
        // The receiving activity reads the extras under the keys "text", "book", "chap" and
        // "verse".
        Intent intent = new Intent(getApplicationContext(), DefaultImageShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putInt("book", book);
        bundle.putInt("chap", chapter);
        bundle.putInt("verse", shareVerse);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shared entry point for the floating buttons. Codes used here: 1 copy, 2 share through
     * FbShareActivity, 3 share as image, 4 bookmark, 5 notes. Any exception, including one from an
     * empty selection, is caught and printed.
     */
    public void performAction(int action) {
        try {
            // The adapter's selection map; its keys are read as verse numbers below.
            SparseBooleanArray selected = verseAdapter.selectedItems;
            int i2 = selected.size() - 1;
            String keys = "";
            // Walks the keys from last to first, building a tilde-joined string such as "7~3~" for
            // keys 3 and 7.
            for (; i2 >= 0; i2--) {
                keys = keys + selected.keyAt(i2) + "~";
            }
            int[] verses = null;
            // With nothing selected, keys stays empty and verses stays null, so any index into it
            // below throws and the catch at the end handles it.
            if (!keys.equalsIgnoreCase("")) {
                // Example: "7~3~" splits to ["7","3"], because split drops the trailing empty
                // piece, and sorts to [3,7].
                verses = parseAndSortVerses(keys);
            }
            int i3 = 0;
            shareVerse = 0;
            // Only the image share uses shareVerse; it gets the lowest selected verse because the
            // array is sorted.
            if (action == 3) {
                shareVerse = verses[0];
            }
            String text = "";
            String numbers = "";
            // SparseBooleanArray keeps its keys in ascending order, so verses[i3] here is the same
            // number as keyAt(i3). Entries whose value is false are skipped.
            for (; i3 < selected.size(); i3++) {
                if (selected.valueAt(i3)) {
                    lastVerse = verses[i3];
                    verseAdapter.setSelectedPosition(-1);
                    // Each verse adds its text followed by a bold reference line, e.g.
                    // "<text><br><br><b>Name 3 :16</b><br>".
                    text = text + getVerseTextNkj(lastVerse) + "<br><br><b>" + getVerseLabel(lastVerse) + "</b><br>";
                    numbers = numbers + lastVerse + "~";
                }
            }
            // Mode 2 tells dispatchAction to parse the tilde-joined numbers into selectedVerses.
            dispatchAction(lastVerse, 2, text, numbers, action);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds a banner sized to the container width and adds it to adContainer; adContainer must
     * already be bound, as onCreate does before calling this. When DeviceUtils.adsRemoved is set,
     * nothing is added.
     */
    public final void loadAdMobBanner() {
        try {
            y.a(this, new c_2() {
                @Override
                public void a(e.f.b.b.a.x.b_2 status) {
                }
            });
            if (DeviceUtils.adsRemoved) {
                return;
            }
            // Uses the first id of the first list in DeviceUtils.adMobUnitIds; an empty list
            // throws, and the catch prints it.
            String str = DeviceUtils.adMobUnitIds.get(0).get(0);
            adView = new g_2(this);
            adView.setAdUnitId(str);
            // Clears the container first so repeated calls do not stack banners.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // The size call takes a width in density-independent units: for example 1080 px / 3.0
            // density gives 360.
            float density = displayMetrics.density;
            float width = adContainer.getWidth();
            // Falls back to the screen width while the container is not laid out yet
            f_2 adSize = f_2.a(this, (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / density));
            adView.setAdSize(adSize);
            e_2.a_2 requestBuilder = new e_2.a_2();
            e_2 request = new e_2(requestBuilder);
            adView.a(request);
            // The J override shows the container (0 is View.VISIBLE) and logs; the b override
            // hides it (8 is View.GONE).
            adView.setAdListener(new e.f.b.b.a.c_2() {
                @Override
                public void J() {
                    Log.d("On Load called", "Ad");
                    adContainer.setVisibility(0);
                }

                @Override
                public void b(int i) {
                    Log.d("On Fail called", "Ad");
                    adContainer.setVisibility(8);
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Adds a fixed-size banner to the linear_ad container, then attaches a listener that honours
     * adHidden.
     */
    public final void loadAdMobTopBanner() {
        try {
            // The id is read before the adsRemoved check, so a missing entry throws even when ads
            // are removed; the exception is swallowed silently.
            String str = DeviceUtils.adMobUnitIds.get(1).get(1);
            adContainer = (LinearLayout) findViewById(R.id.linear_ad);
            // Returning here leaves the method entirely, so the listener block below is skipped as
            // well.
            if (DeviceUtils.adsRemoved) {
                return;
            }
            adViewTop = new e.f.b.b.a.n(this);
            adViewTop.setAdSize(f_2.k);
            adViewTop.setAdUnitId(str);
            // -2 is WRAP_CONTENT for both width and height.
            adViewTop.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            adContainer.addView(adViewTop);
            e_2.a_2 requestBuilder = new e_2.a_2();
            adViewTop.a(new e_2(requestBuilder));
        } catch (Exception unused) {
        }
        // Runs in its own try, because adViewTop stays null if the first block failed before
        // creating it.
        try {
            adViewTop.setAdListener(new e.f.b.b.a.c_2() {
                @Override
                public void J() {
                    Log.d("On Load called", "Ad");
                    // Once loadVerseSpinner has set adHidden, a banner that loads late is kept
                    // hidden rather than covering the verse list.
                    if (!adHidden) {
                        adContainer.setVisibility(0);
                    } else {
                        adContainer.setVisibility(8);
                    }
                }

                @Override
                public void b(int i) {
                    Log.d("On Fail called", "Ad");
                    adContainer.setVisibility(8);
                }
            });
        } catch (Exception unused2) {
        }
    }

    /**
     * Static bridge used by the book spinner's listener to reach loadChapters on the given
     * instance.
     */
    public static void onBookSelected(SearchActivityOld searchActivityOld, int position) {
        searchActivityOld.loadChapters(position);
    }

    /**
     * Builds a display label such as "Name 3 :16" from the book name array. selectedBook must be
     * at least 1, or the array index is -1 and throws.
     */
    public final String getVerseLabel(int lastVerse) {
        return getResources().getStringArray(R.array.Book)[selectedBook - 1] + " " + selectedChapter + " :" + lastVerse;
    }

    /**
     * Arguments: i is the book number, i2 the 0-based chapter position, and i3 the verse passed
     * on, -1 from the chapter listener. Fills the verse spinner with one label per row the query
     * returns, then rebuilds the list.
     */
    public final void loadVerses(int i, int i2, int i3) {
        try {
            // Converts the chapter position to a 1-based chapter number.
            Cursor cursor = dbHelper.getVerses(i, i2 + 1, i3);
            List<String> vector = new Vector<>();
            if (DeviceUtils.bibleVersion != 0 && DeviceUtils.bibleVersion != 2) {
                // Labels are " 1", " 2", and so on, up to the row count. Both branches produce the
                // same labels.
                for (int i4 = 1; i4 <= cursor.getCount(); i4++) {
                    vector.add(" " + i4);
                }
            } else {
                for (int i4 = 1; i4 <= cursor.getCount(); i4++) {
                    vector.add(" " + i4);
                }
            }
            // The cursor is only used for its count, so it is closed before the adapter is built.
            cursor.close();
            Context context = o().d();
            ArrayAdapter<String> spinnerAdapter = new SpinnerTextAdapter(context,
                    com.facebook.R.layout.support_simple_spinner_dropdown_item, android.R.id.text1, vector);
            spinnerAdapter.setDropDownViewResource(com.facebook.R.layout.support_simple_spinner_dropdown_item);
            verseSpinner.setAdapter(spinnerAdapter);
            verseSpinner.setSelection(i3);
            // Must follow setAdapter: loadVerseSpinner reads the verse spinner's selected position
            // to decide what to query.
            loadVerseSpinner();
            // Picking a verse afterwards only moves the highlight in the already built list; it
            // does not query again.
            verseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    int i2 = 0;
                    int adRows = 0;
                    try {
                        // Every fifth row of the list is an ad placeholder, so shift the position past them
                        for (; i2 < i; i2++) {
                            if ((i2 + 1) % 5 == 0) {
                                adRows++;
                            }
                        }
                        verseAdapter.resetHighlight();
                        // Example: picking position 10 (verse 11) counts ad rows at loop positions
                        // 4 and 9, giving 2, so row 12 is highlighted. Rows 0-4 hold verses 1-5,
                        // row 5 is an ad, rows 6-10 hold verses 6-10, row 11 is an ad and row 12
                        // holds verse 11.
                        verseAdapter.highlightPosition(i + adRows);
                    } catch (Exception unused) {
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // A new chapter invalidates any open action menu, so it is collapsed and the selection
            // cleared.
            if (fabExpanded) {
                fabExpanded = false;
                verseAdapter.clearSelection();
                fabNotes.startAnimation(fabCloseAnimation);
                notesLabel.startAnimation(fabCloseAnimation);
                fabCopy.startAnimation(fabCloseAnimation);
                copyLabel.startAnimation(fabCloseAnimation);
                fabShare.startAnimation(fabCloseAnimation);
                shareLabel.startAnimation(fabCloseAnimation);
                bookmarkButton.startAnimation(fabCloseAnimation);
                bookmarkLabel.startAnimation(fabCloseAnimation);
                fbShareButton.startAnimation(fabCloseAnimation);
                fbShareLabel.startAnimation(fabCloseAnimation);
                fbShareButton.setClickable(false);
                fbShareLabel.setClickable(false);
                fabNotes.setClickable(false);
                notesLabel.setClickable(false);
                fabCopy.setClickable(false);
                copyLabel.setClickable(false);
                fabShare.setClickable(false);
                shareLabel.setClickable(false);
                bookmarkButton.setClickable(false);
                bookmarkLabel.setClickable(false);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Routes a finished selection. i is a single verse, i2 the mode (2 = parse str2), str the
     * formatted text, str2 tilde-joined verse numbers, and i3 the action code from performAction.
     */
    public final void dispatchAction(int i, int i2, String str, String str2, int i3) {
        bookSpinner.setEnabled(true);
        chapterSpinner.setEnabled(true);
        verseSpinner.setEnabled(true);
        resultList.setEnabled(true);
        backButton.setEnabled(true);
        dashboardButton.setEnabled(true);
        verseAdapter.clearSelection();
        int i4 = 0;
        // Example: "3~7~" becomes [3,7]. An empty str2 splits to one empty piece, and parseInt
        // throws NumberFormatException, which reaches performAction's catch.
        if (i2 == 2) {
            String[] split = str2.split("~");
            int[] iArr = new int[split.length];
            for (int i5 = 0; i5 < split.length; i5++) {
                iArr[i5] = Integer.parseInt(split[i5]);
            }
            selectedVerses = iArr;
        }
        // Bookmark: in mode 2 loadVerseList runs once per selected verse, in order, and the method
        // returns when the array is exhausted.
        if (i3 == 4) {
            if (i2 == 2) {
                while (true) {
                    int[] iArr2 = selectedVerses;
                    if (i4 >= iArr2.length) {
                        return;
                    }
                    loadVerseList(iArr2[i4]);
                    i4++;
                }
            } else {
                loadVerseList(i);
            }
        } else if (i3 == 3) {
            shareAsImage(str);
        } else if (i3 == 1) {
            copyToClipboard(str);
        } else if (i3 == 2) {
            int[] iArr3 = selectedVerses;
            if (i2 == 2) {
                shareVerses(iArr3);
            } else {
                shareVerses(iArr3);
            }
        } else {
            openNotes(str);
        }
    }

    /**
     * Builds a share message whose verse text depends on DeviceUtils.bibleVersion, then opens
     * FbShareActivity with the message, the book and chapter names, and the verse numbers as
     * strings.
     */
    public final void shareVerses(int[] iArr) {
        bookSpinner.setEnabled(true);
        chapterSpinner.setEnabled(true);
        verseSpinner.setEnabled(true);
        resultList.setEnabled(true);
        backButton.setEnabled(true);
        dashboardButton.setEnabled(true);
        verseAdapter.clearSelection();
        String[] strArr = new String[iArr.length];
        String str3 = "";
        String str4 = "";
        String str5 = "";
        // Appends one entry per verse; the reference strings are overwritten on each pass, so only
        // the last verse's reference is split below.
        for (int i3 = 0; i3 < iArr.length; i3++) {
            int version = DeviceUtils.bibleVersion;
            // Version 1 uses the NKJ column with getVerseLabel, version 0 the TB column with
            // getVerseLabelAlt, and any other value concatenates both texts for each verse.
            if (version == 1) {
                str3 = str3 + getVerseTextNkj(iArr[i3]) + "<br/>" + "<b>" + getVerseLabel(iArr[i3]) + "</b>";
                str4 = getVerseReference(iArr[i3]);
                strArr[i3] = String.valueOf(iArr[i3]);
            } else if (version == 0) {
                str3 = str3 + getVerseTextTb(iArr[i3]) + "<br/>" + "<b>" + getVerseLabelAlt(iArr[i3]) + "</b>";
                str4 = getVerseReferenceTilde(iArr[i3]);
                strArr[i3] = String.valueOf(iArr[i3]);
            } else {
                str3 = str3 + getVerseTextTb(iArr[i3]) + "<br/>" + "<b>" + getVerseLabelAlt(iArr[i3]) + "</b>"
                        + getVerseTextNkj(iArr[i3]) + "<br/>" + "<b>" + getVerseLabel(iArr[i3]) + "</b>" + "<br/>";
                str4 = getVerseReference(iArr[i3]);
                strArr[i3] = String.valueOf(iArr[i3]);
                str5 = getVerseReferenceTilde(iArr[i3]);
                strArr[i3] = String.valueOf(iArr[i3]);
            }
        }
        // References have the form "Name~3~16", so index 0 is the book name and index 1 the
        // chapter. An empty array leaves str4 empty, and split[1] throws.
        int version = DeviceUtils.bibleVersion;
        String str;
        // For the combined version the heading book name comes from the second reference string,
        // and the chapter comes from it as well.
        if (version != 1 && version != 0) {
            String[] split = str4.split("~");
            String str6 = split[0];
            String str7 = split[1];
            String str8 = split[2];
            this.bookName = str6;
            this.chapterName = str7;
            String[] split2 = str5.split("~");
            String str9 = split2[0];
            str = split2[1];
            String str10 = split2[2];
            this.bookNameHeading = str9;
        } else {
            String[] split = str4.split("~");
            String str6 = split[0];
            str = split[1];
            String str7 = split[2];
            this.bookName = str6;
        }
        // Both branches leave str holding the chapter, so chapterName always ends up as the
        // chapter of the last verse.
        this.chapterName = str;
        this.shareMessage = str3;
        // "multivalue" 2 and the "multiverse" array go with the message; bookNameHeading is sent
        // even when this call did not set it.
        Intent intent = new Intent(getApplicationContext(), FbShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("facebookMessage", shareMessage);
        bundle.putString("Bookname", bookName);
        bundle.putString("BooknameH", bookNameHeading);
        bundle.putString("Chapter", chapterName);
        bundle.putInt("multivalue", 2);
        bundle.putStringArray("multiverse", strArr);
        startActivity(intent.putExtras(bundle));
    }

    /**
     * Gives the same "Name chapter :verse" label as getVerseLabel; it is kept as a separate method
     * for the TB text path.
     */
    public final String getVerseLabelAlt(int i) {
        return getResources().getStringArray(R.array.Book)[selectedBook - 1] + " " + selectedChapter + " :" + i;
    }

    /**
     * Tilde-separated "Name~chapter~verse" reference that shareVerses splits into its parts.
     */
    public final String getVerseReference(int i) {
        return getResources().getStringArray(R.array.Book)[selectedBook - 1] + "~" + selectedChapter + "~" + i;
    }

    /**
     * Opens NotesActivity with the formatted verse text under "notes" and the flag "notes_boolean"
     * set to true. Unlike the other handlers, it leaves the adapter selection as it is.
     */
    public final void openNotes(String str) {
        bookSpinner.setEnabled(true);
        chapterSpinner.setEnabled(true);
        verseSpinner.setEnabled(true);
        resultList.setEnabled(true);
        backButton.setEnabled(true);
        dashboardButton.setEnabled(true);
        Intent intent = new Intent(this, NotesActivity.class);
        Boolean notesFlag = true;
        Bundle bundle = new Bundle();
        bundle.putString("notes", str);
        bundle.putBoolean("notes_boolean", notesFlag);
        startActivity(intent.putExtras(bundle));
    }

    /**
     * Gives the same format as getVerseReference; shareVerses uses it for the heading book name.
     */
    public final String getVerseReferenceTilde(int i) {
        return getResources().getStringArray(R.array.Book)[selectedBook - 1] + "~" + selectedChapter + "~" + i;
    }

    /**
     * Reads one verse's NKJ column for the current book and chapter. The result starts with the
     * row's Version value and two spaces, has its inline markup stripped, and ends with a newline.
     */
    public final String getVerseTextNkj(int i) {
        String[] stringArray = getResources().getStringArray(R.array.Book);
        Cursor b = dbHelper.getVerses(selectedBook, selectedChapter, i);
        String label = stringArray[selectedBook - 1] + " " + selectedChapter + " :" + i;
        String string = b.getString(b.getColumnIndex("NKJ"));
        try {
            // Capitalises the standalone word " he ". If either this or the Version lookup throws,
            // the text so far is kept without the prefix.
            string = string.replace(" he ", " He ");
            string = b.getString(b.getColumnIndex("Version")) + "  " + string;
        } catch (Exception unused) {
        }
        b.close();
        // Unlike shareAsImage, "</b>" and "<br>" are not stripped here, so callers that render
        // markup still see them.
        return string.replace('~', ' ').replace("<font><strong><small>", "").replace("</small></strong></font>", "")
                .replace("<br/>", "\n").replace("<b/>", "").replace("<b>", "") + "\n";
    }

    /**
     * Puts the selection on the clipboard as plain text, confirms with a toast, restores the
     * controls and collapses the action menu.
     */
    public final void copyToClipboard(String str) {
        // Html.fromHtml renders the markup and the concatenation takes its plain string, so tags
        // such as "<b>" and "<br>" are already gone before the replace chain below.
        String str2 = "" + Html.fromHtml(str);
        // Uses the text-only ClipboardManager API obtained through the "clipboard" service name.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        String text = str2.replace('~', ' ').replace("<font><strong><small>", "").replace("</small></strong></font>", "")
                .replace("<br/>", "\n").replace("<b/>", "").replace("<b>", "").replace("</b>", "");
        try {
            clipboardManager.setText(text);
            Toast.makeText(getApplicationContext(), "Copied verse(s).", Toast.LENGTH_LONG).show();
            bookSpinner.setEnabled(true);
            chapterSpinner.setEnabled(true);
            verseSpinner.setEnabled(true);
            resultList.setEnabled(true);
            backButton.setEnabled(true);
            dashboardButton.setEnabled(true);
            verseAdapter.clearSelection();
            // The reset happens only after setText succeeds; if it throws, the catch skips the
            // whole reset.
            if (fabExpanded) {
                fabExpanded = false;
                fabNotes.startAnimation(fabCloseAnimation);
                notesLabel.startAnimation(fabCloseAnimation);
                fabCopy.startAnimation(fabCloseAnimation);
                copyLabel.startAnimation(fabCloseAnimation);
                fabShare.startAnimation(fabCloseAnimation);
                shareLabel.startAnimation(fabCloseAnimation);
                bookmarkButton.startAnimation(fabCloseAnimation);
                bookmarkLabel.startAnimation(fabCloseAnimation);
                fbShareButton.startAnimation(fabCloseAnimation);
                fbShareLabel.startAnimation(fabCloseAnimation);
                fbShareButton.setClickable(false);
                fbShareLabel.setClickable(false);
                fabNotes.setClickable(false);
                notesLabel.setClickable(false);
                fabCopy.setClickable(false);
                copyLabel.setClickable(false);
                fabShare.setClickable(false);
                shareLabel.setClickable(false);
                bookmarkButton.setClickable(false);
                bookmarkLabel.setClickable(false);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Same as getVerseTextNkj but reads the TB column, and is used for version 0 and for the
     * combined version.
     */
    public final String getVerseTextTb(int i) {
        String[] stringArray = getResources().getStringArray(R.array.Book);
        Cursor b = dbHelper.getVerses(selectedBook, selectedChapter, i);
        String label = stringArray[selectedBook - 1] + " " + selectedChapter + " :" + i;
        String string = b.getString(b.getColumnIndex("TB"));
        try {
            string = string.replace(" he ", " He ");
            string = b.getString(b.getColumnIndex("Version")) + "  " + string;
        } catch (Exception unused) {
        }
        b.close();
        return string.replace('~', ' ').replace("<font><strong><small>", "").replace("</small></strong></font>", "")
                .replace("<br/>", "\n").replace("<b/>", "").replace("<b>", "") + "\n";
    }

    /**
     * Turns a tilde-joined string into ascending ints with a bubble sort. Example: "5~2~9~"
     * becomes [5,2,9], then [2,5,9]. Duplicates are kept, and a piece that is not a number throws
     * NumberFormatException.
     */
    public int[] parseAndSortVerses(String str) {
        String[] split = str.split("~");
        int[] iArr = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            iArr[i] = Integer.parseInt(split[i]);
        }
        for (int i2 = 0; i2 < iArr.length; i2++) {
            // After pass i2, the largest i2 + 1 values are in their final places at the end, so
            // each pass stops before them.
            for (int i3 = 1; i3 < iArr.length - i2; i3++) {
                int i4 = i3 - 1;
                if (iArr[i4] > iArr[i3]) {
                    int i5 = iArr[i4];
                    iArr[i4] = iArr[i3];
                    iArr[i3] = i5;
                }
            }
        }
        return iArr;
    }

    /**
     * Adds a bookmark, shows the message it returns, then rebuilds the list adapter with a fresh
     * bookmark list and the current verse texts.
     */
    public final void loadVerseList(int i) {
        verseAdapter.notifyDataSetChanged();
        ArrayList<String> arrayList;
        List<Cursor> cursors;
        try {
            // A verse picked in the verse spinner takes precedence over i, so while
            // selectedVerseIndex is not -1 every call bookmarks that verse.
            int verse = selectedVerseIndex != -1 ? selectedVerseIndex : i;
            // The returned message is shown as a long toast (duration 1). Failure here aborts the
            // method before the list is touched.
            String message = dbHelper.addBookmark(selectedBook, selectedChapter, verse, 0);
            message.length();
            Toast.makeText(getApplicationContext(), message, 1).show();
            arrayList = new ArrayList<>();
            // Returns a list of cursors, and each one is walked in full below.
            cursors = dbHelper.getBookmarks();
        } catch (Exception unused) {
            return;
        }
        try {
            for (int i2 = 0; i2 < cursors.size(); i2++) {
                Cursor cursor = cursors.get(i2);
                if (cursor.moveToFirst()) {
                    do {
                        // Version 1 shows bookmarks from the NKJ column; every other version uses
                        // TB.
                        String string = DeviceUtils.bibleVersion == 1 ? cursor.getString(cursor.getColumnIndex("NKJ")) : cursor.getString(cursor.getColumnIndex("TB"));
                        string = string.replace("<br>", "");
                        arrayList.add(string);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception unused) {
        }
        try {
            // Both branches build the adapter from the same arguments, so the version only matters
            // for the bookmark texts collected above.
            verseAdapter = DeviceUtils.bibleVersion != 1 && DeviceUtils.bibleVersion != 0
                    ? new VerseListAdapter(this, verseTexts, arrayList, verseVersions)
                    : new VerseListAdapter(this, verseTexts, arrayList, verseVersions);
            resultList.setAdapter(verseAdapter);
            verseAdapter.notifyDataSetChanged();
            bookSpinner.setEnabled(true);
            chapterSpinner.setEnabled(true);
            verseSpinner.setEnabled(true);
            resultList.setEnabled(true);
            backButton.setEnabled(true);
            dashboardButton.setEnabled(true);
            // Collapses the action menu after a bookmark, as the other handlers do.
            if (fabExpanded) {
                fabExpanded = false;
                fabNotes.startAnimation(fabCloseAnimation);
                notesLabel.startAnimation(fabCloseAnimation);
                fabCopy.startAnimation(fabCloseAnimation);
                copyLabel.startAnimation(fabCloseAnimation);
                fabShare.startAnimation(fabCloseAnimation);
                shareLabel.startAnimation(fabCloseAnimation);
                bookmarkButton.startAnimation(fabCloseAnimation);
                bookmarkLabel.startAnimation(fabCloseAnimation);
                fbShareButton.startAnimation(fabCloseAnimation);
                fbShareLabel.startAnimation(fabCloseAnimation);
                fbShareButton.setClickable(false);
                fbShareLabel.setClickable(false);
                fabNotes.setClickable(false);
                notesLabel.setClickable(false);
                fabCopy.setClickable(false);
                copyLabel.setClickable(false);
                fabShare.setClickable(false);
                shareLabel.setClickable(false);
                bookmarkButton.setClickable(false);
                bookmarkLabel.setClickable(false);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Starts the platform speech recognizer with a free-form model and the "ta-IN" language tag,
     * under request code 10.
     */
    public void getSpeechInput(View view) {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", "ta-IN");
        // Checks that some activity can handle the intent first, so a device without a recognizer
        // gets a toast instead of an ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 10);
        } else {
            Toast.makeText(this, "Your Device Don't Support Speech Input", 0).show();
        }
    }

    /**
     * Fills the chapter spinner with "CH n" labels for the given book spinner position and wires
     * chapter picks to loadVerses.
     */
    public final void loadChapters(int i) {
        // Position 0 is the "Select the Book" prompt, which the spinner also reports when its
        // adapter is first set, so nothing is loaded for it.
        if (i == 0) {
            return;
        }
        try {
            // Stores the book position that the chapter listener passes to loadVerses.
            selectedChapterIndex = i;
            Cursor cursor = dbHelper.getChapters(i);
            List<String> vector = new Vector<>();
            // A null cursor leaves the spinner with an empty adapter.
            if (cursor != null) {
                int i3 = 1;
                if (DeviceUtils.bibleVersion != 0 && DeviceUtils.bibleVersion != 2) {
                    for (; i3 <= cursor.getCount(); i3++) {
                        vector.add("CH " + i3);
                    }
                } else {
                    for (; i3 <= cursor.getCount(); i3++) {
                        vector.add("CH " + i3);
                    }
                }
                cursor.close();
            }
            Context context = o().d();
            ArrayAdapter<String> spinnerAdapter = new SpinnerTextAdapter(context,
                    com.facebook.R.layout.support_simple_spinner_dropdown_item, android.R.id.text1, vector);
            spinnerAdapter.setDropDownViewResource(com.facebook.R.layout.support_simple_spinner_dropdown_item);
            chapterSpinner.setAdapter(spinnerAdapter);
            chapterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    // Each chapter pick reloads the verse spinner and the list for that chapter,
                    // with -1 as the verse.
                    loadVerses(selectedChapterIndex, i, -1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Selects the first chapter, so picking a book shows chapter 1.
            chapterSpinner.setSelection(0);
        } catch (Exception unused) {
        }
    }

    /**
     * An open action menu takes the first back press: it restores the controls, clears the
     * selection and collapses the menu instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (fabExpanded) {
            bookSpinner.setEnabled(true);
            chapterSpinner.setEnabled(true);
            verseSpinner.setEnabled(true);
            resultList.setEnabled(true);
            backButton.setEnabled(true);
            dashboardButton.setEnabled(true);
            verseAdapter.clearSelection();
            fabNotes.startAnimation(fabCloseAnimation);
            notesLabel.startAnimation(fabCloseAnimation);
            fabCopy.startAnimation(fabCloseAnimation);
            copyLabel.startAnimation(fabCloseAnimation);
            fabShare.startAnimation(fabCloseAnimation);
            shareLabel.startAnimation(fabCloseAnimation);
            bookmarkButton.startAnimation(fabCloseAnimation);
            bookmarkLabel.startAnimation(fabCloseAnimation);
            fbShareButton.startAnimation(fabCloseAnimation);
            fbShareLabel.startAnimation(fabCloseAnimation);
            fbShareButton.setClickable(false);
            fbShareLabel.setClickable(false);
            fabNotes.setClickable(false);
            notesLabel.setClickable(false);
            fabCopy.setClickable(false);
            copyLabel.setClickable(false);
            fabShare.setClickable(false);
            shareLabel.setClickable(false);
            bookmarkButton.setClickable(false);
            bookmarkLabel.setClickable(false);
            fabExpanded = false;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Binds the views, creates the database helper, applies the theme colour, fills the book
     * spinner with a prompt followed by the book names, and then loads one banner according to the
     * ad settings.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view);
        try {
            int i = 0;
            adHidden = false;
            // The title view is inflated separately, and the back and dashboard image views are
            // looked up inside it, not in the content view.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.titleview_fav, null);
            ((TextView) inflate.findViewById(butterknife.R.id.title)).setTypeface(DeviceUtils.titleTypeface, 1);
            resultList = (ListView) findViewById(R.id.searchlist);
            this.resultList = (ListView) findViewById(R.id.searchlist);
            this.backButton = (ImageView) inflate.findViewById(R.id.search_backimg);
            this.dashboardButton = (ImageView) inflate.findViewById(R.id.search_dashboard);
            this.dbHelper = new DatabaseHelper(this);
            this.bookSpinner = (Spinner) findViewById(R.id.spinner_book);
            this.chapterSpinner = (Spinner) findViewById(R.id.spinner_chapter);
            this.verseSpinner = (Spinner) findViewById(R.id.spinner_verse);
            this.mainLayout = (RelativeLayout) findViewById(R.id.mainlayout);
            this.fbShareButton = (FloatingActionButton) findViewById(R.id.fbshare1);
            this.fbShareLabel = (TextView) findViewById(R.id.fbshare2);
            this.fabNotes = (FloatingActionButton) findViewById(R.id.notes1);
            this.notesLabel = (TextView) findViewById(R.id.notes2);
            this.fabCopy = (FloatingActionButton) findViewById(R.id.copy1);
            this.copyLabel = (TextView) findViewById(R.id.copy2);
            this.fabShare = (FloatingActionButton) findViewById(R.id.share1);
            this.shareLabel = (TextView) findViewById(R.id.share2);
            this.bookmarkButton = (FloatingActionButton) findViewById(R.id.bmark1);
            this.bookmarkLabel = (TextView) findViewById(R.id.bmark2);
            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
            this.fabCloseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
            // Both title buttons simply finish the activity.
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            this.dashboardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            Context context = o().d();
            List<String> vector = new Vector<>();
            // themeMode 0 selects white, 1 black, and any other value the default background
            // colour.
            if (DeviceUtils.themeMode == 0) {
                mainLayout.setBackgroundColor(b.i.f.a_2.a(this, R.color.white));
            } else if (DeviceUtils.themeMode == 1) {
                mainLayout.setBackgroundColor(b.i.f.a_2.a(this, R.color.black));
            } else {
                mainLayout.setBackgroundColor(b.i.f.a_2.a(this, R.color.default_bg));
            }
            if (DeviceUtils.bibleVersion != 0) {
                int version = DeviceUtils.bibleVersion;
            }
            // The prompt takes position 0, which shifts every book to its 1-based number;
            // loadChapters and getVerseLabel depend on that offset.
            vector.add("Select the Book");
            if (DeviceUtils.bibleVersion != 0 && DeviceUtils.bibleVersion != 2) {
                String[] stringArray = getResources().getStringArray(R.array.Book);
                for (; i < stringArray.length; i++) {
                    vector.add(stringArray[i]);
                }
            } else {
                String[] stringArray = getResources().getStringArray(R.array.Book);
                for (; i < stringArray.length; i++) {
                    vector.add(stringArray[i]);
                }
            }
            this.bookSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    verseTouched = true;
                    // Returning false leaves the touch unconsumed, so the spinner still opens
                    // normally.
                    return false;
                }
            });
            this.bookSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    SearchActivityOld.onBookSelected(SearchActivityOld.this, i);
                    // Picking a book hides the banner area (8 is View.GONE).
                    adContainer.setVisibility(8);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            ArrayAdapter<String> spinnerAdapter = new SpinnerTextAdapter(context,
                    com.facebook.R.layout.support_simple_spinner_dropdown_item, android.R.id.text1, vector);
            spinnerAdapter.setDropDownViewResource(com.facebook.R.layout.support_simple_spinner_dropdown_item);
            this.bookSpinner.setAdapter(spinnerAdapter);
            try {
                // adContainer must be bound before any loader runs, because loadAdMobBanner and
                // the custom loaders use it without looking it up.
                this.adContainer = (LinearLayout) findViewById(R.id.linear_ad);
                int sdkInt = Build.VERSION.SDK_INT;
                // Network "1" loads the top banner when the fixed-banner setting is "1"; otherwise
                // it drops through to loadAdMobBanner.
                if (DeviceUtils.adNetwork.equalsIgnoreCase("1")) {
                    if (DeviceUtils.adMobFixedBanner.equalsIgnoreCase("1")) {
                        loadAdMobTopBanner();
                        return;
                    }
                } else {
                    // Network "2" uses loadBannerAd.
                    if (DeviceUtils.adNetwork.equalsIgnoreCase("2")) {
                        loadBannerAd();
                        return;
                    }
                    // Network "4" uses one of the two custom banner loaders in DeviceUtils,
                    // depending on customAdType.
                    if (DeviceUtils.adNetwork.equalsIgnoreCase("4")) {
                        if (DeviceUtils.customAdType.equalsIgnoreCase("1")) {
                            DeviceUtils.loadCustomBannerAlt(this, adContainer);
                            return;
                        }
                        DeviceUtils.loadCustomBanner(this, adContainer);
                        return;
                    }
                    // For any other network value the same fixed-banner check applies before the
                    // fallback below.
                    if (DeviceUtils.adMobFixedBanner.equalsIgnoreCase("1")) {
                        loadAdMobTopBanner();
                        return;
                    }
                }
                // Reached only when no branch above returned.
                loadAdMobBanner();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Collapses any open action menu, restores the saved list scroll state and re-applies the
     * theme background each time the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fabExpanded) {
            fabExpanded = false;
            // verseAdapter is only created by loadVerseSpinner; if it is still null here, this
            // line throws.
            verseAdapter.clearSelection();
            fabNotes.startAnimation(fabCloseAnimation);
            notesLabel.startAnimation(fabCloseAnimation);
            fabCopy.startAnimation(fabCloseAnimation);
            copyLabel.startAnimation(fabCloseAnimation);
            fabShare.startAnimation(fabCloseAnimation);
            shareLabel.startAnimation(fabCloseAnimation);
            bookmarkButton.startAnimation(fabCloseAnimation);
            bookmarkLabel.startAnimation(fabCloseAnimation);
            fbShareButton.startAnimation(fabCloseAnimation);
            fbShareLabel.startAnimation(fabCloseAnimation);
            fbShareButton.setClickable(false);
            fbShareLabel.setClickable(false);
            fabNotes.setClickable(false);
            notesLabel.setClickable(false);
            fabCopy.setClickable(false);
            copyLabel.setClickable(false);
            fabShare.setClickable(false);
            shareLabel.setClickable(false);
            bookmarkButton.setClickable(false);
            bookmarkLabel.setClickable(false);
        }
        if (savedListState != null) {
            resultList.requestFocus();
            // Restoring the state puts the list back to its saved scroll position.
            resultList.onRestoreInstanceState(savedListState);
        }
        try {
            int i2;
            // Uses the same three-way themeMode colour choice as onCreate.
            if (DeviceUtils.themeMode == 0) {
                i2 = b.i.f.a_2.a(this, R.color.white);
            } else if (DeviceUtils.themeMode == 1) {
                i2 = b.i.f.a_2.a(this, R.color.black);
            } else {
                i2 = b.i.f.a_2.a(this, R.color.default_bg);
            }
            mainLayout.setBackgroundColor(i2);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reads the three spinner positions and queries the verses for them. It then rebuilds
     * verseTexts and verseVersions, with placeholders, plus the bookmark list, swaps in a new
     * adapter, hides the banner area and binds the five action buttons to their performAction
     * codes.
     */
    public final void loadVerseSpinner() {
        try {
            int selectedItemPosition = bookSpinner.getSelectedItemPosition();
            // Book position 0 is the prompt, so no query runs until a real book is chosen.
            if (selectedItemPosition < 1) {
                return;
            }
            int selectedItemPosition2 = chapterSpinner.getSelectedItemPosition();
            int selectedItemPosition3 = verseSpinner.getSelectedItemPosition();
            int i = selectedItemPosition2 + 1;
            // Verse position 0 or none (-1) becomes -1, so verse 1 and "no verse" are both passed
            // as -1.
            if (selectedItemPosition3 <= 0) {
                selectedItemPosition3 = -1;
            }
            if (selectedItemPosition != -1 && i != -1) {
                Cursor b = dbHelper.getVerses(selectedItemPosition, i, selectedItemPosition3);
                // These fields are updated only here, so the text, label and bookmark helpers
                // always act on the passage shown last.
                selectedBook = selectedItemPosition;
                selectedChapter = i;
                selectedVerseIndex = selectedItemPosition3;
                verseTexts = new ArrayList<>();
                verseTextsAlt = new ArrayList<>();
                verseVersions = new ArrayList<>();
                // Only the NKJ column fills the list, whatever bibleVersion is; verseTextsAlt
                // stays empty.
                if (b.moveToFirst()) {
                    int i2 = 1;
                    do {
                        String string = b.getString(b.getColumnIndex("NKJ"));
                        string = string.replace("<br>", "");
                        verseTexts.add(string);
                        String string2 = b.getString(b.getColumnIndex("Version"));
                        string2 = string2.replace("<br>", "");
                        verseVersions.add(string2);
                        // An ad placeholder row follows every fifth verse
                        if (i2 % 5 == 0) {
                            verseTexts.add("Ad");
                            verseVersions.add("Ad");
                        }
                        i2++;
                    } while (b.moveToNext());
                }
                b.close();
                // Bookmark texts come from the NKJ column for version 1 and from TB otherwise;
                // each cursor is closed after it is read.
                ArrayList<String> arrayList2 = new ArrayList<>();
                List<Cursor> cursors = dbHelper.getBookmarks();
                try {
                    for (int i3 = 0; i3 < cursors.size(); i3++) {
                        Cursor cursor = cursors.get(i3);
                        if (cursor.moveToFirst()) {
                            do {
                                String string4 = DeviceUtils.bibleVersion == 1 ? cursor.getString(cursor.getColumnIndex("NKJ")) : cursor.getString(cursor.getColumnIndex("TB"));
                                string4 = string4.replace("<br>", "");
                                arrayList2.add(string4);
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                } catch (Exception unused) {
                }
                // Both branches build the adapter from the same arguments.
                verseAdapter = DeviceUtils.bibleVersion != 1 && DeviceUtils.bibleVersion != 0
                        ? new VerseListAdapter(this, verseTexts, arrayList2, verseVersions)
                        : new VerseListAdapter(this, verseTexts, arrayList2, verseVersions);
                resultList.setAdapter(verseAdapter);
                // Stops a late-loading top banner from showing over the list, and hides the
                // container now.
                adHidden = true;
                adContainer.setVisibility(8);
                // Action codes: notes 5, copy 1, image share 3, bookmark 4, and 2 for the
                // fbShareButton.
                fabNotes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            performAction(5);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
                this.fabCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            performAction(1);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
                this.fabShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            performAction(3);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
                this.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            performAction(4);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
                this.fbShareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            performAction(2);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Creates a banner view with the first id of the first list in DeviceUtils.inMobiIds, adds it
     * to linear_ad and attaches an ImBannerListener. Nothing is added when ads are removed, and
     * errors are printed.
     */
    public final void loadBannerAd() {
        try {
            // As in loadAdMobTopBanner, the id lookup comes before the adsRemoved check.
            String str = DeviceUtils.inMobiIds.get(0).get(0);
            this.adContainer = (LinearLayout) findViewById(R.id.linear_ad);
            if (DeviceUtils.adsRemoved) {
                return;
            }
            this.bannerView = new e.g.c.a_2(this, null);
            h_2.a(this, str);
            this.bannerView.setAppId(str);
            this.bannerView.b();
            // -1 is MATCH_PARENT, so the banner fills the container.
            this.bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            this.adContainer.addView(this.bannerView);
            // The listener is kept in a field, so it stays referenced for as long as the activity
            // holds it.
            this.bannerListener = new ImBannerListener();
            this.bannerView.setIMBannerListener(this.bannerListener);
        } catch (Exception e2) {
            try {
                e2.printStackTrace();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Toggles adContainer from banner callbacks: a(banner) and c(banner) make it visible, and the
     * other four callbacks set it to GONE.
     */
    public class ImBannerListener implements e.g.c.c_2 {
        @Override
        public void a(e.g.c.a_2 banner) {
            adContainer.setVisibility(0);
        }

        /**
         * The overload that takes an error value hides the container.
         */
        @Override
        public void a(e.g.c.a_2 banner, d_2 error) {
            adContainer.setVisibility(8);
        }

        /**
         * The overload that takes a string map also hides the container.
         */
        @Override
        public void a(e.g.c.a_2 banner, Map<String, String> map) {
            adContainer.setVisibility(8);
        }

        /**
         * b hides the container as well.
         */
        @Override
        public void b(e.g.c.a_2 banner) {
            adContainer.setVisibility(8);
        }

        /**
         * c is the second of the two callbacks that show the container.
         */
        @Override
        public void c(e.g.c.a_2 banner) {
            adContainer.setVisibility(0);
        }

        /**
         * d hides the container.
         */
        @Override
        public void d(e.g.c.a_2 banner) {
            adContainer.setVisibility(8);
        }
    }
}
