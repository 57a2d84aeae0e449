/*
 * Sets the praises layout and looks up its grid view, but attaches no adapter or listeners to that
 * grid.
 */
package com.soltanex.Praises1000;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

public class PraisesPages extends AppCompatActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.praises_layout);
      GridView gridView = (GridView)this.findViewById(R.id.grid_view);
   }
}
