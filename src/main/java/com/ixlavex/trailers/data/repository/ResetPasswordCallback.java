/*
 * Maps a reset-password call onto a LiveData as Resource<User>. 2xx replies post success with the
 * parsed body, other statuses post "Error" and log the body, and transport failures post the
 * exception's message.
 */
package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.remote.Resource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ResetPasswordCallback implements Callback<User> {


    public final MutableLiveData<Resource<User>> liveData;

    public ResetPasswordCallback(AuthRepository repository, MutableLiveData<Resource<User>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(@NotNull Call<User> call, @NotNull Throwable t) {
        String errorMessage = t.getMessage();
        liveData.setValue(Resource.error(errorMessage, null));
    }



    @Override
    public void onResponse(@NotNull Call<User> call, @NotNull Response<User> response) {
        if (response.isSuccessful()) {
            // A 204 reply posts success with null data.
            User responseData = response.body();
            liveData.setValue(Resource.success(responseData));
        } else {
            User responseData = response.body();
            liveData.setValue(Resource.error("Error", responseData));
            // With null data, as for most error replies, the concatenation logs "Errrornull".
            Timber.d("Errror"+ responseData);
        }
    }
}
