/*
 * Lottie network fetcher: opens a plain HttpURLConnection GET for an animation URL and hands the
 * connected connection to DefaultLottieFetchResult, which reads the response.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpNetworkFetcher implements LottieNetworkFetcher {
    @NonNull
    @Override
    public LottieFetchResult fetchSync(@NonNull String url) throws IOException {
        URL u = new URL(url);

        HttpURLConnection connection = (HttpURLConnection) u.openConnection();
        connection.setRequestMethod("GET");
        // A network failure here throws IOException; the HTTP status is not checked at this point.
        connection.connect();
        return new DefaultLottieFetchResult(connection);
    }
}
