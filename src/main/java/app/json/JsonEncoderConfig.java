/*
 * Holds JSON encoder settings: two maps from exact class to encoder, a fallback and a
 * null-skipping flag, of the same types JsonValueWriter takes. The constructor registers String,
 * Boolean and Date as value encoders. Both the constructor and addEncoder keep each class they
 * register in only one of the two maps. DateEncoder writes dates as UTC timestamp strings.
 */
package app.json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import config.EncoderRegistry;
import encoding.ObjectTypeEncoder;
import encoding.ValueEncodingContext;
import encoding.ValueTypeEncoder;

public final class JsonEncoderConfig implements EncoderRegistry<JsonEncoderConfig> {

    public static final UnknownTypeEncoder DEFAULT_ENCODER = new UnknownTypeEncoder();
    public static final StringEncoder STRING_ENCODER = new StringEncoder();
    public static final BooleanEncoder BOOLEAN_ENCODER = new BooleanEncoder();
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap<Class<?>, ObjectTypeEncoder> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, ValueTypeEncoder> valueEncoders = new HashMap<>();
    public final UnknownTypeEncoder fallbackEncoder = DEFAULT_ENCODER;
    public boolean ignoreNullValues = false;

    public JsonEncoderConfig() {
        valueEncoders.put(String.class, STRING_ENCODER);
        // Removing from the other map matters because JsonValueWriter checks objectEncoders before
        // valueEncoders, so a leftover object entry would win.
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @NonNull
    public final EncoderRegistry addEncoder(@NonNull Class cls, @NonNull ObjectTypeEncoder encoder) {
        objectEncoders.put(cls, encoder);
        // Mirrors the constructor's rule: registering an object encoder drops any value encoder
        // for the same class, such as the String one.
        valueEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueTypeEncoder {
        public static final SimpleDateFormat DATE_FORMAT =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(@NonNull Object obj, @NonNull Object context) throws IOException {
            ValueEncodingContext valueContext = (ValueEncodingContext) context;
            // The pattern writes T and Z as literals, and the zone is fixed to UTC with a US
            // locale, so the epoch prints as 1970-01-01T00:00:00.000Z.
            valueContext.addString(DATE_FORMAT.format((Date) obj));
        }
    }
}
