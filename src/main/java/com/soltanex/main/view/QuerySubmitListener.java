/*
 * Search-query listener holding the main view; a() returns false for every query.
 */
package com.soltanex.main.view;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class QuerySubmitListener implements MaterialSearchView.OnQueryTextListener {

    public MainView mainView;


    @Override
    public boolean a(String query) {
        return false;
    }
}
