/*
 * Builds a four-page pager of verse cards, each a background drawable with the verse drawn in a
 * page-specific font, and shares a snapshot of a chosen card as a PNG. Pages created by an
 * instance made with the verse constructor register their card layout in one of four static lists
 * by position, and they are removed when destroyed; that constructor clears all four lists.
 * shareClicked reads those static lists from any instance, renders the first card for the page
 * into the cache directory, and opens a share chooser with the image and the share text.
 */
package com.soltanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CustomImageAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * These lists are static, so an instance built with the share constructor can reach the cards
     * created by the pager instance; there is one list per page position.
     */
    static ArrayList<RelativeLayout> imagesList1 = new ArrayList<RelativeLayout>();
    static ArrayList<RelativeLayout> imagesList2 = new ArrayList<RelativeLayout>();
    static ArrayList<RelativeLayout> imagesList3 = new ArrayList<RelativeLayout>();
    static ArrayList<RelativeLayout> imagesList4 = new ArrayList<RelativeLayout>();
    static ArrayList<RelativeLayout> relativeArraylist;
    /**
     * Static verse text, set by the verse constructor and read by every later instantiateItem
     * call, including calls on other instances.
     */
    static String content;
    Context shareContext;
    Activity activity;
    int book, chapter, verse;
    private static String SHARELINK = "https://share.example/";


    /**
     * Leaves mContext and mLayoutInflater unset, so an instance from this constructor can share
     * but cannot build pages.
     */
    public CustomImageAdapter(Context share, Activity activity, int book, int chapter, int verse) {
        this.shareContext = share;
        this.activity = activity;
        this.book = book;
        this.chapter = chapter;
        this.verse = verse;
    }

    // Declare Variables

    int[] mResources = {
            R.drawable.firstdesign,
            R.drawable.seconddesign,
            R.drawable.thirddesign,
            R.drawable.fourthdesign
    };

    public CustomImageAdapter(Context context, String verse) {
        mContext = context;
        content = verse;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Starts the card registries empty for the new pager, since the lists outlive any single
        // instance.
        imagesList1.clear();
        imagesList2.clear();
        imagesList3.clear();
        imagesList4.clear();
    }

    @Override
    public int getCount() {
        // Always four pages, one per drawable in mResources.
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page root, so this cast requires page_item's root
        // to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // Declare Variables

        View itemView = mLayoutInflater.inflate(R.layout.page_item, container, false);
        RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativelayout);
        final ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        TextView title1 = (TextView) itemView.findViewById(R.id.textview);
        TextView title2 = (TextView) itemView.findViewById(R.id.textview1);
        TextView title3 = (TextView) itemView.findViewById(R.id.textview2);
        TextView title4 = (TextView) itemView.findViewById(R.id.textview3);

        // After the Unicode conversion, markup tags are stripped, each existing newline gets a
        // blank line after it, and '<br/>' becomes a single newline because it is replaced after
        // the newline step.
        String text = ImageText(content);
        text = text.replace("\n", " \n\n");
        text = text.replace('~', ' ');
        text = text.replace("<font><strong><small>", "");
        text = text.replace("</small></strong></font>", "");
        text = text.replace("<br/>", "\n");
        text = text.replace("</b>", "");
        text = text.replace("<br>", "");
        text = text.replace("<b>", "");
        text = text.replace("<b/>", "");
        // These four steps drop the first two characters and put one space in front: "abcde"
        // becomes "bcde", then " bcde", then "cde", then " cde". The text needs at least two
        // characters, otherwise substring(2) throws.
        text = text.substring(1);
        text = " " + text;
        text = text.substring(2);
        text = " " + text;


        // Only the TextView for this position is shown, given its font and filled; the last design
        // also forces white text.
        if (position == 0) {
            title1.setVisibility(View.VISIBLE);
            title2.setVisibility(View.GONE);
            title3.setVisibility(View.GONE);
            title4.setVisibility(View.GONE);
            title1.setTypeface(MiddlewareInterface.AditaiMaji42);
            title1.setText(text);
        } else if (position == 1) {
            title2.setVisibility(View.VISIBLE);
            title1.setVisibility(View.GONE);
            title3.setVisibility(View.GONE);
            title4.setVisibility(View.GONE);
            title2.setTypeface(MiddlewareInterface.AditaiMaji46);
            title2.setText(text);
        } else if (position == 2) {
            title3.setVisibility(View.VISIBLE);
            title1.setVisibility(View.GONE);
            title2.setVisibility(View.GONE);
            title4.setVisibility(View.GONE);
            title3.setTypeface(MiddlewareInterface.AditaiMaji46);
            title3.setText(text);
        } else if (position == 3) {
            title4.setVisibility(View.VISIBLE);
            title1.setVisibility(View.GONE);
            title2.setVisibility(View.GONE);
            title3.setVisibility(View.GONE);
            title4.setTypeface(MiddlewareInterface.AditaiMaji50);
            title4.setTextColor(Color.parseColor("#ffffff"));
            title4.setText(text);
        }
        imageView.setImageResource(mResources[position]);

        // Records the card layout in the list for its page so SaveEditedImage can snapshot it
        // later.
        if (position == 0) {
            imagesList1.add(relativeLayout);
        } else if (position == 1) {
            imagesList2.add(relativeLayout);
        } else if (position == 2) {
            imagesList3.add(relativeLayout);
        } else if (position == 3) {
            imagesList4.add(relativeLayout);
        }
        // Add the page to the pager
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page from the pager
        container.removeView((RelativeLayout) object);
        // The page could sit in any of the four lists, so it is removed from all of them; removing
        // from a list that lacks it changes nothing.
        View page = ((View) object).findViewById(R.id.relativelayout);
        imagesList1.remove(page);
        imagesList2.remove(page);
        imagesList3.remove(page);
        imagesList4.remove(page);

    }

    public void shareClicked(int position) {
        SaveEditedImage(position);
    }

    private void SaveEditedImage(int position) {

        String imageName = null;
        if (position == 0) {
            // Copies the page's list; only its first entry is rendered below. A position outside 0
            // to 3 leaves the previous copy in place.
            relativeArraylist = new ArrayList<RelativeLayout>(imagesList1);
        } else if (position == 1) {
            relativeArraylist = new ArrayList<RelativeLayout>(imagesList2);
        } else if (position == 2) {
            relativeArraylist = new ArrayList<RelativeLayout>(imagesList3);
        } else if (position == 3) {
            relativeArraylist = new ArrayList<RelativeLayout>(imagesList4);
        }

        try {
            // Any earlier images directory is removed first, so the directory is recreated empty
            // before this image is written.
            File imagepath = new File(shareContext.getCacheDir(), "images");
            Bitmap bitmap = null;
            if (imagepath.exists()) {
                //delete dir
                deleteDir(imagepath);
            }
            FileOutputStream fos;
            File myDir = new File(shareContext.getCacheDir(), "images");
            myDir.mkdirs();
            // The drawing cache supplies the card's current rendering, which is copied into a new
            // bitmap before compression.
            relativeArraylist.get(0).setDrawingCacheEnabled(true);
            // Throws when the drawing cache is null; that exception is caught below.
            bitmap = Bitmap.createBitmap(relativeArraylist.get(0).getDrawingCache());
            if (bitmap != null) {
                // Spaces, commas, colons and slashes are removed from the locale's date-time text
                // so the timestamp can serve as part of a file name.
                String dateT = DateFormat.getDateTimeInstance().format(new Date());
                dateT = dateT.replace(" ", "");
                dateT = dateT.replace(",", "");
                dateT = dateT.replace(":", "");
                dateT = dateT.replace("/", "");
                imageName = "image" + dateT + ".png";
                fos = new FileOutputStream(myDir + "/" + imageName);
                // Quality 100 is passed, but PNG is lossless and ignores the quality value.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        try {
            //delete dir
            File dir = new File(shareContext.getCacheDir(), "images");
            if (dir.exists()) {
                dir.delete();
            }

            File imagePath = new File(shareContext.getCacheDir(), "images");

            File newFile = new File(imagePath, imageName);
            // The file becomes a content URI under the authority "com.book.tamilbible", which must
            // match a FileProvider declared for the app or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(shareContext, "com.book.tamilbible", newFile);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
//get content Uri for the file and grant the permission

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(null, shareContext.getContentResolver().getType(contentUri));
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            String shareString = MiddlewareInterface.ShareStringLink(shareContext);
            // The share text uses '<br/>' as a break marker, converted here to real newlines.
            shareString = shareString.replace("<br/>", "\n");
            intent.putExtra(Intent.EXTRA_TEXT, shareString);
            shareContext.startActivity(Intent.createChooser(intent, "Share from " + shareContext.getResources().getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes a file, or deletes a directory after deleting its contents depth-first. It returns
     * false as soon as any child fails, and also for null or a path that does not exist.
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
     * Replaces '~' with a space and converts the text with tsc2unicode; if the conversion throws,
     * the tilde-replaced text is returned as is.
     */
    private String ImageText(String content) {

        String txt = content;
        try {
            txt = txt.replace('~', ' ');
            return myUnicodeUtil.tsc2unicode(txt);
        } catch (Exception e) {
            return txt;
        }

    }

}
