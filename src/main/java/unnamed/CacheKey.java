package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    /**
     * Writes the data that identifies this key into the given digest.
     *
     * @param messageDigest A {@link MessageDigest} to be updated with key bytes.
     */
    void updateDigest(@NonNull MessageDigest messageDigest);
}
