/*
 * Reports an account-deletion call through the given LiveData as a Resource. Network or parse
 * failures post an error with the throwable's message, and a reply counts as success only when a
 * User body was parsed.
 */
package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.remote.Resource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a success carrying a non-null body; a null body (a refused deletion) posts an error with
 * the response's message.
 */
public class DeleteAccountCallback implements Callback<User> {


    public final MutableLiveData<Resource<User>> liveData;

    public DeleteAccountCallback(AuthRepository repository, MutableLiveData<Resource<User>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(@NotNull Call<User> call, @NotNull Throwable t) {
        String errorMessage = t.getMessage();
        // getMessage() can be null for some throwables, so observers should not rely on the error
        // text being present.
        liveData.setValue(Resource.error(errorMessage, null));
    }

    @Override
    public void onResponse(@NotNull Call<User> call, @NotNull Response<User> response) {
        // A 404 or 500 gives a null body, so its error carries response.message(), the HTTP reason
        // phrase such as "Not Found".
        final User data = response.body();
        if (data != null) {
            liveData.setValue(Resource.success(data));
        } else {
            liveData.setValue(Resource.error(response.message(), null));
        }
    }

}
