// Stand-in for BaseOkHttp com.kongzue.baseokhttp.listener.ResponseListener (the library is not
// served by any registry). Called on the main thread; exactly one of the two is non-null.
package com.kongzue.baseokhttp.listener;

public interface ResponseListener {

    void onResponse(String response, Exception error);
}
