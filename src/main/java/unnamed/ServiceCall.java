package unnamed;

import java.io.IOException;

/** A Retrofit call that turns the raw OkHttp response into its parsed response (Retrofit's OkHttpCall). */
public interface ServiceCall extends retrofit2.Call {
    retrofit2.Response parseResponse(okhttp3.Response rawResponse) throws IOException;
}
