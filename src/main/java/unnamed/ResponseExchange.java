package unnamed;

import java.io.IOException;

/** The exchange a response body belongs to, told when the body has been read (OkHttp's Exchange). */
public interface ResponseExchange {
    IOException bodyComplete(long bytesRead, boolean responseDone, boolean requestDone, IOException e);
}
