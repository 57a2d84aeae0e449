/*
 * Reads a chapter aloud with the shared static TextToSpeech engine while showing the chapter as
 * one block of tappable text, and lists verses in a second adapter that keeps per-verse selection
 * state. The audio adapter joins verse numbers and texts into one string, highlights the verse at
 * paragraphCount and speaks it. Each finished utterance moves paragraphCount on, and after the
 * last verse the chapter number in paragraphCount_current_tts is advanced and passed to
 * ttsplaylist. Tapping a verse or the play toggle restarts speech from the chosen verse. The
 * static selection arrays are shared across the activity and are reset whenever a verse list
 * adapter is built.
 */
package com.soltanex.activity;

import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;
import java.util.ArrayList;
import java.util.Arrays;

public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {
    /**
     * Static, so it is shared by every instance of this activity; it is replaced with an empty
     * array each time a RecyclerViewAdapter is constructed.
     */
    public static SparseBooleanArray mSelectedItemsIds;
    /**
     * One engine is shared by every audio adapter; each bind installs its own progress listener on
     * it, replacing the previous one.
     */
    public static TextToSpeech tts;
    String[] strbook_name;
    ToggleButton Txt_ok_play;
    Button audio_playing_title;
    ToggleButton ttsplay_Txt_ok_play;
    BibleDetailViewpagerAdapter viewpagerAdapter;
    private Context mContext;
    private int lIntBookId;
    public int count;
    public int e;
    /**
     * The 1-based chapter number currently being read; it is set by the audio adapter's
     * constructor, moved by the load methods, and compared against viewpagerAdapter.getCount() to
     * stop at the last chapter.
     */
    private int paragraphCount_current_tts;
    public static SparseBooleanArray mSelectedItemsIds1;

    // Shows the verses of the current chapter and reads them aloud one after another.
    private class RecyclerviewAudioplay extends RecyclerView.Adapter<RecyclerviewAudioplay.ViewHolder> {
        RecyclerView recyclerView;
        ToggleButton ttsplay_Txt_ok_play;
        ArrayList<String> tts_listVerse = new ArrayList<>();
        ArrayList<String> tts_listVerse_play = new ArrayList<>();
        ArrayList<String> total_tts_listVerse = new ArrayList<>();
        ArrayList<String> tts_listVerse_num = new ArrayList<>();
        ArrayList<String> english_verse = new ArrayList<>();
        int chapno = 0;
        /**
         * Holds the whole chapter text that is shown; every span index in speakText is an offset
         * into this builder.
         */
        StringBuilder str;
        Context mcontex;
        private Handler handler;
        private int currentIndex = 0;
        int list_playtext_pos;
        /**
         * Index into tts_listVerse of the verse being spoken, starting at 0; onDone, the toggle
         * and verse taps all read or change it.
         */
        int paragraphCount = 0;

        public RecyclerviewAudioplay(Context mcontex, ArrayList<String> tts_listVerse, ArrayList<String> tts_listVerse_num, int chpater, RecyclerView audioplay_voiceList, ToggleButton ttsplay_Txt_ok_play) {
            str = new StringBuilder();
            this.tts_listVerse = tts_listVerse;
            this.tts_listVerse_num = tts_listVerse_num;
            this.chapno = chpater;
            // Writes the activity field so the title and chapter navigation start from the chapter
            // this adapter was built for.
            paragraphCount_current_tts = chpater;
            this.mcontex = mcontex;
            this.recyclerView = audioplay_voiceList;
            this.ttsplay_Txt_ok_play = ttsplay_Txt_ok_play;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mcontex).inflate(R.layout.audioplay_viewpager_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            if (MiddlewareInterface.Font_color == 1) {
                holder.play_txtt_list_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode));
                holder.play_txtt_list.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (MiddlewareInterface.Font_color == 0) {
                holder.play_txtt_list_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.play_txtt_list.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }


            // Pairs each verse with its number by position, which needs tts_listVerse_num to be at
            // least as long as tts_listVerse; otherwise get throws.
            for (int i = 0; i < tts_listVerse.size(); i++) {
                total_tts_listVerse.add(tts_listVerse_num.get(i) + " " + tts_listVerse.get(i));

            }

            // Book ids are 1-based, hence the minus one; for book id 1 and chapter 3 the title is
            // strbook_name[0] plus " 3", passed through tsc2unicode.
            audio_playing_title.setText(myUnicodeUtil.tsc2unicode(strbook_name[lIntBookId - 1] + " " + paragraphCount_current_tts));
            // Each verse is followed by two spaces and a blank line so verses show as separate
            // paragraphs, for example "1 text  \n\n2 text  \n\n".
            for (String item_value : total_tts_listVerse) {
                str.append(item_value).append("  \n\n");
            }

            // Speech starts as soon as the single item is bound, from the current paragraphCount.
            speakText(holder.play_txtt_list, tts_listVerse, paragraphCount, str);
            // The utterance id is ignored, so every finished utterance on the shared engine
            // advances this adapter's position.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                }

                @Override
                public void onDone(String s) {

                    // With 10 verses, finishing index 9 moves to the next chapter, while finishing
                    // index 4 sets paragraphCount to 5 and speaks that verse.
                    if (paragraphCount + 1 == tts_listVerse.size()) {
                        loadNextItem_play(2);
                    } else if (tts_listVerse.size() - 1 != paragraphCount) {
                        paragraphCount++;
                        speakText(holder.play_txtt_list, tts_listVerse, paragraphCount, str);

                    } else {
                        paragraphCount = 0;
                    }

                }

                @Override
                public void onError(String s) {
                }
            });


            // The toggle starts speech from the current verse when checked while idle, and stops
            // speech and cancels the notification when unchecked.
            ttsplay_Txt_ok_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (!tts.isSpeaking()) {
                        if (isChecked) {
                            try {
                                ttsplay_Txt_ok_play.setChecked(isChecked);

                                if (!tts.isSpeaking()) {
                                    int chapno = paragraphCount_current_tts;
                                    audio_playing_title = (Button) findViewById(R.id.audio_playing_title);
                                    speakText(holder.play_txtt_list, tts_listVerse, paragraphCount, str);
                                    return;
                                } else {
                                    if (tts == null)
                                        return;
                                    try {
                                        tts.stop();
                                        Txt_ok_play.setChecked(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    try {
                                        NotificationCancel();
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                if (tts != null) {
                                    tts.stop();
                                    Txt_ok_play.setChecked(false);
                                    try {
                                        NotificationCancel();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Any change while the engine is speaking stops it; setChecked(false)
                        // fires this listener again only if the toggle was checked, and that call
                        // then takes the stop branch when the engine is no longer speaking.
                        tts.stop();
                        ttsplay_Txt_ok_play.setChecked(false);
                    }
                }
            });

        }

        /**
         * One row holds the entire chapter as a single spannable text.
         */
        @Override
        public int getItemCount() {
            return 1;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView play_txtt_list;
            RelativeLayout play_txtt_list_layout;

            public ViewHolder(View itemView) {
                super(itemView);
                play_txtt_list = itemView.findViewById(R.id.play_txtt_list);
                play_txtt_list_layout = itemView.findViewById(R.id.play_txtt_list_layout);
            }
        }

        /**
         * With 50 chapters, chapter 3 moves to 4, chapter 50 is reloaded as is, and a chapter
         * number above the count returns without loading anything.
         */
        public void loadNextItem(int paragraphpos) {
            int bibleDetailsize = viewpagerAdapter.getCount();

            if (bibleDetailsize < paragraphCount_current_tts) return;

            if (bibleDetailsize == paragraphCount_current_tts) {
                ttsplaylist(paragraphCount_current_tts);
            } else {
                paragraphCount_current_tts++;
                ttsplaylist(paragraphCount_current_tts);
            }
        }


        /**
         * Same rule as loadNextItem; onDone calls this after the last verse, so reading at the
         * final chapter restarts that chapter.
         */
        public void loadNextItem_play(int paragraphpos) {
            int bibleDetailsize = viewpagerAdapter.getCount();

            if (bibleDetailsize < paragraphCount_current_tts) return;
            if (bibleDetailsize == paragraphCount_current_tts) {
                ttsplaylist(paragraphCount_current_tts);
            } else {
                paragraphCount_current_tts++;
                ttsplaylist(paragraphCount_current_tts);
            }
        }

        /**
         * Chapter 1 is the lower bound: it is reloaded instead of going to 0.
         */
        public void loadPreviousItem(int paragraphpos) {
            if (paragraphCount_current_tts == 1) {
                ttsplaylist(paragraphCount_current_tts);
            } else {
                paragraphCount_current_tts--;
                ttsplaylist(paragraphCount_current_tts);
            }
        }


        // Makes every verse clickable, highlights the current one and speaks it.
        private void speakText(TextView play_txtt_list, ArrayList<String> tts_listVerse, int paragraphCount, StringBuilder str) {
            // A position of -1 rebuilds the verse list from the lines of str, so each line, blank
            // lines included, becomes an entry.
            if (paragraphCount == -1) {
                tts_listVerse = new ArrayList<>(Arrays.asList(str.toString().split("\n")));
            }

            try {

                SpannableString spannableString = new SpannableString(str.toString());

                // Each pass sets the whole-text color, a clickable span on one verse, and the
                // highlight on the verse at paragraphCount.
                for (final String item : tts_listVerse) {

                    try {
                        final ArrayList<String> finalTts_listVerse = tts_listVerse;
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                try {
                                    // indexOf returns the first equal entry, so when two verses
                                    // have the same text a tap on either starts from the first.
                                    int position = finalTts_listVerse.indexOf(item);

                                    RecyclerviewAudioplay.this.paragraphCount = position;

                                    // Checking the toggle fires its listener before this method
                                    // speaks, so the toggle shows playing state after a tap.
                                    if (!ttsplay_Txt_ok_play.isChecked()) {
                                        ttsplay_Txt_ok_play.setChecked(true);
                                    }

                                    speakText(play_txtt_list, finalTts_listVerse, RecyclerviewAudioplay.this.paragraphCount, str);

                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            // Link styling is overridden to the current text color with no
                            // underline, so the verses do not look like links.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                if (MiddlewareInterface.Font_color == 1) {
                                    ds.setColor(0xffffffff);
                                    ds.setUnderlineText(false);
                                } else if (MiddlewareInterface.Font_color == 0) {
                                    ds.setColor(0xff000000);
                                    ds.setUnderlineText(false);
                                }
                            }
                        };

                        if (MiddlewareInterface.Font_color == 1) {
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, str.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        } else if (MiddlewareInterface.Font_color == 0) {
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, str.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        // The span covers the first place the verse text occurs in str; if it is
                        // not found, indexOf gives -1, setSpan throws, and the outer catch prints
                        // it, so nothing is shown or spoken.
                        spannableString.setSpan(clickableSpan, str.toString().indexOf(item), str.toString().indexOf(item) + item.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


                        // The highlight spans the current verse text only, not its number; for a
                        // verse at offset 2 with 20 characters it covers 2 to 22.
                        int startIndex = str.indexOf(tts_listVerse.get(paragraphCount));
                        int endIndex = startIndex + tts_listVerse.get(paragraphCount).length();
                        // Highlight the verse being read
                        try {
                            spannableString.setSpan(
                                    new ForegroundColorSpan(getResources().getColor(R.color.text_blue)),
                                    startIndex,
                                    endIndex,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }

                // onDone runs off the main thread, so the text view is updated on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        play_txtt_list.setText(spannableString);
                        play_txtt_list.setClickable(true);
                        // LinkMovementMethod is what lets the ClickableSpan receive taps inside
                        // the TextView.
                        play_txtt_list.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                });

                try {
                    // QUEUE_FLUSH drops whatever is speaking or queued, so a tap or toggle
                    // restarts cleanly at the chosen verse; every utterance uses the same id.
                    tts.speak(tts_listVerse.get(paragraphCount), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");

                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adapter for the chapter's verse list, holding the verse texts, bookmark and highlight data,
     * and the chapter and verse to select.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        RecyclerView listView;
        android.content.Context context;
        ArrayList<String> allVerse;
        ArrayList<String> bm_Verse;
        LayoutInflater inflater;
        String[] verse;
        public SparseBooleanArray mSelectedItemsbgs = new SparseBooleanArray();
        int crntChapterNo, selectChapterNo, flags;
        ArrayList<String> versenumbers;
        int selectVerseNo;
        int selectedPos = RecyclerView.NO_POSITION;
        ArrayList<ArrayList<String>> highlightList = new ArrayList<>();
        Boolean isAllFabsVisible;
        public SparseBooleanArray mSelectedItemsIdsMenu;

        /**
         * Besides storing its arguments, building the adapter clears the static selection arrays,
         * so any earlier selection in the activity is lost.
         */
        public RecyclerViewAdapter(Context context, ArrayList<String> allVerse, ArrayList<String> bm_Verse, ArrayList<String> versenumbers, int crntChapterNo, int ch_no, int vs_no, RecyclerView listView, int flags, RecyclerViewAdapter adapter, ArrayList<ArrayList<String>> highlightList) {
            this.context = context;
            this.allVerse = allVerse;
            this.bm_Verse = bm_Verse;
            this.versenumbers = versenumbers;
            this.listView = listView;
            this.flags = flags;
            this.highlightList = highlightList;
            this.crntChapterNo = crntChapterNo;
            this.selectChapterNo = ch_no;
            this.selectVerseNo = vs_no;
            mSelectedItemsIds = new SparseBooleanArray();
            mSelectedItemsIdsMenu = new SparseBooleanArray();
            mSelectedItemsbgs = new SparseBooleanArray();
            mSelectedItemsIds1 = new SparseBooleanArray();
        }

        @Override
        public int getItemCount() {
            // A null verse list is shown as an empty list instead of throwing.
            if (allVerse == null) {
                return 0;
            }
            return allVerse.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row views are looked up here and assigned to the holder, not in the ViewHolder
            // constructor.
            ViewHolder clslListViewHolder = null;
            try {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.verselayout, parent, false);
                clslListViewHolder = new ViewHolder(view);
                clslListViewHolder.badapterlayout = (RelativeLayout) view.findViewById(R.id.badapterlayout);
                clslListViewHolder.txttitle = (TextView) view.findViewById(R.id.Versetxt);
                clslListViewHolder.linear_ad = (LinearLayout) view.findViewById(R.id.linear_ad);
                clslListViewHolder.layout = (RelativeLayout) view.findViewById(R.id.layout);
                clslListViewHolder.bookmarkimg = view.findViewById(R.id.bookmarkimg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return clslListViewHolder;
        }

        /**
         * Its fields stay null until onCreateViewHolder assigns them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout badapterlayout, layout;
            TextView txttitle;
            LinearLayout linear_ad;
            ImageView notesimg, bookmarkimg;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
