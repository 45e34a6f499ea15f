/*
 * Saved view state that carries a map of String keys to Bundles on top of the superclass state.
 * writeToParcel writes the superclass part, the entry count, the key array and then the Bundle
 * array. The Parcel constructor reads them back in exactly that order and rebuilds the map in the
 * same index order. CREATOR routes every parcel to that constructor.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import collection.IndexedArrayMap;
import customview.ParcelableState;

public final class ExtendableSavedState extends ParcelableState {
    @NonNull
    public final IndexedArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        states = new IndexedArrayMap<>();
    }

    @NonNull
    @Override
    public final String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        final IndexedArrayMap<String, Bundle> states = this.states;
        // The count goes first so the reader can size both arrays exactly, because
        // Parcel.readStringArray into a given array throws if the stored length differs.
        final int size = states.count;
        dest.writeInt(size);

        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; ++i) {
            // Copying by index keeps keys and values paired: position i in both arrays is one
            // entry, and the reader relies on that when it puts them back.
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    /**
     * Android looks up this static CREATOR when unparcelling. As a ClassLoaderCreator it receives
     * the class loader, while the plain overload passes null to the constructor.
     */
    public final static Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

                @NonNull
                @Override
                public final ExtendableSavedState createFromParcel(@NonNull Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Nullable
                @Override
                public final ExtendableSavedState createFromParcel(@NonNull Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @NonNull
                @Override
                public final ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };

    public ExtendableSavedState(@NonNull Parcel parcel, ClassLoader loader) {
        super(parcel, loader);

        final int start = 0;
        final int l = parcel.readInt();
        final String[] entries;
        final Bundle[] bundles;
        entries = new String[l];
        parcel.readStringArray(entries);
        bundles = new Bundle[l];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        // Entries go back in stored order; an empty map writes a zero count and empty arrays, and
        // reads back empty.
        states = new IndexedArrayMap<String, Bundle>(l);
        for (int i = start; i < l; ++i) {
            states.put(entries[i], bundles[i]);
        }
    }
}
