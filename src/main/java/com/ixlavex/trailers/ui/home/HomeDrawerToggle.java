/*
 * Ties the drawer layout to the toolbar's navigation button, using openResId and closeResId as the
 * descriptions announced when the drawer opens and closes.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** ActionBarDrawerToggle created by HomeFragment for its drawer and toolbar. */
public class HomeDrawerToggle extends ActionBarDrawerToggle {

    public HomeDrawerToggle(
            HomeFragment homeFragment,
            Activity activity,
            DrawerLayout drawerLayout,
            Toolbar toolbar,
            int openResId,
            int closeResId) {
        // The toolbar icon follows the drawer only after this toggle is added as a drawer listener
        // and syncState is called.
        super(activity, drawerLayout, toolbar, openResId, closeResId);
    }
}
