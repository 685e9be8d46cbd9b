package com.solretix.shared.cs.callbacks;

import com.solretix.shared.cs.tasks.Result;

/**
 * Implementers must provide both methods, since neither has a default body.
 */
public interface Callback {

    /**
     * @param result Result that is passed to the callback.
     */
    void onResult(Result result);


  void onComplete();
}
