/*
 * Feeds a login call's result into a LiveData as Resource<Token>. A 2xx reply posts success with
 * the parsed token, any other status posts the fixed message "Error", and a transport failure
 * posts the exception's message.
 */
package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.data.remote.Resource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<Token> {


    public final MutableLiveData<Resource<Token>> liveData;

    public LoginCallback(AuthRepository repository, MutableLiveData<Resource<Token>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(@NotNull Call<Token> call, @NotNull Throwable t) {
        String errorMessage = t.getMessage();
        // Data is null here because no response arrived.
        liveData.setValue(Resource.error(errorMessage, null));
    }



    @Override
    public void onResponse(@NotNull Call<Token> call, @NotNull Response<Token> response) {
        if (response.isSuccessful()) {
            Token responseData = response.body();
            liveData.setValue(Resource.success(responseData));
        } else {
            // Retrofit keeps error payloads out of body(), so for a 401 or 422 this is null and
            // observers see "Error" with no token.
            Token responseData = response.body();
            liveData.setValue(Resource.error("Error", responseData));
        }
    }

}
