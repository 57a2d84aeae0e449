/*
 * Displays text passed in the launching intent in a ViewPager backed by CustomImageAdapter, with
 * four thumbnails that jump to pages 0 to 3. onCreate copies the text and its book, chapter and
 * verse numbers from the intent extras into static fields, attaches the adapter, and wires the
 * thumbnail, share, navigation and arrow buttons. A page-change listener keeps the thumbnail
 * layout that matches the visible page white and the others transparent. The arrow goes through a
 * READ_EXTERNAL_STORAGE check and then CallGridView, which forwards the same four values to the
 * grid picker and closes this screen.
 */
package com.soltanex.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.CustomImageAdapter;

public class DefaultImageShareActivity extends BaseActivity {

    RelativeLayout firstLayout, secondLayout, thirdLayout, fourthLayout;
    ImageView firstDesign, secondDesign, thirdDesign, fourthDesign, backimg, homeimg, shareimg, custom_arrow;
    /**
     * Static, so the value is shared by every instance and overwritten by the latest onCreate; the
     * share button and CallGridView read it from here.
     */
    static String textContent;
    CustomImageAdapter mCustomPagerAdapter;
    ViewPager mViewPager;
    /**
     * Static like textContent, and read by the share adapter and by CallGridView; a missing extra
     * leaves 0, because Bundle.getInt defaults to 0.
     */
    static int book, chapter, verse;
    /**
     * Request code checked in onRequestPermissionsResult; results for any other code fall through
     * the switch and are ignored.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One try covers all setup: if the intent has no extras, getExtras() returns null, the
        // exception is caught and printed, and every listener below stays unattached.
        try {
            setContentView(R.layout.defaultshare_activity);

            firstDesign = (ImageView) findViewById(R.id.firstdesign);
            secondDesign = (ImageView) findViewById(R.id.seconddesign);
            thirdDesign = (ImageView) findViewById(R.id.thirddesign);
            fourthDesign = (ImageView) findViewById(R.id.fourthdesign);
            backimg = (ImageView) findViewById(R.id.title_icon);
            homeimg = (ImageView) findViewById(R.id.dash_board);
            shareimg = (ImageView) findViewById(R.id.shareimage);
            custom_arrow = findViewById(R.id.custom_arrow);
            //for selection highlighter
            firstLayout = (RelativeLayout) findViewById(R.id.firstlayout);
            secondLayout = (RelativeLayout) findViewById(R.id.secondlayout);
            thirdLayout = (RelativeLayout) findViewById(R.id.thirdlayout);
            fourthLayout = (RelativeLayout) findViewById(R.id.fourthlayout);


            mViewPager = (ViewPager) findViewById(R.id.pager);

            // The keys text, book, chap and verse must match those the launcher puts and those
            // CallGridView forwards; getString gives null for a missing text.
            textContent = getIntent().getExtras().getString("text");
            book = getIntent().getExtras().getInt("book");
            chapter = getIntent().getExtras().getInt("chap");
            verse = getIntent().getExtras().getInt("verse");

            // This two-argument adapter is the one the pager shows; the share button later puts a
            // different adapter in this field without attaching it.
            mCustomPagerAdapter = new CustomImageAdapter(this, textContent);
            mViewPager.setAdapter(mCustomPagerAdapter);

            // The pager opens on page 0 before any page selection has happened, so the first
            // highlight is set by hand here.
            firstLayout.setBackgroundColor(Color.WHITE);

            // Each of the four thumbnails jumps the pager to its own index, 0 to 3, with smooth
            // scrolling; the page listener below then moves the highlight.
            firstDesign.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mViewPager.setCurrentItem(0, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            secondDesign.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mViewPager.setCurrentItem(1, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            thirdDesign.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mViewPager.setCurrentItem(2, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            fourthDesign.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mViewPager.setCurrentItem(3, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Home and back icons both go through onBackPressed, which finishes this activity.
            homeimg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            backimg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            custom_arrow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    CheckPermission();

                }
            });
            // Builds a new adapter from the book, chapter and verse numbers plus this activity,
            // stores it in the field without setting it on the pager, and asks it to share the
            // page index the pager currently shows, for example 2 after the third thumbnail was
            // tapped.
            shareimg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mCustomPagerAdapter = new CustomImageAdapter(DefaultImageShareActivity.this, DefaultImageShareActivity.this, book, chapter, verse);
                        int pagenum = mViewPager.getCurrentItem();
                        mCustomPagerAdapter.shareClicked(pagenum);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Positions map one-to-one to the four layouts: the selected one turns white
                    // and the other three transparent; a position above 3 changes nothing.
                    switch (position) {
                        case 0:
                            try {
                                firstLayout.setBackgroundColor(Color.WHITE);
                                secondLayout.setBackgroundColor(Color.TRANSPARENT);
                                thirdLayout.setBackgroundColor(Color.TRANSPARENT);
                                fourthLayout.setBackgroundColor(Color.TRANSPARENT);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                firstLayout.setBackgroundColor(Color.TRANSPARENT);
                                secondLayout.setBackgroundColor(Color.WHITE);
                                thirdLayout.setBackgroundColor(Color.TRANSPARENT);
                                fourthLayout.setBackgroundColor(Color.TRANSPARENT);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:

                            try {
                                firstLayout.setBackgroundColor(Color.TRANSPARENT);
                                secondLayout.setBackgroundColor(Color.TRANSPARENT);
                                thirdLayout.setBackgroundColor(Color.WHITE);
                                fourthLayout.setBackgroundColor(Color.TRANSPARENT);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case 3:
                            try {
                                firstLayout.setBackgroundColor(Color.TRANSPARENT);
                                secondLayout.setBackgroundColor(Color.TRANSPARENT);
                                thirdLayout.setBackgroundColor(Color.TRANSPARENT);
                                fourthLayout.setBackgroundColor(Color.WHITE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;


                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the grid picker with the same text, book, chap and verse extras this screen received,
     * then finishes so going back from the picker does not return here.
     */
    public void CallGridView() {
        try {
            Intent intent = new Intent(this, ImageGridViewSelector_OLD.class);
            Bundle bundle = new Bundle();
            bundle.putString("text", textContent);
            bundle.putInt("book", book);
            bundle.putInt("chap", chapter);
            bundle.putInt("verse", verse);
            intent.putExtras(bundle);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the grid at once when READ_EXTERNAL_STORAGE is already granted; otherwise asks for it
     * and leaves the next step to onRequestPermissionsResult.
     */
    public void CheckPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                CallGridView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Granted, denied, or an empty result from a cancelled request all lead to
            // CallGridView, so the grid opens in every case.
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallGridView();

                } else {
                    CallGridView();
                }
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A result code of 121 from a launched activity closes this screen as well; any other
            // result leaves it open.
            if (resultCode == 121) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        try {
            // Finishes this activity first, then lets the default back handling run; the home and
            // back icons reach here too.
            finish();
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
