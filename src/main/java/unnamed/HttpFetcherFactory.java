package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcherFactory implements DataFetcherFactory {
    @NonNull
    @Override
    public hy0 fetch(@NonNull String url) throws IOException {
        URL u = new URL(url);

        HttpURLConnection connection = (HttpURLConnection) u.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpDataFetcher(connection);
    }
}
