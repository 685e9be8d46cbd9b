/*
 * Reacts to a request result held in a Resource: on success it shows the first button and the
 * image button, hides the second button and toasts a confirmation that ends with the user's email;
 * any other result shows a toast instead.
 */
package com.ixlavex.trailers.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Objects;

public final class RequestStateObserver implements Observer {
    public final HomeFragment fragment;
    public final Button buttonToShow;
    public final Button buttonToHide;
    public final ImageButton imageButtonToShow;

    public RequestStateObserver(HomeFragment homeFragment, Button b, Button b2, ImageButton imageButton2) {

        this.fragment = homeFragment;
        this.buttonToShow = b;
        this.buttonToHide = b2;
       this.imageButtonToShow = imageButton2;
    }

    @Override
    public final void onChanged(Object obj) {

            HomeFragment homeFragment = this.fragment;
            Button shownButton = this.buttonToShow;
            Button hiddenButton = this.buttonToHide;
            ImageButton shownImageButton = this.imageButtonToShow;
            Resource resource = (Resource) obj;
            int i = HomeFragment.defaultCode;
            Objects.requireNonNull(homeFragment);
            // Only SUCCESS changes visibility; every other status leaves the buttons as they were
            // and toasts the ERROR constant's text, whatever the actual status. A null value
            // throws here.
            if (resource.status == Resource.Status.SUCCESS) {
                shownButton.setVisibility(View.VISIBLE);
                hiddenButton.setVisibility(View.GONE);
                shownImageButton.setVisibility(View.VISIBLE);
                UiUtils.showToast(homeFragment.requireActivity(),
                        homeFragment.requireActivity().getString(R.string.rest_confirmation_mail) + homeFragment.adConfigManager.getUserProfile().getEmail());
            } else {
                UiUtils.showToast(homeFragment.requireActivity(), Resource.Status.ERROR.toString());
            }



    }

}
