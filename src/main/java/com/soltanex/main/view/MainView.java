/*
 * A coordinator layout that inflates the main screen's drawer, navigation menus and profile
 * header, and drives them through the MainContract methods. onFinishInflate must run before
 * attach, setUser or the drawer methods, because it looks up every view those methods touch.
 * attach stores the three callbacks and wires one shared navigation listener and one shared click
 * listener. detach removes those view listeners again. A click on any of the three header views
 * calls a() on the stored first callback.
 */
package com.soltanex.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.book.tamilbible.R;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageUtils;
import app.feature.account.model.User;
import app.feature.main.contract.MainContract;

public class MainView extends CoordinatorLayout implements MainContract {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public NavigationView logoutNavigationView;

    //Navigation view header
    public CircleImageView profileImage;
    public TextView nameText;
    public TextView emailText;

    public Toolbar toolbar;

    public FirstCallback firstCallback;
    public SecondCallback secondCallback;
    public ThirdCallback thirdCallback;

    /**
     * Set on the first attach so the drawer listener is registered only once; detach leaves that
     * listener in place, so a later attach does not add a second one.
     */
    private boolean drawerListenerAdded;

    /**
     * Shared by both navigation views; it returns false for every item, so no tapped item is shown
     * as selected.
     */
    public final NavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            return false;
        }
    };

   /**
    * Shared by the profile image, name and email views; it relies on attach having stored
    * firstCallback before any click arrives.
    */
   public final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            firstCallback.a();
        }
    };

    public MainView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new OnClickListener() {
            @Override
            public void onClick(View v) {
                secondCallback.a();
            }
        };
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View.inflate(getContext(), R.layout.merge_main_view, this);

        drawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed so swipe gestures cannot open the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        navigationView = findViewById(R.id.nav_view);
        // Searched inside nav_view, so the layout must place logout_view within the navigation
        // view.
        logoutNavigationView = navigationView.findViewById(R.id.logout_view);


        // The three header fields below are looked up within this view rather than the whole
        // layout.
        View headerView = navigationView.b(0);

        profileImage = headerView.findViewById(R.id.profileImageView);
        nameText     = headerView.findViewById(R.id.nameTextView);
        emailText    = headerView.findViewById(R.id.emailTextView);
        MaterialSearchView searchView   = findViewById(R.id.search_view);

    }

    /**
     * Returns whatever attach last stored; null until attach has run, and detach does not clear
     * it.
     */
    public static FirstCallback getFirstCallback(MainView mainView) {

        return mainView.firstCallback;

    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void openDrawer() {
        drawerLayout.g(Gravity.START);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.a(Gravity.START);
    }

    @Override
    public void setUser(User user) {
        // The user must be non-null, and onFinishInflate must already have found the header views.
        ImageUtils.loadImage(user.photoUrl, profileImage, getContext());
        nameText.setText(user.name);
        emailText.setText(user.email);
    }

    @Override
    public void attach(final FirstCallback firstCallback, SecondCallback secondCallback, ThirdCallback thirdCallback) {

        this.firstCallback  = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback  = thirdCallback;

        if (!drawerListenerAdded) {
        drawerListenerAdded = true;
        // All four drawer events are ignored; the flag above keeps this at one registration.
        drawerLayout.a(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void a(@NonNull View drawerView) {

            }

            @Override
            public void b(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {


            }
        });
        }
        navigationView.setNavigationItemSelectedListener(navigationListener);
        logoutNavigationView.setNavigationItemSelectedListener(navigationListener);
        profileImage.setOnClickListener(clickListener);
        nameText.setOnClickListener(clickListener);
        emailText.setOnClickListener(clickListener);


    }

    /**
     * The callback arguments are not used; only the five view listeners are cleared, while the
     * stored callbacks stay set.
     */
    @Override
    public void detach(FirstCallback firstCallback, SecondCallback secondCallback, ThirdCallback thirdCallback) {
        navigationView.setNavigationItemSelectedListener(null);
        logoutNavigationView.setNavigationItemSelectedListener(null);
        profileImage.setOnClickListener(null);
        nameText.setOnClickListener(null);
        emailText.setOnClickListener(null);
    }

}
