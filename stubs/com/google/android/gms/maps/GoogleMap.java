// Part of the Google Maps stand-in (see SupportMapFragment): the markers and the camera, shown as text.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    TextView view;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraUpdate camera;
    private boolean myLocation;

    public void setMyLocationEnabled(boolean enabled) {
        myLocation = enabled;
        show();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        show();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        show();
    }

    void show() {
        if (view == null) return;
        StringBuilder text = new StringBuilder(myLocation ? "My location shown\n" : "");
        for (MarkerOptions marker : markers) {
            text.append(marker.getTitle()).append(" (").append(marker.getPosition().latitude).append(", ")
                    .append(marker.getPosition().longitude).append(")\n");
        }
        if (camera != null) {
            text.append("Camera: ").append(camera.target.latitude).append(", ").append(camera.target.longitude)
                    .append(camera.zoom > 0 ? " zoom " + camera.zoom : "");
        }
        view.setText(text);
    }
}
