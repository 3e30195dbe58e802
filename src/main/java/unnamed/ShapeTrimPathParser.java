/*
 * Reads one Lottie trim-path shape from its JSON object. Each known key fills one field and other
 * keys are skipped. The fields then build a ShapeTrimPath.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public abstract class ShapeTrimPathParser {
    /**
     * selectName returns a position in this list, and the switch cases follow it: s start, e end,
     * o opacity, nm name, m type, hd hidden.
     */
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

    public static ShapeTrimPath parseShape(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        ShapeTrimPath.Type type = null;
        AnimatableFloatValue startPoint = null;
        AnimatableFloatValue endPoint = null;
        AnimatableFloatValue opacity = null;
        boolean hidden = false;
        // The loop ends at the close of the object without consuming it; keys that are absent stay
        // null or false.
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    startPoint = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    endPoint = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    type = ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ShapeTrimPath(name, type, startPoint, endPoint, opacity, hidden);
    }

}
