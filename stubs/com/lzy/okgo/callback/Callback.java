/* Stand-in for OkGo (com.lzy.okgo), which no registry here serves: only the members this project calls. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    T convertResponse(String body);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
