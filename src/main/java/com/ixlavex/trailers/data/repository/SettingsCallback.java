/*
 * Reports a settings-update call through a LiveData as Resource<User>, splitting on 2xx status. On
 * an error status it prefers a message from the parsed User and falls back to "Error"; transport
 * failures post the exception's message.
 */
package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.remote.Resource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsCallback implements Callback<User> {


    public final MutableLiveData<Resource<User>> liveData;

    public SettingsCallback(AuthRepository repository, MutableLiveData<Resource<User>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(@NotNull Call<User> call, @NotNull Throwable t) {
        String errorMessage = t.getMessage();
        liveData.setValue(Resource.error(errorMessage, null));
    }



    @Override
    public void onResponse(@NotNull Call<User> call, @NotNull Response<User> response) {
        // Success may carry null data when the server answers 204.
        if (response.isSuccessful()) {
            User responseData = response.body();
            liveData.setValue(Resource.success(responseData));
        } else {
            // Example: a 500 with no parsed body posts "Error" with null data; getMessage() is
            // used only when a User was parsed.
            User responseData = response.body();
            // Error responses usually come without a body
            liveData.setValue(Resource.error(responseData != null ? responseData.getMessage() : "Error", responseData));
        }
    }
}
