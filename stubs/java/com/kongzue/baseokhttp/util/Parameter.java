// Stand-in for BaseOkHttp com.kongzue.baseokhttp.util.Parameter (the library is not served by
// any registry): the request's form fields; a File value is sent as a file part.
package com.kongzue.baseokhttp.util;

import java.util.TreeMap;

public class Parameter extends TreeMap<String, Object> {

    public Parameter add(String key, Object value) {
        put(key, value);
        return this;
    }
}
