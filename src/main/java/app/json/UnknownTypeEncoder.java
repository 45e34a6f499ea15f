/*
 * Fallback that writes nothing: every call throws EncodeException naming the object's canonical
 * class name.
 */
package app.json;

import encoding.EncodeException;
import encoding.ObjectTypeEncoder;

public final class UnknownTypeEncoder implements ObjectTypeEncoder {

    @Override
    public final void encode(Object obj, Object context) {
        throw new EncodeException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
