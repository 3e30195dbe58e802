package unnamed;

import java.nio.charset.Charset;

/** The line reader whose charset its line buffer decodes with (Glide disklrucache's StrictLineReader). */
public class CharsetHolder {
    public final Charset charset;

    public CharsetHolder(Charset charset) {
        this.charset = charset;
    }

    public static Charset getCharset(CharsetHolder holder) {
        return holder.charset;
    }
}
