/*
 * Writes a String as a bare JSON string through the context's addString; any other object fails
 * the cast.
 */
package app.json;

import java.io.IOException;

import encoding.ValueEncodingContext;
import encoding.ValueTypeEncoder;

public final class StringEncoder implements ValueTypeEncoder {
    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ValueEncodingContext valueContext = (ValueEncodingContext) context;
        valueContext.addString((String) obj);
    }
}
