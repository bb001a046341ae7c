/* Stand-in for OkGo (com.lzy.okgo), which no registry here serves: only the members this project calls. */
package com.lzy.okgo.model;

public class Response<T> {
    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    public T body() {
        return mBody;
    }
}
