package unnamed;

import java.io.EOFException;

public abstract class ShapeParser {
    public static final JsonReaderOptions FIELD_NAMES = JsonReaderOptions.of("s", "e", "o", "nm", "m", "hd");

    public static hq1 parseShape(JsonReader reader, LottieComposition composition) throws EOFException, JsonParseException {
        String name = null;
        gq1 type = null;
        u3 startPoint = null;
        u3 endPoint = null;
        u3 opacity = null;
        boolean hidden = false;
        while (reader.r()) {
            switch (reader.S(FIELD_NAMES)) {
                case 0:
                    startPoint = AnimatableValueParser.f(reader, composition, false);
                    break;
                case 1:
                    endPoint = AnimatableValueParser.f(reader, composition, false);
                    break;
                case 2:
                    opacity = AnimatableValueParser.f(reader, composition, false);
                    break;
                case 3:
                    name = reader.K();
                    break;
                case 4:
                    type = gq1.a(reader.G());
                    break;
                case 5:
                    hidden = reader.s();
                    break;
                default:
                    reader.U();
            }
        }

        return new hq1(name, type, startPoint, endPoint, opacity, hidden);
    }

}
