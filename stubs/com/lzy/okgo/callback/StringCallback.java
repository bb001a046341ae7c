/* Stand-in for OkGo (com.lzy.okgo), which no registry here serves: only the members this project calls. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(String body) {
        return body;
    }

    @Override
    public void onError(Response<String> response) {
    }
}
