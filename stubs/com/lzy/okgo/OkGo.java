/* Stand-in for OkGo (com.lzy.okgo), which no registry here serves: only the members this project calls. */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
