/*
 * Shows a map that marks the device's reverse-geocoded position and places a marker when the
 * search button is pressed. onCreate asks for the fine-location permission and wires the search
 * button. It then hands this activity to the map fragment, whose callback stores the map in
 * googleMap, and registers a location listener on one provider (once the permission is granted,
 * the screen starts again to do so; onDestroy removes it). Each location update
 * reverse-geocodes the position, drops a titled marker and moves the camera. The search handler
 * and the listeners all draw on googleMap, so they rely on the callback having already run.
 */
package com.soltanex.Church.Services;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.book.tamilbible.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;


import java.io.IOException;
import java.util.List;

public class MapsActivity  extends FragmentActivity implements OnMapReadyCallback {

  public LocationManager locationManager;
  public Button searchButton;
  public Location currentLocation;
  public List<Address> addresses = null;
  public LocationListener locationListener;
  /**
   * Assigned only in onMapReady; the click handler and the location listeners draw through this field.
   */
  public GoogleMap googleMap;

  /**
   * Callback from the map fragment. It always stores the map, but calls setMyLocationEnabled(true) only
   * when fine or coarse location has been granted.
   */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.googleMap =googleMap;
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    googleMap.setMyLocationEnabled(true);
  }



  /**
   * Only starts the request and returns at once. When an explanation is due, the request is made
   * from the dialog's OK button, and both branches pass the same request code, 99. Exceptions are
   * logged and ignored.
   */
  public final void requestLocationPermission() {
    try {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        // Permission is not granted
        // Should we show an explanation?
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
          // Show an explanation to the user *asynchronously* -- don't block
          // this thread waiting for the user's response! After the user
          // sees the explanation, try again to request the permission.
          new AlertDialog.Builder(this)
            .setTitle("Location Permission Needed")
            .setMessage("This app needs the Location permission, please accept to use location functionality")
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                //Prompt the user once explanation has been shown
                ActivityCompat.requestPermissions(MapsActivity.this,
                  new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                  99);
              }
            })
            .create()
            .show();
        } else {
          // No explanation needed, we can request the permission.
          ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
            99);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_maps);

    try {

      requestLocationPermission();
      searchButton = (Button) findViewById(R.id.searchbtn);
      // The typed text only decides whether anything happens and becomes the marker's e_4 value.
      // The position comes from currentLocation.
      searchButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          EditText searchLocationEdt = (EditText) findViewById(R.id.searchLocation_Edt);
          String location = searchLocationEdt.getText().toString();
          if (currentLocation == null) {
            Toast.makeText(getApplicationContext(), "Your location is not known yet", Toast.LENGTH_SHORT).show();
            return;
          }
          double lat = currentLocation.getLatitude();
          double longi = currentLocation.getLongitude();

          LatLng latLng;
          if (location != null && !location.equalsIgnoreCase("")) {
            Context mcontext = getApplicationContext();
            Geocoder coder = new Geocoder(mcontext);
            try {
              // Looks up at most one address for the current coordinates, not for the typed text.
              addresses = coder.getFromLocation(lat, longi, 1);
            } catch (IOException e) {
              e.printStackTrace();
              addresses = null;
            }
            if (addresses == null || addresses.isEmpty()) {
              Toast.makeText(getApplicationContext(), "No place found here", Toast.LENGTH_SHORT).show();
              return;
            }
            // Only the first address is used, and its own coordinates place the marker.
            Address location1 = (Address) addresses.get(0);
            Double input_lat = location1.getLatitude();
            Double input_lng = location1.getLongitude();
            latLng = new LatLng(input_lat,input_lng);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title(location);
            googleMap.addMarker(markerOptions);
            // Camera update centred on the found position
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
          }


        }
      });
      SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
        .findFragmentById(R.id.map);
      // Passes this activity as the target for the map callback, which lands in onMapReady above.
      mapFragment.getMapAsync(this);
      // Get LocationManager object from System Service LOCATION_SERVICE
      locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


      // Because the permission request is asynchronous, this checks the state at this moment. If
      // neither location permission is held, onCreate ends without registering any listener, until
      // onRequestPermissionsResult starts the screen again.
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      // The network provider is preferred, and GPS is used only when the network provider is off,
      // so at most one listener is registered. The 0, 0 arguments ask for updates with no minimum
      // time or distance.
      if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener = new LocationListener() {
          @Override
          public void onLocationChanged(Location location) {
            // The fix that Search places its marker at.
            currentLocation = location;
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            LatLng latLng = new LatLng(lat, lng);
            Geocoder myLocation = new Geocoder(getApplicationContext());
            try {
              List<Address> myList = myLocation.getFromLocation(lat, lng, 1);
              // The title is locality, a comma, then the country name, for example Madurai,India.
              // A null locality shows up as the text null.
              String setLocation = myList.get(0).getLocality() + ",";
              setLocation += myList.get(0).getCountryName();
              MarkerOptions markerOptions = new MarkerOptions();
              markerOptions.position(latLng);
              markerOptions.title(setLocation);
              // Every update adds another marker and moves the camera again, so markers pile up as
              // the device moves.
              googleMap.addMarker(markerOptions);
              googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.2f));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }


          @Override
          public void onStatusChanged(String s, int i, Bundle bundle) {

          }

          @Override
          public void onProviderEnabled(String s) {

          }

          @Override
          public void onProviderDisabled(String s) {

          }
        });
      } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        // Same handling as the network listener, used only when the network provider is disabled.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener = new LocationListener() {
          @Override
          public void onLocationChanged(Location location) {
            currentLocation = location;
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            LatLng latLng = new LatLng(lat, lng);
            Geocoder gc = new Geocoder(getApplicationContext());
            try {
              List<Address> addresses = gc.getFromLocation(lat, lng, 1); // get the found Address Objects

              String setLocation = addresses.get(0).getLocality() + ",";
              setLocation += addresses.get(0).getCountryName();
              MarkerOptions markerOptions = new MarkerOptions();
              markerOptions.position(latLng);
              markerOptions.title(setLocation);
              googleMap.addMarker(markerOptions);
              googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.2f));
            } catch (Exception e) {
              e.printStackTrace();
            }

          }

          @Override
          public void onStatusChanged(String s, int i, Bundle bundle) {

          }

          @Override
          public void onProviderEnabled(String s) {

          }

          @Override
          public void onProviderDisabled(String s) {

          }
        });
      }
    } catch (Exception e) {
      // Any failure during setup, including a missing view or fragment, is logged, and the rest of
      // setup is skipped.
      e.printStackTrace();
    }

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // onCreate registers the listener only when the permission is held
    if (requestCode == 99 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
      recreate();
  }

  @Override
  public void onDestroy() {
    if (locationListener != null)
      locationManager.removeUpdates(locationListener);
    super.onDestroy();
  }
}
