package com.soltanex.global.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.book.tamilbible.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.soltanex.Utils;
import com.soltanex.global.data_model.Message;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.user.data_model.User;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import github.ankushsachdeva.emojicon.EmojiconTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * A view group that displays a single chat message.
 */
public class MessageView extends LinearLayout {

    private TextView dateTextView;
    private TextView timestampTextView;
    private TextView messengerTextView;
    private EmojiconTextView messageTextView;
   /**
    * messageLayout holds text messages and imageLayout holds image messages; each display path
    * makes one of them visible and hides the other.
    */
   RelativeLayout messageLayout,imageLayout;
   private ImageView img;
   /**
    * share starts hidden or shown as the layout defines it and is toggled by taps on img;
    * idfArrow1 is shown only alongside an image.
    */
   ImageView share,idfArrow,idfArrow1;
    RelativeLayout card_view1;
 private TextView imgSender;
    Context context;

    /**
     * Resource inflated into this view in onFinishInflate, taken from the android:layout
     * attribute; it stays 0 when the view is built without attributes.
     */
    private int layoutResId;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run before inflation so that layoutResId is known when onFinishInflate reads
        // it.
        init(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            //Load attributes
            TypedArray attributes = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.layout}, 0, 0);
            // Index 0 is the only attribute requested above; when the XML omits it,
            // merge_global_message_item_destination is used.
            layoutResId = attributes.getResourceId(0, R.layout.merge_global_message_item_destination);
            // The TypedArray goes back to the framework here and must not be read afterwards.
            attributes.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Passing this as root attaches the inflated children to this view, so every findViewById
        // below depends on this line running first.
        inflate(getContext(), layoutResId, this);
        context = FacebookSdk.getApplicationContext();
        //Set inner widgets from inflated layout
        dateTextView = (TextView) findViewById(R.id.dateTextView);
        messageTextView = (EmojiconTextView) findViewById(R.id.messageTextView);
        messengerTextView = (TextView) findViewById(R.id.messengerTextView);
        timestampTextView = (TextView) findViewById(R.id.timeTextView);
        messageLayout=(RelativeLayout)findViewById(R.id.globalMessageLayout) ;
        imgSender=(TextView)findViewById(R.id.imgSender);
        img=(ImageView)findViewById(R.id.img);
        imageLayout=(RelativeLayout)findViewById(R.id.imageLayout) ;
        idfArrow=(ImageView) findViewById(R.id.idfArrow);
        idfArrow1=(ImageView) findViewById(R.id.idfArrow1);
        card_view1=(RelativeLayout) findViewById(R.id.card_view1);
        share=(ImageView) findViewById(R.id.share);

        // Each tap flips the share button between visible and gone, so a second tap hides it
        // again.
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (share.getVisibility() == VISIBLE) {
                        share.setVisibility(GONE);
                    } else {
                        share.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // app, storage and storageRef are fields overwritten on every share press; the
                // random UUID gives each upload a new object name.
                app = FirebaseApp.getInstance();
                storage = FirebaseStorage.getInstance(app);
                storageRef = storage.getReference("chat_photos").child(UUID.randomUUID().toString() + ".jpg");
                // The drawing cache holds img as drawn on screen at its laid-out size, so the
                // upload is those pixels rather than the source file from the message.
                img.setDrawingCacheEnabled(true);
                img.buildDrawingCache();
                Bitmap bitmap = img.getDrawingCache();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 keeps JPEG loss as low as possible. Each share is uploaded under its
                // own name beneath "chat_photos", so shares do not replace one another.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] data = baos.toByteArray();
                // Hiding share leaves the same state a second tap on img would produce.
                share.setVisibility(GONE);
                // A new dialog replaces the field on each press; the upload failure listener and
                // the Picasso target in shareItem dismiss whichever dialog the field holds when
                // they run.
                progress = new ProgressDialog(getContext());
                progress.setTitle("Share Image");
                progress.setMessage("Wait while loading...");
                // The dialog cannot be cancelled, so it stays up until shareItem's target
                // dismisses it, or until the upload fails.
                progress.setCancelable(false);
                progress.show();
                // putBytes uploads the JPEG bytes; listeners added without an executor run on the
                // main thread, so they may touch views and show toasts.
                UploadTask uploadTask = storageRef.putBytes(data);
                uploadTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        progress.dismiss();
                        Toast.makeText(getContext(), "Unable to share the image", Toast.LENGTH_SHORT).show();
                    }
                }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // getDownloadUrl returns a Task, so the URL is read once it resolves.
                        taskSnapshot.getMetadata().getReference().getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                // downloadUrl and srt both end up holding the same URL string,
                                // which is then handed to shareItem.
                                downloadUrl = uri.toString();
                                srt = String.valueOf(downloadUrl);
                                shareItem(srt);
                            }
                        });
                    }
                });
            }
        });
    }
    private void shareItem(String url) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                    progress.dismiss();
                    ((Activity) getContext()).startActivity(Intent.createChooser(share, "Share Image Via"));
                } catch (Exception e) {
                    // Exceptions here, for example if the context is not an Activity, are only
                    // logged and no toast is shown.
                    e.printStackTrace();
                }
            }
            @Override
            public void onBitmapFailed(java.lang.Exception e, Drawable errorDrawable) {
                // Same outcome as an upload failure: the dialog closes and a short toast reports
                // the problem.
                progress.dismiss();
                Toast.makeText(getContext(), "Unable to share the image", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Picasso keeps its Target only weakly, so storing it in img's tag holds a strong
        // reference until the callback runs.
        img.setTag(target);
        Picasso.get().load(url).into(target);
    }
    ProgressDialog progress;
    String srt;
    FirebaseStorage storage;
    FirebaseApp app;
    StorageReference storageRef;
    String downloadUrl;
    /**
     * Writes bmp as a PNG named share_image_ plus the current milliseconds into the app's external
     * Pictures folder and returns its file Uri, or null after an IOException. The quality value 90
     * has no effect because PNG is lossless.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
           File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
    /**
     * Display the given message content and user information in this
     * view.
     */
    public void display(User user, Message message) {
        try {
            String timestamp = message.getTimestamp();
            // dateTextView may be missing from the inflated layout, and findViewById then returns
            // null.
            if (dateTextView != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                String date = sdf.format(new Date());
                String date1 = Utils.getDate(timestamp);
                // Today's date is formatted as dd/MM/yyyy and compared as a string with
                // Utils.getDate(timestamp); "Today" appears only when the two strings are equal.
                if (date.equals(date1)) {
                    dateTextView.setText("Today");
                } else {
                    dateTextView.setText(Utils.getDate(timestamp));
                }
            }
            String text = message.getText();
            if ((text.startsWith("https://firebasestorage.googleapis.com/")) || (text.startsWith("content://"))) {
                checkMsg(message);
            } else {
                imageLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                imgSender.setVisibility(View.GONE);
                idfArrow1.setVisibility(View.GONE);
                messageTextView.setText(message.getText());
            }
            messengerTextView.setText(user.getName());
            // imgSender repeats the sender name so the image layout shows it as well.
            imgSender.setText(messengerTextView.getText());
            timestampTextView.setText(Utils.getTimestamp(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Repeats display's image test, so when called from display only the first branch runs; the
     * second branch resets the views for plain text when this is called directly.
     */
    public void checkMsg(Message message) {
        String msg = message.getText();

        if ((msg.startsWith("https://firebasestorage.googleapis.com/")) || (msg.startsWith("content://"))) {
            imageLayout.setVisibility(View.VISIBLE);
            // imageShow shows card_view1, idfArrow1 and img before starting the load.
            imageShow(message.getText());
            imgSender.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);

        } else {
            img.setVisibility(View.GONE);
            imgSender.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.VISIBLE);
           card_view1.setVisibility(View.GONE);
            idfArrow1.setVisibility(View.GONE);
        }
    }

    private void imageShow(final String img1)
    {
        try {
            if (img != null) {
                card_view1.setVisibility(View.VISIBLE);
                idfArrow1.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                // DiskCacheStrategy.ALL lets Glide keep both the downloaded data and the resized
                // result on disk, so rebinding the same URL can avoid another download.
                Glide.with(getContext()).load(img1)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(img).getSize(new SizeReadyCallback() {
                            @Override
                            public void onSizeReady(int image_width, int image_height) {
                                // Multiplying by 1 leaves the width unchanged, and the height
                                // Glide reports is ignored. For example, a reported 300 by 200
                                // becomes 300 by 300 before the Dp conversion.
                                image_width = (int) (image_width * 1);
                                int image_height1 = image_width;
                                Log.d("Height", "" + image_height1);
                                Log.d("Width", "" + image_width);
                                // Width and height both pass through Dp, so the image stays square.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MiddlewareInterface.Dp(getContext(), image_width), MiddlewareInterface.Dp(getContext(), image_height1));
                                // These margin values are pixels and, unlike width and height, are
                                // not passed through Dp.
                                layoutParams.setMargins(0, 80, 0, 0);
                                img.setLayoutParams(layoutParams);
                            }
                        });
            } else {
                img.setVisibility(View.GONE);
                imgSender.setVisibility(View.GONE);
                messageLayout.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);
                idfArrow1.setVisibility(View.GONE);
                card_view1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
