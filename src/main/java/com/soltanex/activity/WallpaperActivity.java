/*
 * Fetches wallpaper categories and images from the gallery endpoint and shows one grid cell per
 * category, each with a cover image and the category name. onCreate starts the getGalleryImages
 * task only when MiddlewareInterface.isOnline is true; otherwise it shows the offline layout. The
 * task posts a form request through post and parses the JSON into parallel lists held in activity
 * fields. It then switches to the UI thread to build a category-to-cover map and a
 * GridImageAdapter. A grid tap collects every image of the tapped category from those same lists
 * and passes them to WallpaperDetailActivity. loadResizedBitmap is a static helper that decodes a
 * resource subsampled toward a target size.
 */
package com.soltanex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.bumptech.glide.Glide;
import com.soltanex.BaseActivity;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WallpaperActivity extends BaseActivity {


    GridView wallpaperGrid;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    static final String[] MENU_ID_NAME = {"Cross", "Jessus", "Nature", "Flower", "Sea"};
    static String[] MENU_DESC;
    LinearLayout  linearad;
    RelativeLayout  offlinelayout;

    /**
     * The lists are parallel by index in two sets: categoryIDList with categoryNameList, and
     * galleryIdList, galleryImgList and galleryCatgList with each other. galleryCatgList holds the
     * category id that each image belongs to.
     */
    ArrayList<String> categoryIDList=new ArrayList<>();
    ArrayList<String> categoryNameList=new ArrayList<>();
    ArrayList<String> galleryIdList=new ArrayList<>();
    ArrayList<String> galleryImgList=new ArrayList<>();
    ArrayList<String> galleryCatgList=new ArrayList<>();
    /**
     * The endpoint is MiddlewareInterface.ourwebsite with this path appended, read when the
     * activity instance is constructed.
     */
    String galleryAPI=MiddlewareInterface.ourwebsite + "adcontrol/api/gallery/get_gallery";
    List<String> listDataHeader;
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        try {
            mContext=WallpaperActivity.this;
            TextView title_txt = findViewById(R.id.ml_title1);
            title_txt.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            title_txt.setText("Wallpapers");
            linearad = findViewById(R.id.linear_ad);
            ImageView back_img = findViewById(R.id.forum_backimg);
            ImageView home_img = findViewById(R.id.forum_dashboard);
            linearad= findViewById(R.id.linear_ad);
            wallpaperGrid = findViewById(R.id.wallpr_grid);
            offlinelayout = findViewById(R.id.offlinelayout);
            back_img.setOnClickListener(v -> onBackPressed());

            home_img.setOnClickListener(v -> onBackPressed());
            // Without a connection nothing is fetched, so the grid stays empty and only the
            // offline layout shows.
            if (MiddlewareInterface.isOnline(this)) {
                new getGalleryImages().execute();
            }
            else
            {
                offlinelayout.setVisibility(View.VISIBLE);
            }
            // The click position indexes categoryIDList, which lines up with the names the adapter
            // shows. Each image whose category id matches, ignoring case, is added in list order,
            // so a category with no images sends an empty list.
            wallpaperGrid.setOnItemClickListener((parent, view, position, id) -> {
                    try {
                        ArrayList<String> imgList = new ArrayList<>();
                        for(int i=0;i<galleryIdList.size();i++)
                        {
                            if(categoryIDList.get(position).equalsIgnoreCase(galleryCatgList.get(i)))
                            {
                                 imgList.add(galleryImgList.get(i));
                            }
                        }
                        Bundle b = new Bundle();
                        b.putStringArrayList("selectdImage", imgList);
                        startActivity(new Intent(WallpaperActivity.this, WallpaperDetailActivity.class).putExtras(b));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            try {
                linearad = findViewById(R.id.linear_ad);
              // A serviceProvider of "1", in any case, selects showGoogleAd and any other value
              // selects showFbAd; a failure here is only logged.
              if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1"))
                {
                    MiddlewareInterface.showGoogleAd(WallpaperActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                }else
                {
                    MiddlewareInterface.showFbAd(WallpaperActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private class getGalleryImages extends AsyncTask<String,Void,String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                // The connection is checked again on the background thread. When offline, no
                // request is sent, but the adapter is still set below from the current lists.
                if (MiddlewareInterface.isOnline(getApplicationContext())) {
                    Map<String, String> postData1 = new HashMap<String, String>();
                    postData1.put("auth_key", "YOUR_AUTH_KEY");
                    String  strAdresponse = "";
                    try {
                        // An IOException from post leaves the response empty, and a non-200 status
                        // also comes back as an empty string; in both cases the lists are left
                        // untouched.
                        strAdresponse = post(galleryAPI,postData1);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("strAdresponse",strAdresponse);
                    if(!strAdresponse.equalsIgnoreCase(""))
                    {
                        // On a non-empty response, categoryIDList, categoryNameList,
                        // galleryImgList and galleryCatgList are replaced with new lists before
                        // parsing.
                        categoryIDList = new ArrayList<>();
                        categoryNameList = new ArrayList<>();
                        galleryImgList = new ArrayList<>();
                        galleryCatgList = new ArrayList<>();
                        JSONObject jsonObject=new JSONObject(strAdresponse);
                        // The keys "categoty_details" and "gallery_details" must match the
                        // response exactly. A missing key or field makes the JSON parser throw,
                        // the outer catch logs it, and the adapter is never set.
                        JSONArray jsonArray_catg=jsonObject.getJSONArray("categoty_details");
                        for (int n = 0; n < jsonArray_catg.length(); n++) {
                            JSONObject object = jsonArray_catg.getJSONObject(n);
                            String catID=object.getString("id");
                            String catName=object.getString("name");
                            categoryIDList.add(catID);
                            categoryNameList.add(catName);
                        }
                        JSONArray jsonArray_gallery=jsonObject.getJSONArray("gallery_details");
                        for (int n = 0; n < jsonArray_gallery.length(); n++) {
                            JSONObject object = jsonArray_gallery.getJSONObject(n);
                            String gID=object.getString("id");
                            String gImage=object.getString("image");
                            String gCatg=object.getString("category");
                            galleryIdList.add(gID);
                            galleryImgList.add(gImage);
                            galleryCatgList.add(gCatg);
                        }
                    }
                }

                // The adapter must be attached on the UI thread, so the work is posted there from
                // doInBackground; the task itself returns null.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callCategoryAdapter();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception exception) {
                // This catches anything from the online check or parsing, and the log text is the
                // same for every exception type.
                Log.e("HttpManager", "ClientProtocolException thrown" + exception);
            }
            return null;
        }

        /**
         * Maps each category id to the image of the first gallery entry in that category. For
         * example, ids ["1","2"] with image categories ["2","1","2"] and images [a,b,c] give {1=b,
         * 2=a}. Categories with no images get no key, and the loops make categories × images
         * comparisons.
         */
        private void callCategoryAdapter() {
            try {

                HashMap<String,String> map=new HashMap<>();
                for (int i=0;i<categoryIDList.size();i++)
                {
                    for(int j=0;j<galleryIdList.size();j++)
                    {
                      if(categoryIDList.get(i).equalsIgnoreCase(galleryCatgList.get(j)))
                      {
                          if(!map.containsKey(categoryIDList.get(i)))
                          {
                              map.put(categoryIDList.get(i),galleryImgList.get(j));
                              System.out.println("Value added.");
                          }
                      }
                    }
                }
                // The map becomes the adapter's galleryCatgList field, which getView uses as the
                // cover lookup by category id.
                wallpaperGrid.setAdapter(new GridImageAdapter(WallpaperActivity.this,categoryNameList,galleryIdList,galleryImgList,map));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws one cell per category name. getItem and getItemId return fixed values of null and 0,
     * so the grid works by position only.
     */
    public class GridImageAdapter extends BaseAdapter {
        private Context context;


        ArrayList<String> categoryNameList=new ArrayList<>();
        ArrayList<String> galleryIdList=new ArrayList<>();
        ArrayList<String> galleryImgList=new ArrayList<>();
        HashMap<String,String> galleryCatgList=new HashMap<>();

        public GridImageAdapter(WallpaperActivity wallpaperActivity, ArrayList<String> categoryNameList, ArrayList<String> galleryIdList, ArrayList<String> galleryImgList,HashMap<String,String> galleryCatgList) {
            this.context=wallpaperActivity;
            this.categoryNameList=categoryNameList;
            this.galleryIdList=galleryIdList;
            this.galleryImgList=galleryImgList;
            this.galleryCatgList=galleryCatgList;
        }


        @Override
        public int getCount() {
            return categoryNameList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View view, ViewGroup parent) {
             LayoutInflater layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // This bare View is what gets returned if inflation or any later step throws.
            View grid=new View(context);
            try {
                grid = layoutinflater.inflate(R.layout.wallpapr_grid_adapter, null);

                RelativeLayout widget30 = grid.findViewById(R.id.widget30);
                ImageView grid_img = grid.findViewById(R.id.grid_item_image);
                TextView textView =grid.findViewById(R.id.catgTV);
                RelativeLayout txtLayout=grid.findViewById(R.id.txtLayout);

                // This reads the outer activity's categoryIDList rather than a list held by the
                // adapter, so it must stay index-aligned with the categoryNameList passed in.
                String position_=WallpaperActivity.this.categoryIDList.get(position);
                // Cover images are looked up by the category id at this position, the same id the
                // click handler uses. A category with no image gets a null url.
                String url = galleryCatgList.get(position_);
                // Glide shows the error icon as the placeholder while loading, and dontAnimate
                // skips the transition.
                Glide.with(context)
                        .load(url)
                        .placeholder(R.drawable.ic_error_white_24dp).dontAnimate().into(grid_img);

                // The gradient runs from transparent at the top to dark at the bottom behind the
                // category name, with corners rounded by 10 pixels.
                int[] colors  = {0, 0xbb000000};
                GradientDrawable gd = new GradientDrawable( GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gd.setCornerRadius(10);
                txtLayout.setBackground(gd);
                textView.setText(categoryNameList.get(position));

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return grid;
        }
    }
    /**
     * Opens WallpaperDetailActivity with only an int flag under "flag", unlike the grid click,
     * which sends a list of image URLs.
     */
    private void wallpaper(int flag) {
        Bundle b = new Bundle();
        b.putInt("flag", flag);
        startActivity(new Intent(this, WallpaperDetailActivity.class).putExtras(b));
    }

    /**
     * Sends params as a form POST and returns the response body with its lines joined, or an empty
     * string for any status other than 200. The connection is disconnected in every case.
     */
    public String post(String urlString, Map<String,String> params) throws IOException {
        URL url;

        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            // A malformed address surfaces as an unchecked IllegalArgumentException rather than
            // the declared IOException.
            throw new IllegalArgumentException("invalid url: " + urlString);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Keys and values are appended as given, so {auth_key=k} gives "auth_key=k". An '&'
            // goes only between pairs, so an empty map gives an empty body.
            bodyBuilder.append(param.getKey()).append('=')
                    .append(param.getValue());
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting to " + url);
        // The byte count sets the fixed streaming length below, so exactly these bytes must be
        // written.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // handle the response
            int status = conn.getResponseCode();
            String response="";
            // Only a 200 status is read; any other status, including other 2xx codes, returns ""
            // without touching the response streams.
            if (status==200) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                String inputLine;
                StringBuffer text = new StringBuffer();

                // readLine strips the line terminators, so the lines of the body are concatenated
                // with no separator.
                while ((inputLine = in.readLine()) != null) {
                    text.append(inputLine);
                }
                in.close();

                response=text .toString();
            }
            Log.d("statusss",status+"");

            return response;
        } finally {
            // clean up and release the connection
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    @Override
    public void onDestroy() {
        try {
            super.onDestroy();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // The back and home icons both end here; the screen closes through super.onBackPressed,
        // and any exception is only logged.
        try {
            if(MiddlewareInterface.googleInterstitialAdView!=null)
            {
                MiddlewareInterface.isBackgroundRunning(this);
            }
             super.onBackPressed();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a drawable resource scaled down toward reqWidth × reqHeight and, when exact is true,
     * stretches the result to exactly that size. It returns null when the bounds pass finds no
     * positive size.
     */
    public static Bitmap loadResizedBitmap(Resources res, int resId, int reqWidth, int reqHeight, boolean exact) {

        Bitmap rawbitmap = null;

        final BitmapFactory.Options options = new BitmapFactory.Options();

        // This first decode only fills outWidth and outHeight; no pixels are decoded.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(res, resId, options);



        if (options.outHeight > 0 && options.outWidth > 0) {

            options.inJustDecodeBounds = false;



            // i grows while both dimensions divided by i stay above the target, and the last value
            // that kept both above is used. For 1000 × 800 toward 200 × 200, i = 2 (500, 400) and
            // i = 3 (333, 266) pass, and i = 4 fails because 200 is not above 200, so inSampleSize
            // = 3. If either side is already at or below the target, inSampleSize is 1.
            int i = 2;

            while ((options.outWidth / i > reqWidth) && options.outHeight / i > reqHeight) {

                i++;

            }

            options.inSampleSize = i - 1;



            rawbitmap = BitmapFactory.decodeResource(res, resId, options);



            if ((rawbitmap != null) && (exact)) {

                // With filtering off, the bitmap is stretched to the exact size without keeping
                // the aspect ratio, and the scaled bitmap replaces the subsampled one.
                rawbitmap = Bitmap.createScaledBitmap(rawbitmap, reqWidth, reqHeight,

                        false);

            }



        }

        return rawbitmap;

    }





}
